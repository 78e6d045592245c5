// Plain stand-in for cn.sharesdk (WechatMoments), the MobTech ShareSDK: the WeChat Moments share
// target.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";
}
