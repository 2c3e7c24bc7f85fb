/*
 * Wraps an inflated activity_isd_codes tree, holding its RelativeLayout root and eighteen child
 * views: text views, images, nested layouts, a RecyclerView and a platform SearchView. inflate
 * builds the tree and calls bind. bind looks up each id in a fixed order inside a labeled block,
 * and a single missing view ends the search and throws. Only when every lookup succeeds does the
 * private constructor store all the references, which stay final afterwards. Callers then read
 * views directly from the public fields without calling findViewById again.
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

/**
 * View binding for the activity_isd_codes layout.
 *
 * @see com.torlenor.magiccallerScreen.R.layout#activity_isd_codes
 */
public final class ActivityIsdCodesBinding implements ViewBinding {
  /**
   * Private and exposed only via getRoot; typed RelativeLayout because bind casts the incoming
   * root to that class.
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
  public final TextView citytext;

  @NonNull
  public final TextView country;

  /**
   * bind only stores this RecyclerView; nothing here sets an adapter or layout manager, so callers
   * must attach them before it shows items.
   */
  @NonNull
  public final RecyclerView countrynamerclv;

  @NonNull
  public final ImageView fcountry;

  @NonNull
  public final ImageView fisd;

  @NonNull
  public final ImageView imgcity;

  @NonNull
  public final ImageView imgstd;

  @NonNull
  public final TextView isd;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final ImageView search;

  /**
   * Declared as android.widget.SearchView, so the view with id search_view must be that class or a
   * subclass; another SearchView class fails the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView stdtext;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textlay;

  /**
   * Private so every instance comes from bind, which has already ensured all eighteen views are
   * non-null.
   */
  private ActivityIsdCodesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout IdConstLayout, @NonNull RelativeLayout btnlay,
      @NonNull RelativeLayout centerlay, @NonNull TextView citytext, @NonNull TextView country,
      @NonNull RecyclerView countrynamerclv, @NonNull ImageView fcountry, @NonNull ImageView fisd,
      @NonNull ImageView imgcity, @NonNull ImageView imgstd, @NonNull TextView isd,
      @NonNull LinearLayout linearSelectcontact, @NonNull ImageView localBack,
      @NonNull ImageView search, @NonNull SearchView searchView, @NonNull TextView stdtext,
      @NonNull TextView text, @NonNull LinearLayout textlay) {
    this.rootView = rootView;
    this.IdConstLayout = IdConstLayout;
    this.btnlay = btnlay;
    this.centerlay = centerlay;
    this.citytext = citytext;
    this.country = country;
    this.countrynamerclv = countrynamerclv;
    this.fcountry = fcountry;
    this.fisd = fisd;
    this.imgcity = imgcity;
    this.imgstd = imgstd;
    this.isd = isd;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.search = search;
    this.searchView = searchView;
    this.stdtext = stdtext;
    this.text = text;
    this.textlay = textlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root bind received, keeping the whole tree reachable from one reference.
    return rootView;
  }

  @NonNull
  public static ActivityIsdCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes do not become layout params, as no parent
    // exists to produce them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIsdCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given; the parent only supplies layout params,
    // and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_isd_codes, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIsdCodesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block sends any failed lookup straight to the throw below; falling through to
    // the return means all eighteen views were found.
    missingId: {
      id = R.id.Id_const_layout;
      // findViewById searches the root and its descendants, then casts to the declared type; a
      // view with this id but a different class throws ClassCastException instead of being
      // reported missing.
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

      id = R.id.citytext;
      TextView citytext = rootView.findViewById(id);
      if (citytext == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countrynamerclv;
      RecyclerView countrynamerclv = rootView.findViewById(id);
      if (countrynamerclv == null) {
        break missingId;
      }

      id = R.id.fcountry;
      ImageView fcountry = rootView.findViewById(id);
      if (fcountry == null) {
        break missingId;
      }

      id = R.id.fisd;
      ImageView fisd = rootView.findViewById(id);
      if (fisd == null) {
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

      id = R.id.isd;
      TextView isd = rootView.findViewById(id);
      if (isd == null) {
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
      // The id is search_view, while the ImageView above uses search; these are two separate ids
      // and views.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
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

      // The root cast requires the bound view itself to be a RelativeLayout; any other class
      // throws ClassCastException even with every child present.
      return new ActivityIsdCodesBinding((RelativeLayout) rootView, IdConstLayout, btnlay,
          centerlay, citytext, country, countrynamerclv, fcountry, fisd, imgcity, imgstd, isd,
          linearSelectcontact, localBack, search, searchView, stdtext, text, textlay);
    }
    // id still holds the first failing id; if both citytext and textlay are missing, citytext is
    // checked earlier and is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is in package:type/entry form, which pins down the exact id absent from
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
