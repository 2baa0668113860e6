/*
 * Shows a row of color swatches from color strings and reports the tapped color string and its
 * position to the listener. Each bind parses the string with Color.parseColor and paints the
 * swatch view's background directly, not through a data-binding variable. No selection is kept.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemColorBinding;

import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private List<String> colorList;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setColorList(List<String> colorList) {
        this.colorList = colorList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemColorBinding binding = ItemColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String color = colorList.get(position);
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB, e.g. #FF0000 gives opaque red; a
        // string it cannot read throws IllegalArgumentException during bind.
        holder.binding.v.setBackgroundColor(Color.parseColor(color));
        // The handler body lives in doClick of SoundOnClickListener; it passes the raw string, not
        // the parsed int.
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, color);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return colorList == null ? 0 : colorList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemColorBinding binding;

        public ViewHolder(@NonNull ItemColorBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public interface OnItemClickListener {
        void click(int position, String color);
    }

}
