/*
 * Lists tabs as rows bound through ItemJournalTabBinding and reports a tap with the row's index
 * and TabInfo to an optional listener; unlike the bottom adapter it tracks no selection and uses a
 * plain click listener.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.databinding.ItemJournalTabBinding;
import c.plus.plan.dresshome.ui.entity.TabInfo;

import java.util.List;

public class JournalTabAdapter extends RecyclerView.Adapter<JournalTabAdapter.ViewHolder> {

    private List<TabInfo> tabInfoList;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void click(int position, TabInfo tabInfo);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Kept by reference with no notify call; getItemCount returns 0 while it is null.
     */
    public void setTabInfoList(List<TabInfo> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemJournalTabBinding binding;

        public ViewHolder(ItemJournalTabBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    @Override
    public JournalTabAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemJournalTabBinding binding = ItemJournalTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new JournalTabAdapter.ViewHolder(binding);
    }

    /**
     * executePendingBindings applies the new tab right away rather than on the next frame, so a
     * recycled row does not show its old tab; the click lambda captures this bind's position and
     * item and checks the listener for null only on tap.
     */
    @Override
    public void onBindViewHolder(JournalTabAdapter.ViewHolder holder, int position) {
        final TabInfo item = tabInfoList.get(position);
        holder.binding.setTabInfo(item);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.click(position, item);
            }
        });
    }


    @Override
    public int getItemCount() {
        return tabInfoList == null ? 0 : tabInfoList.size();
    }
}
