/*
 * Holds one user's details as plain fields. Id, nickname, telephone, avatar and the user-type
 * fields are text, and the status and type codes are ints. Each field has a getter and setter with
 * no checks.
 */
package com.norvenex.yuela.bean;

public class RedEnvelopeBean {

    /**
     * user_type is text while type_id is an int; both are stored and returned unchanged, and
     * nothing here keeps them consistent.
     */
    private String user_type;
    private String avatar;
    /**
     * Stays 0 until set, and the class gives no meaning to any status value.
     */
    private int user_status;
    private String user_type_img;
    private String telephone;
    private int type_id;
    private String nickname;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getType_id() {
        return type_id;
    }

    public int getUser_status() {
        return user_status;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getUser_type_img() {
        return user_type_img;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUser_type_img(String user_type_img) {
        this.user_type_img = user_type_img;
    }
}
