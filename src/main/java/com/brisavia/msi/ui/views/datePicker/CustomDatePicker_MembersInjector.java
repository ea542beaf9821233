/*
 * Dagger members injector that fills CustomDatePicker's context and validator fields from two
 * providers. create only wraps the constructor.
 */
package com.brisavia.msi.ui.views.datePicker;

import android.content.Context;

import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomDatePicker_MembersInjector
        implements MembersInjector<CustomDatePicker> {
    private final Provider<Context> contextProvider;
    private final Provider<ViewUtils> validatorProvider;

    public CustomDatePicker_MembersInjector(
            Provider<Context> contextProvider, Provider<ViewUtils> validatorProvider) {
        this.contextProvider = contextProvider;
        this.validatorProvider = validatorProvider;
    }

    @Override
    public void injectMembers(CustomDatePicker instance) {
        // A null picker fails with NullPointerException before either provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both providers are read on every injection, so what pickers share depends on each
        // provider's scope.
        instance.context = contextProvider.get();
        instance.validator = validatorProvider.get();
    }

    public static MembersInjector<CustomDatePicker> create(
            Provider<Context> contextProvider, Provider<ViewUtils> validatorProvider) {
        return new CustomDatePicker_MembersInjector(contextProvider, validatorProvider);
    }
}
