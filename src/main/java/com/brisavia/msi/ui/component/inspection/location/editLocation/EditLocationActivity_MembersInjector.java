/*
 * Gives an EditLocationActivity its dependencies after the activity exists. create wraps six
 * providers. injectMembers first fills the two base-class fields through
 * BaseActivity_MembersInjector, then sets the activity's presenter, location provider, string
 * provider and context from the other four providers.
 */
package com.brisavia.msi.ui.component.inspection.location.editLocation;

import android.content.Context;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.ui.component.inspection.location.googleProvider.GoogleLocationProvider;
import com.brisavia.msi.util.ViewUtils;

import translation.TranslationStore;

import javax.inject.Provider;

public final class EditLocationActivity_MembersInjector
    implements MembersInjector<EditLocationActivity> {

    /**
     * Supplies the ViewUtils passed to the base-class view helper.
     */
    private final Provider<ViewUtils> dataProvider;

    /**
     * Supplies the EventTracker passed to the base-class tracker.
     */
    private final Provider<EventTracker> eventBusProvider;

    private final Provider<EditLocationPresenter> presenterProvider;

    private final Provider<GoogleLocationProvider> googleProviderProvider;

    /**
     * Supplies the TranslationStore that is stored in the activity's stringProvider field.
     */
    private final Provider<TranslationStore> navigatorProvider;

    private final Provider<Context> contextProvider;

    public EditLocationActivity_MembersInjector(Provider<ViewUtils> dataProvider,
                                                Provider<EventTracker> eventBusProvider,
                                                Provider<EditLocationPresenter> presenterProvider,
                                                Provider<GoogleLocationProvider> googleProviderProvider,
                                                Provider<TranslationStore> navigatorProvider,
                                                Provider<Context> contextProvider) {
        this.dataProvider = dataProvider;
        this.eventBusProvider = eventBusProvider;
        this.presenterProvider = presenterProvider;
        this.googleProviderProvider = googleProviderProvider;
        this.navigatorProvider = navigatorProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Forwards the six providers to the constructor in the same order, so callers must pass them
     * in the order the fields expect.
     */
    public static MembersInjector<EditLocationActivity> create(
        Provider<ViewUtils> dataProvider,
        Provider<EventTracker> eventBusProvider,
        Provider<EditLocationPresenter> presenterProvider,
        Provider<GoogleLocationProvider> googleProviderProvider,
        Provider<TranslationStore> navigatorProvider,
        Provider<Context> contextProvider) {
        return new EditLocationActivity_MembersInjector(
            dataProvider,
            eventBusProvider,
            presenterProvider,
            googleProviderProvider,
            navigatorProvider,
            contextProvider);
    }

    @Override
    public void injectMembers(EditLocationActivity instance) {
        // A null activity is rejected before any field is touched, so a failed call changes
        // nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set before the subclass fields. Each of the four direct
        // assignments below stores whatever its provider returns at that moment.
        BaseActivity_MembersInjector.injectViewHelper(instance, dataProvider);
        BaseActivity_MembersInjector.injectTracker(instance, eventBusProvider);
        instance.presenter = presenterProvider.get();
        instance.locationProvider = googleProviderProvider.get();
        instance.stringProvider = navigatorProvider.get();
        instance.context = contextProvider.get();
    }
}
