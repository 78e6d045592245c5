/*
 * Holds a friend detail page in three parts: a list of friend counts per type, level-up
 * information and the friend's own profile. Each part is a separate nested holder and stays null
 * until its setter runs, so a reader checks each part before use. UserInfoBean repeats the friend
 * fields of FriendListBean rows, adds telephone and type_id, and keeps its own StatisticsBean
 * list.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class FriendsDetailBean {
    /**
     * One FriendInfoBean per entry, each pairing a type name with a count.
     */
    private List<FriendInfoBean> friend_info;
    private LevelUpInfoBean level_up_info;
    private UserInfoBean user_info;

    public List<FriendInfoBean> getFriend_info() { return friend_info;}

    public LevelUpInfoBean getLevel_up_info() { return level_up_info;}

    public UserInfoBean getUser_info() { return user_info;}

    public void setFriend_info(List<FriendInfoBean> friend_info) { this.friend_info = friend_info;}

    public void setLevel_up_info(LevelUpInfoBean level_up_info) { this.level_up_info = level_up_info;}

    public void setUser_info(UserInfoBean user_info) { this.user_info = user_info;}

    public static class FriendInfoBean {
        /**
         * The count is a String, so summing counts across entries needs parsing first.
         */
        private String friend_count;
        private String type_name;

        public String getFriend_count() { return friend_count;}

        public String getType_name() { return type_name;}

        public void setFriend_count(String friend_count) { this.friend_count = friend_count;}

        public void setType_name(String type_name) { this.type_name = type_name;}
    }

    public static class LevelUpInfoBean {
        /**
         * Int flag that reads 0 when never set; the class never derives it from the other level-up
         * fields.
         */
        private int can_level_up;
        private String level_up_detail;
        private String level_up_tip;
        private String thumb;
        private String title;

        public int getCan_level_up() { return can_level_up;}

        public String getLevel_up_detail() { return level_up_detail;}

        public String getLevel_up_tip() { return level_up_tip;}

        public String getThumb() { return thumb;}

        public String getTitle() { return title;}

        public void setCan_level_up(int can_level_up) { this.can_level_up = can_level_up;}

        public void setLevel_up_detail(String level_up_detail) { this.level_up_detail = level_up_detail;}

        public void setLevel_up_tip(String level_up_tip) { this.level_up_tip = level_up_tip;}

        public void setThumb(String thumb) { this.thumb = thumb;}

        public void setTitle(String title) { this.title = title;}
    }

    /**
     * The friend's profile: identity and contact fields, type codes with an image and name, a
     * payment amount as text, and statistics.
     */
    public static class UserInfoBean {
        private String avatar;
        private String created_at;
        private String friend_user_id;
        private String nickname;
        private String pay_money;
        private String telephone;
        /**
         * Two separate int codes, type and type_id; neither is derived from the other, and both
         * read 0 when unset.
         */
        private int type;
        private int type_id;
        private String type_img;
        private String type_name;
        private String wechat_name;
        /**
         * Null until setStatistics runs.
         */
        private List<StatisticsBean> statistics;

        public String getAvatar() { return avatar;}

        public String getCreated_at() { return created_at;}

        public String getFriend_user_id() { return friend_user_id;}

        public String getNickname() { return nickname;}

        public String getPay_money() { return pay_money;}

        public List<StatisticsBean> getStatistics() { return statistics;}

        public String getTelephone() { return telephone;}

        public int getType() { return type;}

        public int getType_id() { return type_id;}

        public String getType_img() { return type_img;}

        public String getType_name() { return type_name;}

        public String getWechat_name() { return wechat_name;}

        public void setAvatar(String avatar) { this.avatar = avatar;}

        public void setCreated_at(String created_at) { this.created_at = created_at;}

        public void setFriend_user_id(String friend_user_id) { this.friend_user_id = friend_user_id;}

        public void setNickname(String nickname) { this.nickname = nickname;}

        public void setPay_money(String pay_money) { this.pay_money = pay_money;}

        public void setStatistics(List<StatisticsBean> statistics) { this.statistics = statistics;}

        public void setTelephone(String telephone) { this.telephone = telephone;}

        public void setType(int type) { this.type = type;}

        public void setType_id(int type_id) { this.type_id = type_id;}

        public void setType_img(String type_img) { this.type_img = type_img;}

        public void setType_name(String type_name) { this.type_name = type_name;}

        public void setWechat_name(String wechat_name) { this.wechat_name = wechat_name;}
    }
}
