/*
 * Plain holder for a sign-up record: a timestamp string, an int status paired with its display
 * text, and a URL, each exposed through a matching getter and setter with no checks.
 */
package com.norvenex.yuela.bean;

public class SignUpBean {
    private String signed_at;
    /**
     * Defaults to 0 when never set; nothing here ties it to status_text, so the two can disagree.
     */
    private int status;
    private String status_text;
    private String url;
    private String token;
    private String uid;

    public String getSigned_at() {
        return signed_at;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getUrl() {
        return url;
    }

    public void setSigned_at(String signed_at) {
        this.signed_at = signed_at;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
