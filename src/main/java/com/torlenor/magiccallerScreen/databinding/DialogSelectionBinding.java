/*
 * Wraps the dialog_selection layout in a typed holder. inflate produces the view tree and passes
 * its root to bind. bind resolves btntext, btnvoice, dialogtxt and laymain by id in that order and
 * raises a NullPointerException naming the first absent id. Otherwise it keeps them, with the
 * root, in final fields.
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

public final class DialogSelectionBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled from the view given to bind after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btntext;

  @NonNull
  public final ImageView btnvoice;

  @NonNull
  public final ImageView dialogtxt;

  @NonNull
  public final RelativeLayout laymain;

  private DialogSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btntext,
      @NonNull ImageView btnvoice, @NonNull ImageView dialogtxt, @NonNull RelativeLayout laymain) {
    this.rootView = rootView;
    this.btntext = btntext;
    this.btnvoice = btnvoice;
    this.dialogtxt = dialogtxt;
    this.laymain = laymain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false yields the layout root itself, not the parent; attaching
    // happens by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btntext;
      ImageView btntext = rootView.findViewById(id);
      if (btntext == null) {
        break missingId;
      }

      id = R.id.btnvoice;
      ImageView btnvoice = rootView.findViewById(id);
      if (btnvoice == null) {
        break missingId;
      }

      id = R.id.dialogtxt;
      ImageView dialogtxt = rootView.findViewById(id);
      if (dialogtxt == null) {
        break missingId;
      }

      id = R.id.laymain;
      RelativeLayout laymain = rootView.findViewById(id);
      if (laymain == null) {
        break missingId;
      }

      return new DialogSelectionBinding((LinearLayout) rootView, btntext, btnvoice, dialogtxt,
          laymain);
    }
    // Only reached through a break; if both btntext and btnvoice were missing, id is still
    // R.id.btntext because the first failure stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
