/*
 * Holds one string set in the constructor, with no setter.
 */
package com.norvenex.yuela.event;

/**
 * Names the screen a flow started from (a sticky event, read by the screen that ends it).
 */
public class FromEvent {
    private String from;

    public FromEvent(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
