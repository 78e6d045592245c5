/*
 * Holds no fields, so every instance is interchangeable.
 */
package com.norvenex.yuela.event;

public class RightEvent {
    public RightEvent() {
    }
}
