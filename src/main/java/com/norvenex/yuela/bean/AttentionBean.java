/*
 * Holds a total count and a list of user entries, each entry carrying an id, nickname, avatar,
 * introduction, follow_status and a button text string.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class AttentionBean {

    /**
     * Stored apart from list, so it need not equal list.size(): a total of 120 alongside 20
     * entries is representable, and nothing here reconciles the two.
     */
    private int total;
    /**
     * Returned as the same list object that was set, and null when unset.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * user_id is a String, so ids are compared as text.
         */
        private String user_id;
        private String nickname;
        private String avatar;
        private String introduce;
        /**
         * follow_status and button_text_follow_status are set separately; changing one leaves the
         * other as it was.
         */
        private int follow_status;
        private String button_text_follow_status;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getFollow_status() {
            return follow_status;
        }

        public String getButton_text_follow_status() {
            return button_text_follow_status;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Stores any int as given; no range is enforced, and the button text is not refreshed.
         */
        public void setFollow_status(int follow_status) {
            this.follow_status = follow_status;
        }

        public void setButton_text_follow_status(String button_text_follow_status) {
            this.button_text_follow_status = button_text_follow_status;
        }
    }
}
