package com.brisavia.msi.util.exceptions;

/**
 * An ApiError passed on to the crash log, with its message and cause.
 */
public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
