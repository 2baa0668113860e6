/*
 * Shows Stuff entries as images, loading each icon with Glide or, when the icon is null, setting a
 * bundled default drawable instead. No selection is tracked here; a tap only hands the row's Stuff
 * to the listener if one is set. The Context passed to the constructor is the one the Glide
 * requests are made with.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ItemMoodStuffBinding;
import c.plus.plan.dresshome.entity.Stuff;

import com.bumptech.glide.Glide;

import java.util.List;

public class MoodStuffAdapter extends RecyclerView.Adapter<MoodStuffAdapter.ViewHolder> {
    public static final long STUFF_FACE_ID = -1;
    private List<Stuff> stuffList;
    /**
     * Context used for the Glide requests in onBindViewHolder.
     */
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setStuffList(List<Stuff> stuffList) {
        this.stuffList = stuffList;
    }

    public MoodStuffAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMoodStuffBinding binding = ItemMoodStuffBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Stuff stuff = stuffList.get(position);

        // A null icon gets the default mood drawable set directly, and setting it in this branch
        // also replaces whatever image a recycled row was still showing.
        if (stuff.getIcon() == null) {
            holder.binding.iv.setImageResource(R.drawable.ic_mood_default);
        } else {
            Glide.with(mContext)
                    .load(stuff.getIcon())
                    .into(holder.binding.iv);
        }

        // Each bind installs a new listener, so the Stuff captured in it is always the one at the
        // row's current position.
        holder.binding.getRoot().setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(stuff);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound before setStuffList.
        return stuffList == null ? 0 : stuffList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMoodStuffBinding binding;

        public ViewHolder(ItemMoodStuffBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(Stuff stuff);
    }
}
