/*
 * Two-level comment thread: each top reply carries its author, text, time, two int flags, identity
 * labels and a list of replies beneath it. RefReplyListBean repeats those fields and adds
 * ref_nickname, but it has no list of its own, so nesting stops at two levels. Getters hand back
 * the stored lists themselves, not copies, so editing a returned list changes the bean.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A comment on a note with its replies (v1/note/postReplyList).
 */
public class NoteDetailReplyBean implements Serializable {
    private String reply_id;
    private String user_id;
    private String nickname;
    private String avatar;
    private String content;
    /**
     * created_at stays the raw string from the answer; nothing here parses or formats it.
     */
    private String created_at;
    /**
     * is_deleted and can_be_deleted are ints, not booleans, so checks must compare numbers. A
     * field missing from the answer reads as 0.
     */
    private int is_deleted;
    private int can_be_deleted;
    /**
     * Either list is null when it was never set. Test for null before iterating, because an empty
     * thread and a missing one differ here.
     */
    private List<IdentityListBean> identity_list;
    private List<RefReplyListBean> ref_reply_list;

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public int getCan_be_deleted() {
        return can_be_deleted;
    }

    public void setCan_be_deleted(int can_be_deleted) {
        this.can_be_deleted = can_be_deleted;
    }

    public List<IdentityListBean> getIdentity_list() {
        return identity_list;
    }

    public void setIdentity_list(List<IdentityListBean> identity_list) {
        this.identity_list = identity_list;
    }

    public List<RefReplyListBean> getRef_reply_list() {
        return ref_reply_list;
    }

    public void setRef_reply_list(List<RefReplyListBean> ref_reply_list) {
        this.ref_reply_list = ref_reply_list;
    }

    /**
     * Every nested class implements Serializable because the outer bean does and holds them in
     * lists. Serializing a reply whose list held a non-serializable element would throw
     * NotSerializableException.
     */
    public static class IdentityListBean implements Serializable {
        private String identity_name;

        public String getIdentity_name() {
            return identity_name;
        }

        public void setIdentity_name(String identity_name) {
            this.identity_name = identity_name;
        }

    }

    /**
     * Mirrors the outer fields but is a separate type, so code that shows both levels must read
     * each one through its own class.
     */
    public static class RefReplyListBean implements Serializable {
        private String reply_id;
        private String user_id;
        private String nickname;
        private String avatar;
        /**
         * ref_nickname has no counterpart in the outer class; it is the only field a nested reply
         * adds.
         */
        private String ref_nickname;
        private String content;
        private String created_at;
        private int is_deleted;
        private int can_be_deleted;
        /**
         * Uses IdentityListBeans, a separate class with the same shape as IdentityListBean. The
         * identity lists of the two levels are therefore not interchangeable unless identity_name
         * is copied across.
         */
        private List<IdentityListBeans> identity_list;

        public String getReply_id() {
            return reply_id;
        }

        public void setReply_id(String reply_id) {
            this.reply_id = reply_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRef_nickname() {
            return ref_nickname;
        }

        public void setRef_nickname(String ref_nickname) {
            this.ref_nickname = ref_nickname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getIs_deleted() {
            return is_deleted;
        }

        public void setIs_deleted(int is_deleted) {
            this.is_deleted = is_deleted;
        }

        public int getCan_be_deleted() {
            return can_be_deleted;
        }

        public void setCan_be_deleted(int can_be_deleted) {
            this.can_be_deleted = can_be_deleted;
        }

        public List<IdentityListBeans> getIdentity_list() {
            return identity_list;
        }

        public void setIdentity_list(List<IdentityListBeans> identity_list) {
            this.identity_list = identity_list;
        }

        public static class IdentityListBeans implements Serializable {
            private String identity_name;

            public String getIdentity_name() {
                return identity_name;
            }

            public void setIdentity_name(String identity_name) {
                this.identity_name = identity_name;
            }

        }
    }
}
