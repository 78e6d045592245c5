/*
 * Holds no state; its type alone distinguishes an instance.
 */
package com.norvenex.yuela.event;

public class GiftRefreshEvent {
    public GiftRefreshEvent() {
    }
}
