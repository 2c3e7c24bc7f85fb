/*
 * Binds the activity_pre_post_msg layout, a RelativeLayout root with a search EditText, a
 * RecyclerView, a title and bar layouts, to typed fields. inflate inflates the layout and calls
 * bind. bind checks each of the nine views in turn, throws on the first missing one, and otherwise
 * passes them all to the private constructor.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivityPrePostMsgBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the given view to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final EditText edtsearch;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout layedit;

  /**
   * The AndroidX RecyclerView widget; a view under this id of any other class fails the cast in
   * bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout searchbox;

  @NonNull
  public final ImageView seticonsearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topbar;

  /**
   * Private, so only bind builds instances, and only after every argument has passed its null
   * check.
   */
  private ActivityPrePostMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout back, @NonNull EditText edtsearch, @NonNull ImageView ivback,
      @NonNull LinearLayout layedit, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout searchbox, @NonNull ImageView seticonsearch, @NonNull TextView title,
      @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.back = back;
    this.edtsearch = edtsearch;
    this.ivback = ivback;
    this.layedit = layedit;
    this.recyclerView = recyclerView;
    this.searchbox = searchbox;
    this.seticonsearch = seticonsearch;
    this.title = title;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrePostMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrePostMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the returned view is the layout root; attaching is done
    // below only if requested.
    View root = inflater.inflate(R.layout.activity_pre_post_msg, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrePostMsgBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block turns any null lookup into a jump to the error path. id always holds the
    // last id tried, which after a break is the missing one.
    missingId: {
      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edtsearch;
      EditText edtsearch = rootView.findViewById(id);
      if (edtsearch == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.layedit;
      LinearLayout layedit = rootView.findViewById(id);
      if (layedit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchbox;
      RelativeLayout searchbox = rootView.findViewById(id);
      if (searchbox == null) {
        break missingId;
      }

      id = R.id.seticonsearch;
      ImageView seticonsearch = rootView.findViewById(id);
      if (seticonsearch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      LinearLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPrePostMsgBinding((RelativeLayout) rootView, back, edtsearch, ivback,
          layedit, recyclerView, searchbox, seticonsearch, title, topbar);
    }
    // Example: if title is absent, the first seven lookups pass, id holds R.id.title, and the
    // message ends in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
