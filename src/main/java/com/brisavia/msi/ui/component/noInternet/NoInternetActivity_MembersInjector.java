/*
 * Dagger members injector for NoInternetActivity. It keeps three providers, and on injectMembers
 * it fills the base-class view helper and tracker through BaseActivity_MembersInjector, then sets
 * the activity's presenter field. The field names do not match the types they carry:
 * navigatorProvider supplies ViewUtils and analyticsProvider supplies EventTracker.
 */
package com.brisavia.msi.ui.component.noInternet;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoInternetActivity_MembersInjector implements MembersInjector<NoInternetActivity> {
	private final Provider<ViewUtils> navigatorProvider;

	private final Provider<EventTracker> analyticsProvider;

	private final Provider<NoInternetPresenter> presenterProvider;

	public NoInternetActivity_MembersInjector(Provider<ViewUtils> navigatorProvider, Provider<EventTracker> analyticsProvider, Provider<NoInternetPresenter> presenterProvider) {
		this.navigatorProvider = navigatorProvider;
		this.analyticsProvider = analyticsProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<NoInternetActivity> create(Provider<ViewUtils> navigatorProvider, Provider<EventTracker> analyticsProvider, Provider<NoInternetPresenter> presenterProvider) {
		return new NoInternetActivity_MembersInjector(navigatorProvider, analyticsProvider, presenterProvider);
	}

	@Override
	public void injectMembers(NoInternetActivity instance) {
		// A null target fails at once with NullPointerException instead of being skipped silently.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseActivity_MembersInjector.injectViewHelper(instance, navigatorProvider);
			BaseActivity_MembersInjector.injectTracker(instance, analyticsProvider);
			// get is called once per injection, so the activity receives whatever instance the
			// provider hands out at that moment.
			instance.presenter = presenterProvider.get();
		}
	}
}
