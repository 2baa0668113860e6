/*
 * Shows a list of Message rows bound through ItemMessageBinding and passes a tap to an optional
 * listener with the row index and the Message, handled through SoundOnClickListener's doClick.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemMessageBinding;
import c.plus.plan.dresshome.entity.Message;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private List<Message> messageList;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void click(int position, Message message);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Reference kept as given; call a notify method after replacing it, and a null list shows no
     * rows.
     */
    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMessageBinding binding;

        public ViewHolder(ItemMessageBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMessageBinding binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageAdapter.ViewHolder(binding);
    }

    /**
     * Binds the Message and flushes pending bindings at once so a recycled row never shows the
     * previous message; the click listener is replaced each bind, captures this bind's position
     * and message, and checks the listener for null only when tapped.
     */
    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder holder, int position) {
        final Message message = messageList.get(position);
        holder.binding.setMessage(message);
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new SoundOnClickListener(){
            @Override
            public void doClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, message);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageList == null ? 0 : messageList.size();
    }
}
