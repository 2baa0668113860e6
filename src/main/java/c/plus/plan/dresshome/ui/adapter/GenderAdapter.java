/*
 * Binds GenderInfo items into a data-bound single-choice list, giving each row its item and a flag
 * for whether it is the current position. The current index is shared by setCurrent, which is
 * called from outside, and by the row tap handler. Both keep the previous index and refresh the
 * previous and new rows so the mark moves from one to the other. Only a tap also passes the
 * position and its GenderInfo to the listener. The index starts at 0 by Java default.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.databinding.ItemGenderBinding;
import c.plus.plan.dresshome.ui.entity.GenderInfo;

import java.util.List;

public class GenderAdapter extends RecyclerView.Adapter<GenderAdapter.ViewHolder> {

    private List<GenderInfo> genderInfos;
    private OnItemClickListener onItemClickListener;
    private int current;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setGenderInfos(List<GenderInfo> genderInfos) {
        this.genderInfos = genderInfos;
    }

    /**
     * Moves the selection without calling the click listener. For example, going from 0 to 1
     * rebinds rows 0 and 1.
     */
    public void setCurrent(int current) {
        int tempCurrent = this.current;
        this.current = current;
        notifyItemChanged(tempCurrent);
        notifyItemChanged(current);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGenderBinding itemGenderBinding = ItemGenderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemGenderBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GenderInfo genderInfo = genderInfos.get(position);
        holder.binding.setGender(genderInfo);
        // The flag is recomputed on every bind, so a recycled holder never keeps the mark of its
        // earlier row.
        holder.binding.setCurrent(current == position);
        // Forces the data binding to apply now instead of on the next frame, so the row holds its
        // new data before it is measured.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            int tempCurrent = current;
            current = position;
            notifyItemChanged(tempCurrent);
            notifyItemChanged(current);
            if (onItemClickListener != null) {
                // genderInfo is the item captured when this holder was last bound at this
                // position.
                onItemClickListener.click(position, genderInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return genderInfos == null ? 0 : genderInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemGenderBinding binding;

        public ViewHolder(@NonNull ItemGenderBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, GenderInfo genderInfo);
    }

}
