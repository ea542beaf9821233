// Stand-in for com.rd.PageIndicatorView (the PageIndicatorView library), which is not usable
// here: a small View that draws count dots in a row, the selected one filled, the others faint,
// and can follow a ViewPager's page changes.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    private int selection;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        // Scroll progress is ignored, so the selected dot jumps on onPageSelected instead of
        // animating across as the library's indicator does.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            setSelection(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to View, and the library's own piv_ attributes are not read, so the
     * look is fixed: a 6 dp radius, 8 dp gaps, white for the selected dot and translucent white
     * for the others.
     */
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 6 * density;
        spacing = 8 * density;
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(0x33FFFFFF);
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) {
            selection = Math.max(0, this.count - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        if (count == 0) {
            return;
        }
        selection = Math.max(0, Math.min(position, count - 1));
        invalidate();
    }

    /** Follows the pager's page selection; null detaches from the current one. */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            setSelection(pager.getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = count * 2 * radius + Math.max(0, count - 1) * spacing;
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (innerWidth - rowWidth) / 2 + radius;
        float y = getPaddingTop() + innerHeight / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == selection ? selectedPaint : unselectedPaint);
            x += 2 * radius + spacing;
        }
    }
}
