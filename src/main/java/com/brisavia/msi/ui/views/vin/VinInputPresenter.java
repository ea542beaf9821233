/*
 * Holds the validation and state logic for a VinView, which only carries out the resulting calls.
 * Each edit arrives through onVinUpdated. validate checks it and resets the input length filter,
 * and applyState maps the result onto message color, visibility and the stroke row. setMaxLength
 * must come before attach, because attach builds the filters that applyMaxLength later changes in
 * place. lastVin is shared by later state calls and is first set on the first update.
 */
package com.brisavia.msi.ui.views.vin;

import android.graphics.Paint;
import android.text.InputFilter;

import com.brisavia.msi.util.EmailValidator;

public class VinInputPresenter implements CustomDividerView.SizeChangeListener
{
    private final VinView view;
    private InputFilter[] filters;
    private int maxLength = 17;
    private String lastVin;
    private boolean editing = false;

    public VinInputPresenter(VinView view)
    {
        this.view = view;
    }

    // Limit input to the spaced max length and force upper case
    private void initInputFilters()
    {
        // Index 0 is replaced by applyMaxLength, so the length filter must stay first.
        filters = new InputFilter[2];
        filters[0] = new InputFilter.LengthFilter( maxLength * 2 );
        filters[1] = new InputFilter.AllCaps();

        view.setInputFilter( filters );
    }

    private void applyState(VerifyEditTextView.State newState, int filledCount, int cursorPosition)
    {
        switch ( newState ) {
            case COMPLETE:
                view.setValidColor();
                view.notifyVinChanged( lastVin );
                // Every state except ERROR passes -1, so the view falls back to the length of
                // lastVin; only ERROR keeps the caller's position.
                filledCount = -1;
                break;
            case ERROR:
                view.setErrorColor();
                view.showMessage();
                break;
            case VALID:
                view.hideMessage();
                filledCount = -1;
                break;
            case STATE_LOSS:
                view.setDefaultColor();
                view.hideMessage();
                filledCount = -1;

                break;
            case SENDING_FAIL:
                filledCount = -1;
                break;
            default:
                filledCount = -1;
                break;
        }

        // The listener is told before the stroke row is redrawn.
        view.onStateChanged( newState );
        view.setState( newState, lastVin, filledCount, cursorPosition );
    }

    public void attach()
    {
        view.setCursorVisibility( editing );
        initInputFilters();
    }

    public void stopEditing()
    {

        if ( editing ) {
            editing = false;
            view.setCursorVisibility( false );
        }
    }


    // Adjust filter length dynamically
    private void applyMaxLength(int inputLength)
    {
        // Reuses the array and swaps only the length filter, so AllCaps stays in place.
        filters[0] = new InputFilter.LengthFilter( inputLength * 2 );
        view.setInputFilter( filters );
    }

    public float measureCharWidth(Paint paint)
    {
        return paint.measureText( "W" );
    }

    public void setMaxLength(int length)
    {
        maxLength = length;
    }

    public void onVinUpdated(String text, int filledCharCount)
    {
        view.setCurrentCharPositionToParent( text.length() );
        // cursorPosition is the code length, while filledCharCount is the halved spaced cursor
        // index from the watcher.
        applyState( validate( text ), filledCharCount, text.length() );
    }

    private VerifyEditTextView.State validate(String code)
    {
        lastVin = code;
        if ( code == null ) {
            return VerifyEditTextView.State.ERROR;
        }
        if ( !EmailValidator.matchesCodePattern( code ) ) {
            // A failing code freezes the limit at its current spaced length: a 3-character code
            // that fails gets a limit of 6, which the text already fills, so only deletion is
            // possible until it passes again.
            applyMaxLength( code.length() );
            return VerifyEditTextView.State.ERROR;
        }
        else {
            applyMaxLength( maxLength );
        }
        // At full length the state is COMPLETE, which notifies the listener with lastVin.
        if ( code.length() == maxLength ) {
            return VerifyEditTextView.State.COMPLETE;
        }
        return VerifyEditTextView.State.VALID;
    }

    public void startEditing()
    {
        view.focusEditText();
        view.showKeyboard();
        editing = true;
        view.setCursorVisibility( true );
    }

    @Override
    public void onDividerSizeChanged(final int dividerLength, final int leftPadding)
    {
        view.adjustLayoutMargins( dividerLength, leftPadding );
    }

    public void removeWatcher()
    {
        view.removeTextWatcher();
    }

    public void addWatcher()
    {
        view.addTextWatcher();
    }

    // region sending data handlers

    public void showSendingState()
    {
        view.showMessage();
        view.setValidColor();
        view.showSendingMessage();
    }

    public void showSendingFailure()
    {
        view.showMessage();
        view.setErrorColor();
        view.showErrorMessage();
        // lastVin must already be set by an update, or length() throws. Calling setState directly
        // sends no onStateChanged, and the whole stroke row takes the error paint.
        view.setState( VerifyEditTextView.State.SENDING_FAIL, lastVin, -1, lastVin.length() );
    }

}
