/*
 * A spinner that can carry the custom state_error drawable state, so background selectors can
 * restyle it when setError(true) is called.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;

import com.brisavia.msi.R;

public class CustomAppCompatSpinner extends AppCompatSpinner {

    private static final int[] ERROR_STATE_SET = {R.attr.state_error};
    private boolean error = false;

    public CustomAppCompatSpinner(Context context) {
        super(context);
    }

    public CustomAppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAppCompatSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so the error state fits when merged; refreshDrawableState in
        // setError makes this run again.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (error) mergeDrawableStates(drawableState, ERROR_STATE_SET);
        return drawableState;
    }

    public void setError(boolean error) {
        this.error = error;
        refreshDrawableState();
    }
}
