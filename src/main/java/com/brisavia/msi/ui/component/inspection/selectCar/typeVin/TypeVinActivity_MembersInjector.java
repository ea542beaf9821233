/*
 * Supplies a TypeVinActivity's fields: the view helper and event tracker declared on the base
 * activity, through BaseActivity_MembersInjector's static helpers, and its own presenter field
 * directly. It must run before TypeVinActivity.initData, which dereferences the presenter field.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.typeVin;

import dagger.MembersInjector;

import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

import com.brisavia.msi.screen.EventTracker;

public final class TypeVinActivity_MembersInjector implements MembersInjector<TypeVinActivity> {
    private final Provider<ViewUtils> viewUtilsProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    private final Provider<TypeVinPresenter> presenterProvider;

    public TypeVinActivity_MembersInjector(
            Provider<ViewUtils> viewUtilsProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<TypeVinPresenter> presenterProvider) {
        this.viewUtilsProvider = viewUtilsProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TypeVinActivity> create(
            Provider<ViewUtils> viewUtilsProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<TypeVinPresenter> presenterProvider) {
        return new TypeVinActivity_MembersInjector(
                viewUtilsProvider, eventTrackerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(TypeVinActivity instance) {
        // A null activity fails fast with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectViewHelper(instance, viewUtilsProvider);
        BaseActivity_MembersInjector.injectTracker(instance, eventTrackerProvider);
        // The presenter is fetched from its provider at injection time; whether it is shared
        // depends on how that provider is scoped.
        instance.presenter = presenterProvider.get();
    }
}
