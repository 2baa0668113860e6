/*
 * Shows the sticker paint groups as entries bound to the whole Group, with a single highlighted
 * entry. A tap moves the highlight to that entry and reports the position and Group to the
 * listener; setCurrent moves it from outside without calling the listener. Both keep the previous
 * index so only the old and new rows are rebound.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemStickerPaintGroupBinding;
import c.plus.plan.dresshome.entity.Group;

import java.util.List;

public class StickerPaintGroupAdapter extends RecyclerView.Adapter<StickerPaintGroupAdapter.ViewHolder> {
    private List<Group> groupList;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 is no position, so no entry is highlighted at first.
     */
    private int current = -1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    /**
     * With current at 2, setCurrent(5) rebinds rows 2 and 5, moving the highlight with no listener
     * call.
     */
    public void setCurrent(int current) {
        int temp = this.current;
        this.current = current;

        notifyItemChanged(temp);
        notifyItemChanged(this.current);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStickerPaintGroupBinding binding = ItemStickerPaintGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Group item = groupList.get(position);

        holder.binding.setGroup(item);
        // True for exactly one row, the one whose position equals current.
        holder.binding.setCurrent(position == current);
        // Applies group and flag in this pass, before a recycled row is shown again.
        holder.binding.executePendingBindings();

        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // The old index is read before current changes; otherwise its row would not be
                // told to drop the highlight.
                int temp = current;
                current = position;

                notifyItemChanged(temp);
                notifyItemChanged(current);

                if (onItemClickListener != null) {
                    onItemClickListener.click(position, item);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, before setGroupList, gives zero rows.
        return groupList == null ? 0 : groupList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStickerPaintGroupBinding binding;

        public ViewHolder(ItemStickerPaintGroupBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Group group);
    }
}
