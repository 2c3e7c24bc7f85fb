/*
 * Wraps the song_list layout, whose RelativeLayout root doubles as folderRelativeLayout, and holds
 * the foldermainlay, playsong and songName children. inflate attaches manually when requested and
 * delegates to bind. bind finds the three children by id in order and throws a
 * NullPointerException naming the first one absent.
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

public final class SongListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout folderRelativeLayout;

  @NonNull
  public final LinearLayout foldermainlay;

  @NonNull
  public final ImageView playsong;

  @NonNull
  public final TextView songName;

  /**
   * folderRelativeLayout and rootView receive the same view from bind.
   */
  private SongListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout folderRelativeLayout, @NonNull LinearLayout foldermainlay,
      @NonNull ImageView playsong, @NonNull TextView songName) {
    this.rootView = rootView;
    this.folderRelativeLayout = folderRelativeLayout;
    this.foldermainlay = foldermainlay;
    this.playsong = playsong;
    this.songName = songName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SongListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; when
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SongListBinding bind(@NonNull View rootView) {
    // id is assigned before the first possible break, so it is always set when the error path
    // reads it.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never be the reported missing view. A root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout folderRelativeLayout = (RelativeLayout) rootView;

      id = R.id.foldermainlay;
      LinearLayout foldermainlay = rootView.findViewById(id);
      if (foldermainlay == null) {
        break missingId;
      }

      id = R.id.playsong;
      ImageView playsong = rootView.findViewById(id);
      if (playsong == null) {
        break missingId;
      }

      id = R.id.song_name;
      TextView songName = rootView.findViewById(id);
      if (songName == null) {
        break missingId;
      }

      // Reached only after foldermainlay, playsong and song_name were all found.
      return new SongListBinding((RelativeLayout) rootView, folderRelativeLayout, foldermainlay,
          playsong, songName);
    }
    // If playsong alone is missing, id is R.id.playsong and the message names it; song_name is
    // then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
