/*
 * Shows Message entries through the ItemSystemMessageBinding layout and reports taps. There is no
 * selection state: each bind sets the message, flushes the binding and attaches a
 * SoundOnClickListener that passes the bound position and Message to the host's listener, if one
 * is set.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemSystemMessageBinding;
import c.plus.plan.dresshome.entity.Message;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.ViewHolder> {
    private List<Message> messageList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the reference; the caller must notify the adapter for changes to show.
     */
    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSystemMessageBinding binding = ItemSystemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Message message = messageList.get(position);
        holder.binding.setMessage(message);
        // Applies the binding immediately so the row is filled before it is measured.
        holder.binding.executePendingBindings();
        // The click is set on itemView, the same root view the holder was built from, and captures
        // this bind's position and message.
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // With no listener set, a tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, message);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts an unset list as empty.
        return messageList == null ? 0 : messageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemSystemMessageBinding binding;

        public ViewHolder(@NonNull ItemSystemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public interface OnItemClickListener {
        void click(int position, Message message);
    }
}
