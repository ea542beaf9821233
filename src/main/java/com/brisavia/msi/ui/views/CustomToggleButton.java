/*
 * Toggle button whose drawable state gains the custom state_error while the error flag is set, so
 * drawable selectors can style the error.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.brisavia.msi.R;

/**
 * Custom {@link ToggleButton} that has support for error state.
 */

public class CustomToggleButton extends ToggleButton {

  private static final int[] ERROR_STATE = {R.attr.state_error};

  private boolean error = false;

  public CustomToggleButton(Context context) {
    super(context);
  }

  public CustomToggleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomToggleButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is requested so that the error state fits when it is merged in.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (error) {
      ToggleButton.mergeDrawableStates(drawableState, ERROR_STATE);
    }
    return drawableState;
  }

  public void setError(boolean error) {
    this.error = error;
    // Makes the framework rebuild the state through onCreateDrawableState, so the change shows at
    // once.
    refreshDrawableState();
  }
}
