// Stand-in for Google Play services' Tasks (play-services-tasks): Play services is not served by
// any registry here. Tasks are always complete, so await never waits.
package com.google.android.gms.tasks;

import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {

    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return Task.succeeded(result);
    }

    public static <T> Task<T> forException(Exception exception) {
        return Task.failed(exception);
    }

    /** Like Play services, refuses to run on the main thread. */
    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
