/*
 * One cart item from the cart info answer, with its ids, name, picture, attributes, price, amount
 * limits and their tips, a disabled reason, a check status and its order source. All fields are
 * settable, so a screen can change the amount or check status in place and reuse the object.
 * editing is a screen-only flag that starts false.
 */
package com.norvenex.yuela.bean;


/** 购物车里的一个购物项（v1/user_cart/info 的 cart[].list[]）; price_fee in yuan. check_status: 1 checked, 0 not, 2 checkable only while editing; -1 (in modifyProductAttr answers) = not sent. */
public class CartPruductBean {
    /**
     * The three ids are ints, so an absent id reads as 0, not null.
     */
    private int cart_item_id;
    private int spu_id;
    private int sku_id;
    private String p_name;
    private String main_thumb_url;
    private int product_type;
    /**
     * p_attrs and attrs are two separate strings; this class neither parses nor relates them.
     */
    private String p_attrs;
    private String attrs;
    /**
     * A double, so yuan amounts such as 19.9 are not exact: 19.9 × 3 gives 59.699999999999996, so
     * a total must be rounded before it is shown.
     */
    private double price_fee;
    /**
     * Nothing here keeps amount between min_amount and max_amount; a caller changing amount must
     * test the bounds itself and can show min_amount_tip or max_amount_tip at each limit.
     */
    private int amount;
    private int min_amount;
    private int max_amount;
    private String min_amount_tip;
    private String max_amount_tip;
    private String disabled_reason;
    /**
     * Because -1 marks a value that was not sent, a caller merging a changed item into an existing
     * row should keep the old check_status when it reads -1.
     */
    private int check_status;
    private String order_source;
    /**
     * Defaults to false on every new object, so items rebuilt from a fresh answer leave edit mode.
     */
    private boolean editing;

    public int getCart_item_id() {
        return cart_item_id;
    }

    public void setCart_item_id(int cart_item_id) {
        this.cart_item_id = cart_item_id;
    }

    public int getSpu_id() {
        return spu_id;
    }

    public void setSpu_id(int spu_id) {
        this.spu_id = spu_id;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getP_attrs() {
        return p_attrs;
    }

    public void setP_attrs(String p_attrs) {
        this.p_attrs = p_attrs;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    public double getPrice_fee() {
        return price_fee;
    }

    public void setPrice_fee(double price_fee) {
        this.price_fee = price_fee;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getMin_amount() {
        return min_amount;
    }

    public void setMin_amount(int min_amount) {
        this.min_amount = min_amount;
    }

    public int getMax_amount() {
        return max_amount;
    }

    public void setMax_amount(int max_amount) {
        this.max_amount = max_amount;
    }

    public String getMin_amount_tip() {
        return min_amount_tip;
    }

    public void setMin_amount_tip(String min_amount_tip) {
        this.min_amount_tip = min_amount_tip;
    }

    public String getMax_amount_tip() {
        return max_amount_tip;
    }

    public void setMax_amount_tip(String max_amount_tip) {
        this.max_amount_tip = max_amount_tip;
    }

    public String getDisabled_reason() {
        return disabled_reason;
    }

    public void setDisabled_reason(String disabled_reason) {
        this.disabled_reason = disabled_reason;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public String getOrder_source() {
        return order_source;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
