/*
 * Wraps an inflated activity_list_all_contact tree, holding its RelativeLayout root and ten child
 * views, among them a RecyclerView and an EditText with id search. The inflate overloads create
 * the tree and defer to bind. bind looks up each id in a set order and constructs the binding only
 * when all are present. Otherwise it throws, naming the first id it could not find.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

/**
 * View binding for the activity_list_all_contact layout.
 *
 * @see com.torlenor.magiccallerScreen.R.layout#activity_list_all_contact
 */
public final class ActivityListAllContactBinding implements ViewBinding {
  /**
   * Private, reachable only through getRoot, and typed RelativeLayout because bind casts the
   * incoming root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView back;

  /**
   * Stored as found; no adapter or layout manager is attached here, so callers must set them
   * before it shows items.
   */
  @NonNull
  public final RecyclerView contactListRecycleView;

  @NonNull
  public final RelativeLayout contactListRelativeLayout;

  /**
   * An EditText in this layout, whereas activity_isd_codes binds the same R.id.search as an
   * ImageView; each binding casts to its own layout's type.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final RelativeLayout searchbox;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topbar;

  /**
   * Private so instances exist only after bind has confirmed that none of the ten views is null.
   */
  private ActivityListAllContactBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView back,
      @NonNull RecyclerView contactListRecycleView,
      @NonNull RelativeLayout contactListRelativeLayout, @NonNull EditText search,
      @NonNull ImageView searchIcon, @NonNull LinearLayout searchLay,
      @NonNull RelativeLayout searchbox, @NonNull TextView title, @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.contactListRecycleView = contactListRecycleView;
    this.contactListRelativeLayout = contactListRelativeLayout;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchLay = searchLay;
    this.searchbox = searchbox;
    this.title = title;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAllContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the root then receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAllContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is left to the following
    // check.
    View root = inflater.inflate(R.layout.activity_list_all_contact, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent must be passed in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAllContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block to the throw, so the constructor below runs only
    // after all ten lookups succeed.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.contact_list_recycle_view;
      RecyclerView contactListRecycleView = rootView.findViewById(id);
      if (contactListRecycleView == null) {
        break missingId;
      }

      id = R.id.contact_list_relative_layout;
      RelativeLayout contactListRelativeLayout = rootView.findViewById(id);
      if (contactListRelativeLayout == null) {
        break missingId;
      }

      id = R.id.search;
      // The result is cast to EditText; if the view with this id is another class,
      // ClassCastException is thrown here rather than a missing-view error.
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_lay;
      LinearLayout searchLay = rootView.findViewById(id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.searchbox;
      RelativeLayout searchbox = rootView.findViewById(id);
      if (searchbox == null) {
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

      // The bound root itself must be a RelativeLayout, or this cast throws ClassCastException
      // despite every child being present.
      return new ActivityListAllContactBinding((RelativeLayout) rootView, adViewContainer, back,
          contactListRecycleView, contactListRelativeLayout, search, searchIcon, searchLay,
          searchbox, title, topbar);
    }
    // id holds the first failing id; with both back and title absent, back is checked earlier and
    // is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
