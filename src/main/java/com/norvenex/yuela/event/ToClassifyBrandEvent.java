/*
 * Marker type holding no state and taking no constructor arguments.
 */
package com.norvenex.yuela.event;

public class ToClassifyBrandEvent {
    public ToClassifyBrandEvent() {
    }
}
