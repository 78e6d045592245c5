/*
 * Empty marker class with nothing stored in its instances.
 */
package com.norvenex.yuela.event;

public class SureInviterEvent {
    public SureInviterEvent() {
    }
}
