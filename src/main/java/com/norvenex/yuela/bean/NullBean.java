/*
 * A small holder whose only constructor takes the message, so Java supplies no no-arg constructor;
 * after_sale_id stays null until its setter is called.
 */
package com.norvenex.yuela.bean;

public class NullBean {
    private String after_sale_id;
    private String message;

    public NullBean(String message) {
        this.message = message;
    }

    public String getAfter_sale_id() {
        return this.after_sale_id;
    }

    public String getMessage() {
        return this.message;
    }

    public void setAfter_sale_id(String after_sale_id) {
        this.after_sale_id = after_sale_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
