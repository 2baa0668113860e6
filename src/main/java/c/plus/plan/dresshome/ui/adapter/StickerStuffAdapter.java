/*
 * Shows a list of Stuff items through the ItemStickerStuffBinding layout, with an adjustable image
 * padding, and keeps one tapped row marked as current. The host supplies the list, the padding and
 * the listener, and onBindViewHolder reads them on every bind. Each click moves the current index,
 * rebinds the old and new rows, then hands the tapped Stuff to the listener.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.databinding.ItemStickerStuffBinding;
import c.plus.plan.dresshome.entity.Stuff;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class StickerStuffAdapter extends RecyclerView.Adapter<StickerStuffAdapter.ViewHolder> {
    /**
     * Image padding in dp, turned into pixels at bind time; setPadding only affects rows bound
     * after it is called.
     */
    private int padding = 4;
    /**
     * Adapter position of the highlighted row; -1 means no row is selected, so nothing starts
     * highlighted.
     */
    private int current = -1;

    private Context mContext;
    private List<Stuff> stuffList;

    public StickerStuffAdapter(Context context) {
        this.mContext = context;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * Only swaps the list reference; rows are not redrawn until the caller issues a notify call.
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
        ItemStickerStuffBinding binding = ItemStickerStuffBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StickerStuffAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerStuffAdapter.ViewHolder holder, int position) {
        Stuff stuff = stuffList.get(position);
        // Converts dp to px by screen density, e.g. 4 dp at density 3.0 gives 12 px, applied to
        // all four sides.
        int spPadding = SizeUtils.dp2px(padding);
        holder.binding.iv.setPadding(spPadding, spPadding, spPadding, spPadding);
        holder.binding.setStuff(stuff);
        // Recomputed on every bind, so a recycled holder drops a highlight it showed for another
        // position.
        holder.binding.setCurrent(current == position);
        // Flushes the binding at once so the row shows the new Stuff before layout rather than on
        // a later frame.
        holder.binding.executePendingBindings();

        holder.binding.getRoot().setOnClickListener(v -> {
            // Keeps the previous index so both the old and the new row are rebound; on the first
            // click it is still -1.
            int last = current;
            current = position;
            notifyItemChanged(last);
            notifyItemChanged(current);
            if (onItemClickListener != null) {
                onItemClickListener.click(stuff);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty instead of throwing.
        return stuffList == null ? 0 : stuffList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemStickerStuffBinding binding;

        public ViewHolder(@NonNull ItemStickerStuffBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public interface OnItemClickListener {
        void click(Stuff stuff);
    }
}
