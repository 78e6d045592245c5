/*
 * Marker class with no fields; only its type tells instances apart.
 */
package com.norvenex.yuela.event;

public class AddCartEvent {
    public AddCartEvent() {
    }
}
