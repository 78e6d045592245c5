/*
 * Carries a message, two boolean flags, a money string and a nested RewardBean, with plain
 * accessors and no logic.
 */
package com.norvenex.yuela.mvp.model.mine;

public class Reward {
    private String message;
    /**
     * These booleans use the is prefix, so isWithdrawals and isAuthentication read them; both
     * default to false.
     */
    private boolean withdrawals;
    private boolean authentication;
    private String money;
    /**
     * Null until setReward is called; a chained call such as getReward().getDaigou() throws
     * NullPointerException if it was never set.
     */
    private RewardBean reward;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isWithdrawals() {
        return withdrawals;
    }

    public void setWithdrawals(boolean withdrawals) {
        this.withdrawals = withdrawals;
    }

    public boolean isAuthentication() {
        return authentication;
    }

    public void setAuthentication(boolean authentication) {
        this.authentication = authentication;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public RewardBean getReward() {
        return reward;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    /**
     * Static nested class, so it can be created without a Reward instance; it holds daigou and
     * peixun as String values.
     */
    public static class RewardBean {

        private String daigou;
        private String peixun;


        public String getDaigou() {
            return daigou;
        }

        public void setDaigou(String daigou) {
            this.daigou = daigou;
        }

        public String getPeixun() {
            return peixun;
        }

        public void setPeixun(String peixun) {
            this.peixun = peixun;
        }
    }
}
