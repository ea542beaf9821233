/*
 * Dagger members injector for OnBoardingActivity. It keeps three providers, and on injectMembers
 * it fills the base-class view helper and tracker through BaseActivity_MembersInjector, then sets
 * the presenter field. The field names do not match the types they carry: navigatorProvider
 * supplies ViewUtils and analyticsProvider supplies EventTracker.
 */
package com.brisavia.msi.ui.component.onboarding;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
	private final Provider<ViewUtils> navigatorProvider;

	private final Provider<EventTracker> analyticsProvider;

	private final Provider<OnBoardingPresenter> presenterProvider;

	public OnBoardingActivity_MembersInjector(Provider<ViewUtils> navigatorProvider, Provider<EventTracker> analyticsProvider, Provider<OnBoardingPresenter> presenterProvider) {
		this.navigatorProvider = navigatorProvider;
		this.analyticsProvider = analyticsProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OnBoardingActivity> create(Provider<ViewUtils> navigatorProvider, Provider<EventTracker> analyticsProvider, Provider<OnBoardingPresenter> presenterProvider) {
		return new OnBoardingActivity_MembersInjector(navigatorProvider, analyticsProvider, presenterProvider);
	}

	@Override
	public void injectMembers(OnBoardingActivity instance) {
		// A null target throws NullPointerException at once instead of being skipped.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			BaseActivity_MembersInjector.injectViewHelper(instance, navigatorProvider);
			BaseActivity_MembersInjector.injectTracker(instance, analyticsProvider);
			// The presenter is requested from its provider once per injection and stored directly
			// in the package-visible field.
			instance.presenter = presenterProvider.get();
		}
	}
}
