package com.brisavia.msi.ui.views;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects an edit unless the resulting text parses as an int within range.
 */
public class RangeInputFilter implements InputFilter {
  private int minValue;
  private int maxValue;

  public RangeInputFilter(int minValue, int maxValue) {
    this.minValue = minValue;
    this.maxValue = maxValue;
  }

  /**
   * Checks the text that the edit would leave, so "1" plus "2" gives 12. Deletions are kept. Null
   * keeps the edit, while "" drops it, as it does for anything that is not an int.
   */
  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

    String rawText;

    try {
      if (start == end) {
        return null;
      }
      rawText = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString()
          + dest.subSequence(dend, dest.length()).toString();
      int digitsAfterInsert = Integer.parseInt(rawText);
      if (isInRange(minValue, maxValue, digitsAfterInsert)) {
        return null;
      } else {
        return "";
      }
    } catch (NumberFormatException nfe) {
      // input that is not a valid int is rejected below
    }
    return "";

  }

  /**
   * When max is not above min, only min applies: min 5 with max 0 accepts 5 and up.
   */
  private boolean isInRange(int min, int max, int value) {
    if (max > min) {
      return (value >= min && value <= max);
    } else {
      return (value >= min);
    }

  }

}
