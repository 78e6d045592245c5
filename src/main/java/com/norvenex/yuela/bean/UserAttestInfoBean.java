/*
 * Holds an int type, three identity strings and a list of card entries, each with getters and
 * setters that store and return values unchanged.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class UserAttestInfoBean {

    /**
     * A bare int with no constants in this file, so its allowed values are not fixed here.
     */
    private int type;
    private String id_card_name;
    /**
     * Stored as a String, so leading zeros and any non-digit characters are kept exactly as given.
     */
    private String id_card_no;
    private String identities;
    /**
     * setUser_cards keeps the given list reference, including null, and getUser_cards returns that
     * same instance.
     */
    private List<UserCardsBean> user_cards;

    public String getId_card_name() {
        return id_card_name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public String getIdentities() {
        return identities;
    }

    public int getType() {
        return type;
    }

    public List<UserCardsBean> getUser_cards() {
        return user_cards;
    }

    public void setId_card_name(String id_card_name) {
        this.id_card_name = id_card_name;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public void setIdentities(String identities) {
        this.identities = identities;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_cards(List<UserCardsBean> user_cards) {
        this.user_cards = user_cards;
    }

    public static class UserCardsBean {

        private String bank_name;
        private String card_no;
        /**
         * An int here, whereas WithdrawFetchBean.CardBean.id is a String, so moving a card between
         * the two types needs an explicit conversion.
         */
        private int id;

        public String getBank_name() {
            return bank_name;
        }

        public String getCard_no() {
            return card_no;
        }

        public int getId() {
            return id;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
