/*
 * Carries no data, so its class alone is the information passed.
 */
package com.norvenex.yuela.event;

public class AdressEvent {
    public AdressEvent() {
    }
}
