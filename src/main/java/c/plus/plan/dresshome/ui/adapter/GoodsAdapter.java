/*
 * Shows a list of Goods through a data-bound item layout and reports taps on rows. setGoodsList
 * supplies the list, and onBindViewHolder gives each row its Goods and applies the binding at
 * once. The tap handler, built on SoundOnClickListener, forwards the bound position and Goods to
 * the listener set through setOnItemClickListener. No selection state is kept.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemGoodsBinding;
import c.plus.plan.dresshome.entity.Goods;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private List<Goods> goodsList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the reference only, so later changes to the same list are seen on the next bind.
     */
    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoodsBinding itemGoodsBinding = ItemGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemGoodsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Goods goods = goodsList.get(position);
        holder.binding.setGoods(goods);
        holder.binding.executePendingBindings();
        // Setting a new listener replaces the one left on the holder by its previous row, so a tap
        // reports the item bound most recently.
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View view) {
                // Taps made before a listener is set are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, goods);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return goodsList == null ? 0 : goodsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemGoodsBinding binding;

        public ViewHolder(@NonNull ItemGoodsBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Goods goods);
    }

}
