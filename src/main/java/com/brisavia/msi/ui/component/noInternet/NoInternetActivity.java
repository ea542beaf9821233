/*
 * Full-screen activity shown while there is no connection. It closes with RESULT_OK when the
 * presenter reports a connection change, or with RESULT_CANCELED when the user presses the button.
 * Callers open it through start with a request code and read the outcome in onActivityResult.
 */
package com.brisavia.msi.ui.component.noInternet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.InternetAwareActivity;

public class NoInternetActivity extends InternetAwareActivity implements NoInternetView {

	/**
	 * Filled by NoInternetActivity_MembersInjector during injection, and null before that runs.
	 */
	NoInternetPresenter presenter;

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_NoConnection_Button) {
			presenter.cancel();
		}
	}

	@Override
	public ScreenName getScreenName() {
		return null;
	}

	@Override
	public void finishWithResult(boolean connected) {
		// The attached Intent is empty, so the result code alone carries the outcome.
		setResult(connected ? RESULT_OK : RESULT_CANCELED, new Intent());
		finish();
	}

	@Override
	public void showError(String message) {
		// errors are not shown on this screen
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_no_internet;
	}

	@Override
	protected void initViews() {
		((MsiApplication) getApplication()).getAppComponent().inject(this);
	}

	/**
	 * Needs initViews to have injected first, because this.presenter is null until then; the same
	 * instance is also stored in the base class field.
	 */
	@Override
	protected void initData() {
		(super.presenter = this.presenter).attachView(this);
	}

	public static void start(Activity activity, int requestCode){
		Intent intent = new Intent(activity, NoInternetActivity.class);
		// REORDER_TO_FRONT brings an existing instance of this screen forward instead of stacking
		// a second one.
		intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivityForResult(intent, requestCode);
	}
}
