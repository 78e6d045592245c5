/*
 * Marker class with no fields; the constructor does nothing.
 */
package com.norvenex.yuela.event;

public class GiftBuyEvent {
    public GiftBuyEvent() {
    }
}
