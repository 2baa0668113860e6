/*
 * Holds typed references to the views of the fragment_user_book layout. Its root is a
 * SmartRefreshLayout that wraps an included empty-state layout and a RecyclerView. Inflation
 * always finishes in bind, which checks the two children by id and then builds the binding.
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

public final class FragmentUserBookBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LoadingNoDataBinding empty;

  @NonNull
  public final RecyclerView rv;

  /**
   * Refers to the same view as rootView, because the refresh layout is the layout's root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentUserBookBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentUserBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only on request, so the returned binding's root
    // is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.fragment_user_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // If empty is absent, rv is never looked up, and the exception names empty.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The included layout gets its own binding, which the empty field exposes.
      LoadingNoDataBinding binding_empty = LoadingNoDataBinding.bind(empty);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is taken as srl instead of being searched for, since findChildViewById looks only
      // below the root.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentUserBookBinding((SmartRefreshLayout) rootView, binding_empty, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
