/*
 * Gives typed access to fragment_sticker_history: a FrameLayout root with the LinearLayout panel
 * layout and the RecyclerView rv. inflate inflates without attaching, adds the root to the parent
 * when asked and then binds. bind finds both views beneath the root or throws a
 * NullPointerException naming the resource of the first missing one.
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

import c.plus.plan.dresshome.R;

/**
 * View binding for fragment_sticker_history: a clickable panel (layout) with the grid of
 * recently used stickers (rv).
 */
public final class FragmentStickerHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView rv;

    private FragmentStickerHistoryBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layout,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.layout = layout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickerHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.fragment_sticker_history, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickerHistoryBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                // If layout is present but rv is not, id holds R.id.rv and the message names rv.
                break missingId;
            }

            // Both views were found. The root cast throws ClassCastException if the layout root is
            // not a FrameLayout.
            return new FragmentStickerHistoryBinding((FrameLayout) rootView, layout, rv);
        }
        // getResourceName throws Resources.NotFoundException if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
