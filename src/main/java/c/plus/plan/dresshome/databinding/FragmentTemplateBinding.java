/*
 * Holds typed references to the views of the fragment_template layout, whose root is itself a
 * SmartRefreshLayout. The layout contains an included empty-state layout and a RecyclerView. The
 * inflate overloads feed bind, which finds those two children by id, wraps the included one in
 * LoadingNoDataBinding, and reuses the root as the refresh layout.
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

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LoadingNoDataBinding empty;

  @NonNull
  public final RecyclerView rv;

  /**
   * Always the same object as rootView, so getRoot and srl refer to one view.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentTemplateBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LoadingNoDataBinding empty, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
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
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Only empty and rv are searched for, in that order; the refresh layout cannot be missing
    // because it is the root.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      LoadingNoDataBinding binding_empty = LoadingNoDataBinding.bind(empty);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Not found by id: ViewBindings.findChildViewById searches only among the root's children
      // and never matches the root itself. The root is therefore cast directly, and a root that is
      // not a SmartRefreshLayout throws ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentTemplateBinding((SmartRefreshLayout) rootView, binding_empty, rv, srl);
    }
    // Reached only after a break, and the message names whichever of empty or rv was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
