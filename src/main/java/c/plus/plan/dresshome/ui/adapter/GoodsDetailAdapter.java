/*
 * Shows a scrolling list of images, one for each string in the list given to setIconList. Each row
 * loads its string into its ImageView with Glide. There is no click handling and no selection
 * state.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.databinding.ItemGoodsDetailBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class GoodsDetailAdapter extends RecyclerView.Adapter<GoodsDetailAdapter.ViewHolder> {

    private List<String> iconList;

    public void setIconList(List<String> iconList) {
        this.iconList = iconList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoodsDetailBinding itemGoodsDetailBinding = ItemGoodsDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemGoodsDetailBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each string is Glide's load source, so it has to be something Glide can resolve from a
        // String, such as a URL or file path.
        String icon = iconList.get(position);
        // Glide is tied to the row view, so the request follows that view's lifecycle. A new load
        // into the same ImageView replaces the earlier request when the holder is recycled.
        Glide.with(holder.itemView).load(icon).into(holder.binding.iv);
    }

    @Override
    public int getItemCount() {
        // There are no rows until a list is set.
        return iconList == null ? 0 : iconList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemGoodsDetailBinding binding;

        public ViewHolder(@NonNull ItemGoodsDetailBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

}
