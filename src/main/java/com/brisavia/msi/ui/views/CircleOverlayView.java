/*
 * Draws a dimmed layer over the view's children with a clear circular window and a white
 * ring-and-cross close mark near the bottom. The layer is rendered into a cached ARGB bitmap by
 * createOverlay and copied onto the canvas after the children in dispatchDraw; onLayout drops the
 * cache so the next draw rebuilds it at the current size. The window's radius uses the paddings
 * cached in onSizeChanged, and the close mark uses circleSize and two dimension resources loaded
 * in readAttributes.
 */
package com.brisavia.msi.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brisavia.msi.R;

public class CircleOverlayView extends LinearLayout {

    /**
     * Cached overlay; null means it is rebuilt on the next dispatchDraw.
     */
    private Bitmap overlayBitmap;
    private int paddingLeft;
    private int paddingRight;
    private float bottomMarginClose;
    private float circleSize;
    private float topMarginBigCircle;

    /**
     * Reads no attributes, so circleSize and both margins stay 0 for views built this way.
     */
    public CircleOverlayView(Context context) {
        super(context);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleOverlay, 0, 0);
        // Index 0 of the CircleOverlay styleable, in pixels, default 0; it is the close ring's
        // radius.
        circleSize = a.getDimensionPixelSize(0, 0);
        a.recycle();

        bottomMarginClose = getResources().getDimension(R.dimen.bottom_margin_circle_close);
        topMarginBigCircle = getResources().getDimension(R.dimen.margin_top_big_circle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the overlay lands on top of them.
        super.dispatchDraw(canvas);

        if (overlayBitmap == null) {
            createOverlay();
        }

        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    @Override
    public void onLayout(boolean b, int l, int t, int r, int botom) {
        super.onLayout(b, l, t, r, botom);
        // Each layout pass invalidates the cache, since width, height or padding may have changed.
        overlayBitmap = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
    }

    public CircleOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    protected void createOverlay() {
        // A 0 width or height makes createBitmap throw, so this has to run once the view has a
        // size.
        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);
        RectF outerRectangle = new RectF(0, 0, getWidth(), getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.tutorial_black));
        // Alpha 230 of 255 leaves the children faintly visible through the dark layer.
        paint.setAlpha(230);
        overlayCanvas.drawRect(outerRectangle, paint);
        paint.setColor(0x00000000);
        // SRC_OUT outputs the source scaled by one minus the layer's alpha; with a transparent
        // source the circle becomes fully transparent, punching the window.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        float bitmapCenterPointX = getWidth() / 2;

        // Example: width 1080 with paddings 40 and 40 gives radius 540 - 80 = 460, centred
        // horizontally and topMarginBigCircle below the vertical middle.
        overlayCanvas.drawCircle(bitmapCenterPointX,
                (getHeight() / 2) + topMarginBigCircle,
                (getWidth() / 2) - paddingLeft - paddingRight,
                paint);

        // The ring's lowest point ends bottomMarginClose above the bottom edge: height 1920,
        // margin 48 and circleSize 40 put the centre at 1832 and the ring's bottom at 1872.
        drawCloseButton(bitmapCenterPointX,
                (getHeight()) - (bottomMarginClose) - (circleSize),
                overlayCanvas);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CircleOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    private void drawCloseButton(float centerX, float centerY, Canvas canvas) {
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        // SRC_IN scales the white stroke by the layer's alpha beneath it, so the mark shows only
        // over the dark area and vanishes where it falls inside the cleared circle.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        canvas.drawCircle(centerX, centerY, circleSize, mPaint);
        drawCrossIcon(centerX, centerY, mPaint, canvas);
    }

    private void drawCrossIcon(float centerX, float centerY, Paint mPaint, Canvas canvas) {
        mPaint.setStrokeWidth(4);

        // Each arm reaches half of circleSize from the centre on both axes; with circleSize 40 the
        // corners sit about 28 px out, inside the ring of radius 40.
        float crossSize = (circleSize / 2);
        PointF topLeft = new PointF(centerX - crossSize, centerY - crossSize);
        PointF bottomLeft = new PointF(centerX - crossSize, centerY + crossSize);
        PointF bottomRight = new PointF(centerX + crossSize, centerY + crossSize);
        PointF topRight = new PointF(centerX + crossSize, centerY - crossSize);
        canvas.drawLine(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y, mPaint);
        canvas.drawLine(bottomLeft.x, bottomLeft.y, topRight.x, topRight.y, mPaint);

    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

}
