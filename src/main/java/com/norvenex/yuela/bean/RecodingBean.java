/*
 * Stores five text fields of one payment record (momey, telephone, nickname, pay_date and id)
 * behind plain getters and setters.
 */
package com.norvenex.yuela.bean;

public class RecodingBean {

    /**
     * Kept as a String, like pay_date. Any numeric or date handling, and any null check, is left
     * to the code that reads these values.
     */
    private String momey;
    private String telephone;
    private String nickname;
    private String pay_date;
    private String id;

    public String getId() {
        return id;
    }

    public String getMomey() {
        return momey;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPay_date() {
        return pay_date;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMomey(String momey) {
        this.momey = momey;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
