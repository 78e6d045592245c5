/*
 * Marker class whose sole member is an empty constructor.
 */
package com.norvenex.yuela.event;

public class ScrollPinTuanEvent {
    public ScrollPinTuanEvent() {
    }
}
