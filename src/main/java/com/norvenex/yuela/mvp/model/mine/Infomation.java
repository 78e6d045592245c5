/*
 * Holds a boolean authentication flag, an avatar string and a nickname. The flag defaults to
 * false, so an object whose flag was never set reads as not authenticated, and both strings
 * default to null.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class Infomation implements Serializable {
    private boolean authentication;
    private String avatar;
    private String nickname;

    public boolean isAuthentication() {
        return authentication;
    }

    public void setAuthentication(boolean authentication) {
        this.authentication = authentication;
    }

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
