package com.brisavia.msi.ui.views.vin;

import android.text.InputFilter;

/**
 * View side of VinInputPresenter: colours, messages, keyboard, cursor, input filters and layout of
 * the VIN entry, and the state and VIN reported to its listener.
 */
public interface VinView {

    void notifyVinChanged(String vin);

    void focusEditText();

    void removeTextWatcher();

    void showSendingMessage();

    void showErrorMessage();

    void hideMessage();

    void setErrorColor();

    void setValidColor();

    void setDefaultColor();

    void showKeyboard();

    void setCursorVisibility(boolean shouldShow);

    void showMessage();

    void setCurrentCharPositionToParent(int position);

    void setInputFilter(InputFilter[] filters);

    void setState(VerifyEditTextView.State state, String lastVin, int filledLength, int cursorPosition);

    void addTextWatcher();

    void adjustLayoutMargins(int dividerLength, int leftPadding);

    void onStateChanged(VerifyEditTextView.State state);
}
