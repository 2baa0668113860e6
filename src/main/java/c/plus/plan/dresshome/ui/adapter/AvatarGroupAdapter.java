/*
 * Shows a list of Group items as avatar-group rows with a single selection. The selected index is
 * kept in current, and each bind marks the matching row through the binding's isCurrent flag. A
 * tap moves the selection, redraws the old and new rows, then reports the tap to the listener;
 * setCurrent moves the selection from code the same way. The list is held by reference and read on
 * every bind.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.databinding.ItemAvatarGroupBinding;
import c.plus.plan.dresshome.entity.Group;

import java.util.List;

public class AvatarGroupAdapter extends RecyclerView.Adapter<AvatarGroupAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<Group> groupList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGroupList(List<Group> groupList) {
        // Keeps the reference only and sends no change notice, so a new list shows only after the
        // adapter is refreshed.
        this.groupList = groupList;
    }

    //当前选项
    private int current = -1;

    /**
     * Moves the selection from code; e.g. going from 1 to 4 rebinds row 1 unmarked and row 4
     * marked, without calling the listener.
     */
    public void setCurrent(int current) {
        int oldPosition = this.current;
        this.current = current;
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.current);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAvatarGroupBinding binding = ItemAvatarGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Group group = groupList.get(position);
        holder.binding.setGroup(group);
        holder.binding.setIsCurrent(position == current);
        // Applies the binding now, so the row is laid out with this group before it is drawn.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            int oldPosition = current;
            current = position;
            notifyItemChanged(oldPosition);
            notifyItemChanged(current);
            if (onItemClickListener != null) {
                onItemClickListener.click(position, group);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupList == null ? 0 : groupList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemAvatarGroupBinding binding;

        public ViewHolder(@NonNull ItemAvatarGroupBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Group group);
    }

}
