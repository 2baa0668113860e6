/*
 * Holds typed references to the views of the fragment_sticker_text_family layout, whose root is a
 * FrameLayout. The views are an included empty-state layout, an IndicatorSeekBar with its
 * IndicatorStayLayout, a LinearLayout, a RecyclerView and a SmartRefreshLayout. Inflating without
 * a parent, or into a parent with optional attachment, always ends in bind. bind resolves every id
 * below the root and fails on the first that is absent.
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
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public final class FragmentStickerTextFamilyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed as the included layout's own binding, so its inner views are reached through this
   * object rather than through a plain View.
   */
  @NonNull
  public final LoadingNoDataBinding empty;

  @NonNull
  public final IndicatorSeekBar is;

  @NonNull
  public final IndicatorStayLayout isl;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentStickerTextFamilyBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingNoDataBinding empty, @NonNull IndicatorSeekBar is,
      @NonNull IndicatorStayLayout isl, @NonNull LinearLayout layout, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.empty = empty;
    this.is = is;
    this.isl = isl;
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
  public static FragmentStickerTextFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerTextFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here; the separate addView below does the attaching, so
    // inflate always returns the layout root.
    View root = inflater.inflate(R.layout.fragment_sticker_text_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerTextFamilyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Order of checks is empty, is, isl, layout, rv, srl. The first absent id stops the block, so
    // at most one missing view is ever reported.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found and before the remaining lookups, so
      // the nested binding is built even when a later lookup then fails.
      LoadingNoDataBinding binding_empty = LoadingNoDataBinding.bind(empty);

      id = R.id.is;
      IndicatorSeekBar is = ViewBindings.findChildViewById(rootView, id);
      if (is == null) {
        break missingId;
      }

      id = R.id.isl;
      IndicatorStayLayout isl = ViewBindings.findChildViewById(rootView, id);
      if (isl == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; a different root makes this cast throw.
      return new FragmentStickerTextFamilyBinding((FrameLayout) rootView, binding_empty, is, isl,
          layout, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full name in package:id/entry form, so a missing rv shows up with
    // entry rv in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
