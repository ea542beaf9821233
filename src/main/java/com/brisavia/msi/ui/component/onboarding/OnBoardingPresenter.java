/*
 * Presenter for onboarding. On each page selection it sets the two indicator dots to the selected
 * and unselected drawables, and when the button is pressed it saves the onboarding flag through
 * the preferences before opening login.
 */
package com.brisavia.msi.ui.component.onboarding;

import android.os.Bundle;

import com.brisavia.msi.R;
import com.brisavia.msi.fastprice2.BooleanPrefsAsync;
import com.brisavia.msi.ui.base.BasePresenter;

public class OnBoardingPresenter extends BasePresenter<OnBoardingView> {

    /**
     * Supplied through the constructor by OnBoardingPresenter_Factory.
     */
    private BooleanPrefsAsync preferences;

    public OnBoardingPresenter(BooleanPrefsAsync preferences) {
        this.preferences = preferences;
    }

    /**
     * Only calls the base implementation; no indicator state is restored here.
     */
    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
    }

    /**
     * The flag is written before navigation starts, and the value is always true.
     */
    public void onNextClicked() {
        // save onboarding flag in the storage
        preferences.saveFlag(true);

        // navigate to login screen
        view.navigateToLogin();
    }

    public void onPageSelected(int position) {
        updatePageIndicators(position);
    }

    /**
     * For example, position 1 sets the first dot to nonselecteditem_dot and the second to
     * selecteditem_dot. Any position other than 0 or 1 leaves both icons unchanged.
     */
    private void updatePageIndicators(int position) {
        switch (position) {
            case 0:
                view.setFirstIndicatorIcon(R.drawable.selecteditem_dot);
                view.setSecondIndicatorIcon(R.drawable.nonselecteditem_dot);
                break;
            case 1:
                view.setFirstIndicatorIcon(R.drawable.nonselecteditem_dot);
                view.setSecondIndicatorIcon(R.drawable.selecteditem_dot);
                break;
        }
    }

}
