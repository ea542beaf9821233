/*
 * Closes the no-internet screen: a connection-change callback finishes it as connected, and cancel
 * finishes it as not connected.
 */
package com.brisavia.msi.ui.component.noInternet;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;

public class NoInternetPresenter extends BasePresenter<NoInternetView> implements ConnectionChangeListener {
	@Override
	public void onConnectionChanged() {
		view.finishWithResult(true);
	}

	void cancel() {
		view.finishWithResult(false);
	}
}
