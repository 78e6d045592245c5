/*
 * Wraps a login reply as an int code, a text status and a nested payload holding two token
 * strings. Nothing here decides success, so callers must read code or status themselves. data is
 * null until set, and reading the tokens without a check throws NullPointerException.
 */
package com.norvenex.yuela.mvp.model.entity;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class LoginInfo implements Serializable {
    private int code;
    private LoginInfo.Data data;
    private String status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public LoginInfo.Data getData() {
        return data;
    }

    public void setData(LoginInfo.Data data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Implements Serializable as well, because the outer class's data field points at it.
     */
    public static class Data implements Serializable {
        private String access_token;
        private String refresh_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(String refresh_token) {
            this.refresh_token = refresh_token;
        }
    }
}
