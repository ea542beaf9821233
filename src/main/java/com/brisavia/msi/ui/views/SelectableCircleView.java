/*
 * ImageView that exposes two custom drawable states, completed and error, so that state-list
 * drawables can change its look. Each setter clears the other flag, so at most one of the two
 * states is active at any time.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.brisavia.msi.R;

public class SelectableCircleView extends android.support.v7.widget.AppCompatImageView {
    private static final int[] completedStateSet = { R.attr.state_completed };
    private static final int[] errorStateSet = { R.attr.state_error };
    private boolean completed = false;
    private boolean error = false;

    public SelectableCircleView(Context context) {
        super(context);
    }

    public SelectableCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is enough because the setters keep error and completed from being true
        // together.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (error) {
            ImageView.mergeDrawableStates(drawableState, errorStateSet);
        }
        if (completed) {
            ImageView.mergeDrawableStates(drawableState, completedStateSet);
        }
        return drawableState;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
        this.error = false;
        // Rebuilding the drawable state calls onCreateDrawableState again, which applies the new
        // flags.
        refreshDrawableState();
    }

    public void setError(boolean error) {
        this.error = error;
        this.completed = false;
        refreshDrawableState();
    }
}
