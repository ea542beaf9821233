/*
 * Edit text with a translated hint, a state_error drawable state, a configurable length cap and a
 * character filter. readAttributes injects the translation store, reads four CustomEditText
 * attributes, applies the hint via run and installs both filters. The one- and two-argument
 * constructors delegate to the three-argument one and then call readAttributes again, so it runs
 * twice with the same outcome.
 */
package com.brisavia.msi.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import javax.inject.Inject;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import translation.TranslationStore;

public class CustomEditText extends android.support.v7.widget.AppCompatEditText implements SimpleCallback {
    private static final int[] ERROR_STATE_SET = {R.attr.state_error};
    @Inject TranslationStore translator;
    private boolean translationEnabled = true;
    private boolean error = false;
    /**
     * Character cap, 1020 unless index 0 of CustomEditText sets another.
     */
    private int maxLength = 1020;
    /**
     * Only read back through isOptionEnabled; nothing here changes behaviour by it.
     */
    private boolean optionEnabled = false;
    private String translationKey = null;

    public CustomEditText(Context context) {
        this(context, null, android.R.attr.editTextStyle);
        readAttributes(context, null, android.R.attr.editTextStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        readAttributes(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
    }

    public boolean isOptionEnabled() {
        return optionEnabled;
    }

    public void setError(boolean error) {
        this.error = error;
        refreshDrawableState();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (error) mergeDrawableStates(drawableState, ERROR_STATE_SET);
        return drawableState;
    }

    public boolean getStateError() {return error;}

    /**
     * Applies to the hint, not the text, and runs even when translationEnabled is false.
     */
    public void setTranslationKey(String key) {
        translationKey = key;
        if (key != null) {
            setHint(translator.readTranslation(key));
        }
    }

    @Override
    public void run() {
        if (translationEnabled) {
            setTranslationKey(translationKey);
        }
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        injectDependencies(context);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.CustomEditText,
                    defStyle,
                    0);

            try {
                // Index 3 is the key, 2 the enable flag (default true), 0 the length cap (default
                // 1020), 1 the option flag (default false).
                translationKey = ta.getString(3);
                translationEnabled = ta.getBoolean(2, true);
                maxLength = ta.getInteger(0, 1020);
                optionEnabled = ta.getBoolean(1, false);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ta.recycle();
            }
        }

        if (translationKey != null) {
            run();
        }

        // The length filter runs first and may trim the insert; the character filter then rejects
        // what remains if any char is a surrogate or other symbol. Example: with a cap of 5 and
        // three characters present, typing four more keeps only the first two.
        setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength), new CharacterFilter() });
    }

    private void injectDependencies(Context context) {
        MsiApplication app = (MsiApplication) context.getApplicationContext();
        app.getDataComponent().inject(this);
    }

    // Rejects input that contains surrogate characters (such as emoji) or other symbols
    private class CharacterFilter implements InputFilter {

        @Override public CharSequence filter(CharSequence source, int start,
                                             int end, Spanned dest, int dstart, int dend) {
            // Returns empty on the first match, so a mixed paste is dropped entirely.
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }

            return null;
        }
    }
}
