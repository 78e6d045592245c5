/*
 * Holds four values for one reward, a title string, an int group_id, an image URL string and a
 * name string, each set and returned unchanged. group_id reads 0 when unset and the three strings
 * read null, so callers should check them before use.
 */
package com.norvenex.yuela.bean;

public class PrizeInfoBean {

    private String activity_title;
    private int group_id;
    private String reward_thumb_url;
    private String reward_name;

    public String getActivity_title() {
        return activity_title;
    }

    public void setActivity_title(String activity_title) {
        this.activity_title = activity_title;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public String getReward_thumb_url() {
        return reward_thumb_url;
    }

    public void setReward_thumb_url(String reward_thumb_url) {
        this.reward_thumb_url = reward_thumb_url;
    }

    public String getReward_name() {
        return reward_name;
    }

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }
}
