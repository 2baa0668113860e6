/*
 * Abstract data-binding class for the activity_journal_draft layout: it holds typed references to
 * the layout's views plus a bindable Journal, while a generated subclass does the binding work.
 * Every inflate and bind overload ends in a ViewDataBinding helper that takes this layout's id,
 * and the library then creates the concrete subclass for it. The overloads without a component
 * argument pass the default component from DataBindingUtil.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.common.databinding.LoadingNoDataBinding;
import c.plus.plan.dresshome.R;
import c.plus.plan.dresshome.entity.Journal;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("deprecation")
public abstract class ActivityJournalDraftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetails;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button edit;

  /**
   * A binding for an included layout rather than a view; the generated subclass passes null here
   * when the slot for the include holds no view.
   */
  @NonNull
  public final LoadingNoDataBinding empty;

  @NonNull
  public final FrameLayout flDetails;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Written by setJournal in the subclass and read back by getJournal; the subclass reads it on
   * each binding pass.
   */
  @Bindable
  protected Journal mJournal;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * zero.
   */
  protected ActivityJournalDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetails, Button delete, Button edit, LoadingNoDataBinding empty,
      FrameLayout flDetails, ImageView ivBack, ImageView ivClose, RecyclerView rv,
      SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetails = clDetails;
    this.delete = delete;
    this.edit = edit;
    this.empty = empty;
    this.flDetails = flDetails;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.rv = rv;
    this.srl = srl;
  }

  /**
   * The implementation stores the journal and requests a rebind, so the views change on the next
   * binding pass, not at once.
   */
  public abstract void setJournal(@Nullable Journal journal);

  @Nullable
  public Journal getJournal() {
    return mJournal;
  }

  @NonNull
  public static ActivityJournalDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point that only supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityJournalDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the class it maps to R.layout.activity_journal_draft, which is why the
    // result can be typed as this class.
    return ViewDataBinding.<ActivityJournalDraftBinding>inflateInternal(inflater, R.layout.activity_journal_draft, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJournalDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityJournalDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJournalDraftBinding>inflateInternal(inflater, R.layout.activity_journal_draft, null, false, component);
  }

  @NonNull
  public static ActivityJournalDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityJournalDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library's bind with this layout's id; the object it returns is the
    // generated subclass, hence the cast.
    return (ActivityJournalDraftBinding)bind(component, view, R.layout.activity_journal_draft);
  }
}
