package com.brisavia.msi.util;

import c.c.b_2;

public final class RxSchedulersFactory implements b_2<RxSchedulers> {
    private static final RxSchedulersFactory INSTANCE = new RxSchedulersFactory();

    @Override
    public RxSchedulers get() {
        // A new instance per call, so each one creates its own two-thread pool.
        return new RxSchedulers();
    }

    public static b_2<RxSchedulers> create() {
        return INSTANCE;
    }
}
