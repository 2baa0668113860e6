/*
 * Shows group names as a row of entries where one is highlighted at a time. The highlight moves
 * either when an entry is tapped, which also reports the position and Group to the listener, or
 * from outside through setCurrent. Both ways save the old index first and then rebind only the old
 * and new rows.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemShopGroupBinding;
import c.plus.plan.dresshome.entity.Group;

import java.util.List;

public class ShopGroupAdapter extends RecyclerView.Adapter<ShopGroupAdapter.ViewHolder> {
    private List<Group> groupList;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 matches no row, so nothing is highlighted until a tap or setCurrent.
     */
    private int current = -1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    /**
     * Unlike the plain list setter, this also notifies: with current at 1, setCurrent(3) rebinds
     * rows 1 and 3 so the highlight moves without redrawing the rest.
     */
    public void setCurrent(int current) {
        int temp = this.current;
        this.current = current;

        notifyItemChanged(temp);
        notifyItemChanged(this.current);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShopGroupBinding binding = ItemShopGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Group item = groupList.get(position);

        holder.binding.setName(item.getName());
        // The name and this flag are what the item layout shows; the flag is true for exactly the
        // row at current.
        holder.binding.setIsCurrent(position == current);
        holder.binding.executePendingBindings();

        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same swap as setCurrent, but started by a tap and followed by the listener call
                // with this row's position and Group.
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
        // Null before setGroupList, counted as no rows.
        return groupList == null ? 0 : groupList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemShopGroupBinding binding;

        public ViewHolder(ItemShopGroupBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Group group);
    }
}
