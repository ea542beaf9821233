/*
 * Holds a failure's message and code, plus the exception when one caused it. The cause constructor
 * fixes the code at -1, and the code constructor leaves the cause null. toString prints only the
 * code and the message.
 */
package com.brisavia.msi.data.remote;

public class ApiError {

    private final String message;
    private final int code;
    private Throwable cause;

    public ApiError(final String message, final int code) {
        this.message = message;
        this.code = code;
    }

    public ApiError(final String message, final Throwable cause) {
        this.message = message;
        this.cause = cause;
        this.code = -1;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        return String.format("code : %d, message: %s", code, message);
    }
}
