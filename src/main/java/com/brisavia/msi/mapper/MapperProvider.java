/*
 * Dagger factory held as one shared instance; each get() builds a new RemoteInspectionMapper
 * rather than reusing one.
 */
package com.brisavia.msi.mapper;

import dagger.internal.Factory;

public final class MapperProvider implements Factory<RemoteInspectionMapper> {
    private static final MapperProvider INSTANCE = new MapperProvider();

    public static Factory<RemoteInspectionMapper> getInstance() {
        return INSTANCE;
    }

    @Override
    public RemoteInspectionMapper get() {
        return new RemoteInspectionMapper();
    }
}
