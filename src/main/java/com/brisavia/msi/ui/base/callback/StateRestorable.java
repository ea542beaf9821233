/*
 * Receives a saved Android Bundle to rebuild state from it.
 */
package com.brisavia.msi.ui.base.callback;

import android.os.Bundle;

public interface StateRestorable {
    void restoreState(Bundle state);
}
