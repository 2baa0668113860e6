/*
 * Shows a list of Journal entries through a data-bound item layout and reports taps with the row's
 * position and Journal. setJournalList supplies the list, and onBindViewHolder binds each Journal,
 * applies it at once and attaches a SoundOnClickListener whose doClick calls the listener from
 * setOnItemClickListener. No selection index is kept.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemJournalBinding;
import c.plus.plan.dresshome.entity.Journal;

import java.util.List;

public class JournalAdapter extends RecyclerView.Adapter<JournalAdapter.ViewHolder> {

    private List<Journal> journalList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's reference, so the list it points to at bind time is the one shown.
     */
    public void setJournalList(List<Journal> journalList) {
        this.journalList = journalList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemJournalBinding itemJournalBinding = ItemJournalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemJournalBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position has to be in range of the current list.
        Journal journal = journalList.get(position);
        holder.binding.setJournal(journal);
        // Executes pending bindings immediately so the row is ready before it is measured.
        holder.binding.executePendingBindings();
        // Replacing the handler on every bind keeps the captured position and Journal matched to
        // this row after recycling.
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View view) {
                // Without a listener, the tap has no effect.
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, journal);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return journalList == null ? 0 : journalList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemJournalBinding binding;

        public ViewHolder(@NonNull ItemJournalBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Journal journal);
    }

}
