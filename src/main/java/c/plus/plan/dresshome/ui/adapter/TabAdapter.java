/*
 * Renders TabInfo titles as a row of tabs through ItemTabBinding, with one tab marked current. The
 * current index changes either from a user click, which also notifies the listener, or from
 * setCurrent, which does not. Both paths rebind the previous and new positions so the highlight
 * moves.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemTabBinding;
import c.plus.plan.dresshome.ui.entity.TabInfo;

import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.ViewHolder> {
    /**
     * Index of the highlighted tab; -1 means none is highlighted yet.
     */
    private int current = -1;

    private List<TabInfo> tabInfoList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the list without a notify; the caller refreshes the adapter afterwards.
     */
    public void setTabInfoList(List<TabInfo> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    /**
     * Moves the highlight from code without calling the click listener, e.g. setCurrent(2) after
     * tab 0 rebinds rows 0 and 2.
     */
    public void setCurrent(int current) {
        int last = this.current;
        this.current = current;
        // The previous tab is redrawn first so its highlight clears; with no earlier selection
        // this index is -1.
        notifyItemChanged(last);
        notifyItemChanged(this.current);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTabBinding binding = ItemTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TabInfo tabInfo = tabInfoList.get(position);
        // Only the title is taken from TabInfo; the rest of it is used solely by the click
        // callback.
        holder.binding.setName(tabInfo.getTitle());
        holder.binding.setIsCurrent(position == current);
        holder.binding.executePendingBindings();
        // Each bind installs a fresh listener tied to this position and TabInfo.
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // The same swap as setCurrent, followed by a call to the listener.
                int last = current;
                current = position;
                notifyItemChanged(last);
                notifyItemChanged(current);
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, tabInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No list means no tabs.
        return tabInfoList == null ? 0 : tabInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTabBinding binding;

        public ViewHolder(@NonNull ItemTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public interface OnItemClickListener {
        void click(int position, TabInfo tabInfo);
    }
}
