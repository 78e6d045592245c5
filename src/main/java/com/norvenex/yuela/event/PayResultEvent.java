/*
 * Wraps one boolean result, held in a public field that the getter, setter and toString all read
 * or write.
 */
package com.norvenex.yuela.event;

public class PayResultEvent {
    public boolean payResult;

    public PayResultEvent(boolean payResult) {
        this.payResult = payResult;
    }

    public boolean getPayResult() {
        return payResult;
    }

    public void setPayResult(boolean payResult) {
        this.payResult = payResult;
    }

    @Override
    public String toString() {
        // Prints e.g. PayResultEvent{payResult=true}.
        return "PayResultEvent{" +
                "payResult=" + payResult +
                '}';
    }
}
