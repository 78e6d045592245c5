// Plain stand-in for cn.sharesdk (OnekeyShare), the MobTech ShareSDK, which cannot be had here (nor
// the WeChat app it hands the share to): the share content is kept, and show() ends the share as a
// device without those gets it: cancelled (onCancel), never completed.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {
    private String platform;
    private String title;
    private String text;
    private String imageUrl;
    private String url;
    private boolean disableSSO;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    /**
     * Unlike OnekeyShare, no menu opens and the stored content is never read or sent; without a
     * callback nothing happens, and an unknown platform name reaches onCancel as a null Platform.
     */
    public void show(Context context) {
        if (callback == null) {
            return;
        }
        Platform target = null;
        if (Wechat.NAME.equals(platform)) {
            target = new Wechat();
        } else if (WechatMoments.NAME.equals(platform)) {
            target = new WechatMoments();
        }
        callback.onCancel(target, Platform.ACTION_SHARE);
    }
}
