/*
 * Gives typed access to fragment_blog_group: a FrameLayout root, a SmartRefreshLayout srl, the
 * RecyclerView rv and the included loading view, which is wrapped in its own LoadingNoDataBinding.
 * inflate inflates without attaching, adds the root on request and then binds. bind checks empty,
 * rv and srl in turn and throws a NullPointerException naming the resource of the first one that
 * is absent.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.common.databinding.LoadingNoDataBinding;
import c.plus.plan.dresshome.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_blog_group, also used by HouseMessageFragment: a FrameLayout holding
 * the refresh layout (srl, with rv inside) and the included _loading_no_data (empty).
 */
public final class FragmentBlogGroupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LoadingNoDataBinding empty;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentBlogGroupBinding(@NonNull FrameLayout rootView,
            @NonNull LoadingNoDataBinding empty,
            @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.empty = empty;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlogGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlogGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.fragment_blog_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlogGroupBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            // The included layout's root carries the id empty. Its own bind runs here, before rv
            // and srl are looked up.
            LoadingNoDataBinding binding_empty = LoadingNoDataBinding.bind(empty);

            id = R.id.rv;
            // findChildViewById searches beneath the root but not the root itself, so rv is found
            // even though it sits inside srl.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            return new FragmentBlogGroupBinding((FrameLayout) rootView, binding_empty, rv, srl);
        }
        // getResourceName gives the full package:type/entry name used in the message. It throws
        // Resources.NotFoundException if the id has no resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
