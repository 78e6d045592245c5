/*
 * Describes one list entry as a mutable record of numbers, texts and avatar lists, each reachable
 * only through a direct getter and setter. Nothing in the class relates the fields to one another,
 * so counts such as sell_num, total_quantity and total_original_quantity can disagree, and callers
 * must not assume they sum to or bound each other. Prices are doubles here, unlike the string
 * prices in the other beans. Flags such as is_show_buy_record are ints rather than booleans.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class GrouponListBean {

    private int base_share_user_num;
    private int calculate_type;
    /**
     * Three separate int identifiers sit together here. None is derived from another, and each
     * reads 0 when absent, which cannot be told apart from a real 0.
     */
    private int group_id;
    private int id;
    private int igp_id;
    /**
     * Another int flag that reads 0 both when never set and when set to 0, so absence and an
     * explicit 0 look the same.
     */
    private int is_show_buy_record;
    private int live_web_status;
    private String main_thumb_url;
    /**
     * A binary double, so decimal prices are approximate: printing the raw sum 0.1 + 0.2 shows
     * 0.30000000000000004, while rounding to two places gives 0.30.
     */
    private double market_price_fee;
    private String name;
    private String name_icon;
    private String order_source;
    /**
     * Avatar lists are held by reference and are null when never set, so readers need a null check
     * before iterating.
     */
    private List<String> order_user_avatar;
    private int original_num;
    private double price_fee;
    /**
     * No bounds are enforced, so any int, including a negative one, is stored as given.
     */
    private int sale_percent;
    private int sale_status;
    private String sale_status_text;
    /**
     * This number and sold_quantity_text are set independently, so the text is not kept in step
     * with the count.
     */
    private int sell_num;
    private String selling_point;
    private String share_button_text;
    private String share_text;
    private List<String> share_user_avatar;
    /**
     * share_user_num and base_share_user_num are independent ints; any combination of the two is
     * computed by callers, not here.
     */
    private int share_user_num;
    private String sold_quantity_text;
    private int total_original_quantity;
    /**
     * No check ties this to original_num, total_original_quantity or sell_num.
     */
    private int total_quantity;

    public int getBase_share_user_num() {
        return base_share_user_num;
    }

    public int getCalculate_type() {
        return calculate_type;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public int getIgp_id() {
        return igp_id;
    }

    public int getIs_show_buy_record() {
        return is_show_buy_record;
    }

    public int getLive_web_status() {
        return live_web_status;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public double getMarket_price_fee() {
        return market_price_fee;
    }

    public String getName() {
        return name;
    }

    public String getName_icon() {
        return name_icon;
    }

    public String getOrder_source() {
        return order_source;
    }

    public List<String> getOrder_user_avatar() {
        return order_user_avatar;
    }

    public int getOriginal_num() {
        return original_num;
    }

    /**
     * Returns the double exactly as stored, with no rounding applied.
     */
    public double getPrice_fee() {
        return price_fee;
    }

    public int getSale_percent() {
        return sale_percent;
    }

    public int getSale_status() {
        return sale_status;
    }

    public String getSale_status_text() {
        return sale_status_text;
    }

    public int getSell_num() {
        return sell_num;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public String getShare_button_text() {
        return share_button_text;
    }

    public String getShare_text() {
        return share_text;
    }

    public List<String> getShare_user_avatar() {
        return share_user_avatar;
    }

    public int getShare_user_num() {
        return share_user_num;
    }

    public String getSold_quantity_text() {
        return sold_quantity_text;
    }

    public int getTotal_original_quantity() {
        return total_original_quantity;
    }

    public int getTotal_quantity() {
        return total_quantity;
    }

    public void setBase_share_user_num(int base_share_user_num) {
        this.base_share_user_num = base_share_user_num;
    }

    public void setCalculate_type(int calculate_type) {
        this.calculate_type = calculate_type;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIgp_id(int igp_id) {
        this.igp_id = igp_id;
    }

    public void setIs_show_buy_record(int is_show_buy_record) {
        this.is_show_buy_record = is_show_buy_record;
    }

    public void setLive_web_status(int live_web_status) {
        this.live_web_status = live_web_status;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public void setMarket_price_fee(double market_price_fee) {
        this.market_price_fee = market_price_fee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_icon(String name_icon) {
        this.name_icon = name_icon;
    }

    public void setOrder_source(String order_source) {
        this.order_source = order_source;
    }

    public void setOrder_user_avatar(List<String> order_user_avatar) {
        this.order_user_avatar = order_user_avatar;
    }

    public void setOriginal_num(int original_num) {
        this.original_num = original_num;
    }

    public void setPrice_fee(double price_fee) {
        this.price_fee = price_fee;
    }

    public void setSale_percent(int sale_percent) {
        this.sale_percent = sale_percent;
    }

    public void setSale_status(int sale_status) {
        this.sale_status = sale_status;
    }

    public void setSale_status_text(String sale_status_text) {
        this.sale_status_text = sale_status_text;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public void setShare_button_text(String share_button_text) {
        this.share_button_text = share_button_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public void setShare_user_avatar(List<String> share_user_avatar) {
        this.share_user_avatar = share_user_avatar;
    }

    public void setShare_user_num(int share_user_num) {
        this.share_user_num = share_user_num;
    }

    public void setSold_quantity_text(String sold_quantity_text) {
        this.sold_quantity_text = sold_quantity_text;
    }

    public void setTotal_original_quantity(int total_original_quantity) {
        this.total_original_quantity = total_original_quantity;
    }

    public void setTotal_quantity(int total_quantity) {
        this.total_quantity = total_quantity;
    }
}
