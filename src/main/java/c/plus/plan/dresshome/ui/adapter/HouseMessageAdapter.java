/*
 * Shows a list of Message items through a data-bound layout and turns a row tap into a callback
 * carrying the position and Message. The list is set through setMessageList and the listener
 * through setOnItemClickListener. Each bind stores the row's Message in the binding, applies it at
 * once, and installs a SoundOnClickListener whose doClick calls the listener. There is no
 * selection state.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemHouseMessageBinding;
import c.plus.plan.dresshome.entity.Message;

import java.util.List;

public class HouseMessageAdapter extends RecyclerView.Adapter<HouseMessageAdapter.ViewHolder> {

    private List<Message> messageList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given reference; the adapter reads it on every count and bind.
     */
    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHouseMessageBinding itemHouseMessageBinding = ItemHouseMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemHouseMessageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position has to be a valid index into the current list.
        Message message = messageList.get(position);
        holder.binding.setMessage(message);
        // Applies the binding now so the row shows this Message before layout.
        holder.binding.executePendingBindings();
        // Each bind replaces the holder's earlier click handler, so the captured position and
        // Message always belong to this row.
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View view) {
                if (onItemClickListener != null) {
                    // The tap is dropped when no listener has been set.
                    onItemClickListener.click(position, message);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return messageList == null ? 0 : messageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemHouseMessageBinding binding;

        public ViewHolder(@NonNull ItemHouseMessageBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Message message);
    }

}
