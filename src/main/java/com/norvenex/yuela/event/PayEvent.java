/*
 * Holds a message, an int order id, a text amount and an int order type, exposed both as public
 * fields and through accessors; toString prints all four.
 */
package com.norvenex.yuela.event;

public class PayEvent {
    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getActually_amount() {
        return actually_amount;
    }

    public void setActually_amount(String actually_amount) {
        this.actually_amount = actually_amount;
    }

    /**
     * Leaves both strings null and both ints at 0.
     */
    public PayEvent() {
    }

    /**
     * Sets only the message, leaving order_id and order_type at 0 and actually_amount null.
     */
    public PayEvent(String message) {
        this.message = message;
    }

    /**
     * Positional order is message, id, amount, type.
     */
    public PayEvent(String message, int order_id, String actually_amount,int order_type) {
        this.message = message;
        this.order_id = order_id;
        this.actually_amount = actually_amount;
        this.order_type = order_type;
    }

    public String message;
    public int order_id;
    public int order_type;
    public String actually_amount;

    @Override
    public String toString() {
        // With only a message set this prints e.g. PayEvent{message='x', order_id=0,
        // actually_amount='null', order_type=0}.
        return "PayEvent{" +
                "message='" + message + '\'' +
                ", order_id=" + order_id +
                ", actually_amount='" + actually_amount + '\'' +
                ", order_type=" + order_type +
                '}';
    }
}
