/*
 * Stand-in for OkGo 3.x's model.Response (not the library): what a callback receives, the body
 * text (null when the request failed) and the failure, if any.
 */
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
