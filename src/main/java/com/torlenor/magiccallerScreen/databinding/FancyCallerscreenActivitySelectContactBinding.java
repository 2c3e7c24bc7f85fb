/*
 * Holds typed references to the eight required child views of the select-contact layout, plus its
 * RelativeLayout root. The inflate methods inflate the layout and pass the tree to bind, and bind
 * can also be called on a tree inflated elsewhere. bind builds the holder only when every lookup
 * succeeds and throws otherwise, so no instance has a null field.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenActivitySelectContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout btmBar;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final SearchView searchview;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already null-checked.
   */
  private FancyCallerscreenActivitySelectContactBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout btmBar,
      @NonNull ImageView btnDone, @NonNull LinearLayout linearSelectcontact,
      @NonNull ImageView localBack, @NonNull RecyclerView rv, @NonNull RelativeLayout search,
      @NonNull SearchView searchview) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btmBar = btmBar;
    this.btnDone = btnDone;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.rv = rv;
    this.search = search;
    this.searchview = searchview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static FancyCallerscreenActivitySelectContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenActivitySelectContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left to the addView below, so the inflater returns the layout's own root, which is what bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.fancy_callerscreen_activity_select_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenActivitySelectContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view, and later IDs are never checked. Code after this block runs only on failure.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btm_bar;
      RelativeLayout btmBar = rootView.findViewById(id);
      if (btmBar == null) {
        break missingId;
      }

      id = R.id.btn_done;
      ImageView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.linear_selectcontact;
      LinearLayout linearSelectcontact = rootView.findViewById(id);
      if (linearSelectcontact == null) {
        break missingId;
      }

      id = R.id.local_back;
      ImageView localBack = rootView.findViewById(id);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchview;
      SearchView searchview = rootView.findViewById(id);
      if (searchview == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FancyCallerscreenActivitySelectContactBinding((RelativeLayout) rootView,
          adViewContainer, btmBar, btnDone, linearSelectcontact, localBack, rv, search, searchview);
    }
    // Turns the numeric ID into its resource name, so with btm_bar absent the message ends in the
    // package-qualified name ending in id/btm_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
