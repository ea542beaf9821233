/*
 * Fills a DamageSelectCarPartFragment's injected fields: first the base fragment's tracker from
 * the EventTracker provider, then its presenter from the presenter provider. create is a static
 * shortcut for the constructor.
 */
package com.brisavia.msi.ui.component.inspection.damages.createDamage.selectCarPart;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class DamageSelectCarPartFragmentInjector implements MembersInjector<DamageSelectCarPartFragment> {

    private final Provider<EventTracker> appComponentProvider;

    private final Provider<DamageSelectCarPartPresenter> presenterProvider;

    public DamageSelectCarPartFragmentInjector(Provider<EventTracker> appComponentProvider,
                                               Provider<DamageSelectCarPartPresenter> presenterProvider) {
        this.appComponentProvider = appComponentProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DamageSelectCarPartFragment> create(Provider<EventTracker> appComponentProvider,
                                                                      Provider<DamageSelectCarPartPresenter> presenterProvider) {
        return new DamageSelectCarPartFragmentInjector(appComponentProvider, presenterProvider);
    }

    @Override
    public void injectMembers(DamageSelectCarPartFragment instance) {
        // Null targets are rejected up front, so no provider is consulted for them.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectTracker(instance, appComponentProvider);
        // A presenter is fetched from the provider on every injection; the fragment later hands it
        // to its base class and attaches itself in initViews.
        instance.presenter = presenterProvider.get();
    }
}
