/*
 * Empty class; only its type carries any information.
 */
package com.norvenex.yuela.event;

public class RewardEvent {
    public RewardEvent() {
    }
}
