/*
 * Holds constant addresses and tags: the API base domain that GlobalConfiguration uses unless the
 * yuela.api system property is set, web pages for agreements and rules, the WeChat API base and
 * log tags.
 */
package com.norvenex.yuela.app;

public interface Api {

    /**
     * 域名
     */
    String APP_DOMAIN = "https://api.example";

    String H5Url1 = "https://store.example/";
    String StaticH5Url = "http://static.example/";
    String APP_ADDRESS = "http://address.example";
    //**********日志tag*************//
    String ADDRESS_URL = "wx_http";
    /**
     * Same value as ADDRESS_URL, so logs under either name share one tag.
     */
    String WX_TAG = "wx_http";
    String WX_API = "https://api.weixin.qq.com/";
    //服务
    String agreement = "http://static.example/login/platform_agreement.html";
    //隐私
    String policy = "http://static.example/login/privacy_agreement.html";
    //协议
    String service_agreement = "http://static.example/login/user_service_agreement.html";
    //提现
    String withdrawal = "http://static.example/cash_out/cash-out_explain.html";
    //结算规则
    String rule = "http://static.example/cash_out/settlement_rule.html";
    //        客服
    String kf = "http://static.example/user/help/help_index.html";
}
