/*
 * Binds the dialer row layout, whose root container doubles as the dialerbg field and holds a
 * single image child. bind casts the root, looks up dialerimg, and throws a NullPointerException
 * naming that id if it is absent.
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

public final class FancyCallerscreenDialerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialerbg;

  @NonNull
  public final ImageView dialerimg;

  private FancyCallerscreenDialerRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialerbg, @NonNull ImageView dialerimg) {
    this.rootView = rootView;
    this.dialerbg = dialerbg;
    this.dialerimg = dialerimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenDialerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenDialerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fancy_callerscreen_dialer_row, parent, false);
    // A non-null parent is required when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenDialerRowBinding bind(@NonNull View rootView) {
    // Only one lookup can fail, so on an early exit id always equals R.id.dialerimg; the cast
    // before it assigns no id.
    int id;
    missingId: {
      RelativeLayout dialerbg = (RelativeLayout) rootView;

      id = R.id.dialerimg;
      ImageView dialerimg = rootView.findViewById(id);
      if (dialerimg == null) {
        break missingId;
      }

      // rootView and dialerbg both point to the same RelativeLayout.
      return new FancyCallerscreenDialerRowBinding((RelativeLayout) rootView, dialerbg, dialerimg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
