/*
 * Binds the activity_permission layout, whose root is a LinearLayout, to typed fields. Most fields
 * are image views, and several are RelativeLayouts grouped by numbered ids. Callers get an
 * instance from inflate, which inflates the layout and then calls bind, or from bind on an
 * existing tree. bind looks up each required view in a fixed order and stops at the first absent
 * one with a NullPointerException. If all are present, it hands them to the private constructor in
 * the same order.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor; bind ensures none is null.
   */
  @NonNull
  public final ImageView btnPermission;

  @NonNull
  public final ImageView perAnsCall;

  @NonNull
  public final RelativeLayout perBg1;

  @NonNull
  public final RelativeLayout perBg2;

  @NonNull
  public final RelativeLayout perBg3;

  @NonNull
  public final RelativeLayout perBg4;

  @NonNull
  public final RelativeLayout perBg6;

  @NonNull
  public final RelativeLayout perBg7;

  @NonNull
  public final ImageView perCalls;

  @NonNull
  public final ImageView perContact;

  @NonNull
  public final ImageView perImg1;

  @NonNull
  public final ImageView perImg2;

  @NonNull
  public final ImageView perImg3;

  @NonNull
  public final ImageView perImg4;

  @NonNull
  public final ImageView perImg6;

  @NonNull
  public final ImageView perImg7;

  @NonNull
  public final LinearLayout perLl;

  @NonNull
  public final ImageView perMicrophone;

  @NonNull
  public final ImageView perStorage;

  @NonNull
  public final ImageView permissionDefaultApp;

  /**
   * Twenty view arguments follow the root, most of them ImageView or RelativeLayout. Their order
   * must match the call in bind exactly: swapping two arguments of the same type compiles but
   * binds views to the wrong fields.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPermission,
      @NonNull ImageView perAnsCall, @NonNull RelativeLayout perBg1,
      @NonNull RelativeLayout perBg2, @NonNull RelativeLayout perBg3,
      @NonNull RelativeLayout perBg4, @NonNull RelativeLayout perBg6,
      @NonNull RelativeLayout perBg7, @NonNull ImageView perCalls,
      @NonNull ImageView perContact, @NonNull ImageView perImg1, @NonNull ImageView perImg2,
      @NonNull ImageView perImg3, @NonNull ImageView perImg4, @NonNull ImageView perImg6,
      @NonNull ImageView perImg7, @NonNull LinearLayout perLl, @NonNull ImageView perMicrophone,
      @NonNull ImageView perStorage, @NonNull ImageView permissionDefaultApp) {
    this.rootView = rootView;
    this.btnPermission = btnPermission;
    this.perAnsCall = perAnsCall;
    this.perBg1 = perBg1;
    this.perBg2 = perBg2;
    this.perBg3 = perBg3;
    this.perBg4 = perBg4;
    this.perBg6 = perBg6;
    this.perBg7 = perBg7;
    this.perCalls = perCalls;
    this.perContact = perContact;
    this.perImg1 = perImg1;
    this.perImg2 = perImg2;
    this.perImg3 = perImg3;
    this.perImg4 = perImg4;
    this.perImg6 = perImg6;
    this.perImg7 = perImg7;
    this.perLl = perLl;
    this.perMicrophone = perMicrophone;
    this.perStorage = perStorage;
    this.permissionDefaultApp = permissionDefaultApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller decides where the returned root is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is wanted. This is because inflate with true
    // returns the parent rather than the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent reaches addView on null; callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call. Every lookup
    // assigns id first, so after a break id is the id of the view that was not found.
    missingId: {
      id = R.id.btnPermission;
      // findViewById returns null if no view in the tree has this id. A view of another class
      // under the id throws ClassCastException at the assignment instead of reaching the null
      // check.
      ImageView btnPermission = rootView.findViewById(id);
      if (btnPermission == null) {
        break missingId;
      }

      id = R.id.per_ans_call;
      ImageView perAnsCall = rootView.findViewById(id);
      if (perAnsCall == null) {
        break missingId;
      }

      id = R.id.per_bg_1;
      RelativeLayout perBg1 = rootView.findViewById(id);
      if (perBg1 == null) {
        break missingId;
      }

      id = R.id.per_bg_2;
      RelativeLayout perBg2 = rootView.findViewById(id);
      if (perBg2 == null) {
        break missingId;
      }

      id = R.id.per_bg_3;
      RelativeLayout perBg3 = rootView.findViewById(id);
      if (perBg3 == null) {
        break missingId;
      }

      id = R.id.per_bg_4;
      RelativeLayout perBg4 = rootView.findViewById(id);
      if (perBg4 == null) {
        break missingId;
      }

      id = R.id.per_bg_6;
      RelativeLayout perBg6 = rootView.findViewById(id);
      if (perBg6 == null) {
        break missingId;
      }

      id = R.id.per_bg_7;
      RelativeLayout perBg7 = rootView.findViewById(id);
      if (perBg7 == null) {
        break missingId;
      }

      id = R.id.per_calls;
      ImageView perCalls = rootView.findViewById(id);
      if (perCalls == null) {
        break missingId;
      }

      id = R.id.per_contact;
      ImageView perContact = rootView.findViewById(id);
      if (perContact == null) {
        break missingId;
      }

      id = R.id.per_img_1;
      ImageView perImg1 = rootView.findViewById(id);
      if (perImg1 == null) {
        break missingId;
      }

      id = R.id.per_img_2;
      ImageView perImg2 = rootView.findViewById(id);
      if (perImg2 == null) {
        break missingId;
      }

      id = R.id.per_img_3;
      ImageView perImg3 = rootView.findViewById(id);
      if (perImg3 == null) {
        break missingId;
      }

      id = R.id.per_img_4;
      ImageView perImg4 = rootView.findViewById(id);
      if (perImg4 == null) {
        break missingId;
      }

      id = R.id.per_img_6;
      ImageView perImg6 = rootView.findViewById(id);
      if (perImg6 == null) {
        break missingId;
      }

      id = R.id.per_img_7;
      ImageView perImg7 = rootView.findViewById(id);
      if (perImg7 == null) {
        break missingId;
      }

      id = R.id.per_ll;
      LinearLayout perLl = rootView.findViewById(id);
      if (perLl == null) {
        break missingId;
      }

      id = R.id.per_microphone;
      ImageView perMicrophone = rootView.findViewById(id);
      if (perMicrophone == null) {
        break missingId;
      }

      id = R.id.per_storage;
      ImageView perStorage = rootView.findViewById(id);
      if (perStorage == null) {
        break missingId;
      }

      id = R.id.permission_default_app;
      ImageView permissionDefaultApp = rootView.findViewById(id);
      if (permissionDefaultApp == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here, after every lookup has succeeded.
      return new ActivityPermissionBinding((LinearLayout) rootView, btnPermission, perAnsCall,
          perBg1, perBg2, perBg3, perBg4, perBg6, perBg7, perCalls, perContact, perImg1, perImg2,
          perImg3, perImg4, perImg6, perImg7, perLl, perMicrophone, perStorage, permissionDefaultApp);
    }
    // Builds the message from the full resource name. Example: if per_img_3 is missing, the first
    // twelve lookups pass, id holds R.id.per_img_3, and the message ends in ":id/per_img_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
