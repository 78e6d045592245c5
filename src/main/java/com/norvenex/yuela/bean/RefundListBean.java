/*
 * Holds one row of a refund list: identifiers, item display strings, price and point, status, and
 * refund type with its text. Every method reads or writes one field without checks. Unset Strings
 * read as null and refund_type reads as 0.
 */
package com.norvenex.yuela.bean;

public class RefundListBean {

    private String r_id;
    private String after_type;
    /**
     * status is a String here, whereas RefundDetailBean stores status as an int. Values passed
     * between the two beans need an explicit conversion.
     */
    private String status;
    private String p_attrs;
    private String p_format;
    private String p_name;
    private String sku_thumb_url;
    /**
     * price and point are kept as Strings and never parsed here. Callers that do arithmetic with
     * them must convert them first.
     */
    private String price;
    private String point;
    private String server_no;
    private String text_refund_type;
    private String created_at;
    /**
     * refund_type is an int with no link to text_refund_type. Setting one does not update the
     * other.
     */
    private int refund_type;

    public String getP_number() {
        return p_number;
    }

    public void setP_number(String p_number) {
        this.p_number = p_number;
    }

    /**
     * p_number is declared after its accessors. In Java the order of field declarations within a
     * class does not matter, so getP_number and setP_number above still read and write this field.
     */
    private String p_number;

    public String getAfter_type() {
        return after_type;
    }

    public void setAfter_type(String after_type) {
        this.after_type = after_type;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getR_id() {
        return r_id;
    }

    public String getP_attrs() {
        return p_attrs;
    }

    public String getP_format() {
        return p_format;
    }

    public String getP_name() {
        return p_name;
    }

    public String getSku_thumb_url() {
        return sku_thumb_url;
    }

    public String getPrice() {
        return price;
    }

    public String getServer_no() {
        return server_no;
    }

    public String getText_refund_type() {
        return text_refund_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public void setP_attrs(String p_attrs) {
        this.p_attrs = p_attrs;
    }

    public void setP_format(String p_format) {
        this.p_format = p_format;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public void setSku_thumb_url(String sku_thumb_url) {
        this.sku_thumb_url = sku_thumb_url;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setServer_no(String server_no) {
        this.server_no = server_no;
    }

    public void setText_refund_type(String text_refund_type) {
        this.text_refund_type = text_refund_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
