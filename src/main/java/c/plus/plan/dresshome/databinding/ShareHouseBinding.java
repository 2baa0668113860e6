/*
 * Holds the views of the share_house layout: a frame root with an avatar image and a poster image.
 * bind looks up each child by id in turn and builds the binding only when both are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

public final class ShareHouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView poster;

  private ShareHouseBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView poster) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.poster = poster;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here while attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.share_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareHouseBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out reports that one. Example: if avatar
    // is found and poster is absent, the message names R.id.poster.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ShareHouseBinding((FrameLayout) rootView, avatar, poster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
