/*
 * Holds typed references to seven required views of the set-call-screen layout and its
 * ConstraintLayout root; the other holders here have RelativeLayout roots. inflate produces the
 * tree and delegates to bind. bind checks each ID and either returns the holder or throws for the
 * first one absent.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenActivitySetCallScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPickCall;

  @NonNull
  public final ImageView btnRejectCall;

  @NonNull
  public final ImageView btnSelectContact;

  @NonNull
  public final ImageView btnSetToAll;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout relativeCallscreen;

  @NonNull
  public final VideoView vv;

  /**
   * Stores the already-checked views; the constructor is private, so only bind creates instances.
   */
  private FancyCallerscreenActivitySetCallScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPickCall, @NonNull ImageView btnRejectCall,
      @NonNull ImageView btnSelectContact, @NonNull ImageView btnSetToAll, @NonNull ImageView iv,
      @NonNull RelativeLayout relativeCallscreen, @NonNull VideoView vv) {
    this.rootView = rootView;
    this.btnPickCall = btnPickCall;
    this.btnRejectCall = btnRejectCall;
    this.btnSelectContact = btnSelectContact;
    this.btnSetToAll = btnSetToAll;
    this.iv = iv;
    this.relativeCallscreen = relativeCallscreen;
    this.vv = vv;
  }

  /**
   * Returns the root typed as ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: there is no parent, so the caller must attach getRoot itself.
   */
  @NonNull
  public static FancyCallerscreenActivitySetCallScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivitySetCallScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root; addView below does the attaching
    // only when requested.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_set_call_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivitySetCallScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in a fixed order. The first null breaks out with id still set to that
    // lookup's ID, and the remaining lookups are skipped.
    missingId: {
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

      id = R.id.btn_select_contact;
      ImageView btnSelectContact = rootView.findViewById(id);
      if (btnSelectContact == null) {
        break missingId;
      }

      id = R.id.btn_set_to_all;
      ImageView btnSetToAll = rootView.findViewById(id);
      if (btnSetToAll == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.relative_callscreen;
      RelativeLayout relativeCallscreen = rootView.findViewById(id);
      if (relativeCallscreen == null) {
        break missingId;
      }

      id = R.id.vv;
      VideoView vv = rootView.findViewById(id);
      if (vv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a ConstraintLayout, even
      // though every child was found.
      return new FancyCallerscreenActivitySetCallScreenBinding((ConstraintLayout) rootView,
          btnPickCall, btnRejectCall, btnSelectContact, btnSetToAll, iv, relativeCallscreen, vv);
    }
    // With btn_set_to_all missing, id holds that ID, and getResourceName gives its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
