/*
 * Binds the activity_connect_vpn layout into final fields: a RelativeLayout root, one
 * ConstraintLayout and three ImageViews. Callers can then use the views without their own lookups.
 * Either inflate overload builds the view tree and passes it to bind, which finds each child by id
 * and only then calls the private constructor. A missing child stops construction with a
 * NullPointerException that names its id.
 */
package com.bradaza.hydraclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradaza.hydraclient.R;

public final class ActivityConnectVpnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout protectHolder;

  @NonNull
  public final ImageView protectNow;

  @NonNull
  public final ImageView skipNow;

  @NonNull
  public final ImageView textImage;

  private ActivityConnectVpnBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout protectHolder, @NonNull ImageView protectNow,
      @NonNull ImageView skipNow, @NonNull ImageView textImage) {
    this.rootView = rootView;
    this.protectHolder = protectHolder;
    this.protectNow = protectNow;
    this.skipNow = skipNow;
    this.textImage = textImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectVpnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters and the
    // addView below does the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connect_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectVpnBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the failed lookup. It skips the return and
    // falls through to the throw.
    missingId: {
      id = R.id.protect_holder;
      ConstraintLayout protectHolder = rootView.findViewById(id);
      if (protectHolder == null) {
        break missingId;
      }

      id = R.id.protect_now;
      ImageView protectNow = rootView.findViewById(id);
      if (protectNow == null) {
        break missingId;
      }

      id = R.id.skip_now;
      ImageView skipNow = rootView.findViewById(id);
      if (skipNow == null) {
        break missingId;
      }

      id = R.id.text_image;
      ImageView textImage = rootView.findViewById(id);
      if (textImage == null) {
        break missingId;
      }

      // If the bound root is not a RelativeLayout, this cast throws a ClassCastException.
      return new ActivityConnectVpnBinding((RelativeLayout) rootView, protectHolder, protectNow,
          skipNow, textImage);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
