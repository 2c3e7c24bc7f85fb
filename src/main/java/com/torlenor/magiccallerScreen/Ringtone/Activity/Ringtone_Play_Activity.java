package com.torlenor.magiccallerScreen.Ringtone.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Models.SongList;
import com.torlenor.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.ActivityRingtonePlayBinding;
import com.torlenor.magiccallerScreen.databinding.DeleteDialogBinding;
import com.torlenor.magiccallerScreen.databinding.SetRingtoneDialogBinding;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

import java.io.File;
import java.io.IOException;

/**
 * Plays one created name ringtone ("Song Position" in MyCreated_Ringtone_List_Activity.songLists)
 * with a seek bar and times; sets it as the default or one contact's ringtone, shares or deletes it.
 */
public class Ringtone_Play_Activity extends AppCompatActivity {
    static final int PICK_CONTACT = 301;

    ActivityRingtonePlayBinding sc;
    MediaPlayer player;
    File file;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            sc.allSongTimeline.setProgress(player.getCurrentPosition());
            sc.allTimeCurrent.setText(MyUtils.formatTime(player.getCurrentPosition()));
            handler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityRingtonePlayBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(sc.topbar, 1080, 150, true);
        NewHelperResizer.setSize(sc.ivBack, 66, 66, true);
        FNCY_CALLERSCREEN_Help.loadBanner(this, sc.adViewContainer);

        SongList song = MyCreated_Ringtone_List_Activity.songLists.get(getIntent().getIntExtra("Song Position", 0));
        file = new File(song.getPath());
        sc.title.setText(R.string.ringtone_play_title);
        sc.text.setText(song.getName());

        player = new MediaPlayer();
        try {
            player.setDataSource(file.getAbsolutePath());
            player.prepare();
        } catch (IOException e) {
            Toast.makeText(this, R.string.ringtone_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        sc.allSongTimeline.setMax(player.getDuration());
        sc.allTime.setText(MyUtils.formatTime(player.getDuration()));
        player.setOnCompletionListener(mp -> sc.pause.setImageResource(R.drawable.ringtone_play));
        sc.allSongTimeline.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        play();

        sc.pause.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
                sc.pause.setImageResource(R.drawable.ringtone_play);
            } else {
                play();
            }
        });
        sc.setRingtone.setOnClickListener(v -> showSetDialog());
        sc.share.setOnClickListener(v -> MyUtils.share(this, file));
        sc.delete.setOnClickListener(v -> showDeleteDialog());
        sc.layBack.setOnClickListener(v -> onBackPressed());
        sc.ivBack.setOnClickListener(v -> onBackPressed());
    }

    private void play() {
        player.start();
        sc.pause.setImageResource(R.drawable.ringtone_pause);
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    private void showSetDialog() {
        SetRingtoneDialogBinding set = SetRingtoneDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = MyUtils.dialog(this, set.getRoot());
        set.defaultRingtone.setOnClickListener(v -> {
            dialog.dismiss();
            MyUtils.setRingtone(this, null, file);
        });
        set.oneContact.setOnClickListener(v -> {
            dialog.dismiss();
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
        });
        dialog.show();
    }

    private void showDeleteDialog() {
        DeleteDialogBinding del = DeleteDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = MyUtils.dialog(this, del.getRoot());
        del.cancle.setOnClickListener(v -> dialog.dismiss());
        del.done.setOnClickListener(v -> {
            dialog.dismiss();
            player.stop();
            file.delete();
            Toast.makeText(this, R.string.ringtone_deleted, Toast.LENGTH_SHORT).show();
            finish();
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTACT && resultCode == RESULT_OK && data != null) {
            MyUtils.setRingtone(this, data.getData(), file);
        }
    }

    @Override
    public void onBackPressed() {
        FNCY_CALLERSCREEN_Help.afterInterstitial(this, CallerScreen_SplashScreenActivity.adlods == 1 && CallerScreen_SplashScreenActivity.ringtoneplayactivity,
                this::finish);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
