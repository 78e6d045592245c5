/*
 * Mutable holder of the payment fields. timestamp is a String like the rest, so each value can be
 * handed on in the string form it arrived in, with no number conversion.
 */
package com.norvenex.yuela.bean;

import com.google.gson.annotations.SerializedName;

/** v2/order/orderPay 等的答案：调起微信支付的参数（PayReq） */
public class PayWxBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword and cannot name a field, so Gson maps the JSON key package onto
     * packageX. Renaming packageX keeps the mapping, but changing the annotation's string would
     * leave the field null.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
