/*
 * Binds the crop_image_activity layout: inflate creates the tree, and bind finds the back, done
 * and rotate images, the CropImageView and the topbar container by id, keeping each in a final
 * field. The root RelativeLayout is kept for getRoot. If any lookup returns null, bind throws a
 * NullPointerException whose message carries the missing view's resource name.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;
import com.image_cropp.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The field is typed as com.image_cropp.CropImageView, so the layout must declare that class at
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageView rotate;

  @NonNull
  public final RelativeLayout topbar;

  private CropImageActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CropImageView cropImageView, @NonNull ImageView done, @NonNull ImageView rotate,
      @NonNull RelativeLayout topbar) {
    this.rootView = rootView;
    this.back = back;
    this.cropImageView = cropImageView;
    this.done = done;
    this.rotate = rotate;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed on as false, so root is the inflated RelativeLayout. addView
    // attaches it when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageView rotate = rootView.findViewById(id);
      if (rotate == null) {
        break missingId;
      }

      // topbar is looked up as a child here, unlike the bindings whose container field is the root
      // itself.
      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new CropImageActivityBinding((RelativeLayout) rootView, back, cropImageView, done,
          rotate, topbar);
    }
    // id is the one from the step that broke out; for example, it is R.id.done if back and
    // cropImageView were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
