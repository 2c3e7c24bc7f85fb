/*
 * Binds the one-button theme layout, a FrameLayout root holding a single ImageButton. Inflation
 * hands the root to bind, which looks up btn_call. bind then either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenFragmentOneButtonThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnCall;

  private FancyCallerscreenFragmentOneButtonThemeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnCall) {
    this.rootView = rootView;
    this.btnCall = btnCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenFragmentOneButtonThemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenFragmentOneButtonThemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added below only on request, so the
    // returned root is the FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.fancy_callerscreen_fragment_one_button_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenFragmentOneButtonThemeBinding bind(@NonNull View rootView) {
    // id is set before the only lookup, so a failed lookup always reports btn_call.
    int id;
    missingId: {
      id = R.id.btn_call;
      ImageButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FancyCallerscreenFragmentOneButtonThemeBinding((FrameLayout) rootView, btnCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
