/*
 * Binds a list of User entities into RecyclerView rows through data binding and gives each row two
 * separate click targets. A tap on the follow view reports the row's adapter position to an
 * optional listener supplied by the host. A tap anywhere else on the row opens the
 * "/activity/user/info" route through DRouter, passing the user's id as the "userId" extra. The
 * list and the listener are both set after construction, and getItemCount treats a missing list as
 * empty, so rows are only bound once a list is present.
 */
package c.plus.plan.dresshome.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.entity.User;
import c.plus.plan.common.ui.view.SoundOnClickListener;
import c.plus.plan.dresshome.databinding.ItemUserBinding;

import com.didi.drouter.api.DRouter;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.ViewHolder> {

    private int selectedPosition = -1;
    private List<User> userList;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public UserAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the reference only; nothing here asks the RecyclerView to rebind, so the caller
     * decides when the rows are refreshed.
     */
    public void setUserList(List<User> userList) {
        this.userList = userList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserBinding binding = ItemUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both click listeners below capture this position and this user, so each reports the
        // values from the bind pass that created it.
        final User user = userList.get(position);
        holder.binding.setUser(user);
        // Forces the binding expressions to run now, so the row shows the new user before it is
        // drawn rather than after the next scheduled binding pass.
        holder.binding.executePendingBindings();
        // The follow view gets its own listener, which means a tap on it goes to the host callback
        // rather than opening the user page.
        holder.binding.follow.setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.click(position);
                }
            }
        });
        // This listener sits on the row root and handles taps that land outside the follow view.
        holder.binding.getRoot().setOnClickListener(new SoundOnClickListener() {
            @Override
            public void doClick(View v) {
                DRouter.build("/activity/user/info")
                        .putExtra("userId", user.getId())
                        .start();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called before setUserList has
        // run.
        if (userList == null) {
            return 0;
        }
        return userList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemUserBinding binding;

        public ViewHolder(ItemUserBinding item) {
            super(item.getRoot());
            binding = item;
        }
    }

    public interface OnItemClickListener {
        void click(int position);
    }

}
