/*
 * Carries a Mood into the house-detail views: setMood stores it and raises dirty bit 0x1,
 * invalidateAll raises 0x2, and each call schedules a rebind. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it reads the mood's stuff and passes its source to
 * DrawableBindingAdapter.loadImage for ivComment; a null mood or stuff passes a null source. The
 * constructor maps the tree once: scroll, house and avatar come from the id table, while ivComment
 * is found by its binding_1 tag as slot 1.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Mood;
import c.plus.plan.dresshome.entity.Stuff;
import c.plus.plan.dresshome.ui.view.AvatarLayout;
import c.plus.plan.dresshome.ui.view.HouseLayout;
import c.plus.plan.dresshome.ui.view.StickerHorizontalScrollView;

/**
 * Shows the image of the mood's stuff in the mood bubble.
 * Layout activity_house_detail: root FrameLayout (tag layout/activity_house_detail_0) holding
 * StickerHorizontalScrollView @id/scroll > LinearLayout > HouseLayout @id/house;
 * AvatarLayout @id/avatar; ImageView @id/iv_comment (tag binding_1); FrameLayout @id/container
 * (the mood fragment goes there).
 */
public class ActivityHouseDetailBindingImpl extends ActivityHouseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by id; ivComment takes slot 1 through its binding_1 tag, and the
        // container gets no slot.
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.house, 3);
        sViewsWithIds.put(R.id.avatar, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityHouseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityHouseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AvatarLayout) bindings[4]
                , (HouseLayout) bindings[3]
                , (ImageView) bindings[1]
                , (StickerHorizontalScrollView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding_1 marker left on ivComment, as the root's tag was cleared just above.
        this.ivComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stands for all; executeBindings tests 0x3, so either this or a new mood reloads
            // the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setMood((Mood) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMood(@Nullable Mood mood) {
        this.mMood = mood;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setMood during the pass sets the flag anew and gets
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Mood mood = mMood;
        String moodStuffSource = null;
        if ((dirtyFlags & 0x3L) != 0) {
            Stuff moodStuff = mood != null ? mood.getStuff() : null;
            if (moodStuff != null) {
                moodStuffSource = moodStuff.getSource();
            }
            // Runs with a null source as well, when the mood or its stuff is null.
            DrawableBindingAdapter.loadImage(this.ivComment, moodStuffSource);
        }
    }

    // dirty flags: 0x1 mood, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
