/*
 * A text view that fills its text from a translation key through the injected TranslationStore and
 * can prefix that text with a bullet. The three-argument constructor reads the attributes, then
 * run applies the key when autoTranslate is on. setTranslationKey reads the translation and passes
 * it through the overridden setText, which adds the bullet.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import translation.TranslationStore;

/**
 * Custom {@link AppCompatTextView} that sets its text from translation keys.
 */
public class CustomTextView extends AppCompatTextView implements SimpleCallback {

  TranslationStore translator;
  private boolean autoTranslate = true;
  private boolean bulleted = false;
  private String translationKey = null;

  public CustomTextView(Context context) {
    this(context, null, android.R.attr.textViewStyle);
    injectDependencies(context);
  }

  public CustomTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.textViewStyle);
    injectDependencies(context);
  }


  public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectDependencies(context);

    if (!isInEditMode()) {
      // Indexes are positions in the CustomTextView styleable: 6 is underline, 4 autoTranslate, 0
      // bulleted and 5 the translation key.
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView, defStyleAttr,
          0);
      try {
        boolean setPaintFlags = a.getBoolean(6, false);
        autoTranslate = a.getBoolean(4, true);
        bulleted = a.getBoolean(0, false);
        translationKey = a.getString(5);

        if (setPaintFlags) {
          int flags = getPaintFlags();
          // Adds the underline flag while keeping the other paint flags.
          setPaintFlags(flags | Paint.UNDERLINE_TEXT_FLAG);
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        a.recycle();
      }

      // Only a key from the attributes triggers translation here; with autoTranslate false the key
      // is stored but not shown.
      if (translationKey != null) {
        run();
      }
    }
  }

  @Override
  public void run() {
    if (autoTranslate) {
      setTranslationKey(translationKey);
    }
  }

  public void setHintKey(String translationKey) {
    if (translationKey == null) return;

    String hint = translator.readTranslation(translationKey);
    setHint(hint);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    // Text set from the superclass constructor is never bulleted, because bulleted still holds its
    // default of false while that constructor runs.
    String textString = text != null ? text.toString() : null;

    CharSequence modifiedText =
        bulleted ? String.format("%s%s%s", "\u2022", "\t", textString) : textString;
    super.setText(modifiedText, type);
  }

  public void setTranslationKey(String key) {
    translationKey = key;
    // A null key clears the stored key but leaves the current text.
    if (key == null) return;

    String text = translator.readTranslation(key);
    setText(text);
  }

  private void injectDependencies(Context context) {
    ((MsiApplication) context.getApplicationContext()).getDataComponent().inject(this);
  }
}
