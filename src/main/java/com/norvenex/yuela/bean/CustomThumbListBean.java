/*
 * Holds one image entry: a thumb type and URL, a web link, an mp link, two int codes and an
 * ExtraBean, with plain accessors and no checks. It extends ProviderMultiEntity, and its link
 * fields match NavigationBean.ListBean in CustomPageHotBean, so link-handling code can read the
 * two the same way.
 */
package com.norvenex.yuela.bean;

public class CustomThumbListBean extends ProviderMultiEntity {

    /**
     * An int code that is 0 when never set; this class gives its values no meaning and never reads
     * it itself.
     */
    private int thumb_type;
    private String thumb_url;
    private String web_link;
    private String mp_link;
    private int app_path_type;
    private int redirect_type;
    private ExtraBean extra;

    public int getApp_path_type() {
        return app_path_type;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public String getMp_link() {
        return mp_link;
    }

    public int getRedirect_type() {
        return redirect_type;
    }

    public int getThumb_type() {
        return thumb_type;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getWeb_link() {
        return web_link;
    }

    public void setApp_path_type(int app_path_type) {
        this.app_path_type = app_path_type;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public void setMp_link(String mp_link) {
        this.mp_link = mp_link;
    }

    public void setRedirect_type(int redirect_type) {
        this.redirect_type = redirect_type;
    }

    public void setThumb_type(int thumb_type) {
        this.thumb_type = thumb_type;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

}
