/*
 * Holds a friend list page: an inviter, a tip text, a count for today and a total count, two int
 * flags and the list of friends. InviterBean and ListBean are plain nested holders, and each
 * ListBean also carries its own list of StatisticsBean items. The accessors pass references
 * straight through, so a list returned by a getter is the same object given to the setter. Changes
 * made through that list are seen by every holder of this bean.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class FriendListBean {

    private InviterBean inviter;
    private String tip;
    /**
     * Counts are plain ints with no check that today_num stays at or below total_num; both read 0
     * until set.
     */
    private int today_num;
    private int total_num;
    private int is_group;
    /**
     * Like is_group, this is an int flag rather than a boolean and reads 0 when never set.
     */
    private int have_wechat_name;
    private List<ListBean> list;

    public int getHave_wechat_name() { return have_wechat_name;}

    public InviterBean getInviter() { return inviter;}

    public int getIs_group() { return is_group;}

    public List<ListBean> getList() { return list;}

    public String getTip() { return tip;}

    public int getToday_num() { return today_num;}

    public int getTotal_num() { return total_num;}

    public void setHave_wechat_name(int have_wechat_name) { this.have_wechat_name = have_wechat_name;}

    public void setInviter(InviterBean inviter) { this.inviter = inviter;}

    public void setIs_group(int is_group) { this.is_group = is_group;}

    public void setList(List<ListBean> list) { this.list = list;}

    public void setTip(String tip) { this.tip = tip;}

    public void setToday_num(int today_num) { this.today_num = today_num;}

    public void setTotal_num(int total_num) { this.total_num = total_num;}

    public static class InviterBean {
        private String avatar;
        private String created_at;
        private String nickname;
        private String wechat_name;

        public String getAvatar() { return avatar;}

        public String getCreated_at() { return created_at;}

        public String getNickname() { return nickname;}

        public String getWechat_name() { return wechat_name;}

        public void setAvatar(String avatar) { this.avatar = avatar;}

        public void setCreated_at(String created_at) { this.created_at = created_at;}

        public void setNickname(String nickname) { this.nickname = nickname;}

        public void setWechat_name(String wechat_name) { this.wechat_name = wechat_name;}
    }

    /**
     * One friend row: profile fields, a type code with its image and name, a payment amount as
     * text, and per-friend statistics.
     */
    public static class ListBean {
        private String avatar;
        private String created_at;
        private String friend_user_id;
        private String nickname;
        /**
         * Kept as a String, so summing amounts across rows means parsing each value first.
         */
        private String pay_money;
        private int type;
        private String type_img;
        private String type_name;
        private String wechat_name;
        /**
         * Null until setStatistics is called, so a row may have no statistics list at all.
         */
        private List<StatisticsBean> statistics;

        public String getAvatar() { return avatar;}

        public String getCreated_at() { return created_at;}

        public String getFriend_user_id() { return friend_user_id;}

        public String getNickname() { return nickname;}

        public String getPay_money() { return pay_money;}

        public int getType() { return type;}

        public String getType_img() { return type_img;}

        public String getType_name() { return type_name;}

        public String getWechat_name() { return wechat_name;}

        public void setAvatar(String avatar) { this.avatar = avatar;}

        public void setCreated_at(String created_at) { this.created_at = created_at;}

        public void setFriend_user_id(String friend_user_id) { this.friend_user_id = friend_user_id;}

        public void setNickname(String nickname) { this.nickname = nickname;}

        public void setPay_money(String pay_money) { this.pay_money = pay_money;}

        public void setType(int type) { this.type = type;}

        public void setType_img(String type_img) { this.type_img = type_img;}

        public void setType_name(String type_name) { this.type_name = type_name;}

        public void setWechat_name(String wechat_name) { this.wechat_name = wechat_name;}

        public List<StatisticsBean> getStatistics() { return statistics;}

        public void setStatistics(List<StatisticsBean> statistics) { this.statistics = statistics;}

    }
}
