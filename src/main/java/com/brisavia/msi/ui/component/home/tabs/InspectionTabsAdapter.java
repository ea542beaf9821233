/*
 * Feeds a FragmentPagerAdapter from a list of FragmentTab entries. It returns each tab's prebuilt
 * fragment by position and uses the list size as the page count.
 */
package com.brisavia.msi.ui.component.home.tabs;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class InspectionTabsAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is used directly, not copied.
     */
    private final List<FragmentTab> tabs;

    public InspectionTabsAdapter(FragmentManager fm, List<FragmentTab> items) {
        super(fm);
        tabs = items;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return tabs.get(position).fragment;
    }
}
