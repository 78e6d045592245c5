/*
 * Holds header data for a list: a colour and a background image as text, a header image object, a
 * list of entries, a share block and a title. Each is exposed through a direct getter and setter.
 * The nested ShareBean groups the sharing fields and is assigned as one object, so share stays
 * null until a whole ShareBean is set.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class HotBrandBean {

    /**
     * A colour kept as an unparsed string; converting it to a colour value and handling a bad
     * format is left to callers.
     */
    private String bg_color;
    private String bg_thumb_url;
    private HeaderThumbBean header_thumb;
    private List<HotBrandListBean> list;
    private ShareBean share;
    private String title;

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_thumb_url() {
        return bg_thumb_url;
    }

    public HeaderThumbBean getHeader_thumb() {
        return header_thumb;
    }

    public List<HotBrandListBean> getList() {
        return list;
    }

    public ShareBean getShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_thumb_url(String bg_thumb_url) {
        this.bg_thumb_url = bg_thumb_url;
    }

    public void setHeader_thumb(HeaderThumbBean header_thumb) {
        this.header_thumb = header_thumb;
    }

    public void setList(List<HotBrandListBean> list) {
        this.list = list;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Static, so it can be created on its own without an enclosing HotBrandBean.
     */
    public static class ShareBean {

        private String button_thumb_url;
        /**
         * is_show and is_show_button are independent int flags that read 0 when unset; nothing
         * here makes one depend on the other.
         */
        private int is_show;
        private int is_show_button;
        private String message;
        /**
         * Stored as given, with no format or emptiness check.
         */
        private String mp_link;
        private String thumb_url;
        private String title;

        public String getButton_thumb_url() {
            return button_thumb_url;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getIs_show_button() {
            return is_show_button;
        }

        public String getMessage() {
            return message;
        }

        public String getMp_link() {
            return mp_link;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getTitle() {
            return title;
        }

        public void setButton_thumb_url(String button_thumb_url) {
            this.button_thumb_url = button_thumb_url;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setIs_show_button(int is_show_button) {
            this.is_show_button = is_show_button;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
