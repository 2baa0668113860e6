/*
 * Shows sticker groups as entries bound to the whole Group, with one highlighted at a time. A tap
 * moves the highlight and reports the position and Group to the listener, and setCurrent moves it
 * from outside without calling the listener. Either way the previous index is saved first so both
 * the old and the new row are rebound.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemStickerGroupBinding;
import c.plus.plan.dresshome.entity.Group;

import java.util.List;

public class StickerGroupAdapter extends RecyclerView.Adapter<StickerGroupAdapter.ViewHolder> {
    private List<Group> groupList;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no position, so nothing is highlighted at first.
     */
    private int current = -1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    /**
     * Moves the highlight without a tap: with current at -1, setCurrent(0) rebinds position 0 so
     * the first group shows as selected, and the listener is not called.
     */
    public void setCurrent(int current) {
        int temp = this.current;
        this.current = current;

        notifyItemChanged(temp);
        notifyItemChanged(this.current);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStickerGroupBinding binding = ItemStickerGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Group item = groupList.get(position);

        // The whole Group goes to the layout, which picks the fields it shows; the flag is true
        // only for the row at current.
        holder.binding.setGroup(item);
        holder.binding.setCurrent(position == current);
        // Forces the values onto the views now, so a recycled row does not show the previous
        // group's data for a frame.
        holder.binding.executePendingBindings();

        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // After a tap on 2 while 0 is current, rows 0 and 2 rebind and then the listener
                // gets 2 and that Group.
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
        // A null list counts as empty.
        return groupList == null ? 0 : groupList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStickerGroupBinding binding;

        public ViewHolder(ItemStickerGroupBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Group group);
    }
}
