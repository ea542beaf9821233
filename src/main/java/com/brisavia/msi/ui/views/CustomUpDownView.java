/*
 * Number picker with up and down buttons and a text view showing the value. The value is bounded
 * by a minimum and a maximum from the attributes, and a maximum of -1 means there is no upper
 * bound. Clicks reach onClick, which reloads the value from the shown text, steps it and informs
 * the listener. It then lets setValue clamp the value and enable or disable the buttons. A value
 * below the minimum means nothing is chosen: the text is cleared, a translated prompt is shown as
 * the hint, and value becomes the minimum minus one.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.util.StringUtils;

public class CustomUpDownView extends RelativeLayout {

  RelativeLayout container;

  CustomButton btnUp;
  CustomButton btnDown;
  CustomTextView txtValue;
  CustomTextView txtMoreInfo;

  private int initialValue = -1;
  private int minValue = 0;
  private int maxValue = -1;
  private OnClickListener clickListener;

  private int value;

  public CustomUpDownView(Context context) {
    super(context);
  }

  public CustomUpDownView(Context context, AttributeSet attrs) {
    super(context, attrs);

    RelativeLayout.inflate(getContext(), R.layout.view_up_down, this);
    ButterKnife.bind(this);

    if (!isInEditMode()) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomUpDownView, 0, 0);
      try {
        // Attribute indexes are 0 for the initial value, 2 for the minimum and 1 for the maximum.
        // The defaults are -1, 0 and -1, so with no attributes nothing is selected.
        initialValue = a.getInteger(0, initialValue);
        minValue = a.getInteger(2, minValue);
        maxValue = a.getInteger(1, maxValue);
        setValue(initialValue);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        a.recycle();
      }
    }
  }

  public int getValue() {
    return value;
  }

  public void onClick(View v) {
    int id = v.getId();

    String strValue = txtValue.getText().toString();
    // Empty text, meaning nothing is chosen, keeps the stored value of minimum minus one, so
    // pressing up reaches the minimum.
    if (!StringUtils.isEmpty(strValue)) {
      value = Integer.parseInt(strValue);
    }

    switch (id) {
      case R.id.btn_up_value:
        value++;
        // The listener runs before setValue clamps, so getValue inside it can return, for example,
        // 6 when the maximum is 5.
        if (clickListener != null) {
          clickListener.onClick(this);
        }
        break;
      case R.id.btn_down_value:
        value--;
        if (clickListener != null) {
          clickListener.onClick(this);
        }
        break;
    }

    setValue(value);
  }

  /**
   * Set view error state.
   */
  public void setError(boolean error) {
    container.setBackgroundResource(error ? R.drawable.background_error : R.drawable.background_white_border);
  }

  /**
   * Shows the given text as additional info.
   */
  public void setMoreInfo(String info) {
    txtMoreInfo.setVisibility(View.VISIBLE);
    txtMoreInfo.setText(info);
  }

  @Override
  public void setOnClickListener(OnClickListener clickListener) {
    // Does not call super, so the listener is not attached to this view itself; it is called only
    // from onClick.
    this.clickListener = clickListener;
  }

  public void setValue(int value) {
    if (value < minValue) {
      txtValue.setHintKey("MSI_Global_Please_Select");
      txtValue.setText(null);

      btnDown.setEnabled(false);
      btnUp.setEnabled(true);

      // Example: a minimum of 0 stores -1, and one press on up then shows 0.
      this.value = minValue -1;

    } else {
      // Example: with minimum 0 and maximum 5, 7 becomes 5 and up is disabled, while 0 leaves down
      // disabled.
      if (maxValue != -1 && value > maxValue) {
        this.value = maxValue;
      } else if (value <= minValue) {
        this.value = minValue;
      } else {
        this.value = value;
      }

      if (this.value == minValue) {
        btnDown.setEnabled(false);
        btnUp.setEnabled(true);
      } else if (this.value == maxValue) {
        btnDown.setEnabled(true);
        btnUp.setEnabled(false);
      } else {
        btnDown.setEnabled(true);
        btnUp.setEnabled(true);
      }

      txtValue.setText(String.valueOf(this.value));
    }
  }
}
