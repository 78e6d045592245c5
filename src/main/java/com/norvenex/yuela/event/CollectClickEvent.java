/*
 * Empty class; holding no fields, its type is its whole content.
 */
package com.norvenex.yuela.event;

public class CollectClickEvent {
    public CollectClickEvent() {
    }
}
