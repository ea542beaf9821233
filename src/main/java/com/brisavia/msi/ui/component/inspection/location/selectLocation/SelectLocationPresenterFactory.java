/*
 * Builds a SelectLocationPresenter for Dagger. Each get call takes one value from each of the five
 * constructor providers, constructs the presenter, and passes it to the members injector so its
 * base presenter fields are set before it is returned. The constructor and create only store the
 * providers, which every later get reuses. Nothing here caches the result, so each get builds a
 * new presenter.
 */
package com.brisavia.msi.ui.component.inspection.location.selectLocation;

import dagger.MembersInjector;
import dagger.internal.Factory;

import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.fastprice2.OrderListLoader;
import com.brisavia.msi.fastprice2.RemoteListLoader;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.util.RxSchedulers;

import javax.inject.Provider;

public final class SelectLocationPresenterFactory implements Factory<SelectLocationPresenter> {

    private final MembersInjector<SelectLocationPresenter> membersInjector;
    private final Provider<OrderListLoader> useCaseProvider;
    private final Provider<LocaleManager> localeManagerProvider;
    private final Provider<UserProfileService> userProfileServiceProvider;
    private final Provider<RemoteListLoader> locationsRepositoryProvider;
    private final Provider<RxSchedulers> schedulerProvider;

    public SelectLocationPresenterFactory(MembersInjector<SelectLocationPresenter> membersInjector,
                                          Provider<OrderListLoader> useCaseProvider,
                                          Provider<LocaleManager> localeManagerProvider,
                                          Provider<UserProfileService> userProfileServiceProvider,
                                          Provider<RemoteListLoader> locationsRepositoryProvider,
                                          Provider<RxSchedulers> schedulerProvider) {

        this.membersInjector = membersInjector;
        this.useCaseProvider = useCaseProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.userProfileServiceProvider = userProfileServiceProvider;
        this.locationsRepositoryProvider = locationsRepositoryProvider;
        this.schedulerProvider = schedulerProvider;

    }

    public static Factory<SelectLocationPresenter> create(
            MembersInjector<SelectLocationPresenter> membersInjector,
            Provider<OrderListLoader> useCaseProvider,
            Provider<LocaleManager> localeManagerProvider,
            Provider<UserProfileService> userProfileServiceProvider,
            Provider<RemoteListLoader> locationsRepositoryProvider,
            Provider<RxSchedulers> schedulerProvider) {

        return new SelectLocationPresenterFactory(membersInjector, useCaseProvider,
                                                  localeManagerProvider, userProfileServiceProvider, locationsRepositoryProvider,
                                                  schedulerProvider);
    }

    @Override
    public SelectLocationPresenter get() {

        // The provider order must match the constructor's parameters: loader, locale manager,
        // profile service, repository, schedulers.
        SelectLocationPresenter presenter = new SelectLocationPresenter(
                this.useCaseProvider.get(),
                this.localeManagerProvider.get(),
                this.userProfileServiceProvider.get(),
                this.locationsRepositoryProvider.get(),
                this.schedulerProvider.get());
        // The base presenter fields are set only here, after the constructor has returned, so the
        // constructor cannot use them.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }
}
