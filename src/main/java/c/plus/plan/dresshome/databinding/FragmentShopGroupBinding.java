/*
 * Holds the views of the fragment_shop_group layout, whose root is a SmartRefreshLayout containing
 * a RecyclerView and an included empty-state layout. bind finds the included view by id and wraps
 * it in its own LoadingNoDataBinding, then finds the list, throwing on the first id that is
 * missing. The public srl field and the private root refer to the same object.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.common.databinding.LoadingNoDataBinding;
import c.plus.plan.dresshome.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopGroupBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * A nested holder for the included layout rather than a plain view, so callers reach its
     * children through it.
     */
    @NonNull
    public final LoadingNoDataBinding empty;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentShopGroupBinding(@NonNull SmartRefreshLayout rootView, @NonNull LoadingNoDataBinding empty,
                                     @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.empty = empty;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs inflation; attaching, when requested, happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_shop_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            // The included view is bound before rv is looked up, so its binding is built even when
            // rv turns out to be absent and this method then throws.
            LoadingNoDataBinding binding_empty = LoadingNoDataBinding.bind(empty);

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // the root layout itself is the refresh layout
            SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

            // The root is passed twice, so getRoot and the public srl field return the same
            // reference.
            return new FragmentShopGroupBinding((SmartRefreshLayout) rootView, binding_empty, rv, srl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
