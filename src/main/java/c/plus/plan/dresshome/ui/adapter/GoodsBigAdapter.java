/*
 * Lists Goods in a larger item layout. The list passed to setGoodsList is bound row by row into
 * the layout's Goods variable, and a tap on a row passes its position and Goods to the listener.
 * Taps go through doClick of SoundOnClickListener instead of a plain click listener. There is no
 * selection index, so the rows differ only in their data.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemGoodsBigBinding;
import c.plus.plan.dresshome.entity.Goods;

import java.util.List;

public class GoodsBigAdapter extends RecyclerView.Adapter<GoodsBigAdapter.ViewHolder> {

    private List<Goods> goodsList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGoodsBigBinding itemGoodsBigBinding = ItemGoodsBigBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemGoodsBigBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position must lie within the current list, so the list should not be changed without the
        // adapter being told.
        Goods goods = goodsList.get(position);
        holder.binding.setGoods(goods);
        // The binding runs immediately so the row is measured with its Goods data already in
        // place.
        holder.binding.executePendingBindings();
        // Each bind installs a fresh handler that holds this row's position and Goods.
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View view) {
                // If no listener is set, a tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, goods);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows are counted from the stored list, with zero when none has been set.
        return goodsList == null ? 0 : goodsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemGoodsBigBinding binding;

        public ViewHolder(@NonNull ItemGoodsBigBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Goods goods);
    }

}
