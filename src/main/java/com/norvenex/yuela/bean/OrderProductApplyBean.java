/*
 * Carries three values for one action, an int disabled flag, a reason string and button text, each
 * only stored and returned; an unset flag reads 0 and unset strings read null.
 */
package com.norvenex.yuela.bean;

public class OrderProductApplyBean {

    private int is_disabled;
    private String disabled_reason;
    private String button_text;

    public int getIs_disabled() {
        return is_disabled;
    }

    public void setIs_disabled(int is_disabled) {
        this.is_disabled = is_disabled;
    }

    public String getDisabled_reason() {
        return disabled_reason;
    }

    public void setDisabled_reason(String disabled_reason) {
        this.disabled_reason = disabled_reason;
    }

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }
}
