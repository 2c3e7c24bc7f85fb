/*
 * Turns progress lines that carry a time=HH:MM:SS.xx field into a percentage of a total duration,
 * and reads a media file's duration in whole seconds. Both methods share the static context cn.
 * calculateProgress stores it and getvideodur reads it, so calculateProgress must run first.
 */
package com.torlenor.magiccallerScreen.Ringtone.AsyncFol;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class AsyncUtils {
    static Context cn;
    static String input;

    // Reads the "time=HH:MM:SS.xx" field of a progress line and returns it as a percentage of totalTime.
    public static int calculateProgress(Context context, String line, float totalTime) {
        cn=context;
        int percent = 0;
        try {
            String trimmed = line.trim();
            int timeAt = trimmed.indexOf("time=");
            // Fixed offsets expect two-digit fields after "time=": hours at 5–6, minutes at 8–9,
            // seconds at 11–12 and hundredths at 14–15, which skips the separators.
            String hours = trimmed.substring(timeAt + 5, timeAt + 7);
            String minutes = trimmed.substring(timeAt + 8, timeAt + 10);
            String seconds = trimmed.substring(timeAt + 11, timeAt + 13);
            String hundredths = trimmed.substring(timeAt + 14, timeAt + 16);
            Log.i("here", "hrs: " + hours + "mins: " + minutes + "sec: " + seconds + " milisec: " + hundredths);
            float currentSeconds = (Float.parseFloat(hours) * 3600.0f) + (Float.parseFloat(minutes) * 60.0f) + Float.parseFloat(seconds) + (Float.parseFloat(hundredths) / 100.0f);
            // Example: time=00:01:30.50 gives 90.5 seconds, and with totalTime 180 that is 50.27,
            // which the int cast truncates to 50.
            percent = (int) (currentSeconds / totalTime * 100.0f);
            Log.i("percent pro ", "" + percent + " " + totalTime + " " + currentSeconds);
            return percent;
        } catch (Exception e) {}
        // Any exception while parsing, such as a short line or a non-numeric field, leaves percent
        // at 0.
        return percent;
    }


    static float getvideodur(String input) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration;
        try {
            // Uses the context that calculateProgress cached.
            retriever.setDataSource(cn, Uri.fromFile(new File(input)));

            // Truncates milliseconds to whole seconds. A missing duration makes parseLong throw,
            // and the exception propagates after release.
            duration = TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
        } finally {
            // release() declares IOException from API 29 on.
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        return duration;
    }

}
