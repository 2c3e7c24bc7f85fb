package com.torlenor.magiccallerScreen.Ringtone.DesignViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Start or end marker of the music cutter. Dragging it reports how far the finger moved since it
 * went down; the editor moves the selection edge by that much.
 */
public class MarkerView extends AppCompatImageView {

    public interface MarkerListener {
        void markerTouchStart(MarkerView marker);

        void markerTouchMove(MarkerView marker, float dx);
    }

    private MarkerListener listener;
    private float downX;

    public MarkerView(Context context) {
        super(context);
    }

    public MarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                listener.markerTouchStart(this);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                listener.markerTouchMove(this, event.getRawX() - downX);
                break;
        }
        return true;
    }
}
