/*
 * Builder that creates a Snackbar on a CoordinatorLayout, with a red background and white text by
 * default. Callers set the layout, message and duration, then call build. show is a one-step path:
 * it builds a long snackbar through a new builder, logs its view height when shown and when
 * dismissed, and displays it.
 */
package com.brisavia.msi.ui.views;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.brisavia.msi.R;
import com.brisavia.msi.util.StringUtils;

public class SnackbarBuilder {

    private CoordinatorLayout coordinatorLayout;
    private String message;
    private String actionText;
    private View.OnClickListener actionListener;
    /**
     * -1 is Snackbar.LENGTH_SHORT, the default. show passes 0, which is LENGTH_LONG.
     */
    private int duration = -1;
    /**
     * These are colour resource ids. build applies actionTextColor only when it is above 0, so the
     * zero default means none is set.
     */
    private int actionTextColor;
    private int backgroundColor = R.color.faded_red;
    private int textColor = R.color.white;

    public SnackbarBuilder() {
    }

    public SnackbarBuilder setCoordinatorLayout(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
        return this;
    }

    public SnackbarBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public SnackbarBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public Snackbar build() {
        // The layout is the only required input; without it build throws IllegalArgumentException.
        if (coordinatorLayout == null) {
            throw new IllegalArgumentException("Coordinator layout must be defined!");
        }
        // An empty message is replaced with "Error", and the replacement stays in this builder for
        // later builds.
        if (StringUtils.isEmpty(message)) {
            message = "Error";
        }
        Context context = coordinatorLayout.getContext();

        Snackbar snackbar = Snackbar.make(coordinatorLayout, this.message, this.duration);

        if (!StringUtils.isEmpty(actionText) && actionListener != null) {
            snackbar.setAction(message, actionListener);
        }

        if (actionTextColor > 0) {
            snackbar.setActionTextColor(ContextCompat.getColor(context, actionTextColor));
        }

        //set custom view background
        View snackbarView = snackbar.getView();
        // Background and text colours are resolved from resource ids through the layout's context.
        // The text view is the snackbar's own snackbar_text child.
        snackbarView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));

        //change text color
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(context, textColor));

        return snackbar;
    }

    public void show(CoordinatorLayout coordinatorLayout, String message) {
        // Uses a new builder, so none of this instance's settings, such as its colours, affect the
        // shown snackbar.
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
        snackbarBuilder.setCoordinatorLayout(coordinatorLayout);
        snackbarBuilder.setMessage(message);
        snackbarBuilder.setDuration(0);
        Snackbar snackbar = snackbarBuilder.build();
        // Both callbacks only log the snackbar view's height under this class's simple name.
        snackbar.addCallback(new Snackbar.Callback() {

            @Override
            public void onShown(Snackbar transientBottomBar) {
                super.onShown(transientBottomBar);
                Log.d(SnackbarBuilder.class.getSimpleName(), "Snackbar height is " + transientBottomBar.getView().getHeight());
            }

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                Log.d(SnackbarBuilder.class.getSimpleName(), "Snackbar height is " + transientBottomBar.getView().getHeight());
            }
        });
        snackbar.show();
    }
}
