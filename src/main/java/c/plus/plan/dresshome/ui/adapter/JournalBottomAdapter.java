/*
 * Shows a row of bottom tabs from a list of TabInfo, marks the one at index current as selected
 * through the item binding, and reports taps to an optional listener with the tapped index and
 * tab. The caller supplies the list with setTabInfoList and moves the selection with setCurrent,
 * which rebinds only the old and new rows.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemJournalBottomBinding;
import c.plus.plan.dresshome.ui.entity.TabInfo;

import java.util.List;

public class JournalBottomAdapter extends RecyclerView.Adapter<JournalBottomAdapter.ViewHolder> {

    private List<TabInfo> tabInfoList;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void click(int position, TabInfo tabInfo);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the list as given with no notify call, so the caller must refresh the adapter after
     * replacing it.
     */
    public void setTabInfoList(List<TabInfo> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    /**
     * Index of the selected tab; it starts at 0, so the first item shows as selected until
     * setCurrent is called.
     */
    private int current;

    /**
     * Saves the old index before overwriting it so both rows rebind: moving from 1 to 3 refreshes
     * row 1 as unselected and row 3 as selected. Passing the same index refreshes that row twice.
     */
    public void setCurrent(int current) {
        int lastCurrent = this.current;
        this.current = current;
        notifyItemChanged(lastCurrent);
        notifyItemChanged(current);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemJournalBottomBinding binding;

        public ViewHolder(ItemJournalBottomBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    @Override
    public JournalBottomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemJournalBottomBinding binding = ItemJournalBottomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new JournalBottomAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(JournalBottomAdapter.ViewHolder holder, int position) {
        final TabInfo item = tabInfoList.get(position);
        holder.binding.setTab(item);
        holder.binding.setCurrent(position == current);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, item);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return tabInfoList == null ? 0 : tabInfoList.size();
    }
}
