/*
 * Gives typed access to fragment_sticker_bg under a FrameLayout root: the LinearLayout panel
 * layout, the SmartRefreshLayout srl, its RecyclerView rv and the included loading view, which is
 * wrapped in a LoadingNoDataBinding. inflate inflates without attaching, adds the root to the
 * parent only on request and then binds. bind looks up empty, layout, rv and srl in turn and
 * builds the binding only when all four exist. Otherwise it throws a NullPointerException with the
 * first missing resource name.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.common.databinding.LoadingNoDataBinding;
import c.plus.plan.dresshome.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for fragment_sticker_bg: a clickable panel (layout) holding the refresh layout
 * (srl, with rv inside) and the included _loading_no_data (empty).
 */
public final class FragmentStickerBgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LoadingNoDataBinding empty;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentStickerBgBinding(@NonNull FrameLayout rootView,
            @NonNull LoadingNoDataBinding empty,
            @NonNull LinearLayout layout,
            @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.empty = empty;
        this.layout = layout;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickerBgBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent, so it gets no container LayoutParams and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickerBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.fragment_sticker_bg, parent, false);
        if (attachToParent) {
            // This throws if parent is null, so callers asking to attach must supply one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickerBgBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            id = R.id.empty;
            View empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }
            // The include is bound before layout, rv and srl are looked up.
            LoadingNoDataBinding binding_empty = LoadingNoDataBinding.bind(empty);

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rv;
            // The search covers every descendant of the root but not the root itself, so nesting
            // inside srl or layout does not matter.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            return new FragmentStickerBgBinding((FrameLayout) rootView,
                    binding_empty,
                    layout,
                    rv,
                    srl);
        }
        // getResourceName throws Resources.NotFoundException for an id with no resource. Otherwise
        // the message carries the full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
