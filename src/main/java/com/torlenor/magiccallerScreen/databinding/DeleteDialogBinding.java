/*
 * Holds typed references to the views of the delete_dialog layout, so callers need not look each
 * one up. Both inflate overloads build the view tree and hand its root to bind. bind finds the
 * five required children by id and throws if any is absent. Otherwise it wraps them, with the
 * root, in one instance whose fields are final, and getRoot returns that root.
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

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btmlay;

  @NonNull
  public final ImageView cancle;

  @NonNull
  public final RelativeLayout deletelay;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ImageView simpletxt;

  private DeleteDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btmlay,
      @NonNull ImageView cancle, @NonNull RelativeLayout deletelay, @NonNull ImageView done,
      @NonNull ImageView simpletxt) {
    this.rootView = rootView;
    this.btmlay = btmlay;
    this.cancle = cancle;
    this.deletelay = deletelay;
    this.done = done;
    this.simpletxt = simpletxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent; attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btmlay;
      LinearLayout btmlay = rootView.findViewById(id);
      if (btmlay == null) {
        break missingId;
      }

      id = R.id.cancle;
      ImageView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.deletelay;
      RelativeLayout deletelay = rootView.findViewById(id);
      if (deletelay == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.simpletxt;
      ImageView simpletxt = rootView.findViewById(id);
      if (simpletxt == null) {
        break missingId;
      }

      return new DeleteDialogBinding((RelativeLayout) rootView, btmlay, cancle, deletelay, done,
          simpletxt);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, a
    // missing cancle yields a message ending in id/cancle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
