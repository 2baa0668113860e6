/*
 * Holds the three child views of the fragment_shop layout (a header image, a ViewPager2 and a
 * RecyclerView) under a FrameLayout root. inflate creates the layout and hands it to bind. bind
 * finds each view by id in that order and either returns a complete holder or throws, naming the
 * first id it could not find.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.dresshome.R;

public final class FragmentShopBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView header;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final RecyclerView rv;

    private FragmentShopBinding(@NonNull FrameLayout rootView, @NonNull ImageView header,
                                @NonNull ViewPager2 pager, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.header = header;
        this.pager = pager;
        this.rv = rv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new view detached, with no parent, for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here; a true attachToParent adds the view afterwards, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // id stays in scope after the labeled block, so the id of the failing lookup can be
        // reported.
        int id;
        missingId:
        {
            id = R.id.header;
            ImageView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast expects the layout root to be a FrameLayout; any other root type throws a
            // ClassCastException instead of the missing-view error.
            return new FragmentShopBinding((FrameLayout) rootView, header, pager, rv);
        }
        // Resolves the id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
