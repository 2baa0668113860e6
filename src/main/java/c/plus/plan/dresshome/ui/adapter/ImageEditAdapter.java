/*
 * Shows up to five picked image paths plus one "add" tile, using a data-bound layout for each.
 * Positions below the path count show an image with a remove button and a current mark. Any later
 * position shows the add tile, which has no remove button. Taps on image tiles move the shared
 * current index and refresh the old and new rows, and setCurrent does the same from code. Taps on
 * either kind of tile report the position to the click listener, and the remove button reports its
 * position and whether it was current.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ItemImageEditBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageEditAdapter extends RecyclerView.Adapter<ImageEditAdapter.ViewHolder> {

    /**
     * The number of tiles never goes above this value. Once five paths exist, the add tile is no
     * longer counted.
     */
    private static final int MAX_SIZE = 5;

    /**
     * Index of the highlighted image tile, starting at the first position.
     */
    private int current = 0;

    private List<String> pathList;
    private OnItemClickListener onItemClickListener;
    private OnItemRemoveListener onItemRemoveListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {
        this.onItemRemoveListener = onItemRemoveListener;
    }

    /**
     * Moves the highlight from code without calling either listener, refreshing both the previous
     * and the new index.
     */
    public void setCurrent(int current) {
        int tempCurrent = this.current;
        this.current = current;
        notifyItemChanged(tempCurrent);
        notifyItemChanged(current);
    }

    /**
     * Stores the reference only; the tile count and binding read it each time.
     */
    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImageEditBinding itemImageEditBinding = ItemImageEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemImageEditBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This covers image tiles only. For example, with 3 paths, positions 0 to 2 take this
        // branch and position 3 is the add tile.
        if (pathList != null && position < pathList.size()) {
            holder.binding.remove.setVisibility(View.VISIBLE);
            String path = pathList.get(position);
            holder.binding.setPath(path);
            holder.binding.setCurrent(current == position);
            holder.binding.executePendingBindings();
            // Tapping an image tile moves the highlight there and then reports the position. For
            // example, going from 0 to 2 refreshes tiles 0 and 2.
            holder.itemView.setOnClickListener(view -> {
                int tempCurrent = current;
                current = position;
                notifyItemChanged(tempCurrent);
                notifyItemChanged(position);
                if (onItemClickListener != null) {
                    onItemClickListener.click(position);
                }
            });
            // The listener is told whether the removed tile was the highlighted one.
            holder.binding.remove.setOnClickListener(view -> {
                if (onItemRemoveListener != null) {
                    onItemRemoveListener.remove(position, position == current);
                }
            });
        } else {
            // The add tile hides the remove button and is never marked current.
            holder.binding.remove.setVisibility(View.GONE);
            holder.binding.setCurrent(false);
            holder.binding.executePendingBindings();
            // Glide loads the bundled add icon directly into the ImageView.
            Glide.with(holder.binding.iv).load(R.drawable.ic_image_add).into(holder.binding.iv);
            // A tap on the add tile reports its position, which equals the path count, but does
            // not change the highlight.
            holder.itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.click(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With no list there is one tile, the add tile. With fewer than five paths, there is one
        // tile per path plus the add tile; for example, 3 paths give 4 tiles. With five or more
        // paths the count is capped at five, so 7 paths show only the first five and no add tile.
        return pathList != null ? pathList.size() < MAX_SIZE ? pathList.size() + 1 : MAX_SIZE : 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemImageEditBinding binding;

        public ViewHolder(@NonNull ItemImageEditBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position);
    }

    public interface OnItemRemoveListener {
        void remove(int position, boolean isCurrent);
    }

}
