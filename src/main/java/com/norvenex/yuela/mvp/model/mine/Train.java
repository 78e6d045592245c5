/*
 * Holds a page of entries as a list plus a total string. total is text and is not computed from
 * lists, so it can differ from lists.size() and must be parsed before any comparison. Each
 * ListsBean is one entry with an avatar, a creation time, money, a nickname and a type_img string.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class Train implements Serializable {
    private List<Train.ListsBean> lists;
    private String total;

    public List<Train.ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<Train.ListsBean> lists) {
        this.lists = lists;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Every field is a string, including money and created_at, so sorting by time or summing money
     * needs parsing first. Unset fields read null.
     */
    public static class ListsBean implements Serializable {
        private String avatar;
        private String created_at;
        private String money;
        private String nickname;
        private String type_img;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getType_img() {
            return type_img;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }
    }
}
