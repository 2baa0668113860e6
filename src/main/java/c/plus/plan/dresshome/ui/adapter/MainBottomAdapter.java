/*
 * Supplies main bottom tab views to an AdapterView-style widget through BaseAdapter, recycling
 * each row via convertView and keeping its binding in the view tag. Each tab's icon is sized 50dp
 * when the tab has no title and 40dp when it has one, and taps pass the TabInfo to an optional
 * listener.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemMainTabBinding;
import c.plus.plan.dresshome.ui.entity.TabInfo;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class MainBottomAdapter extends BaseAdapter {

    /**
     * Used only to get a LayoutInflater when a new row is inflated.
     */
    private Context mContext;

    public MainBottomAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private List<TabInfo> tabInfoList;

    public void setTabInfoList(List<TabInfo> tabInfoList) {
        this.tabInfoList = tabInfoList;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the binding; it is stored in the row's tag and
     * read back when the row is reused.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemMainTabBinding binding;

        public ViewHolder(ItemMainTabBinding item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

    @Override
    public int getCount() {
        return tabInfoList == null ? 0 : tabInfoList.size();
    }

    @Override
    public TabInfo getItem(int position) {
        return tabInfoList == null ? null : tabInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the tab.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent; the holder saved as the tag below is how a recycled row
            // reaches its binding again.
            ItemMainTabBinding binding = ItemMainTabBinding.inflate(LayoutInflater.from(mContext), null, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final TabInfo tabInfo = tabInfoList.get(position);
        holder.binding.setTabInfo(tabInfo);
        holder.binding.executePendingBindings();
        // The icon's layout params are changed in place on every bind, so a recycled row takes the
        // size of its current tab: a null title gives SizeUtils.dp2px(50), any title gives
        // dp2px(40).
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.iv.getLayoutParams();
        if (tabInfo.getTitle() == null) {
            layoutParams.width = SizeUtils.dp2px(50);
            layoutParams.height = SizeUtils.dp2px(50);
        } else {
            layoutParams.width = SizeUtils.dp2px(40);
            layoutParams.height = SizeUtils.dp2px(40);
        }

        // A new listener replaces the old one on each bind so a recycled row reports its current
        // tab.
        holder.binding.getRoot().setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(tabInfo);
                }
            }
        });

        return convertView;
    }

    public interface OnItemClickListener {
        void click(TabInfo tabInfo);
    }
}
