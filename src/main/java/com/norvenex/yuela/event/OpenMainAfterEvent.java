/*
 * Holds one int code, fixed in the constructor. Codes other than 1 and 2 stand for an order type.
 */
package com.norvenex.yuela.event;

/**
 * What the main screen opens next (1 = training money, 2 = agent money, else the order of that type).
 */
public class OpenMainAfterEvent {
    private int type;

    public OpenMainAfterEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
