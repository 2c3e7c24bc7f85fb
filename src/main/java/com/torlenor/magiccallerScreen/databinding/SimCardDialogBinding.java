/*
 * Exposes the views of the sim_card_dialog layout, rooted at a ConstraintLayout, as final fields.
 * inflate inflates detached, optionally adds the root to parent, and passes it to bind. bind
 * fetches ten children by id in declaration order, stopping at the first miss with a
 * NullPointerException that names the id. mainLl is not looked up at all, because it is the root
 * itself.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class SimCardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout fourLl;

  /**
   * Refers to the same view as rootView, set in bind from the root cast.
   */
  @NonNull
  public final ConstraintLayout mainLl;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final ImageView sim1;

  @NonNull
  public final ImageView sim2;

  @NonNull
  public final LinearLayout simOne;

  @NonNull
  public final LinearLayout simTwo;

  @NonNull
  public final LinearLayout threeLl;

  @NonNull
  public final LinearLayout twoLl;

  /**
   * Takes every view already resolved; bind is the only caller, so each argument has passed its
   * null check.
   */
  private SimCardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout fourLl, @NonNull ConstraintLayout mainLl, @NonNull ImageView select1,
      @NonNull ImageView select2, @NonNull ImageView sim1, @NonNull ImageView sim2,
      @NonNull LinearLayout simOne, @NonNull LinearLayout simTwo, @NonNull LinearLayout threeLl,
      @NonNull LinearLayout twoLl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fourLl = fourLl;
    this.mainLl = mainLl;
    this.select1 = select1;
    this.select2 = select2;
    this.sim1 = sim1;
    this.sim2 = sim2;
    this.simOne = simOne;
    this.simTwo = simTwo;
    this.threeLl = threeLl;
    this.twoLl = twoLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own ConstraintLayout;
    // parent.addView below then attaches it if asked, and requires parent to be non-null in that
    // case.
    View root = inflater.inflate(R.layout.sim_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimCardDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the child that was not
    // found.
    int id;
    // Every break exits here to the exception; a normal finish returns from inside the block.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.four_ll;
      LinearLayout fourLl = rootView.findViewById(id);
      if (fourLl == null) {
        break missingId;
      }

      // mainLl is the root view itself, so it needs no lookup and cannot be missing. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLl = (ConstraintLayout) rootView;

      // Lookups continue in order select1, select2, sim1, sim2, sim_one, sim_two, three_ll,
      // two_ll. If sim2 is absent, the views after it are never searched.
      id = R.id.select1;
      ImageView select1 = rootView.findViewById(id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      ImageView select2 = rootView.findViewById(id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.sim1;
      ImageView sim1 = rootView.findViewById(id);
      if (sim1 == null) {
        break missingId;
      }

      id = R.id.sim2;
      ImageView sim2 = rootView.findViewById(id);
      if (sim2 == null) {
        break missingId;
      }

      id = R.id.sim_one;
      LinearLayout simOne = rootView.findViewById(id);
      if (simOne == null) {
        break missingId;
      }

      id = R.id.sim_two;
      LinearLayout simTwo = rootView.findViewById(id);
      if (simTwo == null) {
        break missingId;
      }

      id = R.id.three_ll;
      LinearLayout threeLl = rootView.findViewById(id);
      if (threeLl == null) {
        break missingId;
      }

      id = R.id.two_ll;
      LinearLayout twoLl = rootView.findViewById(id);
      if (twoLl == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as mainLl.
      return new SimCardDialogBinding((ConstraintLayout) rootView, cancel, fourLl, mainLl, select1,
          select2, sim1, sim2, simOne, simTwo, threeLl, twoLl);
    }
    // For a missing sim2, id still equals R.id.sim2 here, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
