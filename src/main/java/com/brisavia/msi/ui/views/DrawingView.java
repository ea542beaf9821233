/*
 * Draws an optional white circle outline, two pixels wide, inscribed in a given rectangle.
 * setCircle stores the flag and the bounds, and onDraw uses them.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class DrawingView extends View {

  private Paint paint;
  private boolean showCircle;
  private Rect bounds;

  public DrawingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    showCircle = false;
    paint = new Paint();
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(2);
    paint.setColor(Color.WHITE);
  }

  private float getCenterX() {
    // The integer division happens before the conversion to float, so left 10 and right 21 give a
    // center of 15, not 15.5.
    return (bounds.left + bounds.right) / 2;
  }

  private float getCenterY() {
    return (bounds.top + bounds.bottom) / 2;
  }

  private float getRadius() {
    return bounds.width() / 2;
  }

  public void setCircle(boolean showCircle, Rect bounds) {
    // Does not invalidate the view, so the circle changes only at the next draw; bounds must be
    // non-null while showCircle is true.
    this.showCircle = showCircle;
    this.bounds = bounds;
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (showCircle) {
      canvas.drawCircle(getCenterX(), getCenterY(), getRadius(), paint);
    }
  }
}
