/*
 * Relative layout carrying an error flag that is exposed to drawables as the custom state_error
 * state.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brisavia.msi.R;

public class CustomRelativeLayout extends RelativeLayout {

    private static final int[] ERROR_STATE_SET = {R.attr.state_error};
    private boolean error = false;

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Extra capacity of one is what lets ERROR_STATE_SET be merged into the returned array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (error) mergeDrawableStates(drawableState, ERROR_STATE_SET);
        return drawableState;
    }

    public void setError(boolean error) {
        this.error = error;
        // Triggers onCreateDrawableState again, so state lists switch between normal and error
        // items.
        refreshDrawableState();
    }

}
