/*
 * Builds a new DamageSelectCarPartPresenter on each get call and runs the supplied members
 * injector on it before returning it. Its base presenter fields are filled before any caller uses
 * it.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart;

import dagger.MembersInjector;

import dagger.internal.Factory;

public final class DamageSelectCarPartPresenterFactory implements Factory<DamageSelectCarPartPresenter> {

    private final MembersInjector<DamageSelectCarPartPresenter> membersInjector;

    public DamageSelectCarPartPresenterFactory(MembersInjector<DamageSelectCarPartPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<DamageSelectCarPartPresenter> create(MembersInjector<DamageSelectCarPartPresenter> injector) {
        return new DamageSelectCarPartPresenterFactory(injector);
    }

    @Override
    public DamageSelectCarPartPresenter get() {
        DamageSelectCarPartPresenter presenter = new DamageSelectCarPartPresenter();
        // Injection comes after construction because the constructor takes no dependencies.
        membersInjector.injectMembers(presenter);
        return presenter;
    }
}
