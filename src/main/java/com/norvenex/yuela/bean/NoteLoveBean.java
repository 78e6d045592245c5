/*
 * One class serves several answers, so each call fills only its own fields and the rest keep their
 * defaults, 0 or null. Because all flags are ints, a like answer and a config answer look alike
 * wherever their fields are absent.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

/**
 * The answer of a like/collect/follow/top toggle and of v1/note/config: the state after the call.
 */
public class NoteLoveBean implements Serializable {
    private int is_like;
    /**
     * like_num can be copied as-is onto a shown note, for example through
     * NoteFindChildBean.setLike_num. The bean holds no previous count to compare against.
     */
    private int like_num;
    private int is_collect;
    private int follow_status;
    private int is_user_top;
    private int is_show_follow;
    private String button_text;
    /**
     * Config values such as can_publish_note and max_size_video read 0 whenever the answer lacks
     * them, so a zero may mean absent rather than a real setting.
     */
    private int can_publish_note;
    private int max_size_video;

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public int getIs_user_top() {
        return is_user_top;
    }

    public void setIs_user_top(int is_user_top) {
        this.is_user_top = is_user_top;
    }

    public int getIs_show_follow() {
        return is_show_follow;
    }

    public void setIs_show_follow(int is_show_follow) {
        this.is_show_follow = is_show_follow;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public int getCan_publish_note() {
        return can_publish_note;
    }

    public void setCan_publish_note(int can_publish_note) {
        this.can_publish_note = can_publish_note;
    }

    public int getMax_size_video() {
        return max_size_video;
    }

    public void setMax_size_video(int max_size_video) {
        this.max_size_video = max_size_video;
    }

}
