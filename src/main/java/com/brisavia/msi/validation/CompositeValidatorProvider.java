package com.brisavia.msi.validation;

import c.c.b_2;

public final class CompositeValidatorProvider implements b_2<CompositeValidator> {

    private static final CompositeValidatorProvider INSTANCE = new CompositeValidatorProvider();

    public static b_2<CompositeValidator> getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a new CompositeValidator on every call; only this provider is shared.
     */
    @Override
    public CompositeValidator get() {
        return new CompositeValidator();
    }
}
