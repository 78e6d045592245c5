/*
 * Group header for a shop or brand in the cart layout. It overrides GroupItemBean's brand
 * accessors so they read and write the two fields declared in this class.
 */
package com.norvenex.yuela.mvp.model.shopingcart;

import com.ocnyang.cartlayout.bean.GroupItemBean;

public class ShopBean extends GroupItemBean {

    @Override
    public String getBrand_name() {
        return brand_name;
    }
    @Override
    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    @Override
    public int getBrand_id() {
        return brand_id;
    }

    @Override
    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    /**
     * These package-private fields are what the overridden getters and setters use.
     */
    String brand_name;
    int brand_id;
}
