/*
 * Displays Blog entries in a RecyclerView through the ItemBlogBinding layout and forwards a row
 * tap to an optional listener with the row's position and blog. It keeps no selection. The list is
 * held by reference, and getItemCount treats a null list as empty, so nothing binds before
 * setBlogList.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemBlogBinding;
import c.plus.plan.dresshome.entity.Blog;

import java.util.List;

public class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<Blog> blogList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setBlogList(List<Blog> blogList) {
        // Stores the reference without notifying the adapter.
        this.blogList = blogList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBlogBinding binding = ItemBlogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Blog blog = blogList.get(position);
        holder.binding.setBlog(blog);
        // Forces the pending binding now, so a recycled row shows this blog before layout rather
        // than an earlier one.
        holder.binding.executePendingBindings();
        // The tap handler lives in doClick of SoundOnClickListener and does nothing when no
        // listener is set.
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, blog);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return blogList == null ? 0 : blogList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBlogBinding binding;

        public ViewHolder(@NonNull ItemBlogBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Blog blog);
    }

}
