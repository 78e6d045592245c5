/*
 * Holds one order item offered for refund, together with the refund types that can be chosen for
 * it. Amount fields are kept as Strings and nothing here computes one from another. For example,
 * actually_amount is stored as given, not derived from amount and shipping_fee. Each
 * RefundTypeBean in the list pairs an int value with a name and an icon String.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class RefundOrderBean {

    private String order_item_id;
    private String sku_thumb_url;
    private String p_name;
    private String p_attrs;
    private String shipping_fee;
    private String amount;
    private String actually_amount;
    /**
     * Here refund_type is a list of RefundTypeBean, while RefundDetailBean and RefundListBean use
     * the same name for a single int. The names match but the types do not.
     */
    private List<RefundTypeBean> refund_type;

    public String getOrder_item_id() {
        return order_item_id;
    }

    public String getSku_thumb_url() {
        return sku_thumb_url;
    }

    public String getP_name() {
        return p_name;
    }

    public String getP_attrs() {
        return p_attrs;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getAmount() {
        return amount;
    }

    public String getActually_amount() {
        return actually_amount;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<RefundTypeBean> getRefund_type() {
        return refund_type;
    }

    public void setOrder_item_id(String order_item_id) {
        this.order_item_id = order_item_id;
    }

    public void setSku_thumb_url(String sku_thumb_url) {
        this.sku_thumb_url = sku_thumb_url;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public void setP_attrs(String p_attrs) {
        this.p_attrs = p_attrs;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setActually_amount(String actually_amount) {
        this.actually_amount = actually_amount;
    }

    public void setRefund_type(List<RefundTypeBean> refund_type) {
        this.refund_type = refund_type;
    }

    /**
     * One selectable refund option. value is the int code, and name and icon are Strings. The
     * class neither validates nor maps value.
     */
    public static class RefundTypeBean {

        /**
         * Reads 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int value;
        private String name;
        private String icon;

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
