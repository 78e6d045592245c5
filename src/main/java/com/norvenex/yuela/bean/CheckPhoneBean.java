/*
 * One answer type shared by the SMS send, SMS check and phone check calls. type picks the next
 * step; token and user_id go with the registered case, and telephone, telephone_int_code and code
 * are carried to later registration screens.
 */
package com.norvenex.yuela.bean;

/**
 * The answer of the SMS and phone checks (sms/send, sms/check, checkTelephone): the type of the
 * phone (0 = not registered, 3 = registered without WeChat, with a token), and the phone data
 * that the registration screens carry on (telephone, telephone_int_code, code).
 */
public class CheckPhoneBean {
    /**
     * Values other than 0 and 3 are not named in the class comment, so a switch on type needs a
     * default branch.
     */
    private int type;
    private String token;
    private String user_id;
    private String telephone;
    /**
     * Kept apart from telephone, so both must be passed on together.
     */
    private String telephone_int_code;
    private String code;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone_int_code() {
        return telephone_int_code;
    }

    public void setTelephone_int_code(String telephone_int_code) {
        this.telephone_int_code = telephone_int_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
