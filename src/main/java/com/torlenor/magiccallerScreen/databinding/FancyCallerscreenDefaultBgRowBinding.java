/*
 * Binds the default-background row layout, which has two container layouts, two images and a
 * progress bar. inflate passes the inflated root to bind, which checks four ids in turn. bind
 * throws a NullPointerException naming the first missing id, so only a complete set reaches the
 * private constructor.
 */
package com.torlenor.magiccallerScreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;

public final class FancyCallerscreenDefaultBgRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backlay;

  @NonNull
  public final RelativeLayout defalutbg;

  @NonNull
  public final ImageView defalutbgimg;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ProgressBar progress;

  /**
   * rootView and defalutbg are the same object, as bind shows.
   */
  private FancyCallerscreenDefaultBgRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backlay, @NonNull RelativeLayout defalutbg,
      @NonNull ImageView defalutbgimg, @NonNull ImageView download, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.backlay = backlay;
    this.defalutbg = defalutbg;
    this.defalutbgimg = defalutbgimg;
    this.download = download;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FancyCallerscreenDefaultBgRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FancyCallerscreenDefaultBgRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so the returned root is always the
    // row itself.
    View root = inflater.inflate(R.layout.fancy_callerscreen_default_bg_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FancyCallerscreenDefaultBgRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.backlay;
      RelativeLayout backlay = rootView.findViewById(id);
      if (backlay == null) {
        break missingId;
      }

      // defalutbg is the root itself, taken by cast between two lookups. It assigns no id, so a
      // failure after this point reports defalutbgimg, download or progress.
      RelativeLayout defalutbg = (RelativeLayout) rootView;

      id = R.id.defalutbgimg;
      ImageView defalutbgimg = rootView.findViewById(id);
      if (defalutbgimg == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = rootView.findViewById(id);
      if (download == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all four looked-up views exist.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      return new FancyCallerscreenDefaultBgRowBinding((RelativeLayout) rootView, backlay, defalutbg,
          defalutbgimg, download, progress);
    }
    // id holds the last id assigned before the break, for example R.id.download when download
    // alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
