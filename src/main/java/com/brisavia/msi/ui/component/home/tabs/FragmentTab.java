/*
 * Wraps one support-library Fragment so the tab pager can hold a list of pages.
 */
package com.brisavia.msi.ui.component.home.tabs;

import android.support.v4.app.Fragment;

public final class FragmentTab {
    public final Fragment fragment;

    public FragmentTab(Fragment fragment) {
        this.fragment = fragment;
    }
}
