/*
 * Binds the cc_lyt layout, whose root RelativeLayout holds a close image, a RecyclerView and a
 * text view. Both inflate methods end in bind, which finds those three children by id and reuses
 * the root as ccdParentLyt. If any of the three is missing, bind fails with a NullPointerException
 * naming the first id it could not find.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class CcLytBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ccdClose;

  @NonNull
  public final RelativeLayout ccdParentLyt;

  @NonNull
  public final RecyclerView ccdRv;

  @NonNull
  public final TextView ccdTxt;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked.
   */
  private CcLytBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ccdClose,
      @NonNull RelativeLayout ccdParentLyt, @NonNull RecyclerView ccdRv,
      @NonNull TextView ccdTxt) {
    this.rootView = rootView;
    this.ccdClose = ccdClose;
    this.ccdParentLyt = ccdParentLyt;
    this.ccdRv = ccdRv;
    this.ccdTxt = ccdTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcLytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CcLytBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is left to addView, so root stays the
    // inflated RelativeLayout that is passed to bind.
    View root = inflater.inflate(R.layout.cc_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CcLytBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.ccd_close;
      ImageView ccdClose = rootView.findViewById(id);
      if (ccdClose == null) {
        break missingId;
      }

      // ccdParentLyt is the root itself. The cast throws ClassCastException if the layout's top
      // view is another type.
      RelativeLayout ccdParentLyt = (RelativeLayout) rootView;

      id = R.id.ccd_rv;
      RecyclerView ccdRv = rootView.findViewById(id);
      if (ccdRv == null) {
        break missingId;
      }

      id = R.id.ccd_txt;
      TextView ccdTxt = rootView.findViewById(id);
      if (ccdTxt == null) {
        break missingId;
      }

      return new CcLytBinding((RelativeLayout) rootView, ccdClose, ccdParentLyt, ccdRv, ccdTxt);
    }
    // This line is reached only through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
