/*
 * Radio button whose label is a translation looked up by key from the TranslatableView attributes
 * or setTranslationKey. The two-argument constructor routes through the three-argument one, which
 * injects the store, skips the rest in edit mode and applies any key through run; setText reduces
 * every label to a plain String.
 */
package com.brisavia.msi.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.widget.TextView;

import javax.inject.Inject;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import translation.TranslationStore;

public class CustomRadioButton extends AppCompatRadioButton implements SimpleCallback {

    @Inject TranslationStore translator;
    private boolean translationEnabled = true;
    private String translationKey = null;

    public CustomRadioButton(Context context) {
        // The one-argument constructor reads no attributes, so a key only comes from
        // setTranslationKey.
        super(context);
        injectDependencies(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        // The default style comes from the radioButtonStyle theme attribute.
        this(context, attrs, R.attr.radioButtonStyle);
    }

    @SuppressLint("CustomViewStyleable")
    public CustomRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectDependencies(context);

        if(isInEditMode()) return;

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.TranslatableView,
                defStyle,
                0);

        try {
            translationEnabled = ta.getBoolean(0, true);
            translationKey = ta.getString(1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ta.recycle();
        }

        if (translationKey != null) {
            run();
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // toString strips spans; null reaches the superclass as null.
        super.setText(text != null? text.toString() : text, type);
    }


    public void setTranslationKey(String key) {
        translationKey = key;
        if (key != null) {
            // Goes through the setText override above, so the translation is stored as plain text.
            setText(translator.readTranslation(key));
        }
    }

    @Override
    public void run() {
        // A disabled flag leaves the label as set in XML or code.
        if (translationEnabled) {
            setTranslationKey(translationKey);
        }
    }

    private void injectDependencies(Context context) {
        MsiApplication app = (MsiApplication) context.getApplicationContext();
        app.getDataComponent().inject(this);
    }
}
