package com.brisavia.msi.domain.callback;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.util.CrashLogger;

/**
 * Base logging callback, that knows how log generic errors
 *
 * @param <T> The success callback type
 */
public abstract class LoggingCallback<T> {

    private Class logTag;

    public LoggingCallback(Class c) {
        logTag = c;
    }

    /**
     * Invoked when response was not successful
     *
     * @param error Api error
     */
    public void onError(ApiError error) {
        if (error != null) {
            CrashLogger.logWithClass(logTag, error.toString());
            if (error.getCause() != null) {
                CrashLogger.logThrowable(error.getCause());
            }
        }
    }

    /**
     * Invoked when response was successful
     *
     * @param response Success response with the response content
     */
    public abstract void onSuccess(T response);

}
