/*
 * Builds a name ringtone in two stages. First it gets raw speech: in text mode TextToSpeech
 * synthesizes the name into tts.wav in the cache; in voice mode an AudioRecord thread fills
 * record.wav. Then process, on a worker thread, reads that WAV and optionally decodes the
 * background MP3 at the same sample rate. It mixes the sound with MyUtils.mixRingtone and writes
 * the output WAV, reporting back on the main thread. Settings are always read on the main thread
 * first. Set and Share reuse the last saved file only while its settings key still matches.
 */
package com.torlenor.magiccallerScreen.Ringtone.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.torlenor.magiccallerScreen.FNCY_CALLERSCREEN_Help;
import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.AsyncFol.OnCommonProgress;
import com.torlenor.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.torlenor.magiccallerScreen.databinding.ActivityRingtoneCreationBinding;
import com.torlenor.magiccallerScreen.databinding.DialogRecordBinding;
import com.torlenor.magiccallerScreen.databinding.SetRingtoneDialogBinding;
import com.torlenor.magiccallerScreen.utils.NewHelperResizer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Makes a name ringtone. Extra "text": true speaks the typed name (with prefix and postfix text)
 * through TextToSpeech at the chosen language, rate and pitch; false records the user's voice.
 * The sound then gets its volume, an optional echo and optional background music (a song cut in
 * the music cutter) on its samples, and is played, saved, set as ringtone or shared.
 */
public class Ringtone_Creation_Activity extends AppCompatActivity {
    /**
     * Request codes for the music picker and contact picker, and the recording sample rate in
     * hertz (mono, 16-bit).
     */
    static final int BG_MUSIC = 300, PICK_CONTACT = 301, RECORD_RATE = 16000;

    ActivityRingtoneCreationBinding sc;
    /**
     * prefixOn starts true, matching the selected image that setupViews gives btnPrefix.
     */
    boolean textMode, prefixOn = true, echoOn;
    Locale locale;
    TextToSpeech tts;
    MediaPlayer player;
    String bgPath;
    File recordFile, savedFile;
    /**
     * The key() of the settings that produced savedFile.
     */
    String savedSettings;
    AudioRecord recorder;
    Thread recordThread;
    /**
     * Written on the main thread and read by the record thread's loop, hence volatile.
     */
    volatile boolean recording;
    /**
     * Shared by the record thread and the main thread; every access synchronizes on the list
     * itself.
     */
    final MyUtils.ShortList recorded = new MyUtils.ShortList();
    final Handler handler = new Handler(Looper.getMainLooper());

    /** What the sound is made from, read on the main thread before the work starts. */
    static class Settings {
        String speech;
        float rate, pitch, volume, bgVolume;
        float[] echo;
        String bgPath;

