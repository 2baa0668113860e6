/*
 * Plain view binding for the gender screen: it keeps the LinearLayout root plus the button, back
 * icon and list found inside it, with no data variables and no rebinding. inflate always inflates
 * activity_gender unattached, adds the root to the parent itself when asked, and then lets bind
 * look up each child by id and build the immutable holder. A missing child fails at once with a
 * NullPointerException that names the absent id.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

public final class ActivityGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  private ActivityGenderBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivBack = ivBack;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; attaching happens separately below, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump to the shared error path while id still
    // holds the id that was just tried.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the root of activity_gender to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityGenderBinding((LinearLayout) rootView, btn, ivBack, rv);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
