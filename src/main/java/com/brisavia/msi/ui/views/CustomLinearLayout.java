/*
 * Linear layout that exposes the custom state_error drawable state through setError, for
 * backgrounds whose selectors react to it.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brisavia.msi.R;

public class CustomLinearLayout extends LinearLayout {

    private static final int[] ERROR_STATE_SET = {R.attr.state_error};
    private boolean error = false;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // super is asked for one spare slot, which mergeDrawableStates fills with state_error when
        // the flag is set.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (error) mergeDrawableStates(drawableState, ERROR_STATE_SET);
        return drawableState;
    }

    public void setError(boolean error) {
        this.error = error;
        // Rebuilds the drawable state so the background picks up the change at once.
        refreshDrawableState();
    }

}
