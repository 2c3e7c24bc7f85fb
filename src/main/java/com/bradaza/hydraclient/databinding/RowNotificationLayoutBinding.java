/*
 * Binds the row_notification_layout into final fields: a LinearLayout root holding three
 * TextViews. inflate builds the tree and passes it to bind. bind looks up the three text views by
 * id and uses the root itself as notificationLyt instead of searching for it. A missing text view
 * throws a NullPointerException naming its id.
 */
package com.bradaza.hydraclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradaza.hydraclient.R;

public final class RowNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notiCurrentCountry;

  @NonNull
  public final TextView notiDisconnect;

  @NonNull
  public final TextView notiUlDl;

  /**
   * This is the same object as the root, so getRoot() and this field return one view.
   */
  @NonNull
  public final LinearLayout notificationLyt;

  private RowNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notiCurrentCountry, @NonNull TextView notiDisconnect,
      @NonNull TextView notiUlDl, @NonNull LinearLayout notificationLyt) {
    this.rootView = rootView;
    this.notiCurrentCountry = notiCurrentCountry;
    this.notiDisconnect = notiDisconnect;
    this.notiUlDl = notiUlDl;
    this.notificationLyt = notificationLyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the layout comes back detached, with its root parameters
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent needs a non-null
    // parent, or addView is called on null.
    View root = inflater.inflate(R.layout.row_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Only the three text views are checked, in order: current country, disconnect, then up/down.
    // The first one missing breaks out with id set.
    missingId: {
      id = R.id.noti_current_country;
      TextView notiCurrentCountry = rootView.findViewById(id);
      if (notiCurrentCountry == null) {
        break missingId;
      }

      id = R.id.noti_disconnect;
      TextView notiDisconnect = rootView.findViewById(id);
      if (notiDisconnect == null) {
        break missingId;
      }

      id = R.id.noti_ul_dl;
      TextView notiUlDl = rootView.findViewById(id);
      if (notiUlDl == null) {
        break missingId;
      }

      // No lookup or null check is made here, so this step cannot reach the throw. A root that is
      // not a LinearLayout fails the cast instead, with a ClassCastException.
      LinearLayout notificationLyt = (LinearLayout) rootView;

      return new RowNotificationLayoutBinding((LinearLayout) rootView, notiCurrentCountry,
          notiDisconnect, notiUlDl, notificationLyt);
    }
    // The id left from the failed lookup is turned into package:type/name text by getResourceName
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
