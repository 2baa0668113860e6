/*
 * Holds the views of the ps_item_grid_camera layout: a square root layout and its camera label.
 * inflate builds the layout and passes the root to bind. bind looks up the label by id and fails
 * fast with a NullPointerException naming that id if it is absent.
 */
package c.plus.plan.dresshome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import c.plus.plan.dresshome.R;

import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class PsItemGridCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView tvCamera;

  private PsItemGridCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull MediumBoldTextView tvCamera) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsItemGridCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsItemGridCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters, and
    // the view is added separately below. parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ps_item_grid_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsItemGridCameraBinding bind(@NonNull View rootView) {
    MediumBoldTextView tvCamera;
    // The search covers the root's descendants by id, so the label may sit at any depth below the
    // root.
    tvCamera = ViewBindings.findChildViewById(rootView, R.id.tvCamera);
    if (tvCamera == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvCamera);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a SquareRelativeLayout, or this cast throws ClassCastException.
    return new PsItemGridCameraBinding((SquareRelativeLayout) rootView, tvCamera);
  }
}
