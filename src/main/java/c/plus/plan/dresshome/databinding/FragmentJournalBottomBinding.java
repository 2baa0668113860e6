/*
 * Resolves the views of fragment_journal_bottom into final fields by id lookup, with no
 * observation or rebinding. inflate always inflates with attachToRoot false and adds the root
 * itself when asked to. It then hands the root to bind, which looks up the nine children in a
 * fixed order. The binding is constructed only if all nine are found. The root must be a
 * FrameLayout, because bind casts it to one.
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
import c.plus.plan.dresshome.ui.view.SizeView;

import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentJournalBottomBinding implements ViewBinding {
  /**
   * This is the inflated root itself, reachable only through getRoot().
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView closeAlpha;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final IndicatorSeekBar is;

  @NonNull
  public final FrameLayout llAlpha;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final SizeView sv;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private FragmentJournalBottomBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView closeAlpha, @NonNull FrameLayout flBottom, @NonNull IndicatorSeekBar is,
      @NonNull FrameLayout llAlpha, @NonNull ViewPager2 pager, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvSub, @NonNull SizeView sv) {
    this.rootView = rootView;
    this.close = close;
    this.closeAlpha = closeAlpha;
    this.flBottom = flBottom;
    this.is = is;
    this.llAlpha = llAlpha;
    this.pager = pager;
    this.rv = rv;
    this.rvSub = rvSub;
    this.sv = sv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJournalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout parameters from a container, and the caller
    // adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards still lets parent supply layout parameters
    // during inflation. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_journal_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The block ends in a return, so the code after it runs only after a break, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_alpha;
      ImageView closeAlpha = ViewBindings.findChildViewById(rootView, id);
      if (closeAlpha == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.is;
      IndicatorSeekBar is = ViewBindings.findChildViewById(rootView, id);
      if (is == null) {
        break missingId;
      }

      id = R.id.ll_alpha;
      FrameLayout llAlpha = ViewBindings.findChildViewById(rootView, id);
      if (llAlpha == null) {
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

      id = R.id.rv_sub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.sv;
      SizeView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a root of any other type fails with
      // ClassCastException.
      return new FragmentJournalBottomBinding((FrameLayout) rootView, close, closeAlpha, flBottom,
          is, llAlpha, pager, rv, rvSub, sv);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/name. For
    // example, it gives id/rv_sub when that lookup broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
