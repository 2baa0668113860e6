/*
 * Renders a row of tabs from TabInfo titles and tracks one selected index, current, which drives
 * each row's highlight. The selection moves in one of two ways: from outside through setCurrent,
 * or from a tap on a row. Both paths update current and then rebind only the old row and the new
 * row, so just those two redraw. A tap also notifies an optional listener with the tapped position
 * and its TabInfo, and this happens after the highlight has already moved.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemUserTabBinding;
import c.plus.plan.dresshome.ui.entity.TabInfo;

import java.util.List;

public class UserTabAdapter extends RecyclerView.Adapter<UserTabAdapter.ViewHolder> {

    private List<TabInfo> tabInfoList;
    private OnItemClickListener onItemClickListener;

    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is shown as selected before
     * any call is made.
     */
    private int current = 0;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTabInfoList(List<TabInfo> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    /**
     * Example: current is 0 and setCurrent(2) runs, so rows 0 and 2 are rebound, row 0 loses its
     * highlight and row 2 gains it. Passing the index that is already current simply rebinds the
     * same row twice.
     */
    public void setCurrent(int current) {
        // The old index is saved before it is overwritten so that its row can be told to drop the
        // highlight.
        int last = this.current;
        this.current = current;
        notifyItemChanged(last);
        notifyItemChanged(current);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserTabBinding binding = ItemUserTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TabInfo item = tabInfoList.get(position);
        holder.binding.setName(item.getTitle());
        // The highlight is read from the shared current field at bind time, which is why notifying
        // the two affected rows is enough to move it.
        holder.binding.setCurrent(current == position);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // Repeats the steps of setCurrent inline and finishes them before the listener
                // runs, so the listener already sees the new selection.
                int last = current;
                current = position;
                notifyItemChanged(last);
                notifyItemChanged(current);
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tabs, so binding waits until setTabInfoList has been called.
        if (tabInfoList == null) {
            return 0;
        }
        return tabInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemUserTabBinding binding;
        public ViewHolder(ItemUserTabBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener{
        void click(int position, TabInfo tabInfo);
    }
}
