/*
 * Empty marker type; the constructor takes nothing and stores nothing.
 */
package com.norvenex.yuela.event;

public class BankCardEvent {
    public BankCardEvent() {
    }
}
