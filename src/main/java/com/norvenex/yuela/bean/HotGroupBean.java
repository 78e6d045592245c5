/*
 * Holds a grouped listing: a title, a share block, a custom-thumbnail block, a default group id
 * and the list of groups with their time status. Each nested class is plain data with getters and
 * setters and no logic. Two different classes are named ListBean. HotGroupBean.ListBean describes
 * a group, while CustomThumbBean.ListBean holds link and thumbnail fields, and which one a bare
 * ListBean means depends on where it is written.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class HotGroupBean {

    private String title;
    private ShareBean share;
    private CustomThumbBean custom_thumb;
    /**
     * A plain int that reads 0 when unset. Nothing here checks that it matches a group_id in list.
     */
    private int default_group_id;
    /**
     * Refers to HotGroupBean.ListBean, the group entries, because at this level that is the only
     * ListBean in scope.
     */
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ShareBean getShare() {
        return share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public CustomThumbBean getCustom_thumb() {
        return custom_thumb;
    }

    public void setCustom_thumb(CustomThumbBean custom_thumb) {
        this.custom_thumb = custom_thumb;
    }

    public int getDefault_group_id() {
        return default_group_id;
    }

    public void setDefault_group_id(int default_group_id) {
        this.default_group_id = default_group_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * is_show and is_show_button are two independent int fields that both read 0 when unset.
     * Nothing here ties one to the other.
     */
    public static class ShareBean {

        private int is_show;
        private String mp_link;
        private String title;
        private String message;
        private String thumb_url;
        private String button_thumb_url;
        /**
         * Package-private, unlike the other fields, so code in this package can read or write it
         * without the accessors.
         */
        int is_show_button;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getMp_link() {
            return mp_link;
        }

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public String getButton_thumb_url() {
            return button_thumb_url;
        }

        public void setButton_thumb_url(String button_thumb_url) {
            this.button_thumb_url = button_thumb_url;
        }

        public int getIs_show_button() {
            return is_show_button;
        }

        public void setIs_show_button(int is_show_button) {
            this.is_show_button = is_show_button;
        }
    }

    public static class CustomThumbBean {

        private int is_show;
        /**
         * Inside CustomThumbBean, the simple name ListBean means CustomThumbBean.ListBean, which
         * shadows the outer HotGroupBean.ListBean. This list therefore holds entries with mp_link
         * and web_link, not group entries.
         */
        private List<ListBean> list;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String mp_link;
            /**
             * redirect_type and thumb_type are stored as raw ints. No allowed range is defined or
             * checked here.
             */
            private int redirect_type;
            private int thumb_type;
            private String thumb_url;
            private String web_link;

            public String getMp_link() {
                return mp_link;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public int getRedirect_type() {
                return redirect_type;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public int getThumb_type() {
                return thumb_type;
            }

            public void setThumb_type(int thumb_type) {
                this.thumb_type = thumb_type;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public void setThumb_url(String thumb_url) {
                this.thumb_url = thumb_url;
            }

            public String getWeb_link() {
                return web_link;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }

        }
    }

    /**
     * Describes one group. Its start time is kept both as the full begin_at string and as the
     * separate begin_month and begin_hour strings, alongside time_status, its two texts and
     * remain_time.
     */
    public static class ListBean {

        private int group_id;
        private String title;
        private String begin_at;
        private String end_at;
        private int time_status;
        private String time_status_text;
        private String time_status_trigger_text;
        /**
         * Stored exactly as given and never recomputed from begin_at or end_at, so the value does
         * not change by itself as time passes.
         */
        private int remain_time;
        private String begin_month;
        private String begin_hour;
        private String remain_time_prefix;
         /**
          * False on each new instance. Because the field is package-private, code in this package
          * can set it without setChecked.
          */
         boolean isChecked;

        public int getGroup_id() {
            return group_id;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBegin_at() {
            return begin_at;
        }

        public void setBegin_at(String begin_at) {
            this.begin_at = begin_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public int getTime_status() {
            return time_status;
        }

        public void setTime_status(int time_status) {
            this.time_status = time_status;
        }

        public String getTime_status_text() {
            return time_status_text;
        }

        public void setTime_status_text(String time_status_text) {
            this.time_status_text = time_status_text;
        }

        public String getTime_status_trigger_text() {
            return time_status_trigger_text;
        }

        public void setTime_status_trigger_text(String time_status_trigger_text) {
            this.time_status_trigger_text = time_status_trigger_text;
        }

        public int getRemain_time() {
            return remain_time;
        }

        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }

        public String getBegin_month() {
            return begin_month;
        }

        public void setBegin_month(String begin_month) {
            this.begin_month = begin_month;
        }

        public String getBegin_hour() {
            return begin_hour;
        }

        public void setBegin_hour(String begin_hour) {
            this.begin_hour = begin_hour;
        }

        public String getRemain_time_prefix() {
            return remain_time_prefix;
        }

        public void setRemain_time_prefix(String remain_time_prefix) {
            this.remain_time_prefix = remain_time_prefix;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
