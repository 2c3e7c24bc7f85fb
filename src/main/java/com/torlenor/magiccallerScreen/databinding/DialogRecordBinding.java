/*
 * Gives typed access to the eight required child views of the dialog_record layout. Either inflate
 * overload creates the tree and routes it through bind, which also works on a view inflated
 * elsewhere. bind looks up each child in a fixed order and throws at the first one that is absent.
 * Otherwise it builds a holder whose public final fields never change afterwards.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class DialogRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnsave;

  @NonNull
  public final RelativeLayout laymain;

  @NonNull
  public final LinearLayout recordlay;

  @NonNull
  public final TextView setmsg;

  @NonNull
  public final TextView settime;

  @NonNull
  public final LinearLayout timelay;

  @NonNull
  public final ImageView wave;

  @NonNull
  public final LinearLayout wavelay;

  private DialogRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnsave,
      @NonNull RelativeLayout laymain, @NonNull LinearLayout recordlay, @NonNull TextView setmsg,
      @NonNull TextView settime, @NonNull LinearLayout timelay, @NonNull ImageView wave,
      @NonNull LinearLayout wavelay) {
    this.rootView = rootView;
    this.btnsave = btnsave;
    this.laymain = laymain;
    this.recordlay = recordlay;
    this.setmsg = setmsg;
    this.settime = settime;
    this.timelay = timelay;
    this.wave = wave;
    this.wavelay = wavelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's own root, which bind requires;
    // with attachToParent true the root is then added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnsave;
      ImageView btnsave = rootView.findViewById(id);
      if (btnsave == null) {
        break missingId;
      }

      id = R.id.laymain;
      RelativeLayout laymain = rootView.findViewById(id);
      if (laymain == null) {
        break missingId;
      }

      id = R.id.recordlay;
      LinearLayout recordlay = rootView.findViewById(id);
      if (recordlay == null) {
        break missingId;
      }

      id = R.id.setmsg;
      TextView setmsg = rootView.findViewById(id);
      if (setmsg == null) {
        break missingId;
      }

      id = R.id.settime;
      TextView settime = rootView.findViewById(id);
      if (settime == null) {
        break missingId;
      }

      id = R.id.timelay;
      LinearLayout timelay = rootView.findViewById(id);
      if (timelay == null) {
        break missingId;
      }

      id = R.id.wave;
      ImageView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // Last lookup: control reaches the constructor call only when wavelay is also found.
      id = R.id.wavelay;
      LinearLayout wavelay = rootView.findViewById(id);
      if (wavelay == null) {
        break missingId;
      }

      return new DialogRecordBinding((LinearLayout) rootView, btnsave, laymain, recordlay, setmsg,
          settime, timelay, wave, wavelay);
    }
    // With btnsave and laymain present but recordlay absent, id is R.id.recordlay here and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
