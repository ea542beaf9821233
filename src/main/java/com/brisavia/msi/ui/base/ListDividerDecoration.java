/*
 * RecyclerView item decoration that reserves the divider's intrinsic height above every item
 * except adapter position 0. It paints the divider in that gap below each visible child except the
 * last. Offsets and drawing must agree, because drawing below child i fills the space reserved
 * above child i+1.
 */
package com.brisavia.msi.ui.base;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public ListDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    /**
     * Items for which parent.getChildAdapterPosition(view) returns 0 get no space. Every other item gets space above it
     * equal to the divider's intrinsic height.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildAdapterPosition(view) == 0) {
            return;
        }
        // Example: a divider 2 px tall pushes each item after the first down by 2 px.
        outRect.top = divider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // The divider spans the parent's width inside its left and right padding.
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Stops one short of the last visible child, so 3 visible children get 2 dividers.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts below the child's bottom margin, so the divider lands in the reserved top
            // offset of the next item.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }
}
