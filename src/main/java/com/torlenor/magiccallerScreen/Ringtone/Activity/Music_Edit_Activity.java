/*
 * Opens the file named in extra "mp" and reads it with MyUtils.readMp3, which gives the frame
 * count, gains and duration. The selection is kept as startMs and endMs in milliseconds. Those two
 * values drive the marker places, the texts, the playback bounds and the frame range that is
 * saved. Marker drags are measured from values taken when the touch began. One MediaPlayer is
 * created on first play and reused; the tick runnable polls its position on the main thread.
 */
package com.torlenor.magiccallerScreen.Ringtone.Activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.DesignViews.MarkerView;
import com.torlenor.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.ActivityMusicEditBinding;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

import java.io.File;
import java.io.IOException;

/**
 * Music cutter for the .mp3 in extra "mp": shows its waveform, lets the user drag the start and
 * end markers, plays the selection, and saves the selected MP3 frames as a new file in the
 * ringtone folder. The saved path goes back to the caller as result extra "path".
 */
public class Music_Edit_Activity extends AppCompatActivity implements MarkerView.MarkerListener {
    /**
     * SKIP_MS moves the start marker when stopped; PLAY_SKIP_MS jumps the play position while
     * playing.
     */
    static final int SKIP_MS = 1000, PLAY_SKIP_MS = 5000;

    ActivityMusicEditBinding sc;
    File song;
    MyUtils.Mp3Info info;
    /**
     * downStartMs and downEndMs hold the selection as it was when a marker touch began.
     */
    int startMs, endMs, downStartMs, downEndMs;
    MediaPlayer player;
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted every 100 ms while playing. It checks the end before redrawing, so playback stops
     * within about one period after passing endMs.
     */
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int position = player.getCurrentPosition();
            if (position >= endMs) {
                stopPlaying();
                return;
            }
            sc.waveform.setParameters(startMs, endMs, position);
            handler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityMusicEditBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(sc.topbar, 1080, 150, true);
        NewHelperResizer.setSize(sc.ivback, 66, 66, true);
        FNCY_CALLERSCREEN_Help.loadBanner(this, sc.adViewContainer);

