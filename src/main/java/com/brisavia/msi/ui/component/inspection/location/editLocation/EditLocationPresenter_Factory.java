/*
 * Builds EditLocationPresenter instances. get constructs a presenter from the RemoteActionRunner,
 * LocaleManager and CarInfoFetcher providers, then runs the members injector to fill the fields
 * inherited from the base presenter.
 */
package com.brisavia.msi.ui.component.inspection.location.editLocation;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.CarInfoFetcher;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.RemoteActionRunner;

import javax.inject.Provider;

public final class EditLocationPresenter_Factory implements Factory<EditLocationPresenter> {

    private final MembersInjector<EditLocationPresenter> membersInjector;

    /**
     * The three providers supply, in order, the constructor's RemoteActionRunner, LocaleManager
     * and CarInfoFetcher.
     */
    private final Provider<RemoteActionRunner> repositoryProvider;

    private final Provider<LocaleManager> addressServiceProvider;

    private final Provider<CarInfoFetcher> settingsProvider;

    public EditLocationPresenter_Factory(MembersInjector<EditLocationPresenter> membersInjector,
                                         Provider<RemoteActionRunner> repositoryProvider,
                                         Provider<LocaleManager> addressServiceProvider,
                                         Provider<CarInfoFetcher> settingsProvider) {
        this.membersInjector = membersInjector;
        this.repositoryProvider = repositoryProvider;
        this.addressServiceProvider = addressServiceProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Passes its arguments unchanged to the constructor.
     */
    public static Factory<EditLocationPresenter> create(MembersInjector<EditLocationPresenter> membersInjector,
                                                        Provider<RemoteActionRunner> repositoryProvider,
                                                        Provider<LocaleManager> addressServiceProvider,
                                                        Provider<CarInfoFetcher> settingsProvider) {
        return new EditLocationPresenter_Factory(
            membersInjector,
            repositoryProvider,
            addressServiceProvider,
            settingsProvider);
    }

    @Override
    public EditLocationPresenter get() {
        // Each call builds a new presenter and asks each provider once. Injection runs only after
        // the constructor returns, so the constructor cannot use the fields the injector sets.
        EditLocationPresenter presenter = new EditLocationPresenter(
                repositoryProvider.get(),
                addressServiceProvider.get(),
                settingsProvider.get());
        membersInjector.injectMembers(presenter);
        return presenter;
    }
}
