/*
 * Groups a user's account snapshot into one object: top-level text amounts and flags, plus nested
 * holders for gift, level-up, order and profile data. Every piece is a passive bean, so nothing
 * validates, copies or derives anything. Setters store references as given, and getters hand the
 * same references back. Because the nested beans are fields of a Serializable class, each of them
 * must stay Serializable too.
 */
package com.norvenex.yuela.mvp.model.entity;

import java.io.Serializable;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class User implements Serializable {
    private String account;
    /**
     * A primitive boolean, so a missing value and an explicit false both read false. The getter is
     * named getAll_rights, not isAll_rights.
     */
    private boolean all_rights;
    private String current;
    /**
     * Money-like values here are Strings, so any sum or comparison needs parsing first. String
     * comparison is lexical and ranks "9.5" above "12.0".
     */
    private String estimated_money;
    /**
     * Nested beans start out null, so calling getGift().getStatus() on a fresh User throws
     * NullPointerException.
     */
    private User.GiftBean gift;
    private User.LevelupBean levelup;
    private User.OrderBean order;
    private String reward;
    /**
     * Keep the name sales_meney as it stands. The accessor pair carries the same spelling, and
     * renaming the field changes the serialized form.
     */
    private String sales_meney;
    private User.UserBean user;
    private String user_account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public boolean getAll_rights() {
        return all_rights;
    }

    public void setAll_rights(boolean all_rights) {
        this.all_rights = all_rights;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getEstimated_money() {
        return estimated_money;
    }

    public void setEstimated_money(String estimated_money) {
        this.estimated_money = estimated_money;
    }

    public User.GiftBean getGift() {
        return gift;
    }

    public void setGift(User.GiftBean gift) {
        this.gift = gift;
    }

    public User.LevelupBean getLevelup() {
        return levelup;
    }

    public void setLevelup(User.LevelupBean levelup) {
        this.levelup = levelup;
    }

    public User.OrderBean getOrder() {
        return order;
    }

    public void setOrder(User.OrderBean order) {
        this.order = order;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public String getSales_meney() {
        return sales_meney;
    }

    public void setSales_meney(String sales_meney) {
        this.sales_meney = sales_meney;
    }

    public User.UserBean getUser() {
        return user;
    }

    public void setUser(User.UserBean user) {
        this.user = user;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public static class Gift implements Serializable {
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Two int fields, each 0 until set. Nothing here says which values are valid.
     */
    public static class GiftBean implements Serializable {
        private int status;
        private int type;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Mixes int and String fields. The status and count fields are ints that default to 0, while
     * money, sales_needed and the two *_type fields are text and null until set.
     */
    public static class LevelupBean implements Serializable {
        private int both_status;
        private String levelup_type;
        /**
         * These values are text, so parse them before any arithmetic. Double.parseDouble("150") /
         * Double.parseDouble("600") gives 0.25, while null throws NullPointerException and
         * non-numeric text throws NumberFormatException.
         */
        private String money;
        private String required_type;
        private String sales_needed;
        private int sales_status;
        private int status;
        /**
         * subordinates and teams are plain ints stored as received. Nothing caps or checks them,
         * so negative values pass through.
         */
        private int subordinates;
        private int teams;
        private int type;

        public int getBoth_status() {
            return both_status;
        }

        public void setBoth_status(int both_status) {
            this.both_status = both_status;
        }

        public String getLevelup_type() {
            return levelup_type;
        }

        public void setLevelup_type(String levelup_type) {
            this.levelup_type = levelup_type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRequired_type() {
            return required_type;
        }

        public void setRequired_type(String required_type) {
            this.required_type = required_type;
        }

        public String getSales_needed() {
            return sales_needed;
        }

        public void setSales_needed(String sales_needed) {
            this.sales_needed = sales_needed;
        }

        public int getSales_status() {
            return sales_status;
        }

        public void setSales_status(int sales_status) {
            this.sales_status = sales_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSubordinates() {
            return subordinates;
        }

        public void setSubordinates(int subordinates) {
            this.subordinates = subordinates;
        }

        public int getTeams() {
            return teams;
        }

        public void setTeams(int teams) {
            this.teams = teams;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Four int fields, each 0 until set and never range-checked.
     */
    public static class OrderBean implements Serializable {
        private int deliver;
        private int uncomment;
        private int undeliver;
        private int unpay;

        public int getDeliver() {
            return deliver;
        }

        public void setDeliver(int deliver) {
            this.deliver = deliver;
        }

        public int getUncomment() {
            return uncomment;
        }

        public void setUncomment(int uncomment) {
            this.uncomment = uncomment;
        }

        public int getUndeliver() {
            return undeliver;
        }

        public void setUndeliver(int undeliver) {
            this.undeliver = undeliver;
        }

        public int getUnpay() {
            return unpay;
        }

        public void setUnpay(int unpay) {
            this.unpay = unpay;
        }
    }

    /**
     * The profile part. Its id is a long while the other numeric keys are ints, so the two kinds
     * can't be mixed without a cast.
     */
    public static class UserBean implements Serializable {
        private String avatar;
        /**
         * Keep this value a long wherever it is stored or passed: (int) 2147483648L yields
         * -2147483648.
         */
        private long id;
        /**
         * invite_code is text, so leading zeros survive: "00123" stays distinct from "123".
         * Compare codes with equals.
         */
        private String invite_code;
        private String nickname;
        private String plus_package;
        private int type_id;
        private String type_img;
        private int union_id;
        /**
         * user_type is text while type_id is an int. The class keeps both as given and never
         * checks that they agree.
         */
        private String user_type;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPlus_package() {
            return plus_package;
        }

        public void setPlus_package(String plus_package) {
            this.plus_package = plus_package;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public String getType_img() {
            return type_img;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }

        public int getUnion_id() {
            return union_id;
        }

        public void setUnion_id(int union_id) {
            this.union_id = union_id;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }
}
