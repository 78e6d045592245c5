/*
 * Holds a friend list grouped by category: the same header fields as FriendListBean, but its list
 * holds ListBeanX groups, and each group has its own nested list of friends. A friend is reached
 * by calling getList on the bean, then getList on a group, then picking the entry. Each group also
 * keeps two private boolean view flags that start false and change only through their setters. The
 * nested types share names with FriendListBean's but are distinct classes with fewer fields, so
 * the two are not interchangeable.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class FriendListBean2 {
    private InviterBean inviter;
    private String tip;
    private int today_num;
    private int total_num;
    private int is_group;
    private int have_wechat_name;
    /**
     * Null until setList is called; each element is a group, not a single friend.
     */
    private List<ListBeanX> list;

    public int getHave_wechat_name() {
        return have_wechat_name;
    }

    public InviterBean getInviter() {
        return inviter;
    }

    public int getIs_group() {
        return is_group;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public String getTip() {
        return tip;
    }

    public int getToday_num() {
        return today_num;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setHave_wechat_name(int have_wechat_name) {
        this.have_wechat_name = have_wechat_name;
    }

    public void setInviter(InviterBean inviter) {
        this.inviter = inviter;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setToday_num(int today_num) {
        this.today_num = today_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * An inviter with avatar, nickname and wechat_name only; unlike FriendListBean's inviter it
     * has no creation time.
     */
    public static class InviterBean {
        private String avatar;
        private String nickname;
        private String wechat_name;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }
    }

    /**
     * One group of friends: an int id, a name, a count kept as text, a type code with an image,
     * two view flags and the friends in that group.
     */
    public static class ListBeanX {

        private int id;
        private String name;
        /**
         * The count is a String, so a numeric comparison or arithmetic needs parsing.
         */
        private String num;
        private int type_id;
        private String type_img;
        /**
         * Both flags start false and are independent; setting one does not change the other.
         */
        private boolean isClick; // 是否点开
        private boolean isExpand; // 是否展开
        /**
         * Exposed as getList and setList rather than through a friend_list-named accessor, so
         * callers use getList even though the field is friend_list.
         */
        private List<ListBean> friend_list;

        public int getId() {
            return id;
        }

        public List<ListBean> getList() {
            return friend_list;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public int getType_id() {
            return type_id;
        }

        public String getType_img() {
            return type_img;
        }

        public boolean isClick() {
            return isClick;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setList(List<ListBean> list) {
            this.friend_list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }

        /**
         * A friend inside a group; compared with FriendListBean.ListBean it has no type image or
         * type name, while the enclosing group holds its own type_img.
         */
        public static class ListBean {
            private String avatar;
            private String created_at;
            private String friend_user_id;
            private String nickname;
            private String pay_money;
            /**
             * Int type code that reads 0 when not set.
             */
            private int type;
            private String wechat_name;
            private List<StatisticsBean> statistics;

            public String getAvatar() {
                return avatar;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getFriend_user_id() {
                return friend_user_id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPay_money() {
                return pay_money;
            }

            public int getType() {
                return type;
            }


            public String getWechat_name() {
                return wechat_name;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setFriend_user_id(String friend_user_id) {
                this.friend_user_id = friend_user_id;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPay_money(String pay_money) {
                this.pay_money = pay_money;
            }

            public void setType(int type) {
                this.type = type;
            }


            public void setWechat_name(String wechat_name) {
                this.wechat_name = wechat_name;
            }

            /**
             * Null until set; it holds StatisticsBean items in the same way as FriendListBean's
             * rows.
             */
            public List<StatisticsBean> getStatistics() {
                return statistics;
            }

            public void setStatistics(List<StatisticsBean> statistics) {
                this.statistics = statistics;
            }

        }
    }
}
