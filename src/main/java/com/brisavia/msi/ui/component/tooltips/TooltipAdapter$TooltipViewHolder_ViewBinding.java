/*
 * Binds the three text views of one tooltip row to its holder. unbind nulls them so the holder no
 * longer references the row views.
 */
package com.brisavia.msi.ui.component.tooltips;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;

public class TooltipAdapter$TooltipViewHolder_ViewBinding implements Unbinder {
    private TooltipAdapter.TooltipViewHolder target;

    public TooltipAdapter$TooltipViewHolder_ViewBinding(TooltipAdapter.TooltipViewHolder target, View source) {
        this.target = target;

        // All three ids are required, so a row layout missing any of them throws while the holder
        // is built.
        target.tvBullet = Utils.findRequiredViewAsType(source, R.id.tv_bullet, "field 'tvBullet'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        TooltipAdapter.TooltipViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBullet = null;
        target.tvTitle = null;
        target.tvDescription = null;
    }
}
