/*
 * Binds the two-button theme layout, a FrameLayout root with two ImageView children. bind looks up
 * btn_pick_call and then btn_reject_call. The first absent view stops the search and is named in a
 * NullPointerException, so the constructor only ever receives both views.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenFragmentTwoBtnThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPickCall;

  @NonNull
  public final ImageView btnRejectCall;

  private FancyCallerscreenFragmentTwoBtnThemeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPickCall, @NonNull ImageView btnRejectCall) {
    this.rootView = rootView;
    this.btnPickCall = btnPickCall;
    this.btnRejectCall = btnRejectCall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenFragmentTwoBtnThemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenFragmentTwoBtnThemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fancy_callerscreen_fragment_two_btn_theme, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenFragmentTwoBtnThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order matters only for the message: if both ids are absent, btn_pick_call is
      // the one named.
      id = R.id.btn_pick_call;
      ImageView btnPickCall = rootView.findViewById(id);
      if (btnPickCall == null) {
        break missingId;
      }

      id = R.id.btn_reject_call;
      ImageView btnRejectCall = rootView.findViewById(id);
      if (btnRejectCall == null) {
        break missingId;
      }

      return new FancyCallerscreenFragmentTwoBtnThemeBinding((FrameLayout) rootView, btnPickCall,
          btnRejectCall);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
