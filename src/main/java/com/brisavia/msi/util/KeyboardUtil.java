/*
 * Guesses whether the soft keyboard is open by comparing the root view's height with the visible
 * window frame, and asks the input method service to hide it.
 */
package com.brisavia.msi.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    public static boolean isKeyboardVisible(View view) {
        int offsetExtra = 100;

        // From API 21 on, the threshold rises from 100dp to 148dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            offsetExtra += 48;
        }
        Rect rect = new Rect();
        int offsetDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, offsetExtra, view.getResources().getDisplayMetrics());
        view.getWindowVisibleDisplayFrame(rect);
        // Height the visible frame lacks against the root view; e.g. at density 2 the 148dp
        // threshold is 296px, and a 1920px root with a 1200px frame gives 720, so the keyboard
        // counts as visible.
        int heightDiff = view.getRootView().getHeight() - (rect.bottom - rect.top);

        return heightDiff >= offsetDp;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
