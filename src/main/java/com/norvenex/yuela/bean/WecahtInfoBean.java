package com.norvenex.yuela.bean;

/**
 * The answer of WeChat's OAuth token call (BaseService.getWeChatInfo: appid, secret, code,
 * grant_type). No screen reads its fields: WeChat login goes through the app's own backend
 * (auth/wechatLogin with the WeChat code).
 */
public class WecahtInfoBean {
}
