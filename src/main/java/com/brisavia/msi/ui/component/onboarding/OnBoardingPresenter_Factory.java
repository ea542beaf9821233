/*
 * Dagger factory for OnBoardingPresenter. It takes BooleanPrefsAsync from its provider for the
 * constructor, then runs the members injector to fill the base presenter fields. Because
 * constructor injection comes first, the constructor can use the preferences but not the base
 * fields. Each call to get returns a new presenter.
 */
package com.brisavia.msi.ui.component.onboarding;

import com.brisavia.msi.fastprice2.BooleanPrefsAsync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnBoardingPresenter_Factory implements Factory<OnBoardingPresenter> {
	private final MembersInjector<OnBoardingPresenter> presenterInjector;

	private final Provider<BooleanPrefsAsync> preferencesProvider;

	public OnBoardingPresenter_Factory(MembersInjector<OnBoardingPresenter> presenterInjector, Provider<BooleanPrefsAsync> preferencesProvider) {
		this.presenterInjector = presenterInjector;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public OnBoardingPresenter get() {
		// The provider is read on every get, so each presenter receives whatever preferences
		// instance the provider returns at that moment.
		OnBoardingPresenter presenter = new OnBoardingPresenter(
				preferencesProvider.get());
		presenterInjector.injectMembers(presenter);
		return presenter;
	}

	public static Factory<OnBoardingPresenter> create(MembersInjector<OnBoardingPresenter> presenterInjector, Provider<BooleanPrefsAsync> preferencesProvider) {
		return new OnBoardingPresenter_Factory(presenterInjector, preferencesProvider);
	}
}
