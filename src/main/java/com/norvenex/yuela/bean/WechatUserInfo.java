package com.norvenex.yuela.bean;

/**
 * The answer of WeChat's user-info call (BaseService.getWeChatUserInfo: access_token, openid,
 * lang). No screen reads its fields.
 */
public class WechatUserInfo {
}
