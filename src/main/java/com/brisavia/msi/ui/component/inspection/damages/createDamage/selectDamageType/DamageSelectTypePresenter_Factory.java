/*
 * Dagger factory that creates a new DamageSelectTypePresenter on each get() call and runs the
 * members injector on it before returning it. create is the static entry point that builds the
 * factory from an injector.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectDamageType;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DamageSelectTypePresenter_Factory implements
		Factory<DamageSelectTypePresenter> {

	private final MembersInjector<DamageSelectTypePresenter> membersInjector;

	public DamageSelectTypePresenter_Factory(
			MembersInjector<DamageSelectTypePresenter> membersInjector) {
		this.membersInjector = membersInjector;
	}

	@Override
	public DamageSelectTypePresenter get() {
		DamageSelectTypePresenter presenter = new DamageSelectTypePresenter();
		membersInjector.injectMembers(presenter);
		return presenter;
	}

	public static Factory<DamageSelectTypePresenter> create(
			MembersInjector<DamageSelectTypePresenter> membersInjector) {
		return new DamageSelectTypePresenter_Factory(membersInjector);
	}
}
