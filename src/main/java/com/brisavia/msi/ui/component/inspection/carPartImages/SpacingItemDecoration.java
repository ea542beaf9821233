/*
 * Gives every list item a top gap, and gives items at even adapter positions a right gap of the
 * same size.
 */
package com.brisavia.msi.ui.component.inspection.carPartImages;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingItemDecoration(Context context, int spacingDpRes) {
        // Resolves the dimension resource to whole pixels.
        this(context.getResources().getDimensionPixelSize(spacingDpRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        outRect.top = spacing;

        // A view with no adapter position reports -1, and -1 % 2 is -1, so it gets no right gap.
        if (isEvenPosition(position)) {
            outRect.right = spacing;
        }
    }

    private boolean isEvenPosition(int position) {
        return position % 2 == 0;
    }
}
