/*
 * Holds the display and state values of one lottery draw as a flat mutable object whose accessors
 * only store and return fields, with no checks.
 */
package com.norvenex.yuela.bean;

public class LotteryDrawBean {
    private String content;
    private int reward_id;
    /**
     * lottery_status, reward_id and remain_num are plain ints with no range check. An unset one
     * reads 0, the same as an explicit 0, so a caller can't tell from remain_num alone whether a
     * count was ever set.
     */
    private int lottery_status;
    private String title;
    /**
     * time is kept as text and never parsed here.
     */
    private String time;
    private int remain_num;
    private String button_text;
    /**
     * The three image fields are separate Strings; setting one leaves the other two unchanged.
     */
    private String left_icon;
    private String center_thumb;
    private String right_icon;

    public String getContent() {
        return content;
    }

    public int getReward_id() {
        return reward_id;
    }

    public int getLottery_status() {
        return lottery_status;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public String getButton_text() {
        return button_text;
    }

    public String getLeft_icon() {
        return left_icon;
    }

    public String getCenter_thumb() {
        return center_thumb;
    }

    public String getRight_icon() {
        return right_icon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReward_id(int reward_id) {
        this.reward_id = reward_id;
    }

    public void setLottery_status(int lottery_status) {
        this.lottery_status = lottery_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRemain_num(int remain_num) {
        this.remain_num = remain_num;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setLeft_icon(String left_icon) {
        this.left_icon = left_icon;
    }

    public void setCenter_thumb(String center_thumb) {
        this.center_thumb = center_thumb;
    }

    public void setRight_icon(String right_icon) {
        this.right_icon = right_icon;
    }
}
