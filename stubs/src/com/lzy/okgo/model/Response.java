/* Stand-in for OkGo's Response (com.lzy.okgo.model), written for this project from its callers: only the members the app calls. */
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    /** HTTP status code, or -1 when no answer was read. */
    private final int code;
    private final String message;

    public Response(T body, int code, String message) {
        this.body = body;
        this.code = code;
        this.message = message;
    }

    public T body() {
        return body;
    }

    public String message() {
        return message;
    }

    /**
     * Here this is judged by the status code; OkGo's Response checks for a recorded exception
     * instead.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
