/*
 * Lists photo frame Stuff entries with one highlighted at a time, binding each Stuff and its
 * selected flag to the item layout. The entry whose id equals DEFAULT_STUFF_ID also gets the
 * packaged frame drawable loaded into its image. current starts at 0 and can be set from outside
 * through setCurrent; a tap moves it, rebinds the old and new rows, and reports the position and
 * Stuff to the listener.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.databinding.ItemPhotoFrameBinding;
import c.plus.plan.dresshome.entity.Stuff;

import com.bumptech.glide.Glide;

import java.util.List;

public class PhotoFrameAdapter extends RecyclerView.Adapter<PhotoFrameAdapter.ViewHolder> {
    /**
     * Id that marks the built-in frame entry; onBindViewHolder loads the packaged drawable for the
     * row that carries it.
     */
    public static final int DEFAULT_STUFF_ID = -1;
    public static final int TYPE_FILTER = 1;

    private List<Stuff> stuffList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first entry is selected until something else is chosen.
     */
    private int current = 0;

    private int type;

    public PhotoFrameAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setStuffList(List<Stuff> stuffList) {
        this.stuffList = stuffList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only records the index and notifies nothing, so it shows on the next bind; call it before
     * the list is displayed or follow it with a notify call.
     */
    public void setCurrent(int current) {
        this.current = current;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPhotoFrameBinding binding = ItemPhotoFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Stuff stuff = stuffList.get(position);

        holder.binding.setStuff(stuff);
        holder.binding.setCurrent(current == position);
        // Flushes the bound values now, before the default entry's drawable is loaded into iv
        // below.
        holder.binding.executePendingBindings();

        // Only the default entry gets this load; every other row shows what the binding sets from
        // its Stuff.
        if (stuff.getId()==DEFAULT_STUFF_ID){
            Glide.with(mContext)
                    .load(R.drawable.ic_photo_frame)
                    .into(holder.binding.iv);
        }

        holder.binding.getRoot().setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // With current at 0 and a tap on 4, rows 4 and 0 are both rebound, so the
                // highlight moves from the first entry to the fifth.
                int temp = current;
                current = position;

                notifyItemChanged(current);
                notifyItemChanged(temp);

                if (onItemClickListener != null) {
                    onItemClickListener.click(position,stuff);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Null before setStuffList, which counts as zero rows.
        return stuffList == null ? 0 : stuffList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemPhotoFrameBinding binding;

        public ViewHolder(ItemPhotoFrameBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Stuff stuff);
    }
}
