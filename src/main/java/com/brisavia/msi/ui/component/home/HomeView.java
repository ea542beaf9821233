/*
 * Callbacks HomePresenter uses to drive the home screen, on top of the base view and
 * session-expiry contracts; HomeActivity implements it.
 */
package com.brisavia.msi.ui.component.home;

import android.os.Bundle;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;

public interface HomeView extends BasePresenter.View2, SessionExpiredView {
    void onTabSelected(int position);

    void openSelectLocation();

    void showTabs();

    void restoreFragmentState(Bundle state);

    void showMyEvaluationsOnly();

    void refreshFragments();
}
