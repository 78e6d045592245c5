/*
 * Pairs an int sku_id with an int number in a Serializable value whose only constructor takes
 * both.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

public class ExchangeSkuBean implements Serializable {

    private int sku_id;
    private int number;

    public ExchangeSkuBean(int sku_id,int number){
        this.sku_id=sku_id;
        this.number=number;
    }

    public int getNumber() {
        return number;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    @Override
    public String toString() {
        // Prints both fields in a fixed layout: sku_id 12 and number 3 give
        // ExchangeSkuBean{sku_id=12, number=3}.
        return "ExchangeSkuBean{" +
                "sku_id=" + sku_id +
                ", number=" + number +
                '}';
    }
}
