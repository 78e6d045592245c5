/*
 * Holds refund data for one order item: receiver details, item text and image, fee values, counts,
 * and four nested lists for attribute combinations, attribute groups, fee breakdowns and reason
 * choices. The class and its nested types only store and return values, passing lists by
 * reference, and never check that the pieces agree. Money values are Strings throughout, while
 * counts such as amount, default_apply_num and can_refund_amount are ints, so callers parse the
 * former and compare the latter directly. An unset int reads 0 and an unset object or list reads
 * null.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class OrderRefundInfoBean {

    private String sku_thumb_url;
    /**
     * order_item_id and product_spu_id are Strings here, while OrderListBean.ItemsBean keeps id
     * and spu_id as ints, so linking the two needs a conversion on one side. For example,
     * Integer.parseInt on the String throws on null or non-numeric text.
     */
    private String order_item_id;
    /**
     * default_apply_num, amount and can_refund_amount are independent ints that nothing here
     * relates. With amount 3 and can_refund_amount 2, a default_apply_num of 5 is stored as is, so
     * any bound must come from the caller.
     */
    private int default_apply_num;
    private String product_spu_id;
    private String refund_tip;
    private String receiver_telephone;
    private String receiver_name;
    private int amount;
    /**
     * shipping_fee and actually_amount are text. shipping_fee also appears in each
     * AmountRefundInfoBean, but the two are separate fields and nothing here keeps them equal.
     */
    private String shipping_fee;
    private String receiver_address;
    private String p_name;
    private String actually_amount;
    /**
     * p_attrs is a single String, while the structured attribute data lives in attr_maps and
     * attr_value; no code here derives one from the other.
     */
    private String p_attrs;
    private List<AttrMapsBean> attr_maps;
    private List<AttrValueBean> attr_value;
    private List<AmountRefundInfoBean> amount_refund_info;
    private List<RefundReasonTypeBean> refund_reason_type;
    private int can_refund_amount;

    public String getSku_thumb_url() {
        return sku_thumb_url;
    }

    public void setSku_thumb_url(String sku_thumb_url) {
        this.sku_thumb_url = sku_thumb_url;
    }

    public String getOrder_item_id() {
        return order_item_id;
    }

    public void setOrder_item_id(String order_item_id) {
        this.order_item_id = order_item_id;
    }

    public int getDefault_apply_num() {
        return default_apply_num;
    }

    public void setDefault_apply_num(int default_apply_num) {
        this.default_apply_num = default_apply_num;
    }

    public String getProduct_spu_id() {
        return product_spu_id;
    }

    public void setProduct_spu_id(String product_spu_id) {
        this.product_spu_id = product_spu_id;
    }

    public String getRefund_tip() {
        return refund_tip;
    }

    public void setRefund_tip(String refund_tip) {
        this.refund_tip = refund_tip;
    }

    public String getReceiver_telephone() {
        return receiver_telephone;
    }

    public void setReceiver_telephone(String receiver_telephone) {
        this.receiver_telephone = receiver_telephone;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getActually_amount() {
        return actually_amount;
    }

    public void setActually_amount(String actually_amount) {
        this.actually_amount = actually_amount;
    }

    public String getP_attrs() {
        return p_attrs;
    }

    public void setP_attrs(String p_attrs) {
        this.p_attrs = p_attrs;
    }

    public List<AttrMapsBean> getAttr_maps() {
        return attr_maps;
    }

    public void setAttr_maps(List<AttrMapsBean> attr_maps) {
        this.attr_maps = attr_maps;
    }

    public List<AttrValueBean> getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(List<AttrValueBean> attr_value) {
        this.attr_value = attr_value;
    }

    public List<AmountRefundInfoBean> getAmount_refund_info() {
        return amount_refund_info;
    }

    public void setAmount_refund_info(List<AmountRefundInfoBean> amount_refund_info) {
        this.amount_refund_info = amount_refund_info;
    }

    public List<RefundReasonTypeBean> getRefund_reason_type() {
        return refund_reason_type;
    }

    public void setRefund_reason_type(List<RefundReasonTypeBean> refund_reason_type) {
        this.refund_reason_type = refund_reason_type;
    }

    public int getCan_refund_amount() {
        return can_refund_amount;
    }

    public void setCan_refund_amount(int can_refund_amount) {
        this.can_refund_amount = can_refund_amount;
    }

    /**
     * One attribute combination, with every value, including stock, limit_quantity and the money
     * fields, held as a String. Numeric checks such as stock against a chosen quantity need
     * parsing first, and a null or blank value fails at that parse.
     */
    public static class AttrMapsBean {

        private String stock;
        private String id;
        private String limit_quantity;
        private String thumb_url;
        private String spu_id;
        private String price_fee;
        /**
         * attrs and attrs_value are two separate strings; nothing here builds one from the other
         * or from the AttrValueBean lists.
         */
        private String attrs;
        private String buy_money;
        private String actually_money;
        private String attrs_value;

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLimit_quantity() {
            return limit_quantity;
        }

        public void setLimit_quantity(String limit_quantity) {
            this.limit_quantity = limit_quantity;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public String getSpu_id() {
            return spu_id;
        }

        public void setSpu_id(String spu_id) {
            this.spu_id = spu_id;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public String getAttrs() {
            return attrs;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public String getActually_money() {
            return actually_money;
        }

        public void setActually_money(String actually_money) {
            this.actually_money = actually_money;
        }

        public String getAttrs_value() {
            return attrs_value;
        }

        public void setAttrs_value(String attrs_value) {
            this.attrs_value = attrs_value;
        }
    }

    /**
     * One attribute group: a name, its attr_id and the list of values that belong to it. Each
     * AttrValueIdBean also carries an attr_id, but the two are never checked against each other,
     * so a value entry can name a different group than its parent.
     */
    public static class AttrValueBean {

        private String attr_name;
        private String attr_id;
        private List<AttrValueIdBean> attr_value_id;

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public List<AttrValueIdBean> getAttr_value_id() {
            return attr_value_id;
        }

        public void setAttr_value_id(List<AttrValueIdBean> attr_value_id) {
            this.attr_value_id = attr_value_id;
        }

        public static class AttrValueIdBean {

            private String attr_value_name;
            private String attr_id;

            public String getAttr_value_name() {
                return attr_value_name;
            }

            public void setAttr_value_name(String attr_value_name) {
                this.attr_value_name = attr_value_name;
            }

            public String getAttr_id() {
                return attr_id;
            }

            public void setAttr_id(String attr_id) {
                this.attr_id = attr_id;
            }
        }
    }

    /**
     * Three fee strings side by side. total_fee is stored as given and is not computed from
     * product_fee and shipping_fee, so a caller that needs them consistent has to parse and
     * compare them itself.
     */
    public static class AmountRefundInfoBean {

        private String product_fee;
        private String total_fee;
        private String shipping_fee;

        public String getProduct_fee() {
            return product_fee;
        }

        public void setProduct_fee(String product_fee) {
            this.product_fee = product_fee;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }
    }

    /**
     * A choice that pairs display text with an int value. The int defaults to 0 when unset, so 0
     * cannot mark a missing choice if 0 is also a valid value.
     */
    public static class RefundReasonTypeBean {

        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }
}
