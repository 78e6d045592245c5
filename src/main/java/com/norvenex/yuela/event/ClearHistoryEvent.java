/*
 * Marker class with no state; every instance is interchangeable.
 */
package com.norvenex.yuela.event;

public class ClearHistoryEvent {
    public ClearHistoryEvent() {
    }
}
