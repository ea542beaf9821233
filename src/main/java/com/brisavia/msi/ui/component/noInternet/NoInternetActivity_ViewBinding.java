/*
 * ButterKnife binding for NoInternetActivity. After the base binding runs, it looks up the
 * required button and sends its clicks to the activity's onClick. unbind detaches that listener
 * and drops the references.
 */
package com.brisavia.msi.ui.component.noInternet;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;
import com.brisavia.msi.ui.base.BaseActivity_ViewBinding;

public class NoInternetActivity_ViewBinding extends BaseActivity_ViewBinding {

	private NoInternetActivity target;

	private View noConnectionButton;

	public NoInternetActivity_ViewBinding(final NoInternetActivity target, View source) {
		super(target, source);

		this.target = target;

		// Throws if the layout has no view with this id; the description string is used in that
		// error message.
		View view = Utils.findRequiredView(source, R.id.btn_NoConnection_Button, "method 'onClick'");
		noConnectionButton = view;
		// The debouncing listener ignores rapid repeat taps, so cancel does not run twice in a
		// row.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	public void unbind() {
		// Calling unbind a second time throws instead of clearing again.
		if (this.target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		noConnectionButton.setOnClickListener(null);
		noConnectionButton = null;

		super.unbind();
	}
}
