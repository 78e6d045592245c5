/*
 * Holds one inviter as three settable Strings: the id used at registration, and the nickname and
 * avatar for display.
 */
package com.norvenex.yuela.bean;

/**
 * The inviter found by invites/code: the user id sent as top_user_id at registration, and the
 * nickname and avatar that ConFirmInviterActivity shows.
 */
public class CheckInviterBean {
    /**
     * Kept as a String, so it is passed on as text without conversion.
     */
    private String id;
    private String nickname;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
