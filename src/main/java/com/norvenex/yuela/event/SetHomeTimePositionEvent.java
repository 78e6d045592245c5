/*
 * Holds one index, fixed in the constructor. The range is not checked here, so the receiver must
 * bound it.
 */
package com.norvenex.yuela.event;

/**
 * A group-buy session was picked on the home page; the home page shows that session.
 */
public class SetHomeTimePositionEvent {
    private int position;

    public SetHomeTimePositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
