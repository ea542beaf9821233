/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.brisavia.msi.ui.views;

public interface SimpleCallback {

    void run();
}
