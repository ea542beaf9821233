/*
 * LinearLayout that paints a dark overlay bitmap above its children, with transparent holes cut at
 * registered circles and rounded rectangles. The overlay is built lazily on draw and dropped on
 * every layout, so it is rebuilt at the current size. Holes added after the overlay exists appear
 * only once the next layout has cleared it.
 */
package com.brisavia.msi.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brisavia.msi.R;

import java.util.ArrayList;
import java.util.List;

public class TutorialView extends LinearLayout {

    private Canvas canvas;
    private Bitmap overlayBitmap;
    private Paint paint;
    /**
     * Each entry has 3 values for a circle (x, y, radius) or 5 values for a rounded rectangle (x,
     * y, width, height, corner radius).
     */
    private List<float[]> holes = new ArrayList<>();

    public TutorialView(Context context) {
        super(context);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public TutorialView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void addCircleHole(float x, float y, float radius) {
        holes.add(new float[] { x, y, radius });
    }

    public void addRoundRectHole(float x, float y, float width, float height, float radius) {
        holes.add(new float[] { x, y, width, height, radius });
    }

    private void drawCircleHole(float[] circle) {
        canvas.drawCircle(circle[0], circle[1], circle[2], paint);
    }

    private void drawRoundRectHole(float[] params) {
        final float left = params[0];
        final float top = params[1];
        // x and y are the top-left corner. For example, (10, 20, 100, 40, 8) gives the box
        // 10,20–110,60 with 8-pixel corners.
        final float right = left + params[2];
        final float bottom = top + params[3];
        final float radius = params[4];
        RectF oval = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(oval, radius, radius, paint);
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    protected void rebuildOverlay() {
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(overlayBitmap);

        RectF overlayRect = new RectF(0, 0, getWidth(), getHeight());
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.tutorial_black));
        // The whole bitmap is filled opaque first, so the holes can only remove color from it.
        canvas.drawRect(overlayRect, paint);

        for (float[] params : holes) {
            paint.setColor(Color.TRANSPARENT);
            // With SRC_OUT, a transparent source leaves zero alpha wherever a shape is drawn, so
            // each hole clears the overlay pixels beneath it.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            // The array length selects the shape: 3 values mean a circle, and any other length is
            // read as a rounded rectangle.
            if (params.length == 3) {
                drawCircleHole(params);
            } else {
                drawRoundRectHole(params);
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (overlayBitmap == null) {
            rebuildOverlay();
        }
        // Drawn after the children so the overlay covers them.
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Every layout pass discards the overlay, so the next draw rebuilds it at the new size
        // with all holes.
        overlayBitmap = null;
    }
}
