// Plain stand-in for cn.sharesdk (ShareContentCustomizeCallback), the MobTech ShareSDK: adjusts the
// share parameters for the platform shared to.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
