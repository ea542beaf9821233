/*
 * A compound view for typing a fixed-length code, shown with a space after each character, plus a
 * stroke row beneath it and a status message. Typed text passes through the TextWatcher, which
 * re-spaces it, sets the cursor and hands the unspaced code and character position to
 * VinInputPresenter. The presenter validates the code and calls back through the VinView methods
 * here to color the message, update the stroke row and notify the VinListener. The stroke row's
 * size also reaches the presenter, which calls adjustLayoutMargins to shift the field and strokes.
 * setListener is needed before the first edit, because the callbacks use the listener without a
 * null check.
 */
package com.brisavia.msi.ui.views.vin;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.util.KeyboardUtil;
import com.brisavia.msi.util.StringUtils;

public class VerifyEditTextView extends LinearLayout implements VinView
{
    public enum State
    {
        ERROR,
        VALID,
        STATE_LOSS,
        INIT,
        COMPLETE,
        SENDING_FAIL
    }

    EditText editText;
    CustomDividerView customDividerView;
    CustomTextView msgTextView;
    RelativeLayout rlParent;

    private VinInputPresenter presenter;
    private int vinLength;
    /**
     * Length of the spaced text, two characters per code character; init recomputes it once
     * vinLength is read.
     */
    private int maxLength = vinLength * 2;
    private int defaultColor;
    private int errorColor;
    private int validColor;
    /**
     * Called unconditionally by notifyVinChanged, onStateChanged and
     * setCurrentCharPositionToParent.
     */
    private VinListener listener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public interface VinListener
    {
        void onVinChanged(String vin);

        void onStateChanged(State errorState);

        void onCursorPositionChanged(int position);
    }


    public VerifyEditTextView(Context context)
    {
        super( context );
        init( context, null );
    }

    public VerifyEditTextView(Context context, AttributeSet attrs)
    {
        super( context, attrs );
        init( context, attrs );
    }

