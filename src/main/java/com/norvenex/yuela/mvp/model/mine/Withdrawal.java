/*
 * Carries an amount string plus two nested static classes, CardBean for a card's id, number and
 * bank name, and ChargesBean for rate and cash limit strings. All values pass through getters and
 * setters without checks or parsing.
 */
package com.norvenex.yuela.mvp.model.mine;

public class Withdrawal {

    private String amount;
    /**
     * card and charges stay null until set, so getCard and getCharges may return null.
     */
    private CardBean card;
    private ChargesBean charges;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public CardBean getCard() {
        return card;
    }

    public void setCard(CardBean card) {
        this.card = card;
    }

    public ChargesBean getCharges() {
        return charges;
    }

    public void setCharges(ChargesBean charges) {
        this.charges = charges;
    }

    /**
     * Static nested, so it can be built on its own; id is an int defaulting to 0 while card_no is
     * kept as a String.
     */
    public static class CardBean {

        private int id;
        private String card_no;
        private String bank_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }

    /**
     * Every rate and limit is a String, so any comparison with amount has to parse both sides;
     * nothing here converts them.
     */
    public static class ChargesBean {

        private String income_tax_rate;
        private String payment_fee_rate;
        /**
         * minimum_cash and maximum_cash are separate strings, and nothing here checks that the
         * minimum is not above the maximum.
         */
        private String minimum_cash;
        private String maximum_cash;

        public String getIncome_tax_rate() {
            return income_tax_rate;
        }

        public void setIncome_tax_rate(String income_tax_rate) {
            this.income_tax_rate = income_tax_rate;
        }

        public String getPayment_fee_rate() {
            return payment_fee_rate;
        }

        public void setPayment_fee_rate(String payment_fee_rate) {
            this.payment_fee_rate = payment_fee_rate;
        }

        public String getMinimum_cash() {
            return minimum_cash;
        }

        public void setMinimum_cash(String minimum_cash) {
            this.minimum_cash = minimum_cash;
        }

        public String getMaximum_cash() {
            return maximum_cash;
        }

        public void setMaximum_cash(String maximum_cash) {
            this.maximum_cash = maximum_cash;
        }
    }
}
