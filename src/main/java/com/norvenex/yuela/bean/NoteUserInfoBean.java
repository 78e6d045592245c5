/*
 * Holds one note author's profile and display data as mutable fields with no logic: each setter
 * stores its argument unchanged and each getter returns the stored value, so fields never set read
 * back as null, or as 0 for follow_status.
 */
package com.norvenex.yuela.bean;

public class NoteUserInfoBean {
    private String avatar;
    private String button_text_follow_status;
    /**
     * fan_num and follow_num are kept as text rather than numbers, so counting or comparing them
     * needs parsing first, and a null or non-numeric value passes through exactly as given.
     */
    private String fan_num;
    private String follow_num;
    /**
     * follow_status is the only primitive field; as an int it cannot hold null, so a value never
     * set and an explicit 0 read back the same.
     */
    private int follow_status;
    private String images;
    private String introduce;
    private String nickname;
    private String note_bg_img_url;
    private String path;
    private String selling_point;
    private String thumbData;
    private String title;
    private String user_id;

    public String getAvatar() {
        return this.avatar;
    }

    public String getButton_text_follow_status() {
        return this.button_text_follow_status;
    }

    public String getFan_num() {
        return this.fan_num;
    }

    public String getFollow_num() {
        return this.follow_num;
    }

    public int getFollow_status() {
        return this.follow_status;
    }

    public String getImages() {
        return this.images;
    }

    public String getIntroduce() {
        return this.introduce;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getNote_bg_img_url() {
        return this.note_bg_img_url;
    }

    public String getPath() {
        return this.path;
    }

    public String getSelling_point() {
        return this.selling_point;
    }

    public String getThumbData() {
        return this.thumbData;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * button_text_follow_status is stored apart from follow_status, and nothing here keeps the
     * text and the int in step; setting one leaves the other as it was.
     */
    public void setButton_text_follow_status(String button_text_follow_status) {
        this.button_text_follow_status = button_text_follow_status;
    }

    public void setFan_num(String fan_num) {
        this.fan_num = fan_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public void setImages(String images) {
        this.images = images;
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

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public void setThumbData(String thumbData) {
        this.thumbData = thumbData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
