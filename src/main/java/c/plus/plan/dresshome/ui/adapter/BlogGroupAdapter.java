/*
 * Shows Group names in rows with a single selection, and the first row is selected from the start.
 * Each bind sets the name and whether the row is current. A tap moves the selection, rebinds the
 * old and new rows and then tells the listener. setCurrent moves the selection from code without
 * calling the listener.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemBlogGroupBinding;
import c.plus.plan.dresshome.entity.Group;

import java.util.List;

public class BlogGroupAdapter extends RecyclerView.Adapter<BlogGroupAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<Group> groupList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    /**
     * Starts at 0, so the first group shows as selected before any tap; with an empty list nothing
     * is drawn.
     */
    private int current = 0;

    /**
     * E.g. with current 0, setCurrent(3) rebinds rows 0 and 3, leaving row 0 unmarked and row 3
     * marked.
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
        ItemBlogGroupBinding binding = ItemBlogGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Group group = groupList.get(position);
        // Binds only the name string rather than the whole group.
        holder.binding.setName(group.getName());
        holder.binding.setIsCurrent(position == current);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // The old position is saved before it is overwritten so both rows get redrawn; the
                // clicked position comes from this bind.
                int oldPosition = current;
                current = position;
                notifyItemChanged(oldPosition);
                notifyItemChanged(current);
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, group);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return groupList == null ? 0 : groupList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBlogGroupBinding binding;

        public ViewHolder(@NonNull ItemBlogGroupBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Group group);
    }

}
