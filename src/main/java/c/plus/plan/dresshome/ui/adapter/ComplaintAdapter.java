/*
 * Shows complaint titles as a single-choice list in which only the selected row has its checkbox
 * ticked. The list comes from setComplaintList and the listener from setOnItemClickListener.
 * onBindViewHolder reads both, and a row tap moves the shared selection index, refreshes the old
 * and new rows, then reports the tapped position.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.dresshome.databinding.ItemComplaintBinding;
import c.plus.plan.dresshome.ui.entity.Complaint;

import java.util.List;

public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintAdapter.ViewHolder> {

    private List<Complaint> complaintList;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the selected row, starting at 0, so row 0 shows as ticked before any tap.
     */
    private int current = 0;

    /**
     * Keeps the caller's list reference as is; getItemCount and onBindViewHolder read it directly
     * each time they run.
     */
    public void setComplaintList(List<Complaint> complaintList) {
        this.complaintList = complaintList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemComplaintBinding itemComplaintBinding = ItemComplaintBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemComplaintBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Complaint complaint = complaintList.get(position);
        holder.binding.tv.setText(complaint.getTitle());
        // Both branches set the checkbox because a recycled holder still carries the checked state
        // of the row it showed before.
        if (current == position) {
            holder.binding.cb.setChecked(true);
        } else {
            holder.binding.cb.setChecked(false);
        }
        holder.binding.getRoot().setOnClickListener(view -> {
            // The old index is saved before it is overwritten so that both rows are rebound. For
            // example, with selection 0, tapping row 2 refreshes rows 0 and 2 and only row 2 ends
            // up ticked. Tapping the already selected row refreshes that row twice with no visible
            // change.
            int tempCurrent = current;
            current = position;
            notifyItemChanged(tempCurrent);
            notifyItemChanged(current);
            if (onItemClickListener != null) {
                onItemClickListener.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows instead of failing.
        return complaintList == null ? 0 : complaintList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemComplaintBinding binding;

        public ViewHolder(@NonNull ItemComplaintBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position);
    }

}
