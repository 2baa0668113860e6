/*
 * Lists Goods in three looks chosen by id: id -1 gives an empty tile, id -2 gives a draft tile
 * showing a count, and any other id gives a normal template row. getItemViewType reads the id,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on the holder
 * class. The draft count lives in the adapter and is set apart from the list. A click on any tile,
 * placeholders included, forwards position and Goods to the listener.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.databinding.ItemTemplateBinding;
import c.plus.plan.dresshome.databinding.ItemTemplateDraftBinding;
import c.plus.plan.dresshome.databinding.ItemTemplateEmptyBinding;
import c.plus.plan.dresshome.entity.Goods;

import java.util.List;

public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_DRAFT = 1;
    private static final int TYPE_LIST = 2;

    /**
     * Count shown on the draft tile; kept here rather than in Goods, so it survives list changes.
     */
    private int draftCount = 0;
    private List<Goods> goodsList;

    /**
     * Placeholder ids a caller puts into goodsList to get the empty or draft tile; a listener can
     * compare against them to tell placeholders from real goods.
     */
    public static final long GOODS_ID_EMPTY = -1;
    public static final long GOODS_ID_DRAFT = -2;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Refreshes only adapter position 1, so the draft tile is expected at index 1 for the new
     * count to show at once; a draft tile elsewhere picks it up on its next bind.
     */
    public void setDraftCount(int draftCount) {
        this.draftCount = draftCount;
        notifyItemChanged(1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than empty or draft falls through to the template row layout.
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_EMPTY) {
            ItemTemplateEmptyBinding binding = ItemTemplateEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new TemplateAdapter.EmptyViewHolder(binding);
        } else if (viewType == TYPE_DRAFT) {
            ItemTemplateDraftBinding binding = ItemTemplateDraftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new TemplateAdapter.DraftViewHolder(binding);
        } else {
            ItemTemplateBinding binding = ItemTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new TemplateAdapter.ListViewHolder(binding);
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a Goods with id -2 yields TYPE_DRAFT, and one with id 42 yields TYPE_LIST.
        Goods goods = goodsList.get(position);
        if (goods.getId() == GOODS_ID_EMPTY) {
            return TYPE_EMPTY;
        } else if (goods.getId() == GOODS_ID_DRAFT) {
            return TYPE_DRAFT;
        }
        return TYPE_LIST;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fetched for every type, so the click below also carries the placeholder Goods.
        Goods goods = goodsList.get(position);
        // The empty tile has no bound data.
        if (holder instanceof TemplateAdapter.EmptyViewHolder) {
            // the empty item has nothing to bind
        } else if (holder instanceof TemplateAdapter.DraftViewHolder) {
            DraftViewHolder draftViewHolder = (DraftViewHolder) holder;
            // The draft tile shows the adapter's draftCount, not any field of the Goods.
            draftViewHolder.binding.setCount(draftCount);
            draftViewHolder.binding.executePendingBindings();
        } else if (holder instanceof TemplateAdapter.ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) holder;
            listViewHolder.binding.setGoods(goods);
            listViewHolder.binding.executePendingBindings();
        }
        // Set for every holder type, so taps on the empty and draft tiles also reach the listener.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.click(position, goods);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero while no list has been set; getItemViewType is then never called.
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * Holder for the id -1 tile; the binding is kept but nothing is written to it.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        ItemTemplateEmptyBinding binding;

        public EmptyViewHolder(@NonNull ItemTemplateEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the id -2 tile, whose binding receives the draft count.
     */
    public class DraftViewHolder extends RecyclerView.ViewHolder {
        ItemTemplateDraftBinding binding;

        public DraftViewHolder(@NonNull ItemTemplateDraftBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for ordinary Goods, bound with the Goods itself.
     */
    public class ListViewHolder extends RecyclerView.ViewHolder {
        ItemTemplateBinding binding;

        public ListViewHolder(@NonNull ItemTemplateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Goods goods);
    }
}
