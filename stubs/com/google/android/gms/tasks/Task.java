// Stand-in for Google Play services' Task (play-services-tasks): Play services is not served by any
// registry here. A task is created already complete, holding its result or its failure; listeners
// added later are called at once on the calling thread.
package com.google.android.gms.tasks;

public final class Task<T> {

    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    static <T> Task<T> succeeded(T result) {
        return new Task<>(result, null);
    }

    static <T> Task<T> failed(Exception exception) {
        return new Task<>(null, exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result; a failed task throws a RuntimeException carrying the failure. */
    public T getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** The task is already complete, so the listener runs now. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
