/*
 * Gives the background cut screen plain references to its button, crop view and back arrow, found
 * once by id with no variables or rebinding. Both inflate overloads end in bind. bind checks the
 * three ids in turn and either builds the instance around the root FrameLayout or throws naming
 * the first id it could not find.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.crop.CropIwaView;
import c.plus.plan.dresshome.R;

public final class ActivityBackgroundCutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final CropIwaView cropView;

  @NonNull
  public final ImageView ivBack;

  private ActivityBackgroundCutBinding(@NonNull FrameLayout rootView, @NonNull TextView btn,
      @NonNull CropIwaView cropView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btn = btn;
    this.cropView = cropView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the inflated root as the returned view; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_background_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundCutBinding bind(@NonNull View rootView) {
    // id holds the view that was last looked up, for the error message
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view it missed,
    // and success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropIwaView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityBackgroundCutBinding((FrameLayout) rootView, btn, cropView, ivBack);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
