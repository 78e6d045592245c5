// Plain stand-in for cn.sharesdk (Platform), the MobTech ShareSDK, which cannot be had here: a share
// target, with the parameters of one share.
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int ACTION_SHARE = 9;

    public static class ShareParams {
        private int wxMiniProgramType;
        private int shareType;
        private String wxUserName;
        private String wxPath;

        public void setWxMiniProgramType(int wxMiniProgramType) {
            this.wxMiniProgramType = wxMiniProgramType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }
    }
}
