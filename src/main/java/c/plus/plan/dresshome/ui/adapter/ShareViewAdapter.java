/*
 * Shows one page per image path, each bound to its path and to the user held in Current.user.
 * Every page's image frame is sized from the screen height on each bind, and only the item at
 * position 1 is flagged as big. Paths come from setPathList, and a null list gives no pages.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.entity.Current;
import c.plus.plan.dresshome.databinding.ItemShareViewBinding;
import c.plus.plan.dresshome.entity.Book;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class ShareViewAdapter extends RecyclerView.Adapter<ShareViewAdapter.ViewHolder> {
    private List<String> pathList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    @Override
    public ShareViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShareViewBinding binding = ItemShareViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShareViewAdapter.ViewHolder holder, int position) {
        // The cast needs flImg's parent to be a LinearLayout. The height is set on every bind so
        // all pages match: screen height minus 350dp, so a 2400px screen at density 3 leaves 2400
        // - 1050 = 1350px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.binding.flImg.getLayoutParams();
        params.height= ScreenUtils.getScreenHeight()- SizeUtils.dp2px(350);
        holder.binding.flImg.setLayoutParams(params);

        String path = pathList.get(position);

        holder.binding.setPath(path);
        // Only the second path, at position 1, gets the big flag; every other position gets false.
        holder.binding.setIsBig(position==1);
        // Current.user is read at bind time, so pages bound later pick up any change to it.
        holder.binding.setUser(Current.user);

        // Applies path, flag and user in this pass instead of on the next frame, so the page is
        // complete as soon as it is laid out.
        holder.binding.executePendingBindings();
    }


    @Override
    public int getItemCount() {
        // A null list, before setPathList, means no pages.
        return pathList == null ? 0 : pathList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemShareViewBinding binding;

        public ViewHolder(ItemShareViewBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position, Book book);
    }
}
