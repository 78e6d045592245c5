/*
 * Holds an order's message, int id, text amount and int type, all set together by the single
 * four-argument constructor. Each value is readable through public fields as well as getters and
 * setters, and toString formats all four.
 */
package com.norvenex.yuela.event;

public class CreateOrderEvent {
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
     * Argument order is message, id, amount, type, so the int type comes last after the string
     * amount.
     */
    public CreateOrderEvent(String message, int order_id, String actually_amount,int order_type) {
        this.message = message;
        this.order_id = order_id;
        this.actually_amount = actually_amount;
        this.order_type = order_type;
    }

    /**
     * These fields are public and non-final, so callers can change them without going through the
     * setters.
     */
    public String message;
    public int order_id;
    public int order_type;
    /**
     * The amount stays a String, so no parsing or rounding happens here.
     */
    public String actually_amount;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, e.g. CreateOrderEvent{message='ok', order_id=7,
        // actually_amount='9.90', order_type=1}; a null string prints as 'null'.
        return "CreateOrderEvent{" +
                "message='" + message + '\'' +
                ", order_id=" + order_id +
                ", actually_amount='" + actually_amount + '\'' +
                ", order_type=" + order_type +
                '}';
    }
}
