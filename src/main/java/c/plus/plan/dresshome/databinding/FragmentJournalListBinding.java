/*
 * Binds the fragment_journal_list layout, whose root is a SmartRefreshLayout holding an included
 * empty-state layout and a RecyclerView. inflate adds the root to the parent itself when asked,
 * then hands it to bind. bind finds the include and the list by id and fails on the first one
 * missing.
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

public final class FragmentJournalListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LoadingNoDataBinding empty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentJournalListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only lends layout parameters. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_journal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The include's root view is wrapped in its own binding class, and that binding, not the raw
      // view, is stored as empty.
      LoadingNoDataBinding binding_empty = LoadingNoDataBinding.bind(empty);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is the root view itself, so srl and getRoot() return the same object. The cast fails
      // if the layout's root is of another type.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentJournalListBinding((SmartRefreshLayout) rootView, binding_empty, rv, srl);
    }
    // id still names the lookup that broke the block; empty is checked before rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
