/*
 * Holds a withdrawal-related amount and three text strings, a group of five double limits and
 * rates, and a list of card entries. Accessors pass values through, and no relation between the
 * fields is computed or enforced. Because amount is a String while the limits are doubles, any
 * arithmetic that combines them has to parse amount first.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class WithdrawFetchBean {

    /**
     * Kept as a String, not a number, so it must be parsed before use with the doubles in
     * ChargesBean; any text is accepted.
     */
    private String amount;
    private String withdrawal_text;
    private String text_tax;
    private String text_commission;
    private ChargesBean charges;
    /**
     * The name is singular but the field holds a List; getCard returns the stored instance itself.
     */
    private List<CardBean> card;

    public String getAmount() {
        return amount;
    }

    public List<CardBean> getCard() {
        return card;
    }

    public ChargesBean getCharges() {
        return charges;
    }

    public String getText_commission() {
        return text_commission;
    }

    public String getText_tax() {
        return text_tax;
    }

    public String getWithdrawal_text() {
        return withdrawal_text;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCard(List<CardBean> card) {
        this.card = card;
    }

    public void setCharges(ChargesBean charges) {
        this.charges = charges;
    }

    public void setText_commission(String text_commission) {
        this.text_commission = text_commission;
    }

    public void setText_tax(String text_tax) {
        this.text_tax = text_tax;
    }

    public void setWithdrawal_text(String withdrawal_text) {
        this.withdrawal_text = withdrawal_text;
    }

    /**
     * Five doubles that default to 0.0. This class enforces no order such as minimum_cash ≤
     * maximum_cash and no range on the rate fields.
     */
    public static class ChargesBean {

        private double minimum_cash;
        private double maximum_cash;
        /**
         * Rates are binary doubles, so derived sums can carry rounding error; for example, 0.1 +
         * 0.2 evaluates to 0.30000000000000004.
         */
        private double payment_fee_rate;
        private double income_tax_rate;
        private double income_tax_threshold;

        public double getIncome_tax_rate() {
            return income_tax_rate;
        }

        public double getIncome_tax_threshold() {
            return income_tax_threshold;
        }

        public double getMaximum_cash() {
            return maximum_cash;
        }

        public double getMinimum_cash() {
            return minimum_cash;
        }

        public double getPayment_fee_rate() {
            return payment_fee_rate;
        }

        public void setIncome_tax_rate(double income_tax_rate) {
            this.income_tax_rate = income_tax_rate;
        }

        public void setIncome_tax_threshold(double income_tax_threshold) {
            this.income_tax_threshold = income_tax_threshold;
        }

        public void setMaximum_cash(double maximum_cash) {
            this.maximum_cash = maximum_cash;
        }

        public void setMinimum_cash(double minimum_cash) {
            this.minimum_cash = minimum_cash;
        }

        public void setPayment_fee_rate(double payment_fee_rate) {
            this.payment_fee_rate = payment_fee_rate;
        }
    }

    /**
     * Three strings. Unlike UserAttestInfoBean.UserCardsBean, id is a String here, so the two card
     * types are not interchangeable without conversion.
     */
    public static class CardBean {

        private String id;
        private String card_no;
        private String bank_name;

        public String getBank_name() {
            return bank_name;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getId() {
            return id;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
