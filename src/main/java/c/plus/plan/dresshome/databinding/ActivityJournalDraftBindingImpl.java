/*
 * Generated binding for activity_journal_draft that copies a Journal's creation time and output
 * image into the layout. A dirty-flag word, guarded by synchronizing on the instance, records what
 * changed: setJournal sets one bit, invalidateAll another, and both request a rebind.
 * executeBindings later takes and clears the flags under the same lock, then reads the journal
 * outside it and writes the text and image views. Views with ids come from fixed slots in the
 * array built by mapBindings, while four further views are held in private fields.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.plus.plan.common.adapter.DrawableBindingAdapter;
import c.plus.plan.dresshome.R;

public class ActivityJournalDraftBindingImpl extends ActivityJournalDraftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings; slots 0 to 3 go to the
        // views kept in the mboundView fields, giving 13 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.srl, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.fl_details, 8);
        sViewsWithIds.put(R.id.cl_details, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.edit, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView3;

    public ActivityJournalDraftBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityJournalDraftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included layout at slot 4 is wrapped in its own binding only if its view was found;
        // otherwise the base field receives null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (bindings[4] != null) ? c.plus.plan.common.databinding.LoadingNoDataBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout carried for binding so it does not stay on the view
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.imageview.ShapeableImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views show the null-journal state even before setJournal is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone passes the rebind check, so a pending
                // journal bit adds nothing.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled, the same id setJournal reports through
        // notifyPropertyChanged; any other id returns false so callers know it was not set.
        if (19 == variableId) {
            setJournal((c.plus.plan.dresshome.entity.Journal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJournal(@Nullable c.plus.plan.dresshome.entity.Journal Journal) {
        this.mJournal = Journal;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags during the
            // binding pass; the field itself is written before the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable field change triggers a rebind; the constructor
        // registers no local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setJournal arriving during the
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        c.plus.plan.dresshome.entity.Journal journal = mJournal;
        java.lang.String journalTimeCreateAt = null;
        java.lang.String journalOutputImg = null;

        // Mask 0x3 covers both bits: 0x2 after construction and 0x1 after setJournal each pass
        // this check.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no journal both values stay null, so the text is cleared and loadImage
                // receives null.
                if (journal != null) {
                    // read journal.timeCreateAt
                    journalTimeCreateAt = journal.getTimeCreateAt();
                    // read journal.outputImg
                    journalOutputImg = journal.getOutputImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, journalTimeCreateAt);
            DrawableBindingAdapter.loadImage(this.mboundView3, journalOutputImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): journal
        flag 1 (0x2L): null
    flag mapping end*/
}
