/*
 * Carries no data; the class itself is the whole content.
 */
package com.norvenex.yuela.event;

public class TimeOverEvent {
    public TimeOverEvent() {
    }

}
