/*
 * Wraps the inflated fragment_sticker_paint_size layout and holds its FrameLayout root and its
 * single IndicatorSeekBar child. Both inflate overloads end in bind, and callers may also call
 * bind on a view they already have. bind looks the child up by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

import com.warkiz.widget.IndicatorSeekBar;

/**
 * View binding for fragment_sticker_paint_size: one seek bar (is) for the brush size.
 */
public final class FragmentStickerPaintSizeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set only from a successful lookup in bind, so it is never null on a constructed instance.
     */
    @NonNull
    public final IndicatorSeekBar is;

    private FragmentStickerPaintSizeBinding(@NonNull FrameLayout rootView,
            @NonNull IndicatorSeekBar is) {
        this.rootView = rootView;
        this.is = is;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStickerPaintSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStickerPaintSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams; the view is added afterwards when asked to.
        View root = inflater.inflate(R.layout.fragment_sticker_paint_size, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStickerPaintSizeBinding bind(@NonNull View rootView) {
        // id holds the first id that has no view; the lookups run in field order.
        int id;
        missingId: {
            id = R.id.is;
            IndicatorSeekBar is = ViewBindings.findChildViewById(rootView, id);
            if (is == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentStickerPaintSizeBinding((FrameLayout) rootView, is);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
