/*
 * ViewPager whose height follows one chosen child. That child is measured with unbounded height,
 * and the result becomes an AT_MOST limit for the pager's own measure.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class WrapContentViewPager extends ViewPager {

    private int measuredChildIndex = 0;
    
    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasuredChildIndex(int index) {
        measuredChildIndex = index;
        // Requesting a layout makes the new child's height apply on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        // An index with no attached child gives null, and the parent's height spec is then used
        // unchanged.
        View child = getChildAt(measuredChildIndex);
        if (child != null) {
            // An unbounded height lets the child report its full content height, for example 480
            // pixels, which then caps the pager at 480.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
}
