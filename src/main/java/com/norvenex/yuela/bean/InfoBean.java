/*
 * Holds one user's profile values: an int auth plus Strings for avatar, introduce, nickname,
 * note_bg_img_url, telephone and wechat_name. Every setter stores its argument unchanged with no
 * format check, and fields never set stay null.
 */
package com.norvenex.yuela.bean;

public class InfoBean  {

    /**
     * auth is an int, not a boolean, so callers compare it with numbers; it reads 0 when never
     * set.
     */
    private int auth;
    private String avatar;
    private String introduce;
    private String nickname;
    private String note_bg_img_url;
    private String telephone;
    private String wechat_name;

    public int getAuth() {
        return auth;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNote_bg_img_url() {
        return note_bg_img_url;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getWechat_name() {
        return wechat_name;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNote_bg_img_url(String note_bg_img_url) {
        this.note_bg_img_url = note_bg_img_url;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }
}
