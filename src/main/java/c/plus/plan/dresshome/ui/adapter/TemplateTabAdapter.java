/*
 * Renders a row of template category tabs from TabInfo titles through ItemTemplateTabBinding,
 * keeping one tab highlighted. The highlight index is shared by bind, click and setCurrent: a tap
 * updates it and calls the listener with the position and TabInfo, while setCurrent lets the host
 * move it without a callback. Each change rebinds only the old and new positions.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemTemplateTabBinding;
import c.plus.plan.dresshome.ui.entity.TabInfo;

import java.util.List;

public class TemplateTabAdapter extends RecyclerView.Adapter<TemplateTabAdapter.ViewHolder> {
    /**
     * Highlighted tab index, -1 before any selection, so no tab starts highlighted.
     */
    private int current = -1;

    private List<TabInfo> tabInfoList;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the list reference only; the host must notify the adapter to draw new tabs.
     */
    public void setTabInfoList(List<TabInfo> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    /**
     * Example: with tab 1 current, setCurrent(0) rebinds tabs 1 and 0 and calls no listener.
     */
    public void setCurrent(int current) {
        int last = this.current;
        this.current = current;
        // The old tab is refreshed so its highlight clears; if nothing was selected this index is
        // -1.
        notifyItemChanged(last);
        notifyItemChanged(this.current);
    }

    @NonNull
    @Override
    public TemplateTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTemplateTabBinding binding = ItemTemplateTabBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TemplateTabAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateTabAdapter.ViewHolder holder, int position) {
        TabInfo tabInfo = tabInfoList.get(position);
        // The tab label comes from TabInfo's title; whether it is current comes from the shared
        // index.
        holder.binding.setName(tabInfo.getTitle());
        holder.binding.setIsCurrent(position == current);
        holder.binding.executePendingBindings();

        // A new click listener per bind captures this tab's position and TabInfo.
        holder.itemView.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                // Saves the outgoing index before overwriting so that both tabs rebind.
                int last = current;
                current = position;
                notifyItemChanged(last);
                notifyItemChanged(current);
                if (onItemClickListener != null) {
                    onItemClickListener.click(position, tabInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as no tabs.
        return tabInfoList == null ? 0 : tabInfoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTemplateTabBinding binding;

        public ViewHolder(@NonNull ItemTemplateTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void click(int position, TabInfo tabInfo);
    }
}
