/*
 * Holds one reply in a feedback thread: its text, id, author nickname, update time and a list of
 * image URLs, plus a boolean flag with no snake_case counterpart. Each setter stores its argument
 * as given with no checks, so a field stays null, or false for the flag, until it is set.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class FeedBackDetailReplyBean {
    private String content;
    private String id;
    private String nickname;
    private String updated_at;

    /**
     * Starts false and is read through isShowTip and written through setShowTip, so it can be
     * toggled per reply without touching the other fields.
     */
    private boolean isShowTip;

    private List<String> img_urls;



    public String getContent() { return content; }

    public String getId() { return id; }

    public List<String> getImg_urls() { return img_urls; }

    public String getNickname() { return nickname; }

    public String getUpdated_at() { return updated_at; }

    public boolean isShowTip() { return isShowTip; }

    public void setContent(String content) { this.content = content; }

    public void setId(String id) { this.id = id; }

    public void setImg_urls(List<String> img_urls) { this.img_urls = img_urls; }

    public void setNickname(String nickname) { this.nickname = nickname; }

    public void setShowTip(boolean showTip) { isShowTip = showTip; }

    public void setUpdated_at(String updated_at) { this.updated_at = updated_at; }
}
