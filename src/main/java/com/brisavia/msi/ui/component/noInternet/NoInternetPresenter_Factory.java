/*
 * Dagger factory that creates a NoInternetPresenter with its no-argument constructor, fills the
 * base presenter fields through the members injector, and returns it. Each call to get builds a
 * fresh instance.
 */
package com.brisavia.msi.ui.component.noInternet;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NoInternetPresenter_Factory implements Factory<NoInternetPresenter> {
	private final MembersInjector<NoInternetPresenter> presenterInjector;

	public NoInternetPresenter_Factory(MembersInjector<NoInternetPresenter> presenterInjector) {
		this.presenterInjector = presenterInjector;
	}

	@Override
	public NoInternetPresenter get() {
		NoInternetPresenter presenter = new NoInternetPresenter();
		presenterInjector.injectMembers(presenter);
		return presenter;
	}

	public static Factory<NoInternetPresenter> create(MembersInjector<NoInternetPresenter> presenterInjector) {
		return new NoInternetPresenter_Factory(presenterInjector);
	}
}
