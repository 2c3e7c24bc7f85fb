/*
 * Gives typed access to the set_ringtone_dialog layout: a RelativeLayout root holding
 * defaultRingtone, mainlay and oneContact. Both inflate forms route through bind, which finds each
 * child by id and throws at the first one missing. The instance is only a holder whose fields are
 * fixed at construction.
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

public final class SetRingtoneDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView defaultRingtone;

  @NonNull
  public final LinearLayout mainlay;

  @NonNull
  public final ImageView oneContact;

  private SetRingtoneDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView defaultRingtone, @NonNull LinearLayout mainlay,
      @NonNull ImageView oneContact) {
    this.rootView = rootView;
    this.defaultRingtone = defaultRingtone;
    this.mainlay = mainlay;
    this.oneContact = oneContact;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() wherever the dialog content
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetRingtoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the manual addView below keeps root
    // pointing at the inflated view, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.set_ringtone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetRingtoneDialogBinding bind(@NonNull View rootView) {
    // Records the id being searched so the error path can name it.
    int id;
    // A break from this labelled block jumps past the return to the exception below.
    missingId: {
      id = R.id.default_ringtone;
      ImageView defaultRingtone = rootView.findViewById(id);
      if (defaultRingtone == null) {
        break missingId;
      }

      id = R.id.mainlay;
      LinearLayout mainlay = rootView.findViewById(id);
      if (mainlay == null) {
        break missingId;
      }

      id = R.id.one_contact;
      ImageView oneContact = rootView.findViewById(id);
      if (oneContact == null) {
        break missingId;
      }

      // Only reached once all three lookups succeeded, so no field of the binding is null.
      return new SetRingtoneDialogBinding((RelativeLayout) rootView, defaultRingtone, mainlay,
          oneContact);
    }
    // Lookups run in the order default_ringtone, mainlay, one_contact. With only one_contact
    // absent, the message names one_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
