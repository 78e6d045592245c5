/*
 * Mutable row of a follow picker: a user id, nickname and avatar from the server, plus a local
 * flag.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

/**
 * A recommended user to follow (v1/note/recommendUserList); select is the picker's own state.
 */
public class NoteRecommenBean implements Serializable {
    private String user_id;
    private String nickname;
    private String avatar;
    /**
     * select starts at false on every parse, so a refreshed list loses its ticks unless they are
     * restored by user_id. The flag rides along when the bean is serialized.
     */
    private boolean select;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
