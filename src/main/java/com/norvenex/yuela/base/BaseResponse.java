/*
 * Read-only holder of one backend answer; RxUtils.handleBaseResult checks its code and unwraps its
 * data.
 */
package com.norvenex.yuela.base;

import java.io.Serializable;

/**
 * The envelope of every answer of the app's backend: {@code code} (200 = success), {@code message}
 * and {@code data}. The older screens toast {@link #getStatus()} when a call fails.
 */
public class BaseResponse<T> implements Serializable {
    /**
     * 0 when the answer has no code, and handleBaseResult treats that as a failure.
     */
    private int code;
    private String message;
    private String status;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The older servers' text for the result; falls back to {@link #getMessage()} when absent. */
    public String getStatus() {
        // Example: a null status with the message "ok" gives "ok"; if both are null the result is
        // null.
        return status != null ? status : message;
    }

    public T getData() {
        return data;
    }
}
