/*
 * Binds the inflated activity_ringtone_creation layout to typed, non-null view references, so
 * callers can reach its views without repeated lookups. Either inflate method builds the view tree
 * and hands the root to bind. bind looks up every required id in a fixed order inside a labeled
 * block. If every lookup succeeds, bind passes the root and the views to the private constructor,
 * which only stores them; the first id not found ends the block and is reported in a
 * NullPointerException. Instances never change after construction, and getRoot returns the same
 * root view that bind received.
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
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Helper.SeekbarVC;

public final class ActivityRingtoneCreationBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout; kept private and exposed only through
   * getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. Only bind calls that
   * constructor, and bind leaves before construction on any null lookup, so none of these fields
   * is ever null.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView bgvoltxt;

  @NonNull
  public final LinearLayout btmbarList;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnPrefix;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btndecay;

  @NonNull
  public final TextView btndelay;

  @NonNull
  public final ImageView btndeleterecord;

  @NonNull
  public final ImageView btnecho;

  @NonNull
  public final TextView btningain;

  @NonNull
  public final TextView btnoutgain;

  @NonNull
  public final ImageView btnrecord;

  @NonNull
  public final ImageView btnvoice;

  @NonNull
  public final TextView echotxt;

  @NonNull
  public final EditText editTxt;

  @NonNull
  public final LinearLayout firstLin;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final RelativeLayout laybgmusic;

  @NonNull
  public final LinearLayout laybgvolume;

  @NonNull
  public final LinearLayout layecho;

  @NonNull
  public final LinearLayout layedit;

  @NonNull
  public final LinearLayout laymain;

  @NonNull
  public final LinearLayout laymainecho;

  @NonNull
  public final LinearLayout laypitch;

  @NonNull
  public final LinearLayout laypostfix;

  @NonNull
  public final LinearLayout layprefix;

  @NonNull
  public final LinearLayout layspeechrate;

  @NonNull
  public final LinearLayout layvoice;

  @NonNull
  public final LinearLayout layvolume;

  @NonNull
  public final TextView pinchtxt;

  @NonNull
  public final LinearLayout secLin;

  @NonNull
  public final SeekBar seekBarVolume;

  @NonNull
  public final SeekBar seekbgvolume;

  /**
   * Typed as SeekbarVC from the app's Ringtone.Helper package rather than SeekBar. The assignment
   * from findViewById in bind casts to this type, so the layout's view with this id must be a
   * SeekbarVC or a subclass of it.
   */
  @NonNull
  public final SeekbarVC seekpitch;

  @NonNull
  public final SeekbarVC seekrate;

  @NonNull
  public final TextView setbg;

  @NonNull
  public final TextView setbgvolume;

  @NonNull
  public final ImageView seticonbg;

  @NonNull
  public final ImageView seticonpitch;

  @NonNull
  public final ImageView seticonspeechrate;

  @NonNull
  public final TextView setrecord;

  /**
   * This class sets no adapter, entries or listener on these Spinners, or on any other view; it
   * only holds references.
   */
  @NonNull
  public final Spinner spIngain;

  @NonNull
  public final Spinner spdecay;

  @NonNull
  public final Spinner spdelay;

  @NonNull
  public final TextView spechtxt;

  @NonNull
  public final Spinner spoutgain;

  @NonNull
  public final TextView textViewVolume;

  @NonNull
  public final LinearLayout thLin;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtRefix;

  @NonNull
  public final TextView volcontxt;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The parameter
   * order must match the argument list in bind exactly: many parameters share a type, so a swap
   * would still compile but wire the wrong view to a field.
   */
  private ActivityRingtoneCreationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout back,
      @NonNull TextView bgvoltxt, @NonNull LinearLayout btmbarList, @NonNull ImageView btnPlay,
      @NonNull ImageView btnPrefix, @NonNull ImageView btnSave, @NonNull ImageView btnSet,
      @NonNull ImageView btnShare, @NonNull TextView btndecay, @NonNull TextView btndelay,
      @NonNull ImageView btndeleterecord, @NonNull ImageView btnecho, @NonNull TextView btningain,
      @NonNull TextView btnoutgain, @NonNull ImageView btnrecord, @NonNull ImageView btnvoice,
      @NonNull TextView echotxt, @NonNull EditText editTxt, @NonNull LinearLayout firstLin,
      @NonNull ImageView ivback, @NonNull RelativeLayout laybgmusic,
      @NonNull LinearLayout laybgvolume, @NonNull LinearLayout layecho, @NonNull LinearLayout layedit,
      @NonNull LinearLayout laymain, @NonNull LinearLayout laymainecho, @NonNull LinearLayout laypitch,
      @NonNull LinearLayout laypostfix, @NonNull LinearLayout layprefix,
      @NonNull LinearLayout layspeechrate, @NonNull LinearLayout layvoice,
      @NonNull LinearLayout layvolume, @NonNull TextView pinchtxt, @NonNull LinearLayout secLin,
      @NonNull SeekBar seekBarVolume, @NonNull SeekBar seekbgvolume, @NonNull SeekbarVC seekpitch,
      @NonNull SeekbarVC seekrate, @NonNull TextView setbg, @NonNull TextView setbgvolume,
      @NonNull ImageView seticonbg, @NonNull ImageView seticonpitch,
      @NonNull ImageView seticonspeechrate, @NonNull TextView setrecord, @NonNull Spinner spIngain,
      @NonNull Spinner spdecay, @NonNull Spinner spdelay, @NonNull TextView spechtxt,
      @NonNull Spinner spoutgain, @NonNull TextView textViewVolume, @NonNull LinearLayout thLin,
      @NonNull TextView title, @NonNull LinearLayout topbar, @NonNull TextView txtPhone,
      @NonNull TextView txtRefix, @NonNull TextView volcontxt) {
    // Stores each argument reference unchanged; nothing is reparented or configured here.
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.back = back;
    this.bgvoltxt = bgvoltxt;
    this.btmbarList = btmbarList;
    this.btnPlay = btnPlay;
    this.btnPrefix = btnPrefix;
    this.btnSave = btnSave;
    this.btnSet = btnSet;
    this.btnShare = btnShare;
    this.btndecay = btndecay;
    this.btndelay = btndelay;
    this.btndeleterecord = btndeleterecord;
    this.btnecho = btnecho;
    this.btningain = btningain;
    this.btnoutgain = btnoutgain;
    this.btnrecord = btnrecord;
    this.btnvoice = btnvoice;
    this.echotxt = echotxt;
    this.editTxt = editTxt;
    this.firstLin = firstLin;
    this.ivback = ivback;
    this.laybgmusic = laybgmusic;
    this.laybgvolume = laybgvolume;
    this.layecho = layecho;
    this.layedit = layedit;
    this.laymain = laymain;
    this.laymainecho = laymainecho;
    this.laypitch = laypitch;
    this.laypostfix = laypostfix;
    this.layprefix = layprefix;
    this.layspeechrate = layspeechrate;
    this.layvoice = layvoice;
    this.layvolume = layvolume;
    this.pinchtxt = pinchtxt;
    this.secLin = secLin;
    this.seekBarVolume = seekBarVolume;
    this.seekbgvolume = seekbgvolume;
    this.seekpitch = seekpitch;
    this.seekrate = seekrate;
    this.setbg = setbg;
    this.setbgvolume = setbgvolume;
    this.seticonbg = seticonbg;
    this.seticonpitch = seticonpitch;
    this.seticonspeechrate = seticonspeechrate;
    this.setrecord = setrecord;
    this.spIngain = spIngain;
    this.spdecay = spdecay;
    this.spdelay = spdelay;
    this.spechtxt = spechtxt;
    this.spoutgain = spoutgain;
    this.textViewVolume = textViewVolume;
    this.thLin = thLin;
    this.title = title;
    this.topbar = topbar;
    this.txtPhone = txtPhone;
    this.txtRefix = txtRefix;
    this.volcontxt = volcontxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind; on the inflate paths that is the root of
    // activity_ringtone_creation, never the parent ViewGroup.
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; without a parent, LayoutInflater does not turn the
    // root element's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_ringtone_creation and binds it, optionally adding it to parent; when
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityRingtoneCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so LayoutInflater can build
    // matching LayoutParams for the root. Passing true would make inflate return the parent
    // instead of the new root, so bind and getRoot would see the wrong view.
    View root = inflater.inflate(R.layout.activity_ringtone_creation, parent, false);
    if (attachToParent) {
      // Adds the new root as the parent's last child, using the LayoutParams already set on it
      // during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up all 57 required views under rootView. Works on any view tree, not only one made by
   * inflate, as long as rootView is a RelativeLayout and contains each required id. findViewById
   * checks rootView itself first, then its descendants.
   */
  @NonNull
  public static ActivityRingtoneCreationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block turns each failed lookup into a jump to the code after it. The return
    // inside is reached only when every lookup succeeds, so leaving the block by a break always
    // means a view was missing.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing only the first in this
      // sequence is reported, and views already found are discarded.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = rootView.findViewById(id);
      // Null means no view with this id exists under rootView. If a view has the id but a
      // different class, the assignment above throws ClassCastException instead of reaching this
      // check.
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgvoltxt;
      TextView bgvoltxt = rootView.findViewById(id);
      if (bgvoltxt == null) {
        break missingId;
      }

      id = R.id.btmbar_list;
      LinearLayout btmbarList = rootView.findViewById(id);
      if (btmbarList == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_prefix;
      ImageView btnPrefix = rootView.findViewById(id);
      if (btnPrefix == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ImageView btnSet = rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btndecay;
      TextView btndecay = rootView.findViewById(id);
      if (btndecay == null) {
        break missingId;
      }

      id = R.id.btndelay;
      TextView btndelay = rootView.findViewById(id);
      if (btndelay == null) {
        break missingId;
      }

      id = R.id.btndeleterecord;
      ImageView btndeleterecord = rootView.findViewById(id);
      if (btndeleterecord == null) {
        break missingId;
      }

      id = R.id.btnecho;
      ImageView btnecho = rootView.findViewById(id);
      if (btnecho == null) {
        break missingId;
      }

      id = R.id.btningain;
      TextView btningain = rootView.findViewById(id);
      if (btningain == null) {
        break missingId;
      }

      id = R.id.btnoutgain;
      TextView btnoutgain = rootView.findViewById(id);
      if (btnoutgain == null) {
        break missingId;
      }

      id = R.id.btnrecord;
      ImageView btnrecord = rootView.findViewById(id);
      if (btnrecord == null) {
        break missingId;
      }

      id = R.id.btnvoice;
      ImageView btnvoice = rootView.findViewById(id);
      if (btnvoice == null) {
        break missingId;
      }

      id = R.id.echotxt;
      TextView echotxt = rootView.findViewById(id);
      if (echotxt == null) {
        break missingId;
      }

      id = R.id.edit_txt;
      EditText editTxt = rootView.findViewById(id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.first_lin;
      LinearLayout firstLin = rootView.findViewById(id);
      if (firstLin == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = rootView.findViewById(id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.laybgmusic;
      RelativeLayout laybgmusic = rootView.findViewById(id);
      if (laybgmusic == null) {
        break missingId;
      }

      id = R.id.laybgvolume;
      LinearLayout laybgvolume = rootView.findViewById(id);
      if (laybgvolume == null) {
        break missingId;
      }

      id = R.id.layecho;
      LinearLayout layecho = rootView.findViewById(id);
      if (layecho == null) {
        break missingId;
      }

      id = R.id.layedit;
      LinearLayout layedit = rootView.findViewById(id);
      if (layedit == null) {
        break missingId;
      }

      id = R.id.laymain;
      LinearLayout laymain = rootView.findViewById(id);
      if (laymain == null) {
        break missingId;
      }

      id = R.id.laymainecho;
      LinearLayout laymainecho = rootView.findViewById(id);
      if (laymainecho == null) {
        break missingId;
      }

      id = R.id.laypitch;
      LinearLayout laypitch = rootView.findViewById(id);
      if (laypitch == null) {
        break missingId;
      }

      id = R.id.laypostfix;
      LinearLayout laypostfix = rootView.findViewById(id);
      if (laypostfix == null) {
        break missingId;
      }

      id = R.id.layprefix;
      LinearLayout layprefix = rootView.findViewById(id);
      if (layprefix == null) {
        break missingId;
      }

      id = R.id.layspeechrate;
      LinearLayout layspeechrate = rootView.findViewById(id);
      if (layspeechrate == null) {
        break missingId;
      }

      id = R.id.layvoice;
      LinearLayout layvoice = rootView.findViewById(id);
      if (layvoice == null) {
        break missingId;
      }

      id = R.id.layvolume;
      LinearLayout layvolume = rootView.findViewById(id);
      if (layvolume == null) {
        break missingId;
      }

      id = R.id.pinchtxt;
      TextView pinchtxt = rootView.findViewById(id);
      if (pinchtxt == null) {
        break missingId;
      }

      id = R.id.sec_lin;
      LinearLayout secLin = rootView.findViewById(id);
      if (secLin == null) {
        break missingId;
      }

      // seekBarVolume and seekbgvolume are both plain SeekBars told apart only by id; a layout
      // that swapped these two ids would still bind without error.
      id = R.id.seekBarVolume;
      SeekBar seekBarVolume = rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.seekbgvolume;
      SeekBar seekbgvolume = rootView.findViewById(id);
      if (seekbgvolume == null) {
        break missingId;
      }

      id = R.id.seekpitch;
      SeekbarVC seekpitch = rootView.findViewById(id);
      if (seekpitch == null) {
        break missingId;
      }

      id = R.id.seekrate;
      SeekbarVC seekrate = rootView.findViewById(id);
      if (seekrate == null) {
        break missingId;
      }

      id = R.id.setbg;
      TextView setbg = rootView.findViewById(id);
      if (setbg == null) {
        break missingId;
      }

      id = R.id.setbgvolume;
      TextView setbgvolume = rootView.findViewById(id);
      if (setbgvolume == null) {
        break missingId;
      }

      id = R.id.seticonbg;
      ImageView seticonbg = rootView.findViewById(id);
      if (seticonbg == null) {
        break missingId;
      }

      id = R.id.seticonpitch;
      ImageView seticonpitch = rootView.findViewById(id);
      if (seticonpitch == null) {
        break missingId;
      }

      id = R.id.seticonspeechrate;
      ImageView seticonspeechrate = rootView.findViewById(id);
      if (seticonspeechrate == null) {
        break missingId;
      }

      id = R.id.setrecord;
      TextView setrecord = rootView.findViewById(id);
      if (setrecord == null) {
        break missingId;
      }

      id = R.id.spIngain;
      Spinner spIngain = rootView.findViewById(id);
      if (spIngain == null) {
        break missingId;
      }

      id = R.id.spdecay;
      Spinner spdecay = rootView.findViewById(id);
      if (spdecay == null) {
        break missingId;
      }

      id = R.id.spdelay;
      Spinner spdelay = rootView.findViewById(id);
      if (spdelay == null) {
        break missingId;
      }

      id = R.id.spechtxt;
      TextView spechtxt = rootView.findViewById(id);
      if (spechtxt == null) {
        break missingId;
      }

      id = R.id.spoutgain;
      Spinner spoutgain = rootView.findViewById(id);
      if (spoutgain == null) {
        break missingId;
      }

      id = R.id.textViewVolume;
      TextView textViewVolume = rootView.findViewById(id);
      if (textViewVolume == null) {
        break missingId;
      }

      id = R.id.th_lin;
      LinearLayout thLin = rootView.findViewById(id);
      if (thLin == null) {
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

      id = R.id.txt_phone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_refix;
      TextView txtRefix = rootView.findViewById(id);
      if (txtRefix == null) {
        break missingId;
      }

      id = R.id.volcontxt;
      TextView volcontxt = rootView.findViewById(id);
      if (volcontxt == null) {
        break missingId;
      }

      // The cast makes bind require a RelativeLayout root; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityRingtoneCreationBinding((RelativeLayout) rootView, adViewContainer, back,
          bgvoltxt, btmbarList, btnPlay, btnPrefix, btnSave, btnSet, btnShare, btndecay, btndelay,
          btndeleterecord, btnecho, btningain, btnoutgain, btnrecord, btnvoice, echotxt, editTxt,
          firstLin, ivback, laybgmusic, laybgvolume, layecho, layedit, laymain, laymainecho,
          laypitch, laypostfix, layprefix, layspeechrate, layvoice, layvolume, pinchtxt, secLin,
          seekBarVolume, seekbgvolume, seekpitch, seekrate, setbg, setbgvolume, seticonbg,
          seticonpitch, seticonspeechrate, setrecord, spIngain, spdecay, spdelay, spechtxt,
          spoutgain, textViewVolume, thLin, title, topbar, txtPhone, txtRefix, volcontxt);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields its
    // full package:type/entry name. For example, if R.id.btn_save is absent, the name ends in
    // id/btn_save. The label and this String share the name missingId, which Java allows because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is returned on failure, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
