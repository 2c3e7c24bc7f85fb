/*
 * Wraps the calls_row_lyt layout: bind looks up each required child by id once and keeps it in a
 * final field, and both inflate methods build the view tree and then pass its root to bind.
 * Callers read the caller name, number, state text and the two images through these fields instead
 * of calling findViewById again, and getRoot returns the row's top view. If the layout lacks any
 * looked-up id, bind fails at once with a NullPointerException naming that id, rather than failing
 * later when the view is used.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class CallsRowLytBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callerName;

  @NonNull
  public final TextView callerNumber;

  @NonNull
  public final TextView callingState;

  @NonNull
  public final ConstraintLayout callsRowParentLyt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView showCallInConference;

  private CallsRowLytBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callerName,
      @NonNull TextView callerNumber, @NonNull TextView callingState,
      @NonNull ConstraintLayout callsRowParentLyt, @NonNull ImageView imageView,
      @NonNull ImageView showCallInConference) {
    this.rootView = rootView;
    this.callerName = callerName;
    this.callerNumber = callerNumber;
    this.callingState = callingState;
    this.callsRowParentLyt = callsRowParentLyt;
    this.imageView = imageView;
    this.showCallInConference = showCallInConference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallsRowLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallsRowLytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when attaching, so inflate returns the
    // row itself and not the parent. parent still supplies layout parameters, and addView below
    // does the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.calls_row_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallsRowLytBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.caller_name;
      TextView callerName = rootView.findViewById(id);
      if (callerName == null) {
        break missingId;
      }

      id = R.id.caller_number;
      TextView callerNumber = rootView.findViewById(id);
      if (callerNumber == null) {
        break missingId;
      }

      id = R.id.calling_state;
      TextView callingState = rootView.findViewById(id);
      if (callingState == null) {
        break missingId;
      }

      // No lookup is needed here: callsRowParentLyt is the root view itself, so this field and
      // getRoot return the same object. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout callsRowParentLyt = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.show_call_in_conference;
      ImageView showCallInConference = rootView.findViewById(id);
      if (showCallInConference == null) {
        break missingId;
      }

      return new CallsRowLytBinding((ConstraintLayout) rootView, callerName, callerNumber,
          callingState, callsRowParentLyt, imageView, showCallInConference);
    }
    // id still holds the last id tried, so the message names the absent view; for example, it
    // names R.id.imageView if the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
