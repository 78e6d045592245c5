/*
 * Mutable holder whose getters return the stored values unchanged. A token or user_id missing from
 * the answer reads as null. Unlike LivingRoomBean's int roomId, user_id is a String.
 */
package com.norvenex.yuela.bean;

/**
 * The answer of the login calls (wechatLogin, telephoneLogin, pwdLogin, register, bindWechat):
 * the session token, the user's id and the login type (1 logged in; 0 unknown WeChat user, who
 * registers a phone; 2 WeChat account without a phone; 3 account that must bind WeChat).
 */
public class LoginBean {
    private String token;
    private String user_id;
    /**
     * A missing type reads as 0, which is the same code as an unknown WeChat user, so this class
     * cannot tell an absent type from that case.
     */
    private int type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
