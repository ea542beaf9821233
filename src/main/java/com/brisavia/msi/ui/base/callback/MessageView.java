/*
 * Shows a message string and clears it again on request.
 */
package com.brisavia.msi.ui.base.callback;

public interface MessageView {
    void showMessage(String message);
    void clearMessage();
}
