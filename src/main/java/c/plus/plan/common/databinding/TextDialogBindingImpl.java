/*
 * Maps the tagged views of text_dialog into five slots, then copies the title, content and button
 * texts from the TextDialogVO into them on each binding pass. setData or invalidateAll sets a bit
 * in mDirtyFlags and requests a rebind; executeBindings takes and clears the flags under the
 * object's lock, and if either bit is set it writes all four strings. A null data object sets
 * every text to null and hides the content line.
 */
package c.plus.plan.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import c.plus.plan.common.ui.view.TextDialogVO;

/**
 * Shows the dialog's title, content and button texts.
 * Layout text_dialog: root LinearLayout (tag layout/text_dialog_0, background bg_text_dialog):
 * TextView binding_1 (title), TextView binding_2 (content), then Button @id/left_btn (tag
 * binding_3, bg_left_btn) and Button @id/right_btn (tag binding_4, bg_right_btn).
 */
public class TextDialogBindingImpl extends TextDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because every view, the buttons included, is found by its binding tag, so
        // no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public TextDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views indexed by the number in each tag: 0 the root, 1
        // the title, 2 the content, 3 and 4 the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TextDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.leftBtn.setTag(null);
        this.rightBtn.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on the same view returns
        // this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the whole-rebind bit; it passes the 0x3 test in executeBindings just as the
            // bit from setData does.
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
        // 9 is the id this binding uses for data, the same one setData reports through
        // notifyPropertyChanged; any other id is rejected with false.
        if (9 == variableId) {
            setData((TextDialogVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TextDialogVO data) {
        this.mData = data;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setData arriving during a pass sets
            // a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextDialogVO data = mData;
        String dataTitle = null;
        String dataContent = null;
        String dataLeft = null;
        String dataRight = null;
        // Example: after setData alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so all four texts
        // are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataTitle = data.getTitle();
                dataContent = data.getContent();
                dataLeft = data.getLeftBtn();
                dataRight = data.getRightBtn();
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataContent);
            // The content line is gone when there is no content, as in every current caller.
            this.mboundView2.setVisibility(TextUtils.isEmpty(dataContent) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.leftBtn, dataLeft);
            TextViewBindingAdapter.setText(this.rightBtn, dataRight);
        }
    }

    // dirty flags: 0x1 data, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
