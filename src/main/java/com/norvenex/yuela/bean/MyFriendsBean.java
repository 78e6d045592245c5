/*
 * Holds one user's invitation relations: a single inviter and a list of invitees, each a plain
 * mutable object with no checks. The two nested classes share four text fields but are unrelated
 * types, so one can't be passed where the other is expected. Only the inviter carries the extra
 * isShowTip flag.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class MyFriendsBean {
    private InviterBean inviter;
    /**
     * getInvitee_list returns this reference itself and reads null until set, so callers should
     * test for null before asking its size.
     */
    private List<InviteeListBean> invitee_list;

    public InviterBean getInviter() {
        return inviter;
    }

    public List<InviteeListBean> getInvitee_list() {
        return invitee_list;
    }

    public void setInviter(InviterBean inviter) {
        this.inviter = inviter;
    }

    public void setInvitee_list(List<InviteeListBean> invitee_list) {
        this.invitee_list = invitee_list;
    }

    public static class InviterBean {
        private String nickname;
        private String avatar;
        private String type_name;
        /**
         * created_at is kept as text and nothing here parses it, so sorting entries by it compares
         * strings.
         */
        private String created_at;
        /**
         * Defaults to false and is only changed through setShowTip. Under JavaBeans naming,
         * isShowTip and setShowTip form the property showTip, not isShowTip.
         */
        private boolean isShowTip;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getType_name() {
            return type_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public boolean isShowTip() {
            return isShowTip;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setShowTip(boolean showTip) {
            isShowTip = showTip;
        }
    }

    public static class InviteeListBean {
        private String nickname;
        private String avatar;
        private String type_name;
        private String created_at;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getType_name() {
            return type_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