        song = new File(getIntent().getStringExtra("mp"));
        sc.title.setText(song.getName());
        sc.info2.setText(song.getName());
        try {
            info = MyUtils.readMp3(song);
        } catch (IOException e) {
            info = null;
        }
        // A file with no frames has nothing to cut. The screen closes, and return skips wiring
        // views for a finished activity.
        if (info == null || info.frames == 0) {
            Toast.makeText(this, R.string.ringtone_not_mp3, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        sc.waveform.setSoundFile(info.gains, info.durationMs());
        // The selection starts as the whole song.
        startMs = 0;
        endMs = info.durationMs();

        sc.startmarker.setListener(this);
        sc.endmarker.setListener(this);
        sc.play.setImageResource(R.drawable.ringtone_play);
        sc.play.setOnClickListener(v -> {
            if (player != null && player.isPlaying()) {
                stopPlaying();
            } else {
                startPlaying();
            }
        });
        sc.rew.setOnClickListener(v -> skip(-1));
        sc.ffwd.setOnClickListener(v -> skip(1));
        sc.save.setOnClickListener(v -> save());
        sc.back.setOnClickListener(v -> onBackPressed());
        sc.ivback.setOnClickListener(v -> onBackPressed());
        // Marker places need the waveform's width, known after layout.
        sc.waveform.post(this::updateDisplay);
        // This immediate call fills the three texts now.
        updateDisplay();
    }

    void updateDisplay() {
        sc.starttext.setText(getString(R.string.ringtone_start, MyUtils.formatTime(startMs)));
        sc.endtext.setText(getString(R.string.ringtone_end, MyUtils.formatTime(endMs)));
        sc.info.setText(getString(R.string.ringtone_selection, MyUtils.formatTime(endMs - startMs), MyUtils.formatTime(info.durationMs())));
        sc.waveform.setParameters(startMs, endMs, player != null && player.isPlaying() ? player.getCurrentPosition() : -1);
        // Subtracts half the marker's width so its centre sits on the pixel of its time.
        sc.startmarker.setTranslationX(sc.waveform.millisecsToPixels(startMs) - sc.startmarker.getWidth() / 2f);
        sc.endmarker.setTranslationX(sc.waveform.millisecsToPixels(endMs) - sc.endmarker.getWidth() / 2f);
    }

    @Override
    public void markerTouchStart(MarkerView marker) {
        downStartMs = startMs;
        downEndMs = endMs;
    }

    @Override
    public void markerTouchMove(MarkerView marker, float dx) {
        // The delta is added to the value captured at touch start, so dx is treated as the total
        // move since the touch began.
        int delta = sc.waveform.pixelsToMillisecs(dx);
        if (marker == sc.startmarker) {
            // Clamped to [0, endMs]. For example, a start of 2000 at touch-down with a delta of
            // -3000 gives 0.
            startMs = Math.max(0, Math.min(endMs, downStartMs + delta));
        } else {
            // Clamped to [startMs, duration]. The markers can meet but never cross, so the
            // selection may be zero long.
            endMs = Math.max(startMs, Math.min(info.durationMs(), downEndMs + delta));
        }
        updateDisplay();
    }

    /** While playing: jump 5 s within the selection. Otherwise: move the start marker 1 s. */
    private void skip(int direction) {
        if (player != null && player.isPlaying()) {
            // Kept inside the selection. For example, at position 8000 with a start of 5000, a
            // rewind gives 3000, which is raised to 5000.
            player.seekTo(Math.max(startMs, Math.min(endMs, player.getCurrentPosition() + direction * PLAY_SKIP_MS)));
        } else {
            // A forward skip with start already at endMs leaves it there.
            startMs = Math.max(0, Math.min(endMs, startMs + direction * SKIP_MS));
        }
        updateDisplay();
    }

    private void startPlaying() {
        // A failed prepare resets player to null, so the next tap tries again from scratch.
        if (player == null) {
            player = new MediaPlayer();
            try {
                player.setDataSource(song.getAbsolutePath());
                player.prepare();
            } catch (IOException e) {
                player = null;
                Toast.makeText(this, R.string.ringtone_failed, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Each start seeks to the selection start, so resuming after a pause restarts the
        // selection.
        player.seekTo(startMs);
        player.start();
        sc.play.setImageResource(R.drawable.ringtone_pause);
        handler.post(tick);
    }

    private void stopPlaying() {
        // The tick is removed first so it cannot post itself again after the pause.
        handler.removeCallbacks(tick);
        if (player != null && player.isPlaying()) {
            player.pause();
        }
        sc.play.setImageResource(R.drawable.ringtone_play);
        // The player is no longer playing, so updateDisplay passes -1 as the play position.
        updateDisplay();
    }

    private void save() {
        stopPlaying();
        // Strips only a trailing lower-case ".mp3"; for example, "song.mp3" becomes "song" and the
        // output base is "song_cut".
        String name = song.getName().replaceAll("\\.mp3$", "");
        File out = MyUtils.newFile(MyUtils.ringtoneFolder(this), name + "_cut", ".mp3");
        // Keeps at least one frame. If start and end fall in frame 40, endFrame becomes 41; the
        // min on the next call caps it at the frame count.
        int endFrame = Math.max(info.msToFrame(endMs), info.msToFrame(startMs) + 1);
        try {
            MyUtils.cutMp3(song, info, info.msToFrame(startMs), Math.min(info.frames, endFrame), out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.ringtone_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, getString(R.string.ringtone_saved, out.getName()), Toast.LENGTH_SHORT).show();
        // The caller reads the new file's path from the "path" extra.
        setResult(RESULT_OK, new Intent().putExtra("path", out.getAbsolutePath()));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The interstitial condition is adlods == 1 together with the editmusic switch.
        FNCY_CALLERSCREEN_Help.afterInterstitial(this, CallerScreen_SplashScreenActivity.adlods == 1 && CallerScreen_SplashScreenActivity.editmusic,
                this::finish);
    }

    @Override
    protected void onDestroy() {
        // The tick is removed before release, so it cannot call getCurrentPosition on a released
        // player.
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
