/*
 * Holds the data for a lottery wheel: top-level display strings and int counters, a nested title
 * object, and a list of reward entries. Every accessor just stores or returns its field, and the
 * nested objects and lists are passed by reference. The only added behaviour is the reward entry's
 * shortened toString for logging.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class OrderLotteryWheelBean {

    private int type;
    private String wheel_frame;
    private String message;
    private String icon_delete;
    private TitleBean title;
    private String button_thumb;
    /**
     * is_show and lottery_num are ints that default to 0 when never set, so an unset flag or count
     * reads the same as an explicit 0.
     */
    private int is_show;
    private int lottery_num;
    private String button_text;
    private List<RewardListBean> reward_list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWheel_frame() {
        return wheel_frame;
    }

    public void setWheel_frame(String wheel_frame) {
        this.wheel_frame = wheel_frame;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIcon_delete() {
        return icon_delete;
    }

    public void setIcon_delete(String icon_delete) {
        this.icon_delete = icon_delete;
    }

    public TitleBean getTitle() {
        return title;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    public String getButton_thumb() {
        return button_thumb;
    }

    public void setButton_thumb(String button_thumb) {
        this.button_thumb = button_thumb;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getLottery_num() {
        return lottery_num;
    }

    public void setLottery_num(int lottery_num) {
        this.lottery_num = lottery_num;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public List<RewardListBean> getReward_list() {
        return reward_list;
    }

    public void setReward_list(List<RewardListBean> reward_list) {
        this.reward_list = reward_list;
    }

    /**
     * Holds three parts separately, two strings and an int total; nothing here joins them, so any
     * text built from them is assembled by the caller.
     */
    public static class TitleBean {

        private String suffix;
        private String prefix;
        private int total;

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * One entry of reward_list: reward_id and lottery_status are ints, and the remaining fields
     * are strings.
     */
    public static class RewardListBean {

        private String wheel_name;
        private int reward_id;
        private String center_thumb;
        private int lottery_status;
        private String bg_white;

        public String getWheel_name() {
            return wheel_name;
        }

        public void setWheel_name(String wheel_name) {
            this.wheel_name = wheel_name;
        }

        public int getReward_id() {
            return reward_id;
        }

        public void setReward_id(int reward_id) {
            this.reward_id = reward_id;
        }

        public String getCenter_thumb() {
            return center_thumb;
        }

        public void setCenter_thumb(String center_thumb) {
            this.center_thumb = center_thumb;
        }

        public int getLottery_status() {
            return lottery_status;
        }

        public void setLottery_status(int lottery_status) {
            this.lottery_status = lottery_status;
        }

        public String getBg_white() {
            return bg_white;
        }

        public void setBg_white(String bg_white) {
            this.bg_white = bg_white;
        }

        /**
         * Prints only wheel_name, so a log shows RewardListBean{wheel_name='A'} for a name of A,
         * or wheel_name='null' when it is unset. reward_id, lottery_status and the image strings
         * never appear, so a log cannot tell apart two entries that share a name.
         */
        @Override
        public String toString() {
            return "RewardListBean{" +
                    "wheel_name='" + wheel_name + '\'' +
                    '}';
        }
    }
}
