/*
 * Reads a validation reply: a success code returns the body's valid flag, 409 returns false, and
 * any other code throws ResponseException carrying the response's error.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.ResponseException;
import com.brisavia.msi.data.remote.response.ValidationResponse;
import com.brisavia.msi.util.ConnectivityChecker;

public class ResponseStatusChecker {
    public boolean checkResponse(ApiResponse<ValidationResponse> response) throws ResponseException {
        if (ConnectivityChecker.isValidCode(response.getCode())) {
            return response.getBody().getValid();
        }
        if (response.getCode() == 409) {
            return false;
        }
        throw new ResponseException(response.getError());
    }
}
