/*
 * Dagger members injector that gives each injected BaseDialog the MainThreadBus its provider
 * returns at that moment.
 */
package com.brisavia.msi.ui.base.dialog;

import dagger.MembersInjector;
import com.brisavia.msi.bus.MainThreadBus;
import javax.inject.Provider;

/**
 * Sets only the dialog's eventBus; a null instance throws before the provider is asked.
 */
public final class BaseDialog_MembersInjector implements MembersInjector<BaseDialog> {
    private final Provider<MainThreadBus> eventBusProvider;

    public BaseDialog_MembersInjector(Provider<MainThreadBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<BaseDialog> create(Provider<MainThreadBus> eventBusProvider) {
        return new BaseDialog_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(BaseDialog instance) {
        if (instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        // Until this runs, the dialog's eventBus stays null, so subclasses should use it only
        // after injection.
        instance.eventBus = eventBusProvider.get();
    }
}
