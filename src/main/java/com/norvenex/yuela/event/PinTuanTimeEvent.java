/*
 * Marker class without state; the constructor takes no arguments.
 */
package com.norvenex.yuela.event;

public class PinTuanTimeEvent {
    public PinTuanTimeEvent() {
    }
}