        String key() {
            // Any change to the text, sliders, echo or background music gives a different key. In
            // voice mode speech carries the recording's lastModified, so a new recording also
            // changes it.
            return speech + rate + pitch + volume + bgVolume + (echo == null ? "" : echo[0] + "," + echo[1] + "," + echo[2] + "," + echo[3]) + bgPath;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sc = ActivityRingtoneCreationBinding.inflate(getLayoutInflater());
        setContentView(sc.getRoot());
        // The screen defaults to text mode when the extra is missing.
        textMode = getIntent().getBooleanExtra("text", true);
        recordFile = new File(getCacheDir(), "record.wav");

        String[] codes = getResources().getStringArray(R.array.ringtone_language_codes);
        // The language position from the language screen. A missing (-1) or out-of-range value
        // falls back to en_US. Each code must look like xx_YY; for example, "en_US" becomes
        // Locale("en", "US").
        int position = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("key", -1);
        String[] code = (position >= 0 && position < codes.length ? codes[position] : "en_US").split("_");
        locale = new Locale(code[0], code[1]);

        NewHelperResizer.getheightandwidth(getApplicationContext());
        NewHelperResizer.setSize(sc.topbar, 1080, 150, true);
        NewHelperResizer.setSize(sc.ivback, 66, 66, true);
        FNCY_CALLERSCREEN_Help.loadBanner(this, sc.adViewContainer);
        setupViews();

        if (textMode) {
            tts = new TextToSpeech(this, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    // The language can only be set once the engine reports SUCCESS; make sets it
                    // again before each synthesis.
                    tts.setLanguage(locale);
                }
            });
        } else {
            // record.wav lives in the cache and outlasts the screen, so voice mode starts with no
            // leftover recording.
            recordFile.delete();
        }
    }

    private void setupViews() {
        sc.title.setText(textMode ? R.string.ringtone_create_title : R.string.ringtone_voice_title);
        int textOnly = textMode ? View.VISIBLE : View.GONE;
        sc.layedit.setVisibility(textOnly);
        sc.layprefix.setVisibility(textOnly);
        sc.laypostfix.setVisibility(textOnly);
        sc.layspeechrate.setVisibility(textOnly);
        sc.laypitch.setVisibility(textOnly);
        sc.layvoice.setVisibility(textMode ? View.GONE : View.VISIBLE);

        sc.editTxt.setHint(R.string.ringtone_name_hint);
        sc.txtRefix.setText(R.string.ringtone_prefix_default);
        sc.txtPhone.setText(R.string.ringtone_postfix_default);
        sc.btnPrefix.setImageResource(R.drawable.ring_select);
        sc.btnPrefix.setOnClickListener(v -> {
            prefixOn = !prefixOn;
            sc.btnPrefix.setImageResource(prefixOn ? R.drawable.ring_select : R.drawable.ring_unselect);
        });
        sc.txtRefix.setOnClickListener(v -> editText(sc.txtRefix));
        sc.txtPhone.setOnClickListener(v -> editText(sc.txtPhone));

        sc.spechtxt.setText(R.string.ringtone_speech_rate);
        sc.pinchtxt.setText(R.string.ringtone_pitch);
        // Rate and pitch run 0–100 with 50 in the middle; settings divides by 50, giving 0 to 2
        // with 1.0 at the start.
        sc.seekrate.setMax(100);
        sc.seekrate.setProgress(50);
        sc.seekpitch.setMax(100);
        sc.seekpitch.setProgress(50);
        sc.volcontxt.setText(R.string.ringtone_volume);
        // Voice volume runs 0–200% with a default of 100; background volume runs 0–100% with a
        // default of 30.
        percent(sc.seekBarVolume, 200, 100, sc.textViewVolume);
        sc.bgvoltxt.setText(R.string.ringtone_bg_volume);
        percent(sc.seekbgvolume, 100, 30, sc.setbgvolume);

        sc.setbg.setText(R.string.ringtone_bg_music);
        sc.laybgvolume.setVisibility(View.GONE);
        // The picked song's path comes back in onActivityResult under BG_MUSIC.
        sc.laybgmusic.setOnClickListener(v -> startActivityForResult(new Intent(this, Select_Music_Activity.class), BG_MUSIC));
        sc.seticonbg.setOnClickListener(v -> sc.laybgmusic.performClick());

        sc.echotxt.setText(R.string.ringtone_echo);
        sc.btningain.setText(R.string.ringtone_in_gain);
        sc.btnoutgain.setText(R.string.ringtone_out_gain);
        sc.btndelay.setText(R.string.ringtone_delay);
        sc.btndecay.setText(R.string.ringtone_decay);
        // The default selection indexes are positions in each array. value() parses the chosen
        // item as a float, so every item must be a number.
        spinner(sc.spIngain, R.array.echo_gain, 3);
        spinner(sc.spoutgain, R.array.echo_gain, 4);
        spinner(sc.spdelay, R.array.echo_delay, 1);
        spinner(sc.spdecay, R.array.echo_decay, 2);
        sc.layecho.setVisibility(View.GONE);
        sc.btnecho.setImageResource(R.drawable.ring_unselect);
        sc.btnecho.setOnClickListener(v -> {
            echoOn = !echoOn;
            sc.btnecho.setImageResource(echoOn ? R.drawable.ring_select : R.drawable.ring_unselect);
            sc.layecho.setVisibility(echoOn ? View.VISIBLE : View.GONE);
        });

        sc.setrecord.setText(R.string.ringtone_no_record);
        sc.btnrecord.setOnClickListener(v -> showRecordDialog());
        sc.btnvoice.setOnClickListener(v -> {
            // Plays the raw recording, without volume, echo or background.
            if (recordFile.exists()) {
                play(recordFile);
            } else {
                Toast.makeText(this, R.string.ringtone_record_first, Toast.LENGTH_SHORT).show();
            }
        });
        sc.btndeleterecord.setOnClickListener(v -> {
            recordFile.delete();
            sc.setrecord.setText(R.string.ringtone_no_record);
        });

        // The preview always overwrites cache/preview.wav and is not saved.
        sc.btnPlay.setOnClickListener(v -> make(new File(getCacheDir(), "preview.wav"), (ok, file) -> {
            if (ok) {
                play((File) file);
            }
        }));
        sc.btnSave.setOnClickListener(v -> save(null));
        // Set and Share go through withSaved, so they never act on a file that is out of date.
        sc.btnSet.setOnClickListener(v -> withSaved(this::showSetDialog));
        sc.btnShare.setOnClickListener(v -> withSaved(() -> MyUtils.share(this, savedFile)));
        sc.back.setOnClickListener(v -> onBackPressed());
        sc.ivback.setOnClickListener(v -> onBackPressed());
    }

    /**
     * The label shows the starting progress and follows every change as a percentage.
     */
    private void percent(SeekBar bar, int max, int progress, TextView label) {
        bar.setMax(max);
        bar.setProgress(progress);
        label.setText(progress + "%");
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int p, boolean fromUser) {
                label.setText(p + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void spinner(Spinner spinner, int array, int selection) {
        spinner.setAdapter(new ArrayAdapter<>(this, R.layout.custome_spinner, getResources().getStringArray(array)));
        spinner.setSelection(selection);
    }

    private void editText(TextView target) {
        EditText input = new EditText(this);
        input.setText(target.getText());
        new AlertDialog.Builder(this)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, w) -> target.setText(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private static float value(Spinner spinner) {
        return Float.parseFloat(spinner.getSelectedItem().toString());
    }

    /** Reads what the sound is made from; null (after a message) when there is nothing to speak or no recording. */
    Settings settings() {
        Settings s = new Settings();
        if (textMode) {
            String name = sc.editTxt.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(this, R.string.ringtone_enter_name, Toast.LENGTH_SHORT).show();
                return null;
            }
            // With the prefix switch on, the speech is prefix, name and postfix joined by spaces;
            // for example, "A", "Sam" and "B" give "A Sam B".
            s.speech = prefixOn ? sc.txtRefix.getText() + " " + name + " " + sc.txtPhone.getText() : name;
            s.rate = sc.seekrate.getProgress() / 50f;
            s.pitch = sc.seekpitch.getProgress() / 50f;
        } else {
            if (!recordFile.exists()) {
                Toast.makeText(this, R.string.ringtone_record_first, Toast.LENGTH_SHORT).show();
                return null;
            }
            // This text is never spoken; it only makes key() tell recordings apart.
            s.speech = "record " + recordFile.lastModified();
        }
        // Divided by 100, so a slider value of 200 gives a volume of 2.0.
        s.volume = sc.seekBarVolume.getProgress() / 100f;
        if (echoOn) {
            // Order: in gain, out gain, delay, decay.
            s.echo = new float[]{value(sc.spIngain), value(sc.spoutgain), value(sc.spdelay), value(sc.spdecay)};
        }
        s.bgPath = bgPath;
        s.bgVolume = sc.seekbgvolume.getProgress() / 100f;
        return s;
    }

    /** Makes the ringtone into out and reports (ok, out) on the main thread. */
    void make(File out, OnCommonProgress done) {
        // Any message has already been shown when settings is null.
        Settings s = settings();
        if (s == null) {
            return;
        }
        if (!textMode) {
            process(recordFile, out, s, done);
            return;
        }
        File raw = new File(getCacheDir(), "tts.wav");
        // Language, rate and pitch are applied right before each synthesis, so the current sliders
        // are used.
        tts.setLanguage(locale);
        tts.setSpeechRate(s.rate);
        tts.setPitch(s.pitch);
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                // Called off the main thread. process starts its own thread and reports done
                // through runOnUiThread.
                process(raw, out, s, done);
            }

            @Override
            public void onError(String utteranceId) {
                // done must run on the main thread, where failed shows a Toast.
                runOnUiThread(() -> failed(done));
            }
        });
        // The listener is set before this call, and the utterance id "ringtone" is what makes the
        // progress callbacks fire.
        tts.synthesizeToFile(s.speech, null, raw, "ringtone");
    }

    private void process(File raw, File out, Settings s, OnCommonProgress done) {
        // Reading, decoding and mixing run off the main thread.
        new Thread(() -> {
            boolean ok;
            try {
                MyUtils.Pcm voice = MyUtils.readWav(raw);
                // Decoded at the voice's sample rate so the two can be mixed sample by sample.
                short[] bg = s.bgPath == null ? null : MyUtils.decodeMp3(new File(s.bgPath), voice.rate);
                MyUtils.writeWav(out, MyUtils.mixRingtone(voice.data, voice.rate, s.volume, s.echo, bg, s.bgVolume), voice.rate);
                ok = true;
            } catch (IOException e) {
                ok = false;
            }
            // A final copy of ok so the lambda can capture it.
            boolean result = ok;
            runOnUiThread(() -> {
                if (result) {
                    done.OnComplete(true, out);
                } else {
                    failed(done);
                }
            });
        }).start();
    }

    private void failed(OnCommonProgress done) {
        Toast.makeText(this, R.string.ringtone_failed, Toast.LENGTH_SHORT).show();
        done.OnComplete(false, null);
    }

    private String fileName() {
        if (!textMode) {
            // Locale.US keeps the digits ASCII; for example, Voice_20240101_093000 for that
            // format.
            return "Voice_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        }
        // Keeps letters, digits, space, underscore and hyphen; for example, "Ann/Lee!" becomes
        // "AnnLee", and a name left empty falls back to "Ringtone".
        String name = sc.editTxt.getText().toString().replaceAll("[^\\p{L}\\p{N} _-]", "").trim();
        return name.isEmpty() ? "Ringtone" : name;
    }

    /** Saves into the ringtone folder; then (if given) runs next. */
    void save(Runnable next) {
        // Read here for its key; make reads the views again, and they hold the same values on the
        // main thread.
        Settings s = settings();
        if (s == null) {
            return;
        }
        File out = MyUtils.newFile(MyUtils.ringtoneFolder(this), fileName(), ".wav");
        make(out, (ok, file) -> {
            if (ok) {
                // savedFile and savedSettings change only on success, so a failed save keeps the
                // previous pair.
                savedFile = out;
                savedSettings = s.key();
                Toast.makeText(this, getString(R.string.ringtone_saved, out.getName()), Toast.LENGTH_SHORT).show();
                if (next != null) {
                    next.run();
                }
            }
        });
    }

    /** Set and Share use the saved file when nothing changed since it was saved, else save first. */
    private void withSaved(Runnable next) {
        Settings s = settings();
        if (s == null) {
            return;
        }
        // The file is reused only while it exists and the key is unchanged. After any slider
        // moves, the key differs and a new file is saved.
        if (savedFile != null && savedFile.exists() && s.key().equals(savedSettings)) {
            next.run();
        } else {
            save(next);
        }
    }

    private void showSetDialog() {
        SetRingtoneDialogBinding set = SetRingtoneDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = MyUtils.dialog(this, set.getRoot());
        set.defaultRingtone.setOnClickListener(v -> {
            dialog.dismiss();
            // null is passed as the contact, where the contact pick in onActivityResult passes the
            // picked contact's URI.
            MyUtils.setRingtone(this, null, savedFile);
        });
        set.oneContact.setOnClickListener(v -> {
            dialog.dismiss();
            // The picked contact comes back in onActivityResult under PICK_CONTACT.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
        });
        dialog.show();
    }

    private void showRecordDialog() {
        // Playback is stopped before the microphone starts.
        stopPlayer();
        DialogRecordBinding rec = DialogRecordBinding.inflate(getLayoutInflater());
        Dialog dialog = MyUtils.dialog(this, rec.getRoot());
        // Not cancelable, so only btnsave ends the recording and stops the timer.
        dialog.setCancelable(false);
        rec.setmsg.setText(R.string.ringtone_recording);
        // elapsedRealtime does not jump when the wall clock is changed.
        long start = SystemClock.elapsedRealtime();
        Runnable timer = new Runnable() {
            @Override
            public void run() {
                rec.settime.setText(MyUtils.formatTime(SystemClock.elapsedRealtime() - start));
                // Updates the elapsed time once a second until btnsave removes this runnable.
                handler.postDelayed(this, 1000);
            }
        };
        rec.btnsave.setOnClickListener(v -> {
            handler.removeCallbacks(timer);
            stopRecording();
            dialog.dismiss();
        });
        startRecording();
        handler.post(timer);
        dialog.show();
    }

    private void startRecording() {
        // At least 4096 bytes. The read buffer holds 16-bit samples, so its length is size / 2.
        int size = Math.max(AudioRecord.getMinBufferSize(RECORD_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096);
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RECORD_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        // Drops samples from any earlier recording.
        synchronized (recorded) {
            recorded.clear();
        }
        // Set before the thread starts so its loop runs from the first read.
        recording = true;
        recorder.startRecording();
        recordThread = new Thread(() -> {
            short[] buffer = new short[size / 2];
            while (recording) {
                int n = recorder.read(buffer, 0, buffer.length);
                // Only the n samples actually read are copied.
                if (n > 0) {
                    synchronized (recorded) {
                        recorded.add(buffer, n);
                    }
                }
            }
        });
        recordThread.start();
    }

    private void stopRecording() {
        // Returns when nothing is recording, so onDestroy can call this at any time.
        if (!recording) {
            return;
        }
        recording = false;
        try {
            // Waits for the last read to finish before stop and release, so the thread never reads
            // a released recorder.
            recordThread.join();
        } catch (InterruptedException ignored) {
        }
        recorder.stop();
        recorder.release();
        short[] samples;
        synchronized (recorded) {
            samples = recorded.toArray();
        }
        try {
            MyUtils.writeWav(recordFile, samples, RECORD_RATE);
            // For example, 32000 samples × 1000 / 16000 gives 2000 ms. The 1000L keeps the product
            // from overflowing int beyond about 2.1 million samples.
            sc.setrecord.setText(MyUtils.formatTime(samples.length * 1000L / RECORD_RATE));
        } catch (IOException e) {
            Toast.makeText(this, R.string.ringtone_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void play(File file) {
        // Releases any earlier player so only one plays at a time.
        stopPlayer();
        player = new MediaPlayer();
        try {
            player.setDataSource(file.getAbsolutePath());
            player.prepare();
            player.start();
        } catch (IOException e) {
            Toast.makeText(this, R.string.ringtone_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void stopPlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == BG_MUSIC) {
            bgPath = data.getStringExtra("path");
            sc.setbg.setText(new File(bgPath).getName());
            // The background volume slider appears only once a song is chosen.
            sc.laybgvolume.setVisibility(View.VISIBLE);
        } else if (requestCode == PICK_CONTACT) {
            // Reached after showSetDialog, which runs only once withSaved has a saved file.
            MyUtils.setRingtone(this, data.getData(), savedFile);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial condition is adlods == 1 together with the ringtonecreationactivity
        // switch.
        FNCY_CALLERSCREEN_Help.afterInterstitial(this, CallerScreen_SplashScreenActivity.adlods == 1 && CallerScreen_SplashScreenActivity.ringtonecreationactivity,
                this::finish);
    }

    @Override
    protected void onDestroy() {
        // Removes the record timer and any other pending posts.
        handler.removeCallbacksAndMessages(null);
        // A recording still running is stopped, which also writes record.wav.
        stopRecording();
        stopPlayer();
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }
}
