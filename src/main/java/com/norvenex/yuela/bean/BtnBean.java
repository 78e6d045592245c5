/*
 * Carries the three parts of a button action's answer: the new label, a disabled flag and a
 * message. Each field has a getter and a setter, and no field depends on another.
 */
package com.norvenex.yuela.bean;

/**
 * The answer of a button action (set/cancel a reminder, remind the shop to ship): the text the
 * button shows now, whether it is disabled, and a message to show.
 */
public class BtnBean {
    private String button_text;
    /**
     * is_disabled is an int, not a boolean, so callers compare it to a number.
     */
    private int is_disabled;
    private String message;

    public String getButton_text() {
        return button_text;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public int getIs_disabled() {
        return is_disabled;
    }

    public void setIs_disabled(int is_disabled) {
        this.is_disabled = is_disabled;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
