/*
 * Holds the result of creating an order: an int status, an order id, a total fee and a number, all
 * stored and read without checks.
 */
package com.norvenex.yuela.bean;

public class CreateOrderBean {

    private int status;
    private String order_id;
    /**
     * The fee is a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String total_fee;
    private String no;

    public int getStatus() {
        return status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getNo() {
        return no;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
