/*
 * Lists mood messages as their senders' avatars, with one row highlighted at a time. A tap moves
 * the highlight to that row and reports both its position and the message to the listener. current
 * starts at 0 rather than -1, so the first row shows as selected as soon as data is bound.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemMoodMessageBinding;
import c.plus.plan.dresshome.entity.MoodMessage;

import java.util.List;

public class MoodMessageAdapter extends RecyclerView.Adapter<MoodMessageAdapter.ViewHolder> {
    private List<MoodMessage> moodMessages;
    private OnItemClickListener onItemClickListener;
    /**
     * Defaults to 0, so position 0 is highlighted before any tap.
     */
    private int current;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setMoodMessages(List<MoodMessage> moodMessages) {
        this.moodMessages = moodMessages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMoodMessageBinding binding = ItemMoodMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MoodMessage moodMessage = moodMessages.get(position);

        // Every message needs a non-null sender from getFromUser(), or this bind throws.
        holder.binding.setImage(moodMessage.getFromUser().getAvatar());
        holder.binding.setCurrent(current == position);
        // Applies the avatar and flag right away, so a recycled row does not briefly show the
        // previous message's values.
        holder.binding.executePendingBindings();

        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both the old and the new row are rebound: with current at 0 and a tap on 3, row
                // 0 loses its highlight and row 3 gains it, and only then is the listener called.
                int temp = current;
                current = position;
                notifyItemChanged(temp);
                notifyItemChanged(current);

                if (onItemClickListener!=null){
                    onItemClickListener.click(position,moodMessage);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null before setMoodMessages is called, which counts as no rows.
        return moodMessages == null ? 0 : moodMessages.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMoodMessageBinding binding;

        public ViewHolder(ItemMoodMessageBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener{
        void click(int position,MoodMessage moodMessage);
    }
}
