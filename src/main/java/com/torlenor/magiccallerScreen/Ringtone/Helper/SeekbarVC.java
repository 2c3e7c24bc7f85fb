package com.torlenor.magiccallerScreen.Ringtone.Helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar for the speech rate and pitch of the name ringtone.
 */
public class SeekbarVC extends AppCompatSeekBar {
    public SeekbarVC(Context context) {
        super(context);
    }

    public SeekbarVC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekbarVC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
