/*
 * Holds an optional message string; the no-argument constructor leaves it null.
 */
package com.norvenex.yuela.event;

public class OrderEvent {
    public String message;
    public OrderEvent() {
    }

    public OrderEvent(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
}
