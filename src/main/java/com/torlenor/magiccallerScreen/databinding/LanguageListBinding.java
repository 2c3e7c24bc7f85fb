/*
 * Holds direct references to the views of the language_list layout, whose root is a LinearLayout.
 * inflate always inflates detached and adds the root to parent itself when attachToParent is true,
 * then hands the root to bind. bind looks up each required child by id in a fixed order. It either
 * builds the binding or, at the first id not found, throws a NullPointerException naming that
 * resource.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class LanguageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout listLinearLayout;

  @NonNull
  public final TextView listText;

  @NonNull
  public final ImageView ringtoneSetNot;

  private LanguageListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layout,
      @NonNull LinearLayout listLinearLayout, @NonNull TextView listText,
      @NonNull ImageView ringtoneSetNot) {
    this.rootView = rootView;
    this.layout = layout;
    this.listLinearLayout = listLinearLayout;
    this.listText = listText;
    this.ringtoneSetNot = ringtoneSetNot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand keeps the returned root as the layout's own view
    // rather than parent, which bind needs for its cast; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path below.
    missingId: {
      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.list_linear_layout;
      LinearLayout listLinearLayout = rootView.findViewById(id);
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

      // The cast requires the root to be a LinearLayout, and a different root type raises
      // ClassCastException.
      return new LanguageListBinding((LinearLayout) rootView, layout, listLinearLayout, listText,
          ringtoneSetNot);
    }
    // Turns the numeric id into its resource name for the message. If both layout and list_text
    // are absent, only layout is reported, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
