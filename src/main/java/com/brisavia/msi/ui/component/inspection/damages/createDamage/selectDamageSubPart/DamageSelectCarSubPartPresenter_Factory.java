/*
 * Dagger factory that builds a new DamageSelectCarSubPartPresenter on every get() and runs the
 * members injector on it before returning it. The returned presenter therefore already has its
 * injected members set.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DamageSelectCarSubPartPresenter_Factory implements
		Factory<DamageSelectCarSubPartPresenter> {

	private final MembersInjector<DamageSelectCarSubPartPresenter> membersInjector;

	public DamageSelectCarSubPartPresenter_Factory(
			MembersInjector<DamageSelectCarSubPartPresenter> membersInjector) {
		this.membersInjector = membersInjector;
	}

	@Override
	public DamageSelectCarSubPartPresenter get() {
		DamageSelectCarSubPartPresenter presenter = new DamageSelectCarSubPartPresenter();
		// Injection comes after construction because the constructor takes no dependencies; they
		// are set afterwards through the injector.
		membersInjector.injectMembers(presenter);
		return presenter;
	}

	public static Factory<DamageSelectCarSubPartPresenter> create(
			MembersInjector<DamageSelectCarSubPartPresenter> membersInjector) {
		return new DamageSelectCarSubPartPresenter_Factory(membersInjector);
	}
}
