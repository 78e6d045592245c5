/*
 * Empty class; its instances hold no fields at all.
 */
package com.norvenex.yuela.event;

public class ToClassifyBrandSecondEvent {

    public ToClassifyBrandSecondEvent() {
    }
}
