/*
 * Gives typed handles to the views of the activity_journal layout so an activity can reach them
 * without repeated lookups. The inflate overloads inflate the layout unattached, optionally add it
 * to a parent, and hand the result to bind. bind looks up every required child by id in a fixed
 * order and builds the object only once all of them are found. A missing view ends the lookup and
 * raises a NullPointerException naming that view's resource. The root must be a FrameLayout
 * because bind casts it to one.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.ui.view.PaletteView;
import c.plus.plan.dresshome.ui.view.StickerScrollView;
import c.plus.plan.sticker.StickerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once, so a binding reflects the view tree as it was when bind ran;
 * re-inflating the layout needs a new binding.
 */
public final class ActivityJournalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the top of the inflated tree, not one of the looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final TextView btn;

  @NonNull
  public final FrameLayout flLayer;

  @NonNull
  public final FrameLayout flLine;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flPageTool;

  @NonNull
  public final FrameLayout flPreview;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final FrameLayout flSticker;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackPaint;

  /**
   * Typed as ShapeableImageView, so the layout must use that widget for iv_bg or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPaintNext;

  @NonNull
  public final ImageView ivPaintPre;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPreviewBg;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llAddPage;

  @NonNull
  public final LinearLayout llPaintTool;

  @NonNull
  public final LinearLayout llRemovePage;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final PaletteView pv;

  @NonNull
  public final RadioButton rbBottom;

  @NonNull
  public final RadioButton rbDown;

  /**
   * Despite the rb prefix this is a CheckBox, as is rbGuide, while the other rb fields are
   * RadioButtons; code that treats them alike must go by the declared type.
   */
  @NonNull
  public final CheckBox rbGrid;

  @NonNull
  public final CheckBox rbGuide;

  @NonNull
  public final RadioButton rbTop;

  @NonNull
  public final RadioButton rbUp;

  /**
   * The field name matches the resource id scrollView directly, unlike the snake_case ids behind
   * most other fields.
   */
  @NonNull
  public final StickerScrollView scrollView;

  @NonNull
  public final StickerView sv;

  @NonNull
  public final RecyclerView tab;

  /**
   * Held only as a plain View, so callers get no widget-specific API from it.
   */
  @NonNull
  public final View vPreview;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private ActivityJournalBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottom,
      @NonNull TextView btn, @NonNull FrameLayout flLayer, @NonNull FrameLayout flLine,
      @NonNull FrameLayout flMore, @NonNull FrameLayout flPageTool, @NonNull FrameLayout flPreview,
      @NonNull FrameLayout flSave, @NonNull FrameLayout flSticker, @NonNull FrameLayout flTop,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackPaint, @NonNull ShapeableImageView ivBg,
      @NonNull ImageView ivLayer, @NonNull ImageView ivMore, @NonNull ImageView ivNext,
      @NonNull ImageView ivPaintNext, @NonNull ImageView ivPaintPre, @NonNull ImageView ivPre,
      @NonNull ImageView ivPreview, @NonNull ImageView ivPreviewBg, @NonNull ImageView ivSave,
      @NonNull LinearLayout llAddPage, @NonNull LinearLayout llPaintTool,
      @NonNull LinearLayout llRemovePage, @NonNull LinearLayout llScroll, @NonNull PaletteView pv,
      @NonNull RadioButton rbBottom, @NonNull RadioButton rbDown, @NonNull CheckBox rbGrid,
      @NonNull CheckBox rbGuide, @NonNull RadioButton rbTop, @NonNull RadioButton rbUp,
      @NonNull StickerScrollView scrollView, @NonNull StickerView sv, @NonNull RecyclerView tab,
      @NonNull View vPreview) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btn = btn;
    this.flLayer = flLayer;
    this.flLine = flLine;
    this.flMore = flMore;
    this.flPageTool = flPageTool;
    this.flPreview = flPreview;
    this.flSave = flSave;
    this.flSticker = flSticker;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.ivBackPaint = ivBackPaint;
    this.ivBg = ivBg;
    this.ivLayer = ivLayer;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivPaintNext = ivPaintNext;
    this.ivPaintPre = ivPaintPre;
    this.ivPre = ivPre;
    this.ivPreview = ivPreview;
    this.ivPreviewBg = ivPreviewBg;
    this.ivSave = ivSave;
    this.llAddPage = llAddPage;
    this.llPaintTool = llPaintTool;
    this.llRemovePage = llRemovePage;
    this.llScroll = llScroll;
    this.pv = pv;
    this.rbBottom = rbBottom;
    this.rbDown = rbDown;
    this.rbGrid = rbGrid;
    this.rbGuide = rbGuide;
    this.rbTop = rbTop;
    this.rbUp = rbUp;
    this.scrollView = scrollView;
    this.sv = sv;
    this.tab = tab;
    this.vPreview = vPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received; this is the view to pass to setContentView
    // or a parent, not any child.
    return rootView;
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent supplies layout params and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_journal, parent, false);
    // When attachToParent is true the parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view check runs for inflated trees and for
    // trees passed to bind directly.
    return bind(root);
  }

  /**
   * Lookups follow the field declaration order; if fl_line and iv_bg are both absent, only fl_line
   * is reported because the block is left at the first failure.
   */
  @NonNull
  public static ActivityJournalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      id = R.id.bottom;
      // findChildViewById returns null when no view below the root carries the id; its generic
      // result is cast to the local's type on assignment, so a wrong widget class throws
      // ClassCastException instead of reaching the null check.
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.fl_layer;
      FrameLayout flLayer = ViewBindings.findChildViewById(rootView, id);
      if (flLayer == null) {
        break missingId;
      }

      id = R.id.fl_line;
      FrameLayout flLine = ViewBindings.findChildViewById(rootView, id);
      if (flLine == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.fl_page_tool;
      FrameLayout flPageTool = ViewBindings.findChildViewById(rootView, id);
      if (flPageTool == null) {
        break missingId;
      }

      id = R.id.fl_preview;
      FrameLayout flPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPreview == null) {
        break missingId;
      }

      id = R.id.fl_save;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.fl_sticker;
      FrameLayout flSticker = ViewBindings.findChildViewById(rootView, id);
      if (flSticker == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_paint;
      ImageView ivBackPaint = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPaint == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_layer;
      ImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_paint_next;
      ImageView ivPaintNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintNext == null) {
        break missingId;
      }

      id = R.id.iv_paint_pre;
      ImageView ivPaintPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPaintPre == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_preview_bg;
      ImageView ivPreviewBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewBg == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ll_add_page;
      LinearLayout llAddPage = ViewBindings.findChildViewById(rootView, id);
      if (llAddPage == null) {
        break missingId;
      }

      id = R.id.ll_paint_tool;
      LinearLayout llPaintTool = ViewBindings.findChildViewById(rootView, id);
      if (llPaintTool == null) {
        break missingId;
      }

      id = R.id.ll_remove_page;
      LinearLayout llRemovePage = ViewBindings.findChildViewById(rootView, id);
      if (llRemovePage == null) {
        break missingId;
      }

      id = R.id.ll_scroll;
      LinearLayout llScroll = ViewBindings.findChildViewById(rootView, id);
      if (llScroll == null) {
        break missingId;
      }

      id = R.id.pv;
      PaletteView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.rb_bottom;
      RadioButton rbBottom = ViewBindings.findChildViewById(rootView, id);
      if (rbBottom == null) {
        break missingId;
      }

      id = R.id.rb_down;
      RadioButton rbDown = ViewBindings.findChildViewById(rootView, id);
      if (rbDown == null) {
        break missingId;
      }

      id = R.id.rb_grid;
      CheckBox rbGrid = ViewBindings.findChildViewById(rootView, id);
      if (rbGrid == null) {
        break missingId;
      }

      id = R.id.rb_guide;
      CheckBox rbGuide = ViewBindings.findChildViewById(rootView, id);
      if (rbGuide == null) {
        break missingId;
      }

      id = R.id.rb_top;
      RadioButton rbTop = ViewBindings.findChildViewById(rootView, id);
      if (rbTop == null) {
        break missingId;
      }

      id = R.id.rb_up;
      RadioButton rbUp = ViewBindings.findChildViewById(rootView, id);
      if (rbUp == null) {
        break missingId;
      }

      id = R.id.scrollView;
      StickerScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sv;
      StickerView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tab;
      RecyclerView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_preview;
      View vPreview = ViewBindings.findChildViewById(rootView, id);
      if (vPreview == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the unchecked cast of rootView means a layout
      // whose root is not a FrameLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityJournalBinding((FrameLayout) rootView, bottom, btn, flLayer, flLine,
          flMore, flPageTool, flPreview, flSave, flSticker, flTop, ivBack, ivBackPaint, ivBg,
          ivLayer, ivMore, ivNext, ivPaintNext, ivPaintPre, ivPre, ivPreview, ivPreviewBg, ivSave,
          llAddPage, llPaintTool, llRemovePage, llScroll, pv, rbBottom, rbDown, rbGrid, rbGuide,
          rbTop, rbUp, scrollView, sv, tab, vPreview);
    }
    // id still holds the value from the lookup that failed, so the message names that view, for
    // example a name of the form package:id/fl_line.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never yields a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
