/*
 * One selectable background with its id, picture URL and an in-use flag. The flag is the only
 * field with a setter, so a screen can move the mark without reloading.
 */
package com.norvenex.yuela.bean;

/** One background image of the user page (v1/user/bgImgList); is_checked marks the one in use. */
public class BgmBean {
    private String note_bg_id;
    private String url;
    private int is_checked;

    public String getNote_bg_id() {
        return note_bg_id;
    }

    public String getUrl() {
        return url;
    }

    public int getIs_checked() {
        return is_checked;
    }

    public void setIs_checked(int is_checked) {
        this.is_checked = is_checked;
    }
}
