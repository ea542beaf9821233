/*
 * Supplies CompositeValidator instances through Dagger's Factory interface: one shared provider
 * object that creates a new validator each time get is called.
 */
package com.brisavia.msi.validation;

import dagger.internal.Factory;

public final class CompositeValidatorProvider implements Factory<CompositeValidator> {

    private static final CompositeValidatorProvider INSTANCE = new CompositeValidatorProvider();

    public static Factory<CompositeValidator> getInstance() {
        return INSTANCE;
    }

    @Override
    public CompositeValidator get() {
        return new CompositeValidator();
    }
}
