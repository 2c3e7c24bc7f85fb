/*
 * Binds the contact_list layout: inflate builds the view tree, and bind looks up the con and
 * ringtoneSetNot images, the listText text and the listLinearLayout container by id, storing each
 * in a final field. Unlike the container fields of the other bindings here, listLinearLayout is
 * found by lookup, so it may be the root or a child with that id. A failed lookup ends bind with a
 * NullPointerException naming the missing id.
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
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ContactListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView con;

  @NonNull
  public final RelativeLayout listLinearLayout;

  @NonNull
  public final TextView listText;

  @NonNull
  public final ImageView ringtoneSetNot;

  private ContactListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView con,
      @NonNull RelativeLayout listLinearLayout, @NonNull TextView listText,
      @NonNull ImageView ringtoneSetNot) {
    this.rootView = rootView;
    this.con = con;
    this.listLinearLayout = listLinearLayout;
    this.listText = listText;
    this.ringtoneSetNot = ringtoneSetNot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout root and not parent.
    // addView attaches it afterwards when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = R.id.con;
      ImageView con = rootView.findViewById(id);
      if (con == null) {
        break missingId;
      }

      id = R.id.list_linear_layout;
      RelativeLayout listLinearLayout = rootView.findViewById(id);
      if (listLinearLayout == null) {
        break missingId;
      }

      id = R.id.list_text;
      TextView listText = rootView.findViewById(id);
      if (listText == null) {
        break missingId;
      }

      id = R.id.ringtone_set_not;
      ImageView ringtoneSetNot = rootView.findViewById(id);
      if (ringtoneSetNot == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's top view is another
      // type.
      return new ContactListBinding((RelativeLayout) rootView, con, listLinearLayout, listText,
          ringtoneSetNot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
