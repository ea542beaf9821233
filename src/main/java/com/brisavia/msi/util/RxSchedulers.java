package com.brisavia.msi.util;

import d.a.k;
import d.a.q;
import d.a.t.d_2;
import d.a.x.a_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxSchedulers {
    /**
     * Two threads per RxSchedulers instance; every transformer from applyExecutor on this instance
     * shares this pool.
     */
    final ExecutorService executor = Executors.newFixedThreadPool(2);

    public <T> q<T, T> applyExecutor() {
        return applyScheduler(a_2.a(executor));
    }

    public <T> q<T, T> applyIo() {
        return applyScheduler(a_2.b());
    }

    private <T> q<T, T> applyScheduler(final k scheduler) {
        return upstream -> upstream.b(scheduler)
                .a(d.a.r.b.a_2.a())
                .a((d_2<Throwable>) e -> {
                    // Throwables reaching this callback are only passed to CrashLogger.
                    logError(e);
                });
    }

    private void logError(Throwable e) {
        CrashLogger.logThrowable(e);
    }
}
