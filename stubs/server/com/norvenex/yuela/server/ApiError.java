/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/**
 * A failed call: the server answers with the HTTP status {@link #httpStatus()} and the body
 * {"code": code, "message": message}, the shape the app reads from an error body
 * (ResponseErrorListenerImpl: 401 clears the session and opens LoginActivity, any other code
 * shows the message).
 */
public class ApiError extends RuntimeException {
    private final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int code() {
        return code;
    }

    /** The HTTP status sent: the code itself where it is an HTTP error status, else 400. */
    public int httpStatus() {
        return code >= 400 && code <= 599 ? code : 400;
    }

    /** A refused request (bad input, a rule of the shop): 400 with the message the app shows. */
    public static ApiError fail(String message) {
        return new ApiError(400, message);
    }

    /** A missing or unknown token: 401. */
    public static ApiError unauthorized() {
        return new ApiError(401, "登录已失效，请重新登录");
    }

    public static ApiError notFound(String message) {
        return new ApiError(404, message);
    }
}
