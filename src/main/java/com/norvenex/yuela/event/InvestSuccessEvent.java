/*
 * Wraps a single boolean flag, set at construction and exposed through an is-getter and a setter.
 */
package com.norvenex.yuela.event;

public class InvestSuccessEvent {
    public InvestSuccessEvent(boolean ifSuccess){
        this.ifSuccess = ifSuccess;
    }

    public boolean isIfSuccess() {
        return ifSuccess;
    }

    public void setIfSuccess(boolean ifSuccess) {
        this.ifSuccess = ifSuccess;
    }

    private boolean ifSuccess;
}
