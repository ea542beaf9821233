/*
 * Dagger factory kept as a singleton; its get() builds a fresh TypeMapper on every call through
 * the package-private constructor.
 */
package com.brisavia.msi.mapper;

import dagger.internal.Factory;

public final class TypeMapperProvider implements Factory<TypeMapper> {
    private static final TypeMapperProvider INSTANCE = new TypeMapperProvider();

    public static Factory<TypeMapper> getInstance() {
        return INSTANCE;
    }

    @Override
    public TypeMapper get() {
        return new TypeMapper();
    }
}
