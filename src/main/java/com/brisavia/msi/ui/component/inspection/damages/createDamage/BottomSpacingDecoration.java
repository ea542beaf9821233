/*
 * Used as the item decoration of the car part grid in DamageSelectCarPartFragment; the offset is
 * in pixels.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

// Leaves extra space below the last item of the list.
public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Index of the last item, e.g. 4 when the adapter holds 5 parts; only the view at that
        // position gets the 300 offset.
        int itemCount = parent.getAdapter().getItemCount() - 1;
        if (parent.getChildAdapterPosition(view) == itemCount) {
            outRect.bottom = 300;
        }
    }
}
