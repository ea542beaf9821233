/*
 * Button-like ConstraintLayout that inflates a label and a progress bar and switches which one is
 * visible. An optional key read from the ProgressButton styleable attributes is forwarded to the
 * label during construction.
 */
package com.brisavia.msi.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.util.CrashLogger;

public class ProgressButton extends ConstraintLayout {

    ProgressBar progressBar;
    CustomTextView tvBtnLabel;

    private String translationKey;

    public ProgressButton(Context context) {
        // The shorter constructors fall back to the platform button style as the default style
        // attribute.
        this(context, null, android.R.attr.buttonStyle);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    @SuppressLint("CustomViewStyleable")
    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // get attributes
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyleAttr, 0);
        // Index 0 is the first entry of R.styleable.ProgressButton. If the attribute is missing,
        // translationKey stays null and the label keeps its layout text.
        try {
            translationKey = arr.getString(0);
        } catch (Exception e) {
            // A failed read is logged, the key stays null, and the view is still built.
            CrashLogger.logThrowable(e);
        } finally {
            // The typed array is recycled in every case, including when reading it failed.
            arr.recycle();
        }
        initView();
    }

    private void initView() {
        // Forces full width and wrapped height, overriding any layout parameters given in XML.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        inflate(getContext(), R.layout.view_progress_button, this);
        // Must follow inflate, because the label and progress bar are looked up among the inflated
        // children; before this call both fields are null.
        ButterKnife.bind(this, this);
        if (translationKey != null) {
            tvBtnLabel.setTranslationKey(translationKey);
        }
    }

    public void showLabel() {
        // INVISIBLE rather than GONE keeps both children taking up space, so the button's size
        // does not change when switching.
        progressBar.setVisibility(INVISIBLE);
        tvBtnLabel.setVisibility(VISIBLE);
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
        tvBtnLabel.setVisibility(INVISIBLE);
    }

    /**
     * The label has been bound in the constructor, so this can be called at any time after
     * construction.
     */
    public void setTranslationKey( String translationKey ) {
        tvBtnLabel.setTranslationKey(translationKey);
    }
}
