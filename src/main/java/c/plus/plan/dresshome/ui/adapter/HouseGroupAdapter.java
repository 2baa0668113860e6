/*
 * Shows Groups in a data-bound list with at most one highlighted row, passing each row its Group
 * and an isCurrent flag. The highlight index is shared by setCurrent, which is called from code,
 * and by the tap handler. Both save the old index, store the new one and refresh both rows so the
 * highlight moves. A tap then reports its position and Group to the listener, but setCurrent does
 * not. No row is highlighted at first.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemHouseGroupBinding;
import c.plus.plan.dresshome.entity.Group;

import java.util.List;

public class HouseGroupAdapter extends RecyclerView.Adapter<HouseGroupAdapter.ViewHolder> {

    /**
     * -1 matches no position, so nothing is highlighted until setCurrent or a tap chooses a row.
     */
    private int current = -1;

    private List<Group> groupList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    /**
     * Changes the highlight from code without calling the click listener. Refreshing both the old
     * and the new index clears the previous highlight.
     */
    public void setCurrent(int current) {
        int tempCurrent = this.current;
        this.current = current;
        notifyItemChanged(tempCurrent);
        notifyItemChanged(this.current);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHouseGroupBinding itemHouseGroupBinding = ItemHouseGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemHouseGroupBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Group group = groupList.get(position);
        holder.binding.setGroup(group);
        // The flag is recomputed on each bind, so a recycled holder loses any highlight from its
        // earlier row.
        holder.binding.setIsCurrent(position == current);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View view) {
                // For example, with current at 1, tapping row 3 sets current to 3, rebinds rows 1
                // and 3, and then sends (3, group) to the listener.
                int tempCurrent = current;
                current = position;
                notifyItemChanged(tempCurrent);
                notifyItemChanged(current);
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, group);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set gives zero rows.
        return groupList == null ? 0 : groupList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemHouseGroupBinding binding;

        public ViewHolder(@NonNull ItemHouseGroupBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Group group);
    }

}
