/*
 * Drives a list of Stuff items laid out with ItemStuffBigBinding, keeping one selected row by
 * position. Binding pushes the item and its selected flag into the data binding and flushes it
 * right away. A click goes through SoundOnClickListener's doClick, shifts the selection index,
 * rebinds the two affected rows and passes both position and Stuff to the host's listener.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemStuffBigBinding;
import c.plus.plan.dresshome.entity.Stuff;

import java.util.List;

public class StuffBigAdapter extends RecyclerView.Adapter<StuffBigAdapter.ViewHolder> {

    /**
     * Selected adapter position; starts at -1 so no item appears chosen before the first tap.
     */
    private int current = -1;

    private Context mContext;
    private List<Stuff> stuffList;

    public StuffBigAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the reference only; the host has to notify the adapter for the new list to appear.
     */
    public void setStuffList(List<Stuff> stuffList) {
        this.stuffList = stuffList;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStuffBigBinding binding = ItemStuffBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StuffBigAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StuffBigAdapter.ViewHolder holder, int position) {
        Stuff stuff = stuffList.get(position);
        holder.binding.setStuff(stuff);
        // Compares against the shared current index on every bind, so only one row shows as
        // selected.
        holder.binding.setCurrent(current == position);
        holder.binding.executePendingBindings();

        // The listener is replaced on each bind so it always refers to the row and Stuff bound
        // last.
        holder.binding.getRoot().setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // Saves the previous selection first; both indexes are then rebound so the old row
                // loses its highlight and the new one gains it.
                int last = current;
                current = position;
                notifyItemChanged(last);
                notifyItemChanged(current);
                if (onItemClickListener != null) {
                    // The listener is optional; with none set, only the highlight moves.
                    onItemClickListener.click(position, stuff);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return stuffList == null ? 0 : stuffList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStuffBigBinding binding;

        public ViewHolder(@NonNull ItemStuffBigBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public interface OnItemClickListener {
        void click(int position, Stuff stuff);
    }
}
