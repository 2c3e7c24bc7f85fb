/*
 * Turns fling gestures on a view into four-direction swipe callbacks. The constructor installs the
 * object as the view's touch listener, so every touch event goes to a GestureDetector. Its inner
 * GestureListener classifies each fling by its dominant axis and passes the offsets to onSwipe,
 * and an upward swipe also fires the separate swipeUpListener. Both listeners are optional and are
 * set after construction.
 */
package com.torlenor.magiccallerScreen.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    Context context;
    OnSwipeListener onSwipe;
    OnSwipeUpListener swipeUpListener;
    private final GestureDetector gestureDetector;

    @SuppressLint("ClickableViewAccessibility")
    public OnSwipeTouchListener(Context ctx, View view) {
        gestureDetector = new GestureDetector(ctx, new GestureListener());
        // route the view's touch events through the gesture detector
        view.setOnTouchListener(this);
        context=ctx;

    }

    /**
     * A touch counts as consumed only when the detector reports it handled; because onDown returns
     * true, that includes the start of every gesture.
     */
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }


    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_THRESHOLD = 100;
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        /**
         * Claiming every down event keeps the detector receiving the rest of the gesture; without
         * it onFling would never be reached.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        /**
         * The larger of the horizontal and vertical offsets picks the axis, then both the distance
         * along it and the velocity on it must exceed 100. For example, diffX 150, diffY -40 and
         * velocityX 500 give a right swipe, while diffX 80 on the same axis gives nothing and
         * returns false.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight(diffX, diffY);
                        } else {
                            onSwipeLeft(diffX, diffY);
                        }
                        result = true;
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    // View Y grows downward, so a positive diffY is a swipe to the bottom and a
                    // negative one a swipe to the top.
                    if (diffY > 0) {
                        onSwipeBottom(diffX, diffY);
                    } else {
                        onSwipeTop(diffX, diffY);
                    }
                    result = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }

    void onSwipeRight(float diffX, float diffY) {
        if (onSwipe != null) onSwipe.swipeRight(diffX, diffY);
    }

    void onSwipeLeft(float diffX, float diffY) {
        if (onSwipe != null) onSwipe.swipeLeft(diffX, diffY);
    }

    /**
     * An upward swipe is the only direction reported to both listeners.
     */
    void onSwipeTop(float diffX, float diffY) {
        if (onSwipe != null) onSwipe.swipeTop(diffX, diffY);
        if(swipeUpListener!=null){
            swipeUpListener.swipedUp();}

    }
    void onSwipeBottom(float diffX, float diffY) {
        if (onSwipe != null) onSwipe.swipeBottom(diffX, diffY);

    }

    public void setSwipeUpListener(OnSwipeUpListener listener){
        this.swipeUpListener=listener;
    }


    public interface OnSwipeUpListener{
        void swipedUp();
    }

    public interface OnSwipeListener {
        void swipeRight(float diffX, float diffY);

        void swipeLeft(float diffX, float diffY);

        void swipeTop(float diffX, float diffY);

        void swipeBottom(float diffX, float diffY);
    }

    public void setOnSwipe(OnSwipeListener listener) {
        onSwipe = listener;
    }
}
