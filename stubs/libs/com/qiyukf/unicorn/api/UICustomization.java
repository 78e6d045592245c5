// Plain stand-in for com.qiyukf.unicorn (UICustomization), the Qiyu customer-service SDK: the look
// of the chat screen.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public boolean hideKeyboardOnEnterConsult;
    public int inputTextColor;
    public String rightAvatar;
    public String leftAvatar;
}
