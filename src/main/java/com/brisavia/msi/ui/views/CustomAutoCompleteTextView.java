/*
 * Auto-complete text field whose hint comes from a translation store and which carries a
 * state_error drawable state. Each constructor goes through readAttributes, which injects the
 * store first, then reads the enable flag and key, applies the hint via run and installs an input
 * filter. Calling run again re-reads the hint from the store for the stored key.
 */
package com.brisavia.msi.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import javax.inject.Inject;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import translation.TranslationStore;

public class CustomAutoCompleteTextView extends android.support.v7.widget.AppCompatAutoCompleteTextView implements SimpleCallback {
    private static final int[] ERROR_STATE_SET = {R.attr.state_error};
    /**
     * Filled by injection in readAttributes; setTranslationKey needs it before any key is applied.
     */
    @Inject TranslationStore translator;
    private boolean translationEnabled = true;
    private boolean error = false;
    private String translationKey = null;

    public CustomAutoCompleteTextView(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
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
     * Sets the hint, not the text, and ignores translationEnabled; a null key clears the stored
     * key but leaves the current hint.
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

    @SuppressLint("CustomViewStyleable")
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        injectDependencies(context);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.TranslatableView,
                    defStyle,
                    0);

            try {
                // TranslatableView index 0 is the enable flag (default true) and index 1 the key.
                translationEnabled = ta.getBoolean(0, true);
                translationKey = ta.getString(1);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ta.recycle();
            }
        }

        if (translationKey != null) {
            run();
        }

        // Replaces the field's whole filter list, including any length filter made from
        // android:maxLength.
        setFilters(new InputFilter[] { new CharacterFilter() } );
    }

    private void injectDependencies(Context context) {
        MsiApplication app = (MsiApplication) context.getApplicationContext();
        app.getDataComponent().inject(this);
    }

    // Rejects input that contains surrogate characters (such as emoji) or other symbols
    private class CharacterFilter implements InputFilter {

        @Override public CharSequence filter(CharSequence source, int start,
                                             int end, Spanned dest, int dstart, int dend) {
            // One disallowed character rejects the whole inserted chunk: a paste of two letters
            // followed by an emoji inserts nothing, since the emoji's surrogate halves match.
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }

            // null tells the framework to accept the source unchanged.
            return null;
        }
    }
}
