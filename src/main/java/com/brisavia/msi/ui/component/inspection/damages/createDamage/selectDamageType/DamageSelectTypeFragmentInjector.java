/*
 * Dagger members injector for the damage-type fragment. It passes the EventTracker provider to the
 * base fragment's tracker injection and then assigns a presenter from the presenter provider.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DamageSelectTypeFragmentInjector implements
		MembersInjector<DamageSelectTypeFragment> {

	private final Provider<EventTracker> appComponent;
	private final Provider<DamageSelectTypePresenter> presenterProvider;

	public DamageSelectTypeFragmentInjector(
		  Provider<EventTracker> appComponent,
		  Provider<DamageSelectTypePresenter> presenterProvider) {
		this.appComponent = appComponent;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<DamageSelectTypeFragment> create(
		  Provider<EventTracker> appComponent,
		  Provider<DamageSelectTypePresenter> presenterProvider) {
		return new DamageSelectTypeFragmentInjector(appComponent, presenterProvider);
	}

	@Override
	public void injectMembers(DamageSelectTypeFragment instance) {
		// A null target is rejected before either provider is touched.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectTracker(instance, appComponent);
		// This must run before initViews, which attaches this presenter.
		instance.damageTypePresenter = presenterProvider.get();
	}
}
