/*
 * Gives typed access to the two required children of the activity_main layout, a GridView and a
 * ViewPager2, under a FrameLayout root. inflate inflates the layout unattached, optionally adds it
 * to a parent, and passes it to bind, which looks both views up by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import c.plus.plan.dresshome.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView bottom;

  @NonNull
  public final ViewPager2 pager;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull GridView bottom,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must supply the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      id = R.id.bottom;
      GridView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast without a check; a layout rooted in another view type raises
      // ClassCastException here.
      return new ActivityMainBinding((FrameLayout) rootView, bottom, pager);
    }
    // id still holds the failed lookup, so bottom is reported before pager when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
