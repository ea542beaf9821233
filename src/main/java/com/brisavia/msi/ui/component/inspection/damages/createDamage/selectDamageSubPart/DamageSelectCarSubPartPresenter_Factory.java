package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageSubPart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DamageSelectCarSubPartPresenter_Factory implements
		Factory<DamageSelectCarSubPartPresenter> {

	private final MembersInjector<DamageSelectCarSubPartPresenter> membersInjector;

	public DamageSelectCarSubPartPresenter_Factory(
			MembersInjector<DamageSelectCarSubPartPresenter> membersInjector) {
		this.membersInjector = membersInjector;
	}

	@Override
	public DamageSelectCarSubPartPresenter get() {
		return MembersInjectors.injectMembers(
				membersInjector, new DamageSelectCarSubPartPresenter());
	}

	public static Factory<DamageSelectCarSubPartPresenter> create(
			MembersInjector<DamageSelectCarSubPartPresenter> membersInjector) {
		return new DamageSelectCarSubPartPresenter_Factory(membersInjector);
	}
}
