/*
 * Holds one response shape as plain mutable objects: a top-level record with a title, a bg_color
 * string, a default group number, three nested parts and a list of group entries. Each field has a
 * getter and a setter that return or store the value unchanged. They do no validation, no
 * conversion and no copying. Object fields stay null and ints stay 0 until a setter runs. The
 * nested classes are static, so each can be created and filled on its own without an outer
 * instance.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class TodaySaleGroupBean {

    private String title;
    /**
     * Defaults to 0 when never set, so an unset bean cannot be told apart from one whose value
     * really is 0.
     */
    private int default_group_id;
    /**
     * Kept as the raw String; nothing in this class parses or checks its format.
     */
    private String bg_color;
    /**
     * Null until setCustom_thumb runs, so reading its list needs a null check on this field first.
     */
    private CustomThumbBean custom_thumb;
    private ShareBean share;
    private HeaderThumbBean header_thumb;
    private List<ListBean> list;

    public String getBg_color() {
        return bg_color;
    }

    public CustomThumbBean getCustom_thumb() {
        return custom_thumb;
    }

    public int getDefault_group_id() {
        return default_group_id;
    }

    public HeaderThumbBean getHeader_thumb() {
        return header_thumb;
    }

    /**
     * Returns the same List instance that was stored, so changes made through the returned list
     * also change this bean.
     */
    public List<ListBean> getList() {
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

    public void setCustom_thumb(CustomThumbBean custom_thumb) {
        this.custom_thumb = custom_thumb;
    }

    public void setDefault_group_id(int default_group_id) {
        this.default_group_id = default_group_id;
    }

    public void setHeader_thumb(HeaderThumbBean header_thumb) {
        this.header_thumb = header_thumb;
    }

    /**
     * Stores the caller's reference as is, including null; later edits to that list show up here
     * because no copy is taken.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Pairs an int is_show with a list of thumb entries; both start as 0 and null.
     */
    public static class CustomThumbBean {

        /**
         * Stays an int; nothing here turns it into a boolean, so the meaning of each value is left
         * to the code that reads it.
         */
        private int is_show;
        /**
         * The element type is HotGroupBean.CustomThumbBean.ListBean, a class from another file,
         * not the ListBean nested just below; changing that nested class does not change what this
         * list holds.
         */
        private List<HotGroupBean.CustomThumbBean.ListBean> list;

        public int getIs_show() {
            return is_show;
        }

        public List<HotGroupBean.CustomThumbBean.ListBean> getList() {
            return list;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<HotGroupBean.CustomThumbBean.ListBean> list) {
            this.list = list;
        }

        /**
         * Five fields with pass-through accessors; redirect_type and thumb_type are bare ints with
         * no constants defined in this file.
         */
        public static class ListBean {

            private String mp_link;
            private int redirect_type;
            private int thumb_type;
            private String thumb_url;
            private String web_link;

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
    }

    public static class ShareBean {

        private int is_show;
        private String title;
        private String message;
        private String thumb_url;
        private String mp_link;
        /**
         * Package-private rather than private, so any class in com.norvenex.yuela.bean can read or
         * write it directly and skip the getter and setter.
         */
        int is_show_button;
        private String button_thumb_url;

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

    /**
     * Carries the same ten fields with the same types as TodaySaleProductBean.GroupInfoBean, plus
     * isChecked. Neither class extends the other, so moving data between them means copying field
     * by field.
     */
    public static class ListBean {

        private int group_id;
        /**
         * begin_at and end_at are plain strings; no date parsing or ordering check between them
         * happens here.
         */
        private String begin_at;
        private String end_at;
        private String remain_time_prefix;
        private int time_status;
        private String time_status_text;
        private String time_status_trigger_text;
        /**
         * Holds whatever int was set; nothing here counts it down, so it does not change as time
         * passes.
         */
        private int remain_time;
        private String begin_hour;
        private String begin_month;
        /**
         * Defaults to false and is package-private, so same-package code can set it directly. Its
         * accessors are isChecked() and setChecked(boolean), which under JavaBeans naming expose a
         * property called checked.
         */
        boolean isChecked;

        public String getBegin_at() {
            return begin_at;
        }

        public String getBegin_hour() {
            return begin_hour;
        }

        public String getBegin_month() {
            return begin_month;
        }

        public String getEnd_at() {
            return end_at;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getRemain_time() {
            return remain_time;
        }

        public String getRemain_time_prefix() {
            return remain_time_prefix;
        }

        public int getTime_status() {
            return time_status;
        }

        public String getTime_status_text() {
            return time_status_text;
        }

        public String getTime_status_trigger_text() {
            return time_status_trigger_text;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setBegin_at(String begin_at) {
            this.begin_at = begin_at;
        }

        public void setBegin_hour(String begin_hour) {
            this.begin_hour = begin_hour;
        }

        public void setBegin_month(String begin_month) {
            this.begin_month = begin_month;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }

        public void setRemain_time_prefix(String remain_time_prefix) {
            this.remain_time_prefix = remain_time_prefix;
        }

        public void setTime_status(int time_status) {
            this.time_status = time_status;
        }

        public void setTime_status_text(String time_status_text) {
            this.time_status_text = time_status_text;
        }

        public void setTime_status_trigger_text(String time_status_trigger_text) {
            this.time_status_trigger_text = time_status_trigger_text;
        }
    }
}
