/*
 * Calls the presenter makes on the onboarding screen: set each indicator dot from a drawable
 * resource id, and open login.
 */
package com.brisavia.msi.ui.component.onboarding;

import com.brisavia.msi.ui.base.BasePresenter;

public interface OnBoardingView extends BasePresenter.View2 {
    void setSecondIndicatorIcon(int iconResId);

    void setFirstIndicatorIcon(int iconResId);

    void navigateToLogin();
}
