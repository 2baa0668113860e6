/*
 * Shows poster strings, passed to the layout as they are, in rows with one highlighted choice. The
 * chosen index lives in current and starts at -1 for none. It changes either by a tap, which also
 * notifies the listener with the position and poster, or by setCurrent from code, which does not.
 * Either way the old and new rows are redrawn.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.databinding.ItemBookPosterBinding;

import java.util.List;

public class BookPosterAdapter extends RecyclerView.Adapter<BookPosterAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<String> posterList;
    private int current = -1;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the reference without notifying the adapter.
     */
    public void setPosterList(List<String> posterList) {
        this.posterList = posterList;
    }

    /**
     * Sets the selection from code; e.g. going from 3 to 1 rebinds row 3 plain and row 1
     * highlighted, without a listener call.
     */
    public void setCurrent(int current) {
        int oldPosition = this.current;
        this.current = current;
        notifyItemChanged(oldPosition);
        notifyItemChanged(current);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBookPosterBinding binding = ItemBookPosterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String poster = posterList.get(position);
        holder.binding.setPoster(poster);
        holder.binding.setCurrent(current == position);
        holder.binding.executePendingBindings();
        // current is updated and both rows are notified before the listener runs, using the
        // position captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            int oldPosition = current;
            current = position;
            notifyItemChanged(oldPosition);
            notifyItemChanged(current);
            if (onItemClickListener != null) {
                onItemClickListener.click(position, poster);
            }
        });
    }

    @Override
    public int getItemCount() {
        return posterList == null ? 0 : posterList.size();
    }

    public interface OnItemClickListener {
        void click(int position, String poster);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemBookPosterBinding binding;

        public ViewHolder(@NonNull ItemBookPosterBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
