/*
 * Shows a user's avatar and nickname and a formatted view count on the fragment_mood_message
 * layout. setUser and setCountView each store their value, set their own dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits under the lock and updates only the views
 * whose inputs changed, so the two variables are applied independently. A pending full rebind,
 * which the constructor sets through invalidateAll, updates all three views.
 */
package c.plus.plan.dresshome.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.common.entity.User;
import c.plus.plan.dresshome.R;

import com.google.android.material.imageview.ShapeableImageView;

public class FragmentMoodMessageBindingImpl extends FragmentMoodMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 hold views reached only by id; slots 0 to 3 are the root and the three
        // views that executeBindings writes.
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_send, 5);
        sViewsWithIds.put(R.id.rv_stuff, 6);
        sViewsWithIds.put(R.id.et, 7);
        sViewsWithIds.put(R.id.btn_send, 8);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // 0x1: user changed, 0x2: countView changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public FragmentMoodMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest index the private constructor reads, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    private FragmentMoodMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[8], (EditText) bindings[7], (ImageView) bindings[4],
                (LinearLayout) bindings[5], (RecyclerView) bindings[6]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit and falls inside both masks, 0x5 and 0x6, so every view
            // is refreshed on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both ids match the ones the setters pass to notifyPropertyChanged; an unknown id returns
        // false without changing anything.
        if (34 == variableId) {
            setUser((User) variable);
        } else if (7 == variableId) {
            // variable is cast to Integer, so passing another type for this id throws a
            // ClassCastException.
            setCountView((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setCountView(@Nullable Integer CountView) {
        this.mCountView = CountView;
        synchronized (this) {
            // Only bit 0x2 is set, so the next pass touches mboundView3 alone: with flags 0x2, 0x2
            // & 0x5 is 0 and the avatar and nickname are skipped, while 0x2 & 0x6 is nonzero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters use means a setter running
        // concurrently leaves its bit for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        Integer countView = this.mCountView;
        String userNickname = null;
        String userAvatar = null;
        String countViewJavaLangStringCount = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null user leaves both strings null, and those nulls are still handed to the
            // adapters below.
            if (user != null) {
                // read user.nickname
                userNickname = user.getNickname();
                // read user.avatar
                userAvatar = user.getAvatar();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // format house_count_view with countView
            countViewJavaLangStringCount = String.format(this.mboundView3.getResources().getString(R.string.house_count_view), countView);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            DrawableBindingAdapter.loadImage(this.mboundView1, userAvatar);
            TextViewBindingAdapter.setText(this.mboundView2, userNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, countViewJavaLangStringCount);
        }
    }
}
