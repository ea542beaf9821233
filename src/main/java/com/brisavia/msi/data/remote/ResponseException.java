/*
 * Checked exception that wraps an ApiError, readable again through getError.
 */
package com.brisavia.msi.data.remote;

public class ResponseException extends Exception {
    private ApiError error;

    public ResponseException(ApiError apiError) {
        this.error = apiError;
    }

    public ApiError getError() {
        return error;
    }
}
