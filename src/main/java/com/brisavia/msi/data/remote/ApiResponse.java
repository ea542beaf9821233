/*
 * Result of one request: either a status code with a body, or an ApiError whose code it copies.
 * The body-only constructor leaves the code at 0 and the error null.
 */
package com.brisavia.msi.data.remote;

public class ApiResponse<T> {
    private int code;
    private ApiError error;
    private T body;

    public ApiResponse(int code, T body){
        this.code = code;
        this.body = body;
    }

    public ApiResponse(final ApiError error) {
        this.error = error;
        this.code = error.getCode();
    }

    public ApiResponse(final T body) {
        this.body = body;
    }

    public int getCode(){
        return code;
    }

    public ApiError getError() {
        return error;
    }

    public T getBody() {
        return body;
    }
}
