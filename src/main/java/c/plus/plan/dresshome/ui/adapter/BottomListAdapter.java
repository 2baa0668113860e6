/*
 * Lists BottomListDialog.Data entries in rows bound through ItemBottomListBinding and reports a
 * tap as the row's position only, so the caller looks up the entry itself. The data list is held
 * by reference, and a null list shows no rows.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.databinding.ItemBottomListBinding;
import c.plus.plan.dresshome.ui.view.BottomListDialog;

import java.util.List;

public class BottomListAdapter extends RecyclerView.Adapter<BottomListAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Read on every bind and count; setDataList replaces it without notifying.
     */
    private List<BottomListDialog.Data> dataList;
    private int currentPosition = -1;
    private Context mContext;

    public BottomListAdapter(Context context) {
        this.mContext = context;
    }

    public void setDataList(List<BottomListDialog.Data> dataList) {
        this.dataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBottomListBinding binding = ItemBottomListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BottomListDialog.Data data = dataList.get(position);
        holder.binding.setData(data);
        // Applies pending bindings at once, so a reused row shows this entry.
        holder.binding.executePendingBindings();
        // Plain click listener; the position is the one captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Static, so it holds no reference to the adapter; it keeps the binding for reuse across
     * binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemBottomListBinding binding;

        public ViewHolder(@NonNull ItemBottomListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    /**
     * Receives just the index in dataList.
     */
    public interface OnItemClickListener {
        void click(int position);
    }

}
