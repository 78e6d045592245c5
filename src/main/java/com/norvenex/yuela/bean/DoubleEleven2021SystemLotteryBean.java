/*
 * Holds a lottery screen's data as a tree of mutable objects. The top class keeps scalar fields
 * plus three nested holders: CurrentRewards, SystemLotteryRuleBean with its list of ContentBean
 * entries, and QueryBean. Each holder is read through a plain getter and replaced through a plain
 * setter. No method validates, copies or derives anything, so a caller always reads exactly the
 * last value stored. Fields never set keep Java defaults, 0 for ints and null for the rest, and
 * the underscored accessor names make JavaBeans introspection report property names such as
 * is_show that match the fields.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * The class adds its own fields to those of ProviderMultiEntity, and none of its members override
 * or call into that type.
 */
public class DoubleEleven2021SystemLotteryBean extends ProviderMultiEntity {

    /**
     * Starts at 0 and accepts any int through setIs_show; this class gives no value a special
     * meaning and checks no range.
     */
    private int is_show;
    /**
     * Null until setCurrent_rewards runs, so a chained read such as
     * getCurrent_rewards().getUsername() has to check for null first.
     */
    private CurrentRewards current_rewards;
    /**
     * Plain int, 0 when never set, so 0 can't be told apart from an id that was never stored.
     */
    private int system_lottery_id;
    /**
     * Null until set; when present it carries a title string and a list of ContentBean entries.
     */
    private SystemLotteryRuleBean system_lottery_rule;
    private String top_message;
    private String avatar;
    /**
     * Stored exactly as given, and nothing in the class changes it on its own, so it changes only
     * when a caller invokes setAward_status.
     */
    private int award_status;
    private String bg_lottery;
    private String record_bg;
    /**
     * Null until set; it groups two strings, button_text and arrow_icon, in a QueryBean.
     */
    private QueryBean query;
    private String rectangle;
    private String web_link;
    private String win_bg_decoration;

    public int getIs_show() {
        return is_show;
    }

    public CurrentRewards getCurrent_rewards() {
        return current_rewards;
    }

    public int getSystem_lottery_id() {
        return system_lottery_id;
    }

    public SystemLotteryRuleBean getSystem_lottery_rule() {
        return system_lottery_rule;
    }

    public String getTop_message() {
        return top_message;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAward_status() {
        return award_status;
    }

    /**
     * Overwrites the previous status without comparing, so with repeated calls only the last value
     * is kept.
     */
    public void setAward_status(int award_status) {
        this.award_status = award_status;
    }

    public String getBg_lottery() {
        return bg_lottery;
    }

    public String getRecord_bg() {
        return record_bg;
    }

    public QueryBean getQuery() {
        return query;
    }

    public String getRectangle() {
        return rectangle;
    }

    public String getWeb_link() {
        return web_link;
    }

    public String getWin_bg_decoration() {
        return win_bg_decoration;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setCurrent_rewards(CurrentRewards current_rewards) {
        this.current_rewards = current_rewards;
    }

    public void setSystem_lottery_id(int system_lottery_id) {
        this.system_lottery_id = system_lottery_id;
    }

    public void setSystem_lottery_rule(SystemLotteryRuleBean system_lottery_rule) {
        this.system_lottery_rule = system_lottery_rule;
    }

    public void setTop_message(String top_message) {
        this.top_message = top_message;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBg_lottery(String bg_lottery) {
        this.bg_lottery = bg_lottery;
    }

    public void setRecord_bg(String record_bg) {
        this.record_bg = record_bg;
    }

    public void setQuery(QueryBean query) {
        this.query = query;
    }

    public void setRectangle(String rectangle) {
        this.rectangle = rectangle;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    public void setWin_bg_decoration(String win_bg_decoration) {
        this.win_bg_decoration = win_bg_decoration;
    }

    /**
     * Five independent string fields with no link between them; each getter returns null until its
     * setter has run.
     */
    public static class CurrentRewards {

        private String avatar;
        private String left;
        private String right;
        private String order_no;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getLeft() {
            return left;
        }

        public String getRight() {
            return right;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * Pairs a title with an ordered list of ContentBean items, which appear in whatever order the
     * list holds them.
     */
    public static class SystemLotteryRuleBean {

        private String title;
        private List<ContentBean> content;

        public String getTitle() {
            return title;
        }

        /**
         * Returns the stored list itself, so a caller that edits it also edits this bean's
         * content.
         */
        public List<ContentBean> getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Stores the caller's list reference, not a copy, so later edits to that list show through
         * getContent, and passing null leaves the list null.
         */
        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Nested one level under SystemLotteryRuleBean, so outside code names it
         * DoubleEleven2021SystemLotteryBean.SystemLotteryRuleBean.ContentBean; each entry is one
         * content string with one title string.
         */
        public static class ContentBean {

            private String content;
            private String title;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Two strings with plain accessors; both stay null unless set.
     */
    public static class QueryBean {

        private String button_text;
        private String arrow_icon;

        public String getButton_text() {
            return button_text;
        }

        public String getArrow_icon() {
            return arrow_icon;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setArrow_icon(String arrow_icon) {
            this.arrow_icon = arrow_icon;
        }
    }
}
