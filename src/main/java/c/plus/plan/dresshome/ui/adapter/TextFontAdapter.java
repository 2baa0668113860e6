/*
 * Shows FontInfo icons through ItemTextFontBinding and keeps one font selected by adapter
 * position. Binding sets the icon and the selected flag, then flushes the binding. A tap, handled
 * in SoundOnClickListener's doClick, moves the selection, rebinds the previous and new rows and
 * gives the chosen FontInfo to the listener, without its position.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemTextFontBinding;
import c.plus.plan.dresshome.ui.entity.FontInfo;

import java.util.List;

public class TextFontAdapter extends RecyclerView.Adapter<TextFontAdapter.ViewHolder> {
    /**
     * Adapter position of the chosen font; -1 until a font is tapped.
     */
    private int current = -1;

    private Context mContext;
    private List<FontInfo> fontInfoList;

    public TextFontAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the list without notifying, so the host refreshes the adapter after calling this.
     */
    public void setFontInfoList(List<FontInfo> fontInfoList) {
        this.fontInfoList = fontInfoList;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public TextFontAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTextFontBinding binding = ItemTextFontBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TextFontAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TextFontAdapter.ViewHolder holder, int position) {
        FontInfo fontInfo = fontInfoList.get(position);
        // Only the icon is bound; the full FontInfo is kept for the click callback.
        holder.binding.setIcon(fontInfo.getIcon());
        // Set on every bind, so rows recycled from another position show the right state.
        holder.binding.setCurrent(current == position);
        holder.binding.executePendingBindings();

        // A listener per bind, capturing this row's position and FontInfo.
        holder.binding.getRoot().setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // The previous index is kept so the old row is rebound and loses its highlight; on
                // the first tap it is -1.
                int last = current;
                current = position;
                notifyItemChanged(last);
                notifyItemChanged(current);
                if (onItemClickListener != null) {
                    // Skipped when no listener has been set; the highlight still moves.
                    onItemClickListener.click(fontInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while the list is unset.
        return fontInfoList == null ? 0 : fontInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTextFontBinding binding;

        public ViewHolder(@NonNull ItemTextFontBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public interface OnItemClickListener {
        void click(FontInfo fontInfo);
    }
}
