/*
 * Maps seven snake_case keys to camelCase fields through Gson's SerializedName annotations, so
 * renaming a Java field does not change the key Gson reads or writes.
 */
package com.norvenex.yuela.bean;

import com.google.gson.annotations.SerializedName;

public class TestBean {

    /**
     * Integer rather than int, so a key absent from the input leaves null instead of 0; unboxing
     * the getter's result into an int then throws NullPointerException.
     */
    @SerializedName("app_path_type")
    private Integer appPathType;
    @SerializedName("background_color")
    private String backgroundColor;
    /**
     * ExtraBean declares no fields, so Gson maps an extra object to an empty instance and drops
     * whatever keys it held.
     */
    @SerializedName("extra")
    private ExtraBean extra;
    @SerializedName("mp_link")
    private String mpLink;
    @SerializedName("redirect_type")
    private Integer redirectType;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("web_link")
    private String webLink;

    public Integer getAppPathType() {
        return appPathType;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public String getMpLink() {
        return mpLink;
    }

    public Integer getRedirectType() {
        return redirectType;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setAppPathType(Integer appPathType) {
        this.appPathType = appPathType;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public void setMpLink(String mpLink) {
        this.mpLink = mpLink;
    }

    public void setRedirectType(Integer redirectType) {
        this.redirectType = redirectType;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public static class ExtraBean {
    }
}
