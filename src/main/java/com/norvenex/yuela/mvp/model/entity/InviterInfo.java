/*
 * Holds just an avatar string and a nickname for one person, both null until set and never
 * checked.
 */
package com.norvenex.yuela.mvp.model.entity;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class InviterInfo implements Serializable {
    private String avatar;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
