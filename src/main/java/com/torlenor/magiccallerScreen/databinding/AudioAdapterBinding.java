/*
 * Gives direct field access to the views of the audio_adapter layout: an inner LinearLayout, a
 * name text and a play icon. Callers inflate it with either inflate method or bind a root that was
 * inflated elsewhere. bind finds the three child views by id and casts the root to LinearLayout.
 * If a view is missing, it throws naming the first id it could not find.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class AudioAdapterBinding implements ViewBinding {
  /**
   * Outer LinearLayout. mainLay is a separate child looked up beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLay;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playicon;

  private AudioAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLay,
      @NonNull TextView name, @NonNull ImageView playicon) {
    this.rootView = rootView;
    this.mainLay = mainLay;
    this.name = name;
    this.playicon = playicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.audio_adapter, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioAdapterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A null result breaks out of the block with id naming the missing view. For example, a layout
    // lacking playicon is reported by that name after mainLay and name were found.
    missingId: {
      id = R.id.mainLay;
      LinearLayout mainLay = rootView.findViewById(id);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playicon;
      ImageView playicon = rootView.findViewById(id);
      if (playicon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new AudioAdapterBinding((LinearLayout) rootView, mainLay, name, playicon);
    }
    // Maps the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
