/*
 * Exposes the bottom dialog layout's details container, close icon, left checkbox and right
 * button, along with a bindable BottomDialog.Data. setData is abstract; the concrete subclass
 * stores the value and schedules a rebind, and getData returns whatever was last stored. The
 * static factories pass the default component when none is given and route through inflateInternal
 * or bind with the bottom_dialog layout id.
 */
package c.plus.plan.dresshome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BottomDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDetails;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.CheckBox left;
    @NonNull
    public final android.widget.Button right;
    /**
     * Null until setData is called.
     */
    @Bindable
    protected c.plus.plan.dresshome.ui.view.BottomDialog.Data mData;
    /**
     * Receives the views from the concrete subclass's bindings array in this parameter order.
     */
    protected BottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clDetails
        , android.widget.ImageView ivClose
        , android.widget.CheckBox left
        , android.widget.Button right
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDetails = clDetails;
        this.ivClose = ivClose;
        this.left = left;
        this.right = right;
    }

    /**
     * Implementations must assign mData and request a rebind for the views to reflect the new
     * data.
     */
    public abstract void setData(@Nullable c.plus.plan.dresshome.ui.view.BottomDialog.Data Data);

    @Nullable
    public c.plus.plan.dresshome.ui.view.BottomDialog.Data getData() {
        return mData;
    }
    @NonNull
    public static BottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BottomDialogBinding>inflateInternal(inflater, c.plus.plan.dresshome.R.layout.bottom_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static BottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<BottomDialogBinding>inflateInternal(inflater, c.plus.plan.dresshome.R.layout.bottom_dialog, null, false, component);
    }
    @NonNull
    public static BottomDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having come from the bottom_dialog layout.
        return (BottomDialogBinding)bind(component, view, c.plus.plan.dresshome.R.layout.bottom_dialog);
    }
}
