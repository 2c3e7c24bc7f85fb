/*
 * Binds the contacts screen layout, exposing its RecyclerView and SearchView as typed fields.
 * inflate reads the layout and passes the root to bind. bind looks up both children by id and
 * throws a NullPointerException naming the first absent one before it builds the instance.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenContactsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactrclv;

  @NonNull
  public final SearchView searchView;

  private FancyCallerscreenContactsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactrclv, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.contactrclv = contactrclv;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fancy_callerscreen_contacts_fragment, parent, false);
    // parent must be non-null when this is true; the inflater itself never attaches because it is
    // given false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenContactsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.contactrclv;
      RecyclerView contactrclv = rootView.findViewById(id);
      if (contactrclv == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a RelativeLayout
      // fails here with ClassCastException even though both children were found.
      return new FancyCallerscreenContactsFragmentBinding((RelativeLayout) rootView, contactrclv,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
