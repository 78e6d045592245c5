/*
 * Empty class whose only member is a no-argument constructor.
 */
package com.norvenex.yuela.event;

public class GoHomeEvent {
    public GoHomeEvent() {
    }
}
