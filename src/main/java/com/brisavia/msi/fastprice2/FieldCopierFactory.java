/*
 * Dagger factory that hands out a new FieldCopier on each get(), itself kept as one shared
 * stateless instance.
 */
package com.brisavia.msi.fastprice2;

import dagger.internal.Factory;

/**
 * A creation factory for {@link FieldCopier}
 */
public final class FieldCopierFactory implements Factory<FieldCopier> {
    private static final FieldCopierFactory INSTANCE = new FieldCopierFactory();

    public static Factory<FieldCopier> getInstance() {
        return INSTANCE;
    }

    @Override
    public FieldCopier get() {
        return new FieldCopier();
    }
}