    public VerifyEditTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super( context, attrs, defStyleAttr );
        init( context, attrs );
    }

    @TargetApi(21)
    public VerifyEditTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super( context, attrs, defStyleAttr, defStyleRes );
        init( context, attrs );
    }

    private void init(Context context, AttributeSet attributeSet)
    {
        // The context must be an Activity or this cast throws. Inflating with attachToRoot true
        // returns this view, so the bound fields belong to this layout, and the binding must
        // happen before any editText or customDividerView use below.
        View view = ((Activity)getContext()).getLayoutInflater().inflate( R.layout.verify_edit_text_view, this, true );
        ButterKnife.bind( view );
        presenter = new VinInputPresenter( this );
        this.setOrientation( VERTICAL );
        vinLength = getResources().getInteger( R.integer.type_vin_length_of_vin );
        maxLength = vinLength * 2;
        // Must precede presenter.attach, which builds the length filter from this value; for
        // example, vinLength 17 gives a 34-character limit.
        presenter.setMaxLength( vinLength );
        customDividerView.setNumberOfStrokes( vinLength );
        Typeface tp = ResourcesCompat.getFont( context, R.font.monospace );

        // The monospace font is set before measuring, so one measured width fits every glyph and
        // the strokes line up under the characters.
        editText.setTypeface( tp );
        float widthWch = presenter.measureCharWidth( editText.getPaint() );
        customDividerView.setCharacterWidth( widthWch );
        customDividerView.setSizeChangesListener( presenter );
        presenter.attach();

        addTextWatcher();


        if ( attributeSet != null ) {
            // Colors are read by styleable index with -1 as the default; they only tint the
            // message text.
            TypedArray typedArray = getContext().obtainStyledAttributes( attributeSet, R.styleable.VerifyEditTextView, 0, 0 );
            defaultColor = typedArray.getInt( 3, -1 );
            errorColor = typedArray.getInt( 2, -1 );
            validColor = typedArray.getInt( 4, -1 );


            typedArray.getDimension( 6, -1 );

            typedArray.recycle();
        }


        // Runs on every layout pass while attached. Once the keyboard is hidden, editing stops and
        // the cursor is hidden.
        layoutListener = () -> {

            if ( !StringUtils.isNull( rlParent ) ) {
                if ( !KeyboardUtil.isKeyboardVisible( rlParent ) ) {
                    presenter.stopEditing();
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the observer keeps no reference to
        // this view after detach.
        getViewTreeObserver().addOnGlobalLayoutListener( layoutListener );
    }

    @Override
    protected void onDetachedFromWindow()
    {
        getViewTreeObserver().removeOnGlobalLayoutListener( layoutListener );
        super.onDetachedFromWindow();
    }

    @Override
    public void notifyVinChanged(String vin)
    {
        listener.onVinChanged( vin );
    }

    @Override
    public void focusEditText()
    {
        editText.requestFocus();
    }

    @Override
    public void removeTextWatcher()
    {
        editText.removeTextChangedListener( textWatcher );
    }

    @Override
    public void showSendingMessage()
    {
        msgTextView.setTranslationKey( "MSI_VINTypeIn_SendingData" );
    }

    @Override
    public void showErrorMessage()
    {
        msgTextView.setTranslationKey( "MSI_VINTypeIn_Error" );
    }

    @Override
    public void hideMessage()
    {
        msgTextView.setVisibility( GONE );
    }

    @Override
    public void setErrorColor()
    {
        msgTextView.setTextColor( errorColor );
    }

    @Override
    public void setValidColor()
    {
        msgTextView.setTextColor( validColor );
    }

    @Override
    public void setDefaultColor()
    {
        msgTextView.setTextColor( defaultColor );
    }

    @Override
    public void showKeyboard()
    {
        // Focuses first so the soft input targets this field; the input type then requests
        // capitalized text entry.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
        if ( imm != null ) {
            imm.showSoftInput( editText, InputMethodManager.SHOW_IMPLICIT );
        }
        editText.setInputType( InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS );
    }

    @Override
    public void setCursorVisibility(final boolean shouldShow)
    {
        editText.setCursorVisible( shouldShow );
    }

    @Override
    public void showMessage()
    {
        msgTextView.setVisibility( VISIBLE );
    }

    @Override
    public void setCurrentCharPositionToParent(int position)
    {
        listener.onCursorPositionChanged( position );
    }

    @Override
    public void setInputFilter(final InputFilter[] filters)
    {
        editText.setFilters( filters );
    }

    public void setListener(VinListener listener)
    {
        this.listener = listener;
    }

    public void showSendingData()
    {
        presenter.showSendingState();
    }

    public void showSendingFail()
    {
        presenter.showSendingFailure();
    }

    @Override
    public void setState(final State state, final String lastVin, final int filledLength, final int cursorPosition)
    {
        // A negative filledLength means use the length of lastVin, or 0 when it is null; the
        // presenter passes -1 for every state except ERROR.
        int filledCount = filledLength < 0 ? lastVin != null ? lastVin.length() : 0 : filledLength;
        customDividerView.setState( state, filledCount, cursorPosition );
    }

    @Override
    public void addTextWatcher()
    {
        editText.addTextChangedListener( textWatcher );
    }

    @Override
    public void adjustLayoutMargins(final int dividerLength, final int leftPadding)
    {
        // Cleared first because onDraw reports after every draw and setLayoutParams causes another
        // layout; without this the margins would grow on each pass.
        customDividerView.setSizeChangesListener( null );

        // With a parent width of 400 and a divider length of 350, rightGap is 50. With leftPadding
        // 9, the edit text's left margin then grows by 68 and the divider's by 50.
        final int rightGap = rlParent.getWidth() - dividerLength;

        RelativeLayout.LayoutParams editTextParams = (RelativeLayout.LayoutParams)editText.getLayoutParams();
        editTextParams.setMargins( editTextParams.leftMargin + rightGap + leftPadding * 2,
                                   editTextParams.topMargin,
                                   editTextParams.rightMargin,
                                   editTextParams.bottomMargin );
        editText.setLayoutParams( editTextParams );

        RelativeLayout.LayoutParams dividerParams = (RelativeLayout.LayoutParams)customDividerView.getLayoutParams();
        dividerParams.setMargins( dividerParams.leftMargin + rightGap,
                                  dividerParams.topMargin,
                                  dividerParams.rightMargin,
                                  dividerParams.bottomMargin );
        customDividerView.setLayoutParams( dividerParams );
    }

    @Override
    public void onStateChanged(final State state)
    {
        listener.onStateChanged( state );
    }

    /**
     * Called from the binding's debounced click listener; only the code field starts editing.
     */
    public void onClick(View view)
    {
        if ( view.getId() == R.id.edit_type_in_vin ) {
            presenter.startEditing();
        }
    }

    /**
     * Keeps the field in spaced form, holding the text from before each change and the cursor
     * target that onTextChanged computes for afterTextChanged.
     */
    private final TextWatcher textWatcher = new TextWatcher()
    {
        String previousText;
        String currentText;

        int cursorPos = 0;
        String formattedText = "";
        private int rawLength = 0;


        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int start, final int before, final int count)
        {
            previousText = charSequence.toString();
        }

        @Override
        public void onTextChanged(final CharSequence sequence, final int start, final int before, final int count)
        {
            // The watcher is removed before setText and re-added afterwards, so rewriting the text
            // does not re-enter this method.
            presenter.removeWatcher();
            currentText = sequence.toString();

            final int currLength = currentText.length();
            formattedText = "";

            final int prevLength = previousText.length();

            // Insertion or replacement strips all whitespace and rebuilds: typing C at start 4 of
            // "A B " gives raw "ABC", text "A B C " and cursor 6. Once the code reaches vinLength,
            // the cursor moves one place instead of two.
            if ( currLength >= prevLength ) {
                String rawString = editText.getText().toString().replaceAll( "\\s+", "" );
                rawLength = rawString.length();
                // re-insert a space after every character
                for ( int index = 0; index < rawLength; index++ ) {
                    formattedText = formattedText + rawString.charAt( index ) + " ";
                }
                cursorPos = start;
                if ( rawLength < vinLength ) {
                    cursorPos += 2;
                }
                else {
                    cursorPos++;
                }
            }

            else if ( currLength == 0 && start == 0 ) {
                cursorPos = 0;
            }

            else if ( currLength == start ) {
                formattedText = previousText.substring( 0, start - 1 );
                cursorPos = formattedText.length();
            }

            else if ( start != 0 && ( start != 1 || before <= 1 ) ) {
                formattedText = previousText.substring( 0, start - 1 ) + previousText.substring( before + start );
                cursorPos = previousText.length() != maxLength ? start - 1 : start;
            }

            else {
                // Deleting at the very start, or more than one character from position 1, drops
                // every leading pair the deleted span touches.
                formattedText = previousText.substring( ( start + before + 1 ) / 2 * 2 );
                cursorPos = 0;
            }
            editText.setText( formattedText );
            // Converts the spaced cursor index to a character count: 6 in "A B C " stays 6 and
            // halves to 3, while 3 becomes 4 and then 2.
            int charPosition = cursorPos;
            if ( charPosition < formattedText.length() ) {
                charPosition = charPosition + 1;
            }

            charPosition /= 2;
            presenter.onVinUpdated( formattedText.replaceAll( "\\s+", "" ), charPosition );
            presenter.addWatcher();
        }

        @Override
        public void afterTextChanged(final Editable editable)
        {
            int textLength = formattedText.length();
            // Clamps the cursor into 0 to the text length before placing it, covering a negative
            // start-based value or an emptied field.
            if ( cursorPos < 0 || textLength <= 0 ) {
                cursorPos = 0;
            }
            else if ( cursorPos > textLength ) {
                cursorPos = textLength;
            }
            editText.setSelection( cursorPos );
        }
    };
}
