// Plain stand-in for com.qiyukf.unicorn (YSFOptions), the Qiyu customer-service SDK: the SDK's
// options, of which the app sets the chat screen's look.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
}
