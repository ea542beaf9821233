/*
 * Button whose label is looked up in an injected translation store by a key taken from the
 * TranslatableView attributes or set later. The one- and two-argument constructors delegate to the
 * three-argument one, which injects, reads the flag and key, and applies the text through run.
 */
package com.brisavia.msi.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import javax.inject.Inject;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import translation.TranslationStore;

public class CustomButton extends android.support.v7.widget.AppCompatButton implements SimpleCallback {

    @Inject TranslationStore translator;

    private boolean translationEnabled = true;
    private String translationKey = null;

    public CustomButton(Context context) {
        // The delegated constructor already injected; this injects a second time.
        this(context, null, android.R.attr.buttonStyle);
        injectDependencies(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
        injectDependencies(context);
    }

    @SuppressLint("CustomViewStyleable")
    public CustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectDependencies(context);

        // In the layout preview, attribute reading and translation are skipped.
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

    public void setTranslationKey(String key) {
        translationKey = key;
        if (key != null) {
            // Sets the visible text; a null key only clears the stored key.
            setText(translator.readTranslation(key));
        }
    }

    @Override
    public void run() {
        // With the flag off, a key from XML is kept but never applied here.
        if (translationEnabled) {
            setTranslationKey(translationKey);
        }
    }

    private void injectDependencies(Context context) {
        MsiApplication app = (MsiApplication) context.getApplicationContext();
        app.getDataComponent().inject(this);
    }
}
