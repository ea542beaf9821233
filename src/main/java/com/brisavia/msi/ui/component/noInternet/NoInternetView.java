/*
 * Contract the presenter uses to close the screen: true means connected, false means cancelled.
 */
package com.brisavia.msi.ui.component.noInternet;

import com.brisavia.msi.ui.base.BasePresenter;

public interface NoInternetView extends BasePresenter.View2 {
	void finishWithResult(boolean connected);

}
