/*
 * Holds two int counts, fensi and plus, which default to 0, and two String values, money and
 * training, which default to null; accessors only read and write them.
 */
package com.norvenex.yuela.mvp.model.mine;

public class UserInvite {

    private int fensi;
    private int plus;
    private String money;
    private String training;

    public String getTraining() {
        return training;
    }

    public void setTraining(String training) {
        this.training = training;
    }

    public int getFensi() {
        return fensi;
    }

    public void setFensi(int fensi) {
        this.fensi = fensi;
    }

    public int getPlus() {
        return plus;
    }

    public void setPlus(int plus) {
        this.plus = plus;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
