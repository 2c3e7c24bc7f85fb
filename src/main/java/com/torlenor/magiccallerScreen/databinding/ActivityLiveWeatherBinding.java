/*
 * Gives typed, non-null access to the views of the activity_live_weather layout. Either inflate
 * method builds the view tree from that layout and passes its root to bind. bind looks up
 * thirty-eight child views by id, one after another, and passes them with the root to the private
 * constructor. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that id, so a binding object exists only when every field is set. The object holds only
 * references into the view tree, and the root must be a RelativeLayout because bind casts it.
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

/**
 * Fields are final and written only by the constructor, so after bind returns each field names one
 * fixed view of that tree.
 */
public final class ActivityLiveWeatherBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot with its RelativeLayout type kept.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters and lookups in bind all follow the alphabetical order of the
   * ids. Keep the three lists aligned when adding a view, since the constructor call in bind is
   * positional.
   */
  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView cloudCoverimg;

  @NonNull
  public final TextView cloudCovertext;

  @NonNull
  public final ImageView cloudIc;

  @NonNull
  public final TextView cloudecover;

  /**
   * bind looks up every field from the root directly, container-typed ones like this included. No
   * lookup depends on another field being found first; the order only decides which failure is
   * reported.
   */
  @NonNull
  public final RelativeLayout cloudlay;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView feelsLikeimg;

  @NonNull
  public final TextView feelsLiketext;

  @NonNull
  public final TextView feelslike;

  @NonNull
  public final RelativeLayout feelslikelay;

  @NonNull
  public final LinearLayout firstlay;

  @NonNull
  public final TextView humadity;

  @NonNull
  public final ImageView humadityimg;

  @NonNull
  public final RelativeLayout humaditylay;

  @NonNull
  public final TextView humaditytext;

  @NonNull
  public final ImageView imgsunrice;

  @NonNull
  public final ImageView imgsunset;

  @NonNull
  public final LinearLayout linearSelectcontact;

  @NonNull
  public final ImageView localBack;

  @NonNull
  public final TextView pressure;

  @NonNull
  public final ImageView pressureimg;

  @NonNull
  public final RelativeLayout pressurelay;

  @NonNull
  public final TextView pressuretext;

  /**
   * The view with id progress must be a RelativeLayout; a view of any other class under that id
   * fails the implicit cast in bind.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final LinearLayout secondlay;

  @NonNull
  public final TextView sunrice;

  @NonNull
  public final TextView sunset;

  @NonNull
  public final TextView temprature;

  @NonNull
  public final TextView visibility;

  @NonNull
  public final ImageView visibilityimg;

  @NonNull
  public final RelativeLayout visibilitylay;

  @NonNull
  public final TextView visibilitytext;

  @NonNull
  public final LinearLayout weathermainlay;

  @NonNull
  public final TextView wind;

  @NonNull
  public final ImageView windimg;

  @NonNull
  public final RelativeLayout windlay;

  @NonNull
  public final TextView windtext;

  /**
   * Private so only bind can build an instance, and bind calls it only after checking each
   * argument for null; the NonNull annotations themselves check nothing at run time.
   */
  private ActivityLiveWeatherBinding(@NonNull RelativeLayout rootView, @NonNull TextView city,
      @NonNull ImageView cloudCoverimg, @NonNull TextView cloudCovertext,
      @NonNull ImageView cloudIc, @NonNull TextView cloudecover, @NonNull RelativeLayout cloudlay,
      @NonNull TextView date, @NonNull ImageView feelsLikeimg, @NonNull TextView feelsLiketext,
      @NonNull TextView feelslike, @NonNull RelativeLayout feelslikelay,
      @NonNull LinearLayout firstlay, @NonNull TextView humadity, @NonNull ImageView humadityimg,
      @NonNull RelativeLayout humaditylay, @NonNull TextView humaditytext,
      @NonNull ImageView imgsunrice, @NonNull ImageView imgsunset,
      @NonNull LinearLayout linearSelectcontact, @NonNull ImageView localBack,
      @NonNull TextView pressure, @NonNull ImageView pressureimg,
      @NonNull RelativeLayout pressurelay, @NonNull TextView pressuretext,
      @NonNull RelativeLayout progress, @NonNull LinearLayout secondlay, @NonNull TextView sunrice,
      @NonNull TextView sunset, @NonNull TextView temprature, @NonNull TextView visibility,
      @NonNull ImageView visibilityimg, @NonNull RelativeLayout visibilitylay,
      @NonNull TextView visibilitytext, @NonNull LinearLayout weathermainlay,
      @NonNull TextView wind, @NonNull ImageView windimg, @NonNull RelativeLayout windlay,
      @NonNull TextView windtext) {
    this.rootView = rootView;
    this.city = city;
    this.cloudCoverimg = cloudCoverimg;
    this.cloudCovertext = cloudCovertext;
    this.cloudIc = cloudIc;
    this.cloudecover = cloudecover;
    this.cloudlay = cloudlay;
    this.date = date;
    this.feelsLikeimg = feelsLikeimg;
    this.feelsLiketext = feelsLiketext;
    this.feelslike = feelslike;
    this.feelslikelay = feelslikelay;
    this.firstlay = firstlay;
    this.humadity = humadity;
    this.humadityimg = humadityimg;
    this.humaditylay = humaditylay;
    this.humaditytext = humaditytext;
    this.imgsunrice = imgsunrice;
    this.imgsunset = imgsunset;
    this.linearSelectcontact = linearSelectcontact;
    this.localBack = localBack;
    this.pressure = pressure;
    this.pressureimg = pressureimg;
    this.pressurelay = pressurelay;
    this.pressuretext = pressuretext;
    this.progress = progress;
    this.secondlay = secondlay;
    this.sunrice = sunrice;
    this.sunset = sunset;
    this.temprature = temprature;
    this.visibility = visibility;
    this.visibilityimg = visibilityimg;
    this.visibilitylay = visibilitylay;
    this.visibilitytext = visibilitytext;
    this.weathermainlay = weathermainlay;
    this.wind = wind;
    this.windimg = windimg;
    this.windlay = windlay;
    this.windtext = windtext;
  }

  /**
   * Returns the same object bind received, so this is the view to show on screen or add to a
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, not the parent. The
    // parent, if any, only shapes the LayoutParams, and attaching happens in the addView below.
    View root = inflater.inflate(R.layout.activity_live_weather, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a layout lacking any required id fails here, before the caller
    // ever gets a binding.
    return bind(root);
  }

  /**
   * Each findViewById walks the tree below rootView, so one call makes thirty-eight walks; bind
   * once per inflated tree and keep the result rather than binding again.
   */
  @NonNull
  public static ActivityLiveWeatherBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // city is checked first, so if city and wind are both absent the message names city.
      id = R.id.city;
      TextView city = rootView.findViewById(R.id.city);
      if (city == null) {
        break missingId;
      }

      // Ids with underscores map to camel-case fields, cloud_coverimg to cloudCoverimg; searching
      // the layout for this view needs the id form, not the field name.
      id = R.id.cloud_coverimg;
      ImageView cloudCoverimg = rootView.findViewById(R.id.cloud_coverimg);
      if (cloudCoverimg == null) {
        break missingId;
      }

      id = R.id.cloud_covertext;
      TextView cloudCovertext = rootView.findViewById(R.id.cloud_covertext);
      if (cloudCovertext == null) {
        break missingId;
      }

      id = R.id.cloud_ic;
      ImageView cloudIc = rootView.findViewById(R.id.cloud_ic);
      if (cloudIc == null) {
        break missingId;
      }

      id = R.id.cloudecover;
      TextView cloudecover = rootView.findViewById(R.id.cloudecover);
      if (cloudecover == null) {
        break missingId;
      }

      id = R.id.cloudlay;
      RelativeLayout cloudlay = rootView.findViewById(R.id.cloudlay);
      if (cloudlay == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.feels_likeimg;
      ImageView feelsLikeimg = rootView.findViewById(R.id.feels_likeimg);
      if (feelsLikeimg == null) {
        break missingId;
      }

      id = R.id.feels_liketext;
      TextView feelsLiketext = rootView.findViewById(R.id.feels_liketext);
      if (feelsLiketext == null) {
        break missingId;
      }

      id = R.id.feelslike;
      TextView feelslike = rootView.findViewById(R.id.feelslike);
      if (feelslike == null) {
        break missingId;
      }

      id = R.id.feelslikelay;
      RelativeLayout feelslikelay = rootView.findViewById(R.id.feelslikelay);
      if (feelslikelay == null) {
        break missingId;
      }

      id = R.id.firstlay;
      LinearLayout firstlay = rootView.findViewById(R.id.firstlay);
      if (firstlay == null) {
        break missingId;
      }

      id = R.id.humadity;
      TextView humadity = rootView.findViewById(R.id.humadity);
      if (humadity == null) {
        break missingId;
      }

      id = R.id.humadityimg;
      ImageView humadityimg = rootView.findViewById(R.id.humadityimg);
      if (humadityimg == null) {
        break missingId;
      }

      id = R.id.humaditylay;
      RelativeLayout humaditylay = rootView.findViewById(R.id.humaditylay);
      if (humaditylay == null) {
        break missingId;
      }

      id = R.id.humaditytext;
      TextView humaditytext = rootView.findViewById(R.id.humaditytext);
      if (humaditytext == null) {
        break missingId;
      }

      id = R.id.imgsunrice;
      ImageView imgsunrice = rootView.findViewById(R.id.imgsunrice);
      if (imgsunrice == null) {
        break missingId;
      }

      id = R.id.imgsunset;
      ImageView imgsunset = rootView.findViewById(R.id.imgsunset);
      if (imgsunset == null) {
        break missingId;
      }

      id = R.id.linear_selectcontact;
      LinearLayout linearSelectcontact = rootView.findViewById(R.id.linear_selectcontact);
      if (linearSelectcontact == null) {
        break missingId;
      }

      id = R.id.local_back;
      ImageView localBack = rootView.findViewById(R.id.local_back);
      if (localBack == null) {
        break missingId;
      }

      id = R.id.pressure;
      TextView pressure = rootView.findViewById(R.id.pressure);
      if (pressure == null) {
        break missingId;
      }

      id = R.id.pressureimg;
      ImageView pressureimg = rootView.findViewById(R.id.pressureimg);
      if (pressureimg == null) {
        break missingId;
      }

      id = R.id.pressurelay;
      RelativeLayout pressurelay = rootView.findViewById(R.id.pressurelay);
      if (pressurelay == null) {
        break missingId;
      }

      id = R.id.pressuretext;
      TextView pressuretext = rootView.findViewById(R.id.pressuretext);
      if (pressuretext == null) {
        break missingId;
      }

      // Only one view is bound per id; if the tree repeated the id progress, this field would hold
      // the single match findViewById returns.
      id = R.id.progress;
      RelativeLayout progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secondlay;
      LinearLayout secondlay = rootView.findViewById(R.id.secondlay);
      if (secondlay == null) {
        break missingId;
      }

      id = R.id.sunrice;
      TextView sunrice = rootView.findViewById(R.id.sunrice);
      if (sunrice == null) {
        break missingId;
      }

      id = R.id.sunset;
      TextView sunset = rootView.findViewById(R.id.sunset);
      if (sunset == null) {
        break missingId;
      }

      id = R.id.temprature;
      TextView temprature = rootView.findViewById(R.id.temprature);
      if (temprature == null) {
        break missingId;
      }

      id = R.id.visibility;
      TextView visibility = rootView.findViewById(R.id.visibility);
      if (visibility == null) {
        break missingId;
      }

      id = R.id.visibilityimg;
      ImageView visibilityimg = rootView.findViewById(R.id.visibilityimg);
      if (visibilityimg == null) {
        break missingId;
      }

      id = R.id.visibilitylay;
      RelativeLayout visibilitylay = rootView.findViewById(R.id.visibilitylay);
      if (visibilitylay == null) {
        break missingId;
      }

      id = R.id.visibilitytext;
      TextView visibilitytext = rootView.findViewById(R.id.visibilitytext);
      if (visibilitytext == null) {
        break missingId;
      }

      // As at every step, a failure here drops the views already found; no partly filled binding
      // is returned.
      id = R.id.weathermainlay;
      LinearLayout weathermainlay = rootView.findViewById(R.id.weathermainlay);
      if (weathermainlay == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = rootView.findViewById(R.id.wind);
      if (wind == null) {
        break missingId;
      }

      id = R.id.windimg;
      ImageView windimg = rootView.findViewById(R.id.windimg);
      if (windimg == null) {
        break missingId;
      }

      id = R.id.windlay;
      RelativeLayout windlay = rootView.findViewById(R.id.windlay);
      if (windlay == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-eight values are non-null for the
      // constructor.
      id = R.id.windtext;
      TextView windtext = rootView.findViewById(R.id.windtext);
      if (windtext == null) {
        break missingId;
      }

      // Arguments are positional and many share a type. Swapping two TextViews here, such as
      // sunrice and sunset, would still compile and bind each field to the other view.
      return new ActivityLiveWeatherBinding((RelativeLayout) rootView, city, cloudCoverimg,
          cloudCovertext, cloudIc, cloudecover, cloudlay, date, feelsLikeimg, feelsLiketext,
          feelslike, feelslikelay, firstlay, humadity, humadityimg, humaditylay, humaditytext,
          imgsunrice, imgsunset, linearSelectcontact, localBack, pressure, pressureimg, pressurelay,
          pressuretext, progress, secondlay, sunrice, sunset, temprature, visibility, visibilityimg,
          visibilitylay, visibilitytext, weathermainlay, wind, windimg, windlay, windtext);
    }
    // getResourceName maps the id saved by the failing step to its package:type/entry name, giving
    // a readable id in the message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate see this same exception, since both inflate methods finish by calling
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
