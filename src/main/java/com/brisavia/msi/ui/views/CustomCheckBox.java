/*
 * Check box whose label comes from an injected translation store via a key from TranslatableView
 * attributes or setTranslationKey. Constructors funnel into the three-argument one, which injects,
 * skips the rest in edit mode, reads the flag and key, and applies the label through run; setText
 * flattens every label to a plain String.
 */
package com.brisavia.msi.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.widget.TextView;

import javax.inject.Inject;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import translation.TranslationStore;

public class CustomCheckBox extends AppCompatCheckBox implements SimpleCallback {

    @Inject TranslationStore translator;
    private boolean translationEnabled = true;
    private String translationKey = null;

    public CustomCheckBox(Context context) {
        // The delegate injects too, so injection runs twice.
        this(context, null, android.R.attr.checkboxStyle);
        injectDependencies(context);
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.checkboxStyle);
        injectDependencies(context);
    }

    @SuppressLint("CustomViewStyleable")
    public CustomCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectDependencies(context);

        if(isInEditMode()) return;

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.TranslatableView,
                defStyle,
                0);

        try {
            // Index 0 is the enable flag, default true; index 1 the key, null when absent.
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
        // toString drops spans such as styling or links, and null passes through unchanged;
        // translated labels from setTranslationKey also pass here.
        super.setText(text != null? text.toString() : text, type);
    }


    public void setTranslationKey(String key) {
        translationKey = key;
        if (key != null) {
            setText(translator.readTranslation(key));
        }
    }

    @Override
    public void run() {
        // Only when enabled; the key itself stays stored either way.
        if (translationEnabled) {
            setTranslationKey(translationKey);
        }
    }

    private void injectDependencies(Context context) {
        MsiApplication app = (MsiApplication) context.getApplicationContext();
        app.getDataComponent().inject(this);
    }
}
