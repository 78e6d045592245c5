/*
 * Holds the data for confirming a checkout: the buyer's account balance, delivery address, coupon
 * result, line items, product pictures and a set of amount fields, along with a csrf_token and
 * sku/spu identifiers. The four nested types are plain holders reached through their getters. They
 * are null until set, as are the lists. Most amounts are strings, but actually_coupon_price and
 * red_packet are doubles, so code combining them must parse the string fields first. No total is
 * computed or checked here.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * 确认结算订单页面
 */
public class SettleOrderBean {
    private AccountBean account;
    /**
     * actually_amount, total, total_amount, total_buy_money, total_fee, shipping_amount and
     * threshold are separate text values. The class does not derive any of them from the others or
     * from the detail items.
     */
    private String actually_amount;
    /**
     * A double, so it reads 0.0 when never set, whereas the string amounts read null. The two
     * kinds of absence need different checks.
     */
    private double actually_coupon_price;
    private AddressBean address;
    private CouponBean coupon;
    /**
     * Stored as an opaque string and returned unchanged by the getter; nothing here generates or
     * checks it.
     */
    private String csrf_token;
    private List<DetailBean> detail;
    /**
     * goodsNum is text even though it names a count, and skuId and spu_id are text identifiers
     * kept side by side without any link between them.
     */
    private String goodsNum;
    /**
     * An int code that defaults to 0 when never set; its values are not interpreted anywhere in
     * this class.
     */
    private int is_allow;
    /**
     * Picture list of plain strings, separate from each DetailBean's own main_thumb_url.
     */
    private List<String> pic;
    /**
     * red_packet is a double amount, while use_red_packet is a string. Setting one does not change
     * the other.
     */
    private double red_packet;
    private String shipping_amount;
    private String skuId;
    private String spu_id;
    private String template_msg;
    private String threshold;
    private String total;
    private String total_amount;
    private String total_buy_money;
    private String total_fee;
    private String use_red_packet;

    public AccountBean getAccount() {
        return account;
    }

    public String getActually_amount() {
        return actually_amount;
    }

    public double getActually_coupon_price() {
        return actually_coupon_price;
    }

    public AddressBean getAddress() {
        return address;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public String getCsrf_token() {
        return csrf_token;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public int getIs_allow() {
        return is_allow;
    }

    public List<String> getPic() {
        return pic;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public String getShipping_amount() {
        return shipping_amount;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpu_id() {
        return spu_id;
    }

    public String getTemplate_msg() {
        return template_msg;
    }

    public String getThreshold() {
        return threshold;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_buy_money() {
        return total_buy_money;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getUse_red_packet() {
        return use_red_packet;
    }

    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setActually_amount(String actually_amount) {
        this.actually_amount = actually_amount;
    }

    public void setActually_coupon_price(double actually_coupon_price) {
        this.actually_coupon_price = actually_coupon_price;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setCsrf_token(String csrf_token) {
        this.csrf_token = csrf_token;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setIs_allow(int is_allow) {
        this.is_allow = is_allow;
    }

    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public void setShipping_amount(String shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpu_id(String spu_id) {
        this.spu_id = spu_id;
    }

    public void setTemplate_msg(String template_msg) {
        this.template_msg = template_msg;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_buy_money(String total_buy_money) {
        this.total_buy_money = total_buy_money;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setUse_red_packet(String use_red_packet) {
        this.use_red_packet = use_red_packet;
    }

    /**
     * Account summary: amount as text with an int type code, which read null and 0 until set.
     */
    public static class AccountBean {
        private String amount;
        private int type;

        public String getAmount() {
            return amount;
        }

        public int getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Delivery address split into province, city, district and street-level address, plus contact
     * name and phone, all as text. Building a full address line is left to callers.
     */
    public static class AddressBean {
        private String address;
        private String city;
        private String contact_name;
        private String contact_phone;
        private String district;
        private String province;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getDistrict() {
            return district;
        }

        public String getProvince() {
            return province;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

    /**
     * Coupon outcome: coupon_id and coupon_price as text, a message and an int status. This class
     * does not apply coupon_price to any amount, and the parent's actually_coupon_price is kept
     * separately as a double.
     */
    public static class CouponBean {
        private String coupon_id;
        private String coupon_price;
        private String message;
        private int status;

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getMessage() {
            return message;
        }

        public int getStatus() {
            return status;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Checkout line item. price and quantity are both text, so a line total needs both parsed; for
     * example, price "12.50" with quantity "2" gives 25.00.
     */
    public static class DetailBean {
        private String attr;
        private String id;
        private String main_thumb_url;
        private String name;
        private String price;
        private String quantity;

        public String getAttr() {
            return attr;
        }

        public String getId() {
            return id;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }
}
