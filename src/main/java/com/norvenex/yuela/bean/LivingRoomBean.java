/*
 * Read-only holder: it has no constructor and no setters, so its private fields can only be filled
 * reflectively. Any field left unfilled reads as its default, so roomId is 0 and each string is
 * null.
 */
package com.norvenex.yuela.bean;

/**
 * A live room listed in the live-room dialog: its name, the anchor's picture and the start time.
 */
public class LivingRoomBean {
    private int roomId;
    private String roomName;
    private String anchorThumb;
    private String startTime;

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getAnchorThumb() {
        return anchorThumb;
    }

    public String getStartTime() {
        return startTime;
    }
}
