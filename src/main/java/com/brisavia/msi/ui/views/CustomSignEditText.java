/*
 * Shows an edit field next to a translated sign label and switches between two modes. In display
 * mode the stored value appears formatted as the field's hint and the field is empty. In edit mode
 * the raw text is in the field. The showHint flag selects the mode; the focus listener and the
 * global layout listener change it and re-render through setText. The text watcher copies typed
 * input into text and forwards events to the external watcher only in edit mode. Listeners are
 * attached in onAttachedToWindow and removed in onDetachedFromWindow. Dependencies are injected
 * before inflation because the constructor already reads translations.
 */
package com.brisavia.msi.ui.views;

import android.support.v4.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.util.CrashLogger;
import com.brisavia.msi.util.KeyboardUtil;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.StringUtils;
import translation.TranslationStore;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Relative layout to show an editable field with a sign.
 */
public class CustomSignEditText extends RelativeLayout {

  CustomEditText editValue;
  CustomTextView txtSign;

  TranslationStore translator;
  PriceFormatter numberFormatter;
  CrashLogger logger;

  private TextWatcher externalWatcher;

  private String signKey;
  private String hintKey;
  private boolean hintIsText;
  private boolean layoutChanged;
  private boolean lastEmpty;
  private boolean showHint = true;
  private boolean imeOptionsSet;
  /**
   * Last known value, kept across mode switches so that a re-render can restore it.
   */
  private String text = "";

  public CustomSignEditText(Context context) {
    super(context);
    injectDependencies(context);

    RelativeLayout.inflate(getContext(), R.layout.view_sign_edittext, this);
    ButterKnife.bind(this);
  }

  public CustomSignEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectDependencies(context);

    RelativeLayout.inflate(getContext(), R.layout.view_sign_edittext, this);
    ButterKnife.bind(this);

