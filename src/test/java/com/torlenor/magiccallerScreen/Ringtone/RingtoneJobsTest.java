/*
 * Robolectric tests drive the ringtone screens end to end: they build activities, click views,
 * feed speech, microphone and media input through Robolectric shadows, then check saved files,
 * toasts, dialogs and started intents. Helpers idle the main looper after each click so posted
 * work runs before any assertion, and waitFor also sleeps in real time for work finished off the
 * main thread. The WAV and MP3 builders write files into storage, and most of them register a
 * duration with the shadow media player so players can report a length. tearDown clears the TTS
 * property and the audio record source that some tests set, so they do not carry into later tests.
 */
package com.torlenor.magiccallerScreen.Ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.Ringtone.Activity.MyCreated_Ringtone_List_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Music_Edit_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Name_Ringtone_Main_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Activity.RingtoneLanguage_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Ringtone_Creation_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Ringtone_Creation_Sub_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Ringtone_Play_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Activity.Select_Music_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Activity.VolumeControl_Activity;
import com.torlenor.magiccallerScreen.Ringtone.Adapter.LanguageAdapter;
import com.torlenor.magiccallerScreen.Ringtone.AsyncFol.AsyncUtils;
import com.torlenor.magiccallerScreen.Ringtone.DesignViews.MarkerView;
import com.torlenor.magiccallerScreen.Ringtone.DesignViews.WaveformView;
import com.torlenor.magiccallerScreen.Ringtone.Utils.MyUtils;
import com.torlenor.magiccallerScreen.activity.GetStart_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RingtoneJobsTest {
    /**
     * Text-mode tests set this system property to "true" and then write the synthesized file and
     * call onDone themselves; tearDown clears it.
     */
    static final String TTS_NO_CALLBACK = "robolectric.enableShadowTtsSynthesisToFileCallbackSuppression";

    @After
    public void tearDown() {
        // Cleared after every test so a later test does not start with the property still set.
        System.clearProperty(TTS_NO_CALLBACK);
        // Removes the fake microphone that the voice test installs.
        ShadowAudioRecord.clearSource();
    }

    // ------------------------------------------------------------ helpers

    static void waitFor(BooleanSupplier done, long ms) throws InterruptedException {
        // Polls the condition and idles the main looper before each check, so results that
        // background threads post are delivered. It throws AssertionError once ms milliseconds
        // have passed.
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The real-time sleep gives worker threads time to progress between polls.
            Thread.sleep(10);
        }
        // One more idle after success runs anything posted together with the awaited result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started activity of the given class (skips e.g. the write-settings screen). */
    static Intent started(Activity activity, Class<?> target) {
        Intent next;
        // Drains the shadow's started-activity queue in order, so intents skipped here are gone
        // for later calls; it throws if no intent matches.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            // Implicit intents have no component, so the null check lets them be skipped without a
            // NullPointerException.
            if (next.getComponent() != null && next.getComponent().getClassName().equals(target.getName())) {
                return next;
            }
        }
        throw new AssertionError("not started: " + target.getSimpleName());
    }

    static void click(Activity activity, int id) {
        // Clicks the view, then idles the main looper so handlers posted by the click run before
        // the test inspects state.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickInDialog(int id) {
        // Only the most recently shown dialog is searched, so the dialog under test must be the
        // latest one opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static File folder() {
        return MyUtils.ringtoneFolder(RuntimeEnvironment.getApplication());
    }

    static File wav(File file, int rate, short... samples) throws IOException {
        // Writes the given samples at the given rate, then registers a 3000 ms duration for the
        // path; the list test's "00:03" comes from this value.
        MyUtils.writeWav(file, samples, rate);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        return file;
    }

    /** MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono frames of 417 bytes; frame i has global gain 100 + i. */
    static File mp3(File file, int frames) throws IOException {
        // Buffer of frames times 417 bytes, all zero, so the bit writes below only need OR.
        byte[] b = new byte[frames * 417];
        for (int f = 0; f < frames; f++) {
            int p = f * 417;
            b[p] = (byte) 0xFF;
            b[p + 1] = (byte) 0xFB;
            b[p + 2] = (byte) 0x90;
            b[p + 3] = (byte) 0xC0;
            // Frame f carries gain 100 + f: with 100 frames the last is 199, and a cut starting at
            // frame 50 begins with 150, as the cutter test asserts.
            int gain = 100 + f;
            // Writes the 8 gain bits most significant first into bits 39 to 46 counted from the
            // byte after the 4-byte header. Example: i = 0 gives bit 39, byte p+8, mask bit 0; i =
            // 1 gives bit 40, byte p+9, mask bit 7.
            for (int i = 0; i < 8; i++) {
                int bit = 39 + i;
                b[p + 4 + bit / 8] |= ((gain >> (7 - i)) & 1) << (7 - bit % 8);
            }
        }
        // Creates missing parent folders because callers pass paths such as Music/song.mp3 under
        // storage.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b);
        }
        // Registers a playback duration for the path so the shadow media player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(2612, 0));
        return file;
    }

    /** MPEG-1 Layer I, 128 kbit/s, 44.1 kHz, mono frames of 136 bytes: a steady tone in subband 0. */
    static File layer1(File file, int frames) throws IOException {
        // Frames are 136 bytes each. Unlike mp3, this helper neither creates parent folders nor
        // registers media info, so callers must pass an existing folder.
        byte[] b = new byte[frames * 136];
        for (int f = 0; f < frames; f++) {
            int p = f * 136;
            b[p] = (byte) 0xFF;
            b[p + 1] = (byte) 0xFF;
            b[p + 2] = (byte) 0x40;
            b[p + 3] = (byte) 0xC0;
            b[p + 4] = (byte) 0xE0;                      // subband 0: 15-bit samples; scalefactor 0
            // Writes 12 samples of 15 bits each, most significant first, from bit offset 134 after
            // the header. v takes bit (14 - bit % 15) of the code, so every sample repeats the
            // same pattern.
            for (int bit = 0; bit < 12 * 15; bit++) {   // 12 samples of code 0x6000
                int v = (0x6000 >> (14 - bit % 15)) & 1;
                int at = 128 + 6 + bit;
                b[p + 4 + at / 8] |= v << (7 - at % 8);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b);
        }
        return file;
    }

    // ------------------------------------------------------------ jobs

    /** The feature menu's tile opens the hub, whose buttons open the sub screen and the list. */
    @Test
    public void menuTileOpensHubWhichOpensCreateAndMyRingtones() {
        // The feature menu is the entry point, and its ringtone tile must start the hub.
        GetStart_Activity menu = Robolectric.buildActivity(GetStart_Activity.class).setup().get();
        click(menu, R.id.ringtonestart);
        Name_Ringtone_Main_Activity main = Robolectric.buildActivity(Name_Ringtone_Main_Activity.class, started(menu, Name_Ringtone_Main_Activity.class)).setup().get();
        // The first entry of the hub's static language table is checked directly.
        assertEquals("English (US)", Name_Ringtone_Main_Activity.language[0]);

        click(main, R.id.create_ringtone);
        started(main, Ringtone_Creation_Sub_Activity.class);
        click(main, R.id.my_name_ringtone);
        // The extra defaults to true here, so assertFalse passes only if the hub explicitly sends
        // false.
        assertFalse(started(main, MyCreated_Ringtone_List_Activity.class).getBooleanExtra("myring", true));
    }

    /** The sub screen asks Text or Voice; the language chosen there reaches the speech. */
    @Test
    public void subScreenAsksModeAndLanguageChoiceReachesSpeech() throws Exception {
        Robolectric.buildActivity(Name_Ringtone_Main_Activity.class).setup();
        Ringtone_Creation_Sub_Activity sub = Robolectric.buildActivity(Ringtone_Creation_Sub_Activity.class).setup().get();
        click(sub, R.id.btn_create);
        clickInDialog(R.id.btnvoice);
        // The default true means this passes only when the Voice button explicitly sends
        // text=false.
        assertFalse(started(sub, Ringtone_Creation_Activity.class).getBooleanExtra("text", true));

        RingtoneLanguage_Activity lang = Robolectric.buildActivity(RingtoneLanguage_Activity.class).setup().get();
        RecyclerView list = lang.findViewById(R.id.languagerecycleview);
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        // Creates and binds the row for position 3 by hand and clicks it, which stores that
        // choice.
        LanguageAdapter.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 3);
        row.linearLayout.performClick();

        // The language screen shows the stored choice again ...
        Robolectric.buildActivity(RingtoneLanguage_Activity.class).setup();
        // A freshly built language screen toasts the stored position, " 3".
        assertEquals(" 3", ShadowToast.getTextOfLatestToast());
        // ... and the creation screen speaks in it (position 3 is French).
        ShadowTextToSpeech.addLanguageAvailability(Locale.FRANCE);
        Robolectric.buildActivity(Ringtone_Creation_Activity.class, new Intent().putExtra("text", true)).setup();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The init callback is invoked by hand, because the language is applied only after the
        // engine reports SUCCESS.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);         // the speech engine is ready
        assertEquals(Locale.FRANCE, tts.getCurrentLanguage());
    }

    /** Text: the name with prefix and postfix is spoken to a file, which is saved as the ringtone. */
    @Test
    public void textModeSpeaksNameAndSavesRingtone() throws Exception {
        // The test, not the shadow, completes the synthesis below.
        System.setProperty(TTS_NO_CALLBACK, "true");
        Ringtone_Creation_Activity create = Robolectric.buildActivity(Ringtone_Creation_Activity.class, new Intent().putExtra("text", true)).setup().get();
        ((EditText) create.findViewById(R.id.edit_txt)).setText("Anna");
        click(create, R.id.btn_save);

        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The entered name is wrapped in a fixed prefix and postfix before synthesis.
        assertEquals("Hello Anna your phone is ringing, please pick up the phone", tts.getLastSynthesizeToFileText());
        // The speech engine writes its sound and reports it done.
        MyUtils.writeWav(tts.getLastSynthesizeToFile(), new short[]{100, -200, 300}, 22050);
        tts.getUtteranceProgressListener().onDone("ringtone");

        File saved = new File(folder(), "Anna.wav");
        // Saving finishes off the main thread, so the test waits for the confirmation toast rather
        // than checking the file at once.
        waitFor(() -> "Saved: Anna.wav".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        MyUtils.Pcm pcm = MyUtils.readWav(saved);
        assertEquals(22050, pcm.rate);
        // The third sample keeps its value 300, so text mode saved the spoken samples unchanged
        // here.
        assertEquals(300, pcm.data[2]);
    }

    /** Voice: the recorded voice is saved with the chosen volume and echo applied to its samples. */
    @Test
    public void voiceModeRecordsAndSavesWithVolumeAndEcho() throws Exception {
        AtomicInteger fed = new AtomicInteger();
        // Fake microphone: the first read writes 10000 at the offset and reports 1000 samples.
        // Every later read returns 0, so the recording is exactly 1000 samples long.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                if (fed.get() > 0) {
                    return 0;
                }
                data[offset] = 10000;   // one click, then 999 silent samples
                return fed.addAndGet(1000);
            }
        });
        Ringtone_Creation_Activity create = Robolectric.buildActivity(Ringtone_Creation_Activity.class, new Intent().putExtra("text", false)).setup().get();
        click(create, R.id.btnrecord);
        // Waits until the recorder has pulled the fake samples before the save dialog is
        // confirmed.
        waitFor(() -> fed.get() > 0, 5_000);
        clickInDialog(R.id.btnsave);

        click(create, R.id.btnecho);                                   // in 0.8, out 1.0, 250 ms, decay 0.5
        ((SeekBar) create.findViewById(R.id.seekBarVolume)).setProgress(50);   // 50 %
        click(create, R.id.btn_save);
        // The saved name starts with "Voice_" and a generated suffix, so only the prefix is
        // matched.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved: Voice_"), 10_000);

        // Takes the first file in the folder, so the saved recording is expected to be the only
        // one there.
        MyUtils.Pcm pcm = MyUtils.readWav(folder().listFiles()[0]);
        // Total length is 1000 recorded samples plus the echo tail.
        assertEquals(1000 + 4000, pcm.data.length);                    // 250 ms of echo tail at 16 kHz
        assertEquals(4000, pcm.data[0]);                               // 10000 * 0.8 * 1.0 * 0.5
        assertEquals(2500, pcm.data[4000]);                            // 10000 * 0.5 * 1.0 * 0.5
    }

    /** Background music: the picked song plays under the voice at its own volume, repeated to the length. */
    @Test
    public void backgroundMusicIsMixedUnderTheVoice() throws Exception {
        System.setProperty(TTS_NO_CALLBACK, "true");
        File music = layer1(new File(Environment.getExternalStorageDirectory(), "bg.mp3"), 10);   // 3840 samples
        Ringtone_Creation_Activity create = Robolectric.buildActivity(Ringtone_Creation_Activity.class, new Intent().putExtra("text", true)).setup().get();
        click(create, R.id.laybgmusic);
        // Returns the music path to the creation screen as Select_Music_Activity would, with the
        // key "path".
        shadowOf(create).receiveResult(started(create, Select_Music_Activity.class), Activity.RESULT_OK, new Intent().putExtra("path", music.getAbsolutePath()));
        ((EditText) create.findViewById(R.id.edit_txt)).setText("Bo");
        click(create, R.id.btn_save);

        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // A voice of 5000 zero samples makes the output equal to the music alone, so the check can
        // isolate the mix.
        MyUtils.writeWav(tts.getLastSynthesizeToFile(), new short[5000], 44100);    // a silent voice
        tts.getUtteranceProgressListener().onDone("ringtone");
        waitFor(() -> "Saved: Bo.wav".equals(ShadowToast.getTextOfLatestToast()), 10_000);

        short[] out = MyUtils.readWav(new File(folder(), "Bo.wav")).data;
        // The same decoder at the same rate gives the reference samples for the comparison.
        short[] bg = MyUtils.decodeMp3(music, 44100);
        assertEquals(5000, out.length);
        for (int i = 0; i < out.length; i++) {
            // Each output sample is the music sample at i modulo the music length, times 0.3,
            // rounded. For example, i = 4000 uses bg[160], since 4000 % 3840 = 160.
            assertEquals(Math.round(bg[i % bg.length] * 0.3f), out[i]);          // music volume 30 %
        }
        // Index 4000 lies past the 3840 music samples, so a nonzero value shows the music was
        // repeated rather than padded with silence.
        assertTrue(out[4000] != 0);
    }

    /** After a search the tapped row opens that ringtone in the player. */
    @Test
    public void listOpensTheTappedFilteredRingtone() throws Exception {
        wav(new File(folder(), "Anna.wav"), 8000, (short) 1);
        wav(new File(folder(), "Bob.wav"), 8000, (short) 2);
        MyCreated_Ringtone_List_Activity list = Robolectric.buildActivity(MyCreated_Ringtone_List_Activity.class).setup().get();
        // The lowercase query leaves one of the two files, so matching ignores case.
        list.adapter.getFilter().filter("bob");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.findViewById(R.id.my_name_ringtone_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        // Binds the filtered row by hand so its click listener exists.
        rows.getAdapter().bindViewHolder(row, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));   // past the rows' double-tap guard
        row.itemView.findViewById(R.id.folder_relative_layout).performClick();

        Intent play = started(list, Ringtone_Play_Activity.class);
        // The position sent is the row's index in the filtered list, 0.
        assertEquals(0, play.getIntExtra("Song Position", -1));
        Ringtone_Play_Activity player = Robolectric.buildActivity(Ringtone_Play_Activity.class, play).setup().get();
        assertEquals("Bob.wav", ((TextView) player.findViewById(R.id.text)).getText().toString());
        // 3000 ms registered by wav shows as 00:03.
        assertEquals("00:03", ((TextView) player.findViewById(R.id.all_time)).getText().toString());
    }

    /** The player sets the ringtone (default and one contact), shares and deletes it. */
    @Test
    public void playerSetsSharesAndDeletes() throws Exception {
        File file = wav(new File(folder(), "Anna.wav"), 8000, (short) 1);
        Robolectric.buildActivity(MyCreated_Ringtone_List_Activity.class).setup();
        Ringtone_Play_Activity player = Robolectric.buildActivity(Ringtone_Play_Activity.class, new Intent().putExtra("Song Position", 0)).setup().get();
        ContentResolver resolver = player.getContentResolver();

        // The default option must insert a MediaStore entry named after the file and point the
        // system ringtone setting at external audio.
        click(player, R.id.set_ringtone);
        clickInDialog(R.id.default_ringtone);
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(resolver).getInsertStatements();
        assertEquals("Anna.wav", inserts.get(0).getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        String uri = Settings.System.getString(resolver, Settings.System.RINGTONE);
        assertTrue(uri, uri.startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()));

        click(player, R.id.set_ringtone);
        clickInDialog(R.id.one_contact);
        // Choosing one contact starts a contact picker, and the test returns contact id 7 as the
        // picked result.
        Intent pick = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        shadowOf(player).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        // The picked contact is updated with a CUSTOM_RINGTONE that is a media content URI.
        ShadowContentResolver.UpdateStatement update = shadowOf(resolver).getUpdateStatements().get(0);
        assertEquals(contact, update.getUri());
        assertTrue(update.getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE).startsWith("content://media/"));

        click(player, R.id.share);
        // Share starts a chooser; the real send intent is inside its EXTRA_INTENT, and its stream
        // must use the app's FileProvider authority.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(MyUtils.AUTHORITY, stream.getAuthority());

        click(player, R.id.delete);
        // Confirming the delete dialog removes the file and finishes the player.
        clickInDialog(R.id.done);
        assertFalse(file.exists());
        assertTrue(player.isFinishing());
    }

    /** An mp3 on storage is cut in the editor and comes back to the creation screen. */
    @Test
    public void musicCutterSavesTheSelectedFramesAndReturnsThem() throws Exception {
        mp3(new File(Environment.getExternalStorageDirectory(), "Music/song.mp3"), 100);
        Ringtone_Creation_Activity create = Robolectric.buildActivity(Ringtone_Creation_Activity.class, new Intent().putExtra("text", false)).setup().get();
        click(create, R.id.laybgmusic);
        Intent pickSong = started(create, Select_Music_Activity.class);

        Select_Music_Activity select = Robolectric.buildActivity(Select_Music_Activity.class, pickSong).setup().get();
        ListView songs = select.findViewById(R.id.music_list);
        // The song scan runs in the background, so the test waits until the adapter lists the one
        // mp3.
        waitFor(() -> songs.getAdapter() != null && songs.getAdapter().getCount() == 1, 10_000);
        songs.performItemClick(null, 0, 0);
        Intent edit = started(select, Music_Edit_Activity.class);

        Music_Edit_Activity editor = Robolectric.buildActivity(Music_Edit_Activity.class, edit).setup().get();
        WaveformView wave = editor.findViewById(R.id.waveform);
        // Gains map to frames in order: frame 99 shows 199, as set by mp3.
        assertEquals(199, wave.getGains()[99]);
        MarkerView start = editor.findViewById(R.id.startmarker);
        start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Dragging the start marker to half the waveform width moves the start to frame 50 of 100,
        // shown as 00:01.
        start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, wave.getWidth() / 2f, 0, 0));
        assertEquals("Start 00:01", ((TextView) editor.findViewById(R.id.starttext)).getText().toString());
        click(editor, R.id.save);

        Intent result = shadowOf(editor).getResultIntent();
        MyUtils.Mp3Info cut = MyUtils.readMp3(new File(result.getStringExtra("path")));
        // Keeping frames 50 to 99 leaves 50 frames, and the first starts with gain 100 + 50.
        assertEquals(50, cut.frames);                                  // the second half of the song
        assertEquals(150, cut.gains[0]);

        // The editor's result is passed to the song list under request code 100; the list must
        // finish and forward it.
        select.onActivityResult(100, Activity.RESULT_OK, result);
        assertTrue(select.isFinishing());
        shadowOf(create).receiveResult(pickSong, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The creation screen shows the cut file's name, which adds "_cut" to the song's name.
        assertEquals("song_cut.mp3", ((TextView) create.findViewById(R.id.setbg)).getText().toString());
    }

    /** The ring volume bar sets the ring stream's volume. */
    @Test
    public void volumeBarsSetStreamVolumes() {
        VolumeControl_Activity volume = Robolectric.buildActivity(VolumeControl_Activity.class).setup().get();
        ((SeekBar) volume.findViewById(R.id.ringseek)).setProgress(3);
        ((SeekBar) volume.findViewById(R.id.mediaseek)).setProgress(5);
        AudioManager audio = (AudioManager) volume.getSystemService(android.content.Context.AUDIO_SERVICE);
        // Each seek bar's progress is written straight to its stream as the volume index.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    // ------------------------------------------------------------ rules the jobs rest on

    /** The music list scans again once storage permission is granted (the first scan had none). */
    @Test
    public void songListScansAgainWhenPermissionIsGranted() throws Exception {
        Select_Music_Activity select = Robolectric.buildActivity(Select_Music_Activity.class).setup().get();
        ListView songs = select.findViewById(R.id.music_list);
        waitFor(() -> songs.getAdapter() != null, 10_000);
        // The first scan runs without storage permission and yields an empty list.
        assertEquals(0, songs.getAdapter().getCount());

        mp3(new File(Environment.getExternalStorageDirectory(), "late.mp3"), 2);
        // Request code 101 with every result granted triggers a second scan, which now finds the
        // new file.
        select.onRequestPermissionsResult(101, new String[]{"a", "b"}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> songs.getAdapter().getCount() == 1, 10_000);
        // Granting permission also creates the app's ringtone folder under storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), select.getString(R.string.app_name) + "/" + select.getString(R.string.ringtone)).isDirectory());
    }

    /** Refusing write-settings access while the scan runs closes the screen and its loading dialog. */
    @Test
    public void refusingWriteSettingsDuringTheScanClosesItsDialog() {
        List<Runnable> scans = new ArrayList<>();
        // Queues the background scans instead of running them, so the scan is still pending while
        // the screen is refused and destroyed.
        ShadowPausedAsyncTask.overrideExecutor(scans::add);
        ActivityController<Select_Music_Activity> select = Robolectric.buildActivity(Select_Music_Activity.class).setup();
        // Request code 102 with RESULT_CANCELED is the refusal of write-settings access.
        select.get().onActivityResult(102, Activity.RESULT_CANCELED, null);
        select.pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Runs the queued scans after destruction and idles, so their late completion must not
        // fail on the dead screen.
        scans.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Progress lines carry hundredths of a second. */
    @Test
    public void progressReadsHundredths() {
        // 1.50 s out of 3 s gives 50 percent; reading only the whole second would give 33.
        assertEquals(50, AsyncUtils.calculateProgress(RuntimeEnvironment.getApplication(), "size= 10kB time=00:00:01.50 bitrate=", 3f));
    }

    /** Text mode without a name makes nothing. */
    @Test
    public void emptyNameIsRefused() {
        Ringtone_Creation_Activity create = Robolectric.buildActivity(Ringtone_Creation_Activity.class, new Intent().putExtra("text", true)).setup().get();
        click(create, R.id.btn_save);
        // An empty name only shows a toast, and no text is sent to the speech engine.
        assertEquals(create.getString(R.string.ringtone_enter_name), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSynthesizeToFileText());
    }
}
