/*
 * Holds one record of created_at, description, order_no, status and type_name strings, plus a list
 * of picture entries and a list of replies. Pictures and replies are static nested classes.
 * Accessors store and return references as given, so both lists are null rather than empty until
 * set.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class FeedBackDetailBean {

    private String created_at;
    private String description;
    private String order_no;
    /**
     * Each entry wraps one url String, so collecting the urls means mapping every PicturesBean
     * through getUrl after a null check on the list.
     */
    private List<PicturesBean> pictures;
    private List<ReplyBean> reply;
    /**
     * A String here, unlike the int status in ExtraBean, so it must be compared with equals.
     */
    private String status;
    private String type_name;

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public String getOrder_no() {
        return order_no;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public List<ReplyBean> getReply() {
        return reply;
    }

    public String getStatus() {
        return status;
    }

    public String getType_name() {
        return type_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public void setReply(List<ReplyBean> reply) {
        this.reply = reply;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public static class PicturesBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class ReplyBean {

        private String content;
        private String created_at;
        private String nickname;
        private String url;
        /**
         * The only boolean and the only camelCase field across these beans; it is false until set.
         * A JSON library that maps field names directly would look for the key showTip, not
         * show_tip.
         */
        private boolean showTip;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Uses the is prefix that the JavaBeans convention gives boolean getters, so bean tools
         * see a property named showTip.
         */
        public boolean isShowTip() {
            return showTip;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setShowTip(boolean showTip) {
            this.showTip = showTip;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
