/*
 * Lists Stuff items through the ItemStuffBinding layout and tracks a single selected row by
 * adapter position. The host gives the list and a listener. Each bind sets the item and whether it
 * is current. A click, handled through SoundOnClickListener's doClick, moves the selection,
 * rebinds the previous and new rows and reports the position and Stuff to the listener.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemStuffBinding;
import c.plus.plan.dresshome.entity.Stuff;

import java.util.List;

public class StuffAdapter extends RecyclerView.Adapter<StuffAdapter.ViewHolder> {
    /**
     * Position of the selected row, -1 until the first click; only a click changes it.
     */
    private int current = -1;

    private Context mContext;
    private List<Stuff> stuffList;

    public StuffAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the reference without notifying, so the caller must refresh the adapter after
     * setting a new list.
     */
    public void setStuffList(List<Stuff> stuffList) {
        this.stuffList = stuffList;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStuffBinding binding = ItemStuffBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StuffAdapter.ViewHolder holder, int position) {
        Stuff stuff = stuffList.get(position);
        holder.binding.setStuff(stuff);
        // The current flag is set on each bind, which clears a stale highlight left on a recycled
        // view.
        holder.binding.setCurrent(current == position);
        holder.binding.executePendingBindings();

        // The listener is rebuilt per bind so it captures this row's position and Stuff.
        holder.binding.getRoot().setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // The old index is saved before overwriting so notifyItemChanged can redraw the
                // row that loses its highlight.
                int last = current;
                current = position;
                notifyItemChanged(last);
                notifyItemChanged(current);
                if (onItemClickListener != null) {
                    // Unlike the sticker list, the callback also gets the position.
                    onItemClickListener.click(position, stuff);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list is set.
        return stuffList == null ? 0 : stuffList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStuffBinding binding;

        public ViewHolder(@NonNull ItemStuffBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public interface OnItemClickListener {
        void click(int position, Stuff stuff);
    }
}
