// Plain stand-in for com.qiyukf.unicorn (YSFUserInfo), the Qiyu customer-service SDK: who the user
// is (id and a JSON list of fields).
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String data;
}
