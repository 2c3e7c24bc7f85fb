/*
 * Draws a compass rose sized to the view and turns the whole view to follow a heading. The
 * constructor sets the paints' colours and text alignment once. onDraw only scales the stroke
 * width and text size from the radius, so the rose fits whatever square onMeasure gives.
 * updateAzimuth rotates the View itself rather than the drawing, so onDraw always draws north at
 * the top of its own canvas.
 */
package com.torlenor.magiccallerScreen.Location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torlenor.magiccallerScreen.R;

/**
 * A compass rose (N/E/S/W, ticks every 30 degrees, a red north needle) that turns so its north
 * points to magnetic north when the device heads the given azimuth.
 */
public class CompassView extends View {
    /**
     * Indexed by deg / 90 for 0, 90, 180 and 270, which gives N, E, S and W in clockwise order.
     */
    private static final String[] CARDINALS = {"N", "E", "S", "W"};
    private final Paint face = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rim = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Paints both the N letter and the north half of the needle, so the two share one colour.
     */
    private final Paint north = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint south = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint letters = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for both needle halves and reset before each one, so onDraw allocates no new path.
     */
    private final Path needle = new Path();

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        face.setColor(ContextCompat.getColor(context, R.color.lt_compass_face));
        rim.setColor(ContextCompat.getColor(context, R.color.lt_compass_rim));
        rim.setStyle(Paint.Style.STROKE);
        north.setColor(ContextCompat.getColor(context, R.color.lt_compass_north));
        south.setColor(ContextCompat.getColor(context, R.color.lt_compass_south));
        // The side letters take the rim's colour; only N uses the north colour.
        letters.setColor(rim.getColor());
        letters.setTextAlign(Paint.Align.CENTER);
        north.setTextAlign(Paint.Align.CENTER);
    }

    /** Turns the rose for a heading of azimuth degrees (0 = north, clockwise). */
    public void updateAzimuth(float azimuth) {
        // The angle is negated so the rose turns against the device. At a heading of 90 (east),
        // the rose turns -90 and its N sits on the left, which is where north lies.
        setRotation(-azimuth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A square as wide as it is allowed to be, so the rose turns within its own bounds.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored and the width is used for both sides.
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // 0.95 leaves a margin for the rim stroke. The stroke is 4% of r and centred on the
        // circle, so it reaches 1.02 r, which is inside the half-size of r / 0.95.
        float r = Math.min(cx, cy) * 0.95f;
        // Before layout, or at zero width, there is nothing to draw.
        if (r <= 0) {
            return;
        }
        rim.setStrokeWidth(r * 0.04f);
        letters.setTextSize(r * 0.18f);
        north.setTextSize(r * 0.18f);
        canvas.drawCircle(cx, cy, r, face);
        canvas.drawCircle(cx, cy, r, rim);
        // Draws 12 ticks, each at the top after turning the canvas about the centre. save and
        // restore keep the turns from adding up.
        for (int deg = 0; deg < 360; deg += 30) {
            canvas.save();
            canvas.rotate(deg, cx, cy);
            // Cardinal ticks run inward 15% of r and the others 10%.
            canvas.drawLine(cx, cy - r, cx, cy - r * (deg % 90 == 0 ? 0.85f : 0.9f), rim);
            if (deg % 90 == 0) {
                // The letter sits 0.62 r above the centre on the turned canvas, so E, S and W are
                // drawn rotated with their ticks.
                canvas.drawText(CARDINALS[deg / 90], cx, cy - r * 0.62f, deg == 0 ? north : letters);
            }
            canvas.restore();
        }
        needle.reset();
        // A triangle with its tip 0.55 r above the centre and a base 0.16 r wide at the centre;
        // the south half below mirrors it.
        needle.moveTo(cx, cy - r * 0.55f);
        needle.lineTo(cx - r * 0.08f, cy);
        needle.lineTo(cx + r * 0.08f, cy);
        needle.close();
        canvas.drawPath(needle, north);
        needle.reset();
        needle.moveTo(cx, cy + r * 0.55f);
        needle.lineTo(cx - r * 0.08f, cy);
        needle.lineTo(cx + r * 0.08f, cy);
        needle.close();
        canvas.drawPath(needle, south);
    }
}
