/*
 * Holds the balance page as three read-only values: the balance as text, the rule dialog and a
 * list of changes, each change a ListBean. No setters exist in any of these classes, so callers
 * can only read the fields. A missing rule or list comes back as null, so callers must check it
 * before showing or iterating.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * The balance page (v1/recharge/account): the balance, its rule and one page of its changes.
 */
public class BalanceBean {
    /**
     * Kept as a String, so the amount is shown as given and not computed here.
     */
    private String balance;
    private RuleBean rule;
    private List<ListBean> list;

    public String getBalance() {
        return balance;
    }

    public RuleBean getRule() {
        return rule;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** The rule dialog: a title and its lines. */
    public static class RuleBean {
        private String title;
        private List<String> content;

        public String getTitle() {
            return title;
        }

        public List<String> getContent() {
            return content;
        }
    }

    /** One change of the balance: type 0 = a top-up by another user (nickname), 1 = spent, 2 = refunded. */
    public static class ListBean {
        private int type;
        private String tag;
        private String p_name;
        private String nickname;
        /**
         * Like balance, the money of a change is text, and no sign or currency is added by this
         * class.
         */
        private String money;
        private String created_at;

        public int getType() {
            return type;
        }

        public String getTag() {
            return tag;
        }

        public String getP_name() {
            return p_name;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMoney() {
            return money;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
