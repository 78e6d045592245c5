/*
 * Holds one advertisement's settings as plain fields, each with a getter and a setter; nothing is
 * checked or derived, so every value reads back exactly as last set, unset numbers read as 0 or
 * 0.0, and unset strings read as null.
 */
package com.norvenex.yuela.bean;

public class AdBean {
    /**
     * The id is kept as a String, so it is compared and passed on as text, not as a number.
     */
    private String ad_id;
    private int height;
    /**
     * Stored as a double, so a fractional interval such as 0.5 keeps its fraction; when unset it
     * reads 0.0.
     */
    private double hour;   //多少小时显示一次,否则不显示
    /**
     * When unset this reads 0, which the trailing note treats as hidden.
     */
    private int is_show;   // 是否显示广告 0不显示 1显示
    private String link;
    private String message;
    private String mp_link;  //指向小程序页面的跳转链接
    private String thumb;
    private String title;
    /**
     * An int code; no values for it are defined or checked in this class.
     */
    private int type;
    private int width;      //图片展示宽度

    public String getAd_id() {
        return ad_id;
    }

    public int getHeight() {
        return height;
    }

    public double getHour() {
        return hour;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public String getMp_link() {
        return mp_link;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public void setAd_id(String ad_id) {
        this.ad_id = ad_id;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Stores the value as given; negative or zero intervals are not rejected here.
     */
    public void setHour(double hour) {
        this.hour = hour;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMp_link(String mp_link) {
        this.mp_link = mp_link;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
