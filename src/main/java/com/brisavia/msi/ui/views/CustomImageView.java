/*
 * Image view that paints a circular progress arc: onDraw strokes an arc whose sweep is the
 * percentage of 360 degrees, starting at startAngle, in progressColor. Initial values come from
 * the CustomImageView attributes; setPercentage redraws at once, while the colour and angle
 * setters wait for the next draw.
 */
package com.brisavia.msi.ui.views;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.brisavia.msi.R;

public class CustomImageView extends android.support.v7.widget.AppCompatImageView {

    private int percentage;
    private int startAngle;
    private int progressColor;

    private Paint paint;
    private RectF arcBounds;

    public CustomImageView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Index 2 is the colour (default dark_sky_blue), 1 the percentage (default 0), 3 the start
        // angle (default 0).
        TypedArray aA = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView, 0, 0);
        progressColor = aA.getColor(
                2,
                ContextCompat.getColor(context, R.color.dark_sky_blue));
        percentage = aA.getInteger(1, 0);
        startAngle = aA.getInteger(3, 0);
        aA.recycle();

        // Created once and reused by every onDraw.
        paint = new Paint();
        arcBounds = new RectF();
    }

    public int getPercentage() {
        return percentage;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getProgressStartAngle() {
        return startAngle;
    }

    /**
     * super.onDraw is not called, so an image drawable is not painted, only the arc.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // Circle color
        paint.setColor(progressColor);

        int width = getWidth();
        int height = getHeight();

        int thickness = (int)getContext().getResources().getDimension(R.dimen.inspection_item_padding);

        // Set the thickness of the stroke
        paint.setStrokeWidth(thickness);
        paint.setStyle(Paint.Style.FILL);

        // Insets the oval by the stroke width on every side; the stroke is centred on the oval, so
        // its outer edge sits half a stroke in from the view edge.
        arcBounds.set(thickness, thickness, width - thickness, height - thickness);

        paint.setStyle(Paint.Style.STROKE);

        // Integer maths: 25 gives 90 and 33 gives 118; values outside 0 to 100 are not clamped,
        // and a sweep of 360 or more draws the full circle.
        int angle = 360*percentage/100;
        // Draw the progress arc
        canvas.drawArc(arcBounds, startAngle, angle, false, paint);
    }

    public void setPercentage(int perc) {
        percentage = perc;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
    }

    public void setProgressStartAngle(int angle) { startAngle = angle; }

}
