/*
 * Groups an ID card name and number and an identities string with a list of linked cards, each
 * card having a bank name, a card number and an int id. Callers read the top-level fields and
 * iterate getUser_cards() for the card rows, and the list they get is the stored instance. Nothing
 * here masks, trims or checks the ID or card numbers, so they come back exactly as they were set.
 */
package com.norvenex.yuela.mvp.model.mine;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class Authentication implements Serializable {
    private String id_card_name;
    private String id_card_no;
    private String identities;
    private List<Authentication.UserCardsBean> user_cards;

    public String getId_card_name() {
        return id_card_name;
    }

    public void setId_card_name(String id_card_name) {
        this.id_card_name = id_card_name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public String getIdentities() {
        return identities;
    }

    public void setIdentities(String identities) {
        this.identities = identities;
    }

    public List<Authentication.UserCardsBean> getUser_cards() {
        return user_cards;
    }

    public void setUser_cards(List<Authentication.UserCardsBean> user_cards) {
        this.user_cards = user_cards;
    }

    public static class UserCardsBean implements Serializable {
        private String bank_name;
        /**
         * card_no is text, so leading zeros survive, which an int or long field would drop.
         */
        private String card_no;
        private int id;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