    if (!isInEditMode()) {
      // Attributes are read by their index in the CustomSignEditText styleable: 3 is the sign key,
      // 0 the hint key, 1 the max length, 2 the min length and 4 hintIsText; both lengths default
      // to -1.
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomSignEditText, 0, 0);
      try {
        signKey = a.getString(3);

        hintKey = a.getString(0);
        int maxLength = a.getInteger(1, -1);
        int minLength = a.getInteger(2, -1);
        hintIsText = a.getBoolean(4, false);

        if (signKey != null) {
          setSignText(signKey);
        }

        if (hintKey != null) {
          // With hintIsText the hint is set once here, and setHint ignores later keys in that
          // mode.
          if (hintIsText) {
            String hint = translator.readTranslation(hintKey);
            editValue.setHint(hint);
          } else {
            setHint(hintKey);
          }
        }

        // With both defaults of -1 the range is not used, and the fixed 8-character limit applies.
        setLengthRange(minLength, maxLength);
      } finally {
        a.recycle();
      }
    }
  }

  /**
   * Set a different hint key. It works only when hintIsText is false.
   */
  private void setHint(String key) {
    if (hintIsText) return;

    hintKey = key;
    if (hintKey != null) {
      editValue.setHint(translator.readTranslation(hintKey));
    }
  }

  public Editable getText() {
    return editValue.getText();
  }

  /**
   * Set a different sign key.
   */
  private void setSignText(String key) {
    signKey = key;
    if (signKey != null) {
      txtSign.setText(translator.readTranslation(signKey));
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Keeps any options given earlier through setImeAndInputType; otherwise the keyboard offers a
    // next action.
    if (!imeOptionsSet) {
      editValue.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    }

    editValue.addTextChangedListener(textWatcher);

    editValue.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    editValue.setOnFocusChangeListener((v, hasFocus) -> {
      // Once the layout listener has seen a keyboard change, focus no longer switches the mode.
      if (!layoutChanged) {
        showHint = !hasFocus;
        setText(text);
      }
    });
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    editValue.removeTextChangedListener(textWatcher);
    getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    editValue.setOnFocusChangeListener(null);
  }

  public void setError(boolean error) {
    editValue.setError(error);
  }

  public void setText(String s) {
    // An empty argument keeps the previous value, so setText("") after "12" still shows "12"; this
    // lets the listeners re-render with setText(text).
    text = StringUtils.isEmpty(s) ? text : s;

    if (!hintIsText && (editValue.isOptionEnabled() && !StringUtils.isEmpty(s)
        && StringUtils.isNull((Object) hintKey) && showHint)) {

      // A comma is turned into a dot before parsing, so "12,5" is read as 12.5 and passed to the
      // formatter.
      String value = numberFormatter.formatDecimal(Double.parseDouble(text.replace(',', '.')));

      // In display mode the field stays empty and the formatted value appears only as the hint.
      editValue.setText("");
      editValue.setHint(value);
    } else {
      editValue.setText(text);
      logger.recordMessage(String.format(Locale.ENGLISH, "Text was '%s' in CustomSignEditText.setText()", s));

      // Places the cursor after the last character.
      editValue.setSelection(text.length());
    }
  }

  private void setLengthRange(int minLength, int maxLength) {
    int maxAllowedLength = 8;

    // Example: min 2 and max 6 use RangeInputFilter; equal or reversed bounds fall back to the
    // fixed length limit.
    if (minLength < maxLength) {
      editValue.setFilters(new InputFilter[]{new RangeInputFilter(minLength, maxLength)});
    } else {
      editValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxAllowedLength)});
    }
  }

  /**
   * Limits the input to a number with at most integerDigits digits before the decimal separator
   * and fractionDigits after it, e.g. 6 and 2 accept "123456.78". An edit that would break the
   * limit is dropped. This replaces the length filter set from the attributes.
   */
  public void setMaxDigits(int integerDigits, int fractionDigits) {
    final Pattern pattern = Pattern.compile(String.format(Locale.ENGLISH,
        "\\d{0,%d}([.,]\\d{0,%d})?", integerDigits, fractionDigits));
    // The filter builds the text the edit would produce from three parts: dest before dstart, the
    // new source slice, and dest after dend. Returning null keeps the edit and "" discards it.
    // With 6 and 2, adding "5" to "123.4" gives "123.45" and is kept, while one more digit gives
    // "123.456" and is dropped.
    editValue.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
      String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
          + dest.subSequence(dend, dest.length());
      return pattern.matcher(result).matches() ? null : "";
    }});
  }

  public void setExternalWatcher(TextWatcher watcher) {
    externalWatcher = watcher;
  }

  /**
   * Set the IME options and the input type
   *
   * @param imeOptions this the value to set
   * @see android.widget.TextView#setImeOptions(int)
   */
  public void setImeAndInputType(int imeOptions, int type) {
    // Recorded so that onAttachedToWindow does not overwrite these IME options.
    imeOptionsSet = true;
    editValue.setImeOptions(imeOptions);
    editValue.setInputType(type);
  }

  public void clear() {
    text = "";
    editValue.setText(text);

    // When hintIsText is set, the hint from the attributes is left in place.
    if (!hintIsText) {
      editValue.setHint(text);
    }
  }

  private void injectDependencies(Context context) {
    ((MsiApplication) context.getApplicationContext()).getDataComponent().inject(this);
  }

  private boolean hasWatcher(TextWatcher watcher) {
    return watcher != null;
  }

  private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override public void onGlobalLayout() {
      // Tracks the result of KeyboardUtil.isKeyboardVisible and acts only when it differs from the
      // last value seen.
      boolean isEmpty = KeyboardUtil.isKeyboardVisible(editValue);

      if (isEmpty == lastEmpty) {
        return;
      }

      // From now on only this listener switches the mode, and the focus-based switch stays
      // disabled.
      layoutChanged = true;

      lastEmpty = isEmpty;

      // When the call reports true, edit mode is used; otherwise display mode is used.
      if (lastEmpty) {
        showHint = false;
      } else {
        showHint = true;
      }

      setText(text);
    }
  };

  private final TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // In display mode, text changes made by setText are neither reported outside nor copied into
      // text.
      if (hasWatcher(externalWatcher) && !showHint) {
        externalWatcher.beforeTextChanged(s, start, count, after);
      }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (!showHint) {
        text = s.toString();
        if (hasWatcher(externalWatcher)) {
          externalWatcher.onTextChanged(s, start, before, count);
        }
      }
    }

    @Override public void afterTextChanged(Editable s) {
      if (!showHint) {
        text = editValue.getText().toString();

        // The sign label is grey while the field is empty and black once it holds text.
        int color = StringUtils.isEmpty(editValue.getText().toString()) ? R.color.warm_grey : R.color.black;
        txtSign.setTextColor(ContextCompat.getColor(getContext(), color));

        if (hasWatcher(externalWatcher)) {
          externalWatcher.afterTextChanged(s);
        }
      }

      // Runs in both modes; setHint stores text as hintKey and shows its translation unless
      // hintIsText is set.
      if (editValue.isOptionEnabled()) {
        setHint(text);
      }
    }
  };
}
