/*
 * Holds four String values for one identity-card submission: the front and back image URLs, the
 * holder's name and the card number. Setters store each value unchanged with no format check, and
 * unset fields stay null.
 */
package com.norvenex.yuela.bean;

public class IdAttestBean {

    private String idcard_back_url;
    private String idcard_front_url;
    private String idcard_name;
    private String idcard_no;

    public String getIdcard_back_url() {
        return idcard_back_url;
    }

    public String getIdcard_front_url() {
        return idcard_front_url;
    }

    public String getIdcard_name() {
        return idcard_name;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public void setIdcard_back_url(String idcard_back_url) {
        this.idcard_back_url = idcard_back_url;
    }

    public void setIdcard_front_url(String idcard_front_url) {
        this.idcard_front_url = idcard_front_url;
    }

    public void setIdcard_name(String idcard_name) {
        this.idcard_name = idcard_name;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }
}
