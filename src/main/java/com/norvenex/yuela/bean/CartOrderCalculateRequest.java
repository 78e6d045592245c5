/*
 * One request body shared by order calculation and order submission, holding the SKUs, the chosen
 * discount rules, coupon and reward choices, and the delivery address. It is Serializable so it
 * can be passed in an intent, then changed through setters before each call, with init_status
 * marking which stage is asking. Because every field is mutable, a value set for one call stays
 * for the next unless a caller resets it.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;
import java.util.List;

/** v6/order/orderCalculate 与下单接口的 JSON 请求体; travels in the intent to OrderSettleCartActivity11. init_status: 2 = cart preview, 1 = settle screen opens, 0 = recalculation/submit. */
public class CartOrderCalculateRequest implements Serializable {
    /**
     * The same CartSkuBean list type as in CartCouponRequest, so one built list can be set on both
     * requests.
     */
    private List<CartSkuBean> buy_sku_list;
    private List<ExchangeSkuBean> exchange_sku_list;
    private List<String> discount_rule_ids;
    /**
     * Starts at 0 in a new object, which is the recalculation/submit stage, so callers must set 2
     * or 1 themselves for the other stages.
     */
    private int init_status;
    /**
     * use_user_reward, use_red_packet, force_use_user_reward and use_mingpin_integral are int
     * flags that all start at 0 in a new object.
     */
    private int use_user_reward;
    private int use_red_packet;
    private int force_use_user_reward;
    private int use_mingpin_integral;
    /**
     * coupon_id is a String while user_return_coupon_id and user_full_coupon_id are ints, so an
     * unset coupon_id is null but the other two are 0.
     */
    private String coupon_id;
    private int user_return_coupon_id;
    private int user_full_coupon_id;
    /**
     * Kept as a String, the same type as CartCouponRequest.balance_order_id, so the value can be
     * copied across unchanged.
     */
    private String balance_order_id;
    private String moon_cake_code;
    /**
     * user_address_id and the address fields below are independent fields; changing one does not
     * change the others, so a caller switching addresses must set them all.
     */
    private String user_address_id;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * contact_name and contact_phone are plain Strings, and nothing here checks their format.
     */
    private String contact_name;
    private String contact_phone;

    public List<CartSkuBean> getBuy_sku_list() {
        return buy_sku_list;
    }

    public void setBuy_sku_list(List<CartSkuBean> buy_sku_list) {
        this.buy_sku_list = buy_sku_list;
    }

    public List<ExchangeSkuBean> getExchange_sku_list() {
        return exchange_sku_list;
    }

    public void setExchange_sku_list(List<ExchangeSkuBean> exchange_sku_list) {
        this.exchange_sku_list = exchange_sku_list;
    }

    public List<String> getDiscount_rule_ids() {
        return discount_rule_ids;
    }

    public void setDiscount_rule_ids(List<String> discount_rule_ids) {
        this.discount_rule_ids = discount_rule_ids;
    }

    public int getInit_status() {
        return init_status;
    }

    public void setInit_status(int init_status) {
        this.init_status = init_status;
    }

    public int getUse_user_reward() {
        return use_user_reward;
    }

    public void setUse_user_reward(int use_user_reward) {
        this.use_user_reward = use_user_reward;
    }

    public int getUse_red_packet() {
        return use_red_packet;
    }

    public void setUse_red_packet(int use_red_packet) {
        this.use_red_packet = use_red_packet;
    }

    public int getForce_use_user_reward() {
        return force_use_user_reward;
    }

    public void setForce_use_user_reward(int force_use_user_reward) {
        this.force_use_user_reward = force_use_user_reward;
    }

    public int getUse_mingpin_integral() {
        return use_mingpin_integral;
    }

    public void setUse_mingpin_integral(int use_mingpin_integral) {
        this.use_mingpin_integral = use_mingpin_integral;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public int getUser_return_coupon_id() {
        return user_return_coupon_id;
    }

    public void setUser_return_coupon_id(int user_return_coupon_id) {
        this.user_return_coupon_id = user_return_coupon_id;
    }

    public int getUser_full_coupon_id() {
        return user_full_coupon_id;
    }

    public void setUser_full_coupon_id(int user_full_coupon_id) {
        this.user_full_coupon_id = user_full_coupon_id;
    }

    public String getBalance_order_id() {
        return balance_order_id;
    }

    public void setBalance_order_id(String balance_order_id) {
        this.balance_order_id = balance_order_id;
    }

    public String getMoon_cake_code() {
        return moon_cake_code;
    }

    public void setMoon_cake_code(String moon_cake_code) {
        this.moon_cake_code = moon_cake_code;
    }

    public String getUser_address_id() {
        return user_address_id;
    }

    public void setUser_address_id(String user_address_id) {
        this.user_address_id = user_address_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }
}
