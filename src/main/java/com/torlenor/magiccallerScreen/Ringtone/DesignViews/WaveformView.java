package com.torlenor.magiccallerScreen.Ringtone.DesignViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torlenor.magiccallerScreen.R;

/**
 * Draws a song's loudness per MP3 frame across the whole view width, the selection in another
 * colour and the playback position as a line. Positions are in milliseconds of the song.
 */
public class WaveformView extends View {
    private int[] gains;
    private int durationMs;
    private int startMs, endMs, playMs = -1;
    private final Paint wave = new Paint(), selected = new Paint(), playback = new Paint();

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wave.setColor(ContextCompat.getColor(context, R.color.ringtone_wave));
        selected.setColor(ContextCompat.getColor(context, R.color.ringtone_wave_selected));
        playback.setColor(ContextCompat.getColor(context, R.color.ringtone_playback));
    }

    public void setSoundFile(int[] frameGains, int durationMs) {
        this.gains = frameGains;
        this.durationMs = durationMs;
        invalidate();
    }

    public boolean isInitialized() {
        return gains != null && gains.length > 0;
    }

    public int[] getGains() {
        return gains;
    }

    public void setParameters(int startMs, int endMs, int playMs) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.playMs = playMs;
        invalidate();
    }

    public int millisecsToPixels(int ms) {
        return durationMs == 0 ? 0 : (int) ((long) ms * getWidth() / durationMs);
    }

    public int pixelsToMillisecs(float px) {
        return getWidth() == 0 ? 0 : (int) (px * durationMs / getWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInitialized()) {
            return;
        }
        int w = getWidth(), h = getHeight(), mid = h / 2;
        for (int x = 0; x < w; x++) {
            int gain = gains[(int) ((long) x * gains.length / w)];
            int half = gain * mid / 255;
            int ms = pixelsToMillisecs(x);
            canvas.drawLine(x, mid - half, x, mid + half, ms >= startMs && ms <= endMs ? selected : wave);
        }
        if (playMs >= 0) {
            int x = millisecsToPixels(playMs);
            canvas.drawLine(x, 0, x, h, playback);
        }
    }
}
