/*
 * Gives direct field access to the views of the activity_std_codes layout, so callers do not
 * repeat findViewById lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up all eighteen child views by id and builds an instance only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. The root must be a RelativeLayout,
 * because bind casts it to that type. Every field is final and is set once in the private
 * constructor.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class ActivityStdCodesBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout IdConstLayout;

  @NonNull
  public final RelativeLayout btnlay;

  @NonNull
  public final RelativeLayout centerlay;

  @NonNull
  public final TextView city;

  @NonNull
  public final RecyclerView citynamerclv;

  @NonNull
  public final TextView citytext;

  @NonNull
  public final ImageView fcity;

  @NonNull
  public final ImageView fstd;

  @NonNull
  public final ImageView imgcity;

  @NonNull
  public final ImageView imgstd;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView std;

  @NonNull
  public final TextView stdtext;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textlay;

  /**
   * Private, so bind is the only way to create an instance, and every instance therefore holds a
   * non-null reference for each view.
   */
  private ActivityStdCodesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout IdConstLayout, @NonNull RelativeLayout btnlay,
      @NonNull RelativeLayout centerlay, @NonNull TextView city,
      @NonNull RecyclerView citynamerclv, @NonNull TextView citytext, @NonNull ImageView fcity,
      @NonNull ImageView fstd, @NonNull ImageView imgcity, @NonNull ImageView imgstd,
      @NonNull LinearLayout linearSelectcontact, @NonNull ImageView localBack,
      @NonNull ImageView search, @NonNull SearchView searchView, @NonNull TextView std,
      @NonNull TextView stdtext, @NonNull TextView text, @NonNull LinearLayout textlay) {
    this.rootView = rootView;
    this.IdConstLayout = IdConstLayout;
    this.btnlay = btnlay;
    this.centerlay = centerlay;
    this.city = city;
    this.citynamerclv = citynamerclv;
    this.citytext = citytext;
    this.fcity = fcity;
    this.fstd = fstd;
    this.imgcity = imgcity;
    this.imgstd = imgstd;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.search = search;
    this.searchView = searchView;
    this.std = std;
    this.stdtext = stdtext;
    this.text = text;
    this.textlay = textlay;
  }

  /**
   * Returns the narrower RelativeLayout type instead of View. The ViewBinding interface allows
   * this through a covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStdCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. Without a parent, LayoutInflater has nothing to
    // build layout params from, so the root's own layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStdCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while giving false lets the inflater build the root's layout params from
    // that parent without adding the view to it. Attaching is then done separately below, so one
    // code path covers both choices.
    View root = inflater.inflate(R.layout.activity_std_codes, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStdCodesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the throw, with id still holding the id that failed. For example, if btnlay is absent, id
    // equals R.id.btnlay when the break fires, so the message names btnlay.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // only the first absent one in this sequence is named.
      id = R.id.Id_const_layout;
      ConstraintLayout IdConstLayout = rootView.findViewById(id);
      if (IdConstLayout == null) {
        break missingId;
      }

      id = R.id.btnlay;
      RelativeLayout btnlay = rootView.findViewById(id);
      if (btnlay == null) {
        break missingId;
      }

      id = R.id.centerlay;
      RelativeLayout centerlay = rootView.findViewById(id);
      if (centerlay == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.citynamerclv;
      RecyclerView citynamerclv = rootView.findViewById(id);
      if (citynamerclv == null) {
        break missingId;
      }

      id = R.id.citytext;
      TextView citytext = rootView.findViewById(id);
      if (citytext == null) {
        break missingId;
      }

      id = R.id.fcity;
      ImageView fcity = rootView.findViewById(id);
      if (fcity == null) {
        break missingId;
      }

      id = R.id.fstd;
      ImageView fstd = rootView.findViewById(id);
      if (fstd == null) {
        break missingId;
      }

      id = R.id.imgcity;
      ImageView imgcity = rootView.findViewById(id);
      if (imgcity == null) {
        break missingId;
      }

      id = R.id.imgstd;
      ImageView imgstd = rootView.findViewById(id);
      if (imgstd == null) {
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

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.std;
      TextView std = rootView.findViewById(id);
      if (std == null) {
        break missingId;
      }

      id = R.id.stdtext;
      TextView stdtext = rootView.findViewById(id);
      if (stdtext == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textlay;
      LinearLayout textlay = rootView.findViewById(id);
      if (textlay == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityStdCodesBinding((RelativeLayout) rootView, IdConstLayout, btnlay,
          centerlay, city, citynamerclv, citytext, fcity, fstd, imgcity, imgstd,
          linearSelectcontact, localBack, search, searchView, std, stdtext, text, textlay);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
