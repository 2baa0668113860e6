/*
 * Shows a list of Stuff entries as image items where only one item is highlighted at a time. A tap
 * moves the highlight to that item and then passes its Stuff to the registered listener. The
 * highlighted index is kept in current, and each bind compares its own position with that index to
 * set the item layout's flag.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemMessageStuffBinding;
import c.plus.plan.dresshome.entity.Stuff;

import java.util.List;

public class MessageStuffAdapter extends RecyclerView.Adapter<MessageStuffAdapter.ViewHolder> {
    private List<Stuff> stuffList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Index of the highlighted row; -1 matches no position, so nothing is highlighted before the
     * first tap.
     */
    private int current = -1;

    public MessageStuffAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only swaps the reference; the caller has to notify the adapter afterwards so rows are
     * rebound with the new entries.
     */
    public void setStuffList(List<Stuff> stuffList) {
        this.stuffList = stuffList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMessageStuffBinding binding = ItemMessageStuffBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Stuff stuff = stuffList.get(position);

        holder.binding.setCurrent(current == position);
        holder.binding.setImage(stuff.getIcon());

        holder.binding.getRoot().setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // The old index is saved before it is overwritten so both rows get rebound: with
                // current at 2 and a tap on 5, row 2 redraws unhighlighted and row 5 highlighted.
                int temp = current;
                current = position;
                notifyItemChanged(temp);
                notifyItemChanged(current);
                if (onItemClickListener!=null){
                    onItemClickListener.click(stuff);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, before setStuffList is called, counts as empty, so onBindViewHolder is
        // never reached without data.
        return stuffList == null ? 0 : stuffList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMessageStuffBinding binding;

        public ViewHolder(ItemMessageStuffBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener{
        void click(Stuff stuff);
    }
}
