/*
 * Holds one message string fixed in the constructor.
 */
package com.norvenex.yuela.event;

/**
 * A message to show to the user as a toast.
 */
public class ToastMsgEvent {
    private String msg;

    public ToastMsgEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
