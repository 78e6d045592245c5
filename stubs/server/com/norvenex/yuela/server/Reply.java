/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/**
 * A successful answer with its own message or code (e.g. 203), for handlers that need more than
 * returning the data (which answers {"code":200,"message":"success","data":...}).
 */
public final class Reply {
    final int code;
    final String message;
    final Object data;

    private Reply(int code, String message, Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static Reply of(Object data, String message) {
        return new Reply(200, message, data);
    }

    public static Reply withCode(int code, Object data, String message) {
        return new Reply(code, message, data);
    }
}
