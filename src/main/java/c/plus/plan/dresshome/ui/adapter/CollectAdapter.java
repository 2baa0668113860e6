/*
 * Shows Collect entries through ItemCollectBinding and hands a row tap, with its position and
 * entry, to the optional listener. It keeps no selection state. The list is held by reference, and
 * a null list counts as zero rows.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.databinding.ItemCollectBinding;
import c.plus.plan.dresshome.entity.Collect;

import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<Collect> collectList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setCollectList(List<Collect> collectList) {
        // Stores the reference without notifying the adapter.
        this.collectList = collectList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCollectBinding binding = ItemCollectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Collect collect = collectList.get(position);
        holder.binding.setCollect(collect);
        // Binds now instead of on the next frame, so a reused row never shows the previous entry.
        holder.binding.executePendingBindings();
        // Both values come from this bind; with no listener the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.click(position, collect);
            }
        });
    }

    @Override
    public int getItemCount() {
        return collectList == null ? 0 : collectList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set data without a view lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemCollectBinding binding;

        public ViewHolder(@NonNull ItemCollectBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Collect collect);
    }
}
