/*
 * Shows a journal row: the output image in a ShapeableImageView and a title that is the journal's
 * name, or its creation time when the name is null. setJournal sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings reads the name first and fetches the creation time only
 * when the fallback is needed.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.entity.Journal;

import com.google.android.material.imageview.ShapeableImageView;

public class ItemJournalBindingImpl extends ItemJournalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ShapeableImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // long - 64bit
    private long mDirtyFlags = -1;

    public ItemJournalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: the root LinearLayout, the image at index 1 and the title
        // at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemJournalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full invalidation runs the whole pass.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19: journal
        if (19 == variableId) {
            setJournal((Journal) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJournal(@Nullable Journal Journal) {
        this.mJournal = Journal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Journal is not observed, so edits made inside it show only after another setJournal or
        // invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a setter called during the pass
            // schedules a new pass.
            mDirtyFlags = 0;
        }
        java.lang.String journalOutputImg = null;
        java.lang.String journalName = null;
        java.lang.String journalJournalName = null;
        c.plus.plan.dresshome.entity.Journal journal = mJournal;
        java.lang.String journalTimeCreateAt = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (journal != null) {
                    // read journal.name
                    journalName = journal.getName();
                    // read journal.outputImg
                    journalOutputImg = journal.getOutputImg();
                }

                // Bit 0x8 records that the name is null, so the fallback is needed; bit 0x4
                // records that the name is present.
                if((dirtyFlags & 0x3L) != 0) {
                    if(journalName == null) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // getTimeCreateAt is called only on the fallback path. For example, a name of "Trip" sets
        // 0x4 and skips this read; a null name sets 0x8 and reads the time.
        if (((dirtyFlags & 0x8L) != 0)) {
                if (journal != null) {
                    // read journal.timeCreateAt
                    journalTimeCreateAt = journal.getTimeCreateAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read (journal.name) ?? (journal.timeCreateAt)
                journalJournalName = ((journalName) != null) ? (journalName) : (journalTimeCreateAt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView1, journalOutputImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, journalJournalName);
        }
    }
}
