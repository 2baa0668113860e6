/*
 * Connects the bottom dialog's views to a BottomDialog.Data value. mapBindings fills six slots: 0
 * is the root ConstraintLayout, 1 a title TextView, 2 the poster image, 3 the checkbox, 4 the
 * button and 5 the close icon. setData sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either
 * bit makes executeBindings read title, checked state, button labels and poster from the data and
 * push them through binding adapters.
 */
package c.plus.plan.dresshome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import c.plus.plan.dresshome.R;

import com.google.android.material.imageview.ShapeableImageView;

public class BottomDialogBindingImpl extends BottomDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the close icon is found by ID. The other slots are the views that carry
        // expressions, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ShapeableImageView mboundView2;

    public BottomDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 doubles as clDetails.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // Clears the binding tags on every view that has an expression, now that each is held in a
        // field.
        this.clDetails.setTag(null);
        this.left.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.right.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone refreshes every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted, and it is the same id setData notifies. A value that is not
        // BottomDialog.Data throws ClassCastException; any other id returns false.
        if (9 == variableId) {
            setData((c.plus.plan.dresshome.ui.view.BottomDialog.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable c.plus.plan.dresshome.ui.view.BottomDialog.Data Data) {
        // Storing before setting the flag ensures the next executeBindings reads the new value.
        this.mData = Data;
        synchronized(this) {
            // OR keeps any invalidate bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setData that arrives during this pass sets
        // a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        c.plus.plan.dresshome.ui.view.BottomDialog.Data data = mData;
        java.lang.String dataTitle = null;
        boolean dataIsLeftChecked = false;
        java.lang.String dataRightBtn = null;
        java.lang.String dataLeftBtn = null;
        java.lang.String dataPoster = null;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 = 1; right after
        // construction they are 0x2, and 0x2 & 0x3 = 2. Both are nonzero, so the data is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, the defaults stay: null texts, unchecked, and a null poster.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isLeftChecked
                    dataIsLeftChecked = data.isLeftChecked();
                    // read data.rightBtn
                    dataRightBtn = data.getRightBtn();
                    // read data.leftBtn
                    dataLeftBtn = data.getLeftBtn();
                    // read data.poster
                    dataPoster = data.getPoster();
                }
        }
        // Same mask, so every view is updated together, including with the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // The checkbox gets both its checked state and its label text from the data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.left, dataIsLeftChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.left, dataLeftBtn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            // The poster string goes to DrawableBindingAdapter.loadImage for the
            // ShapeableImageView.
            c.plus.plan.common.adapter.DrawableBindingAdapter.loadImage(this.mboundView2, dataPoster);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.right, dataRightBtn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
    flag mapping end*/
}
