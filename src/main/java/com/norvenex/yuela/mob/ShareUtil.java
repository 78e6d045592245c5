/*
 * Builds and shows a share sheet with the ShareSDK OnekeyShare component, in three variants that
 * differ only in what is attached. The first sends a title, text and image; the second adds a
 * link; the third adds a link and a customize callback that turns the share into a WeChat mini
 * program card. Each call creates a fresh OnekeyShare, sets the optional target platform, fills in
 * the content and then calls show with the given context, so every setter must run before show.
 */
package com.norvenex.yuela.mob;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import java.util.HashMap;

public class ShareUtil {

    public static void showShare(String platform, Context context,String title,String content,String img) {
        final OnekeyShare oks = new OnekeyShare();
        //指定分享的平台，如果为空，还是会调用九宫格的平台列表界面
        if (platform != null) {
            oks.setPlatform(platform);
        }

        // Disables SSO authorization for this share. Each of the three variants applies this
        // before setting the content.
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // imageUrl是图片的网络路径
        oks.setImageUrl(img);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // 启动分享GUI
        oks.show(context);
    }


    /**
     * 分享小程序
     */
    public static void showShareToMini(String platform, Context context,String title,String content,String img,String url,String path) {
        final OnekeyShare oks = new OnekeyShare();
        //指定分享的平台，如果为空，还是会调用九宫格的平台列表界面
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // imageUrl是图片的网络路径
        oks.setImageUrl(img);
        // The url is also set as the regular link; the mini program itself is chosen by the
        // callback below.
        oks.setUrl(url);
        // The callback runs for the chosen platform just before sending and rewrites the
        // parameters OnekeyShare built, so the mini program settings replace the generic share
        // type. The path is captured from the method argument, which Java requires to be
        // effectively final.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform sharePlatform, Platform.ShareParams paramsToShare) {
                // 设置为微信小程序分享
                paramsToShare.setWxMiniProgramType(0);
                // 设置为小程序类型
                paramsToShare.setShareType(11);
                // 填写需要跳转的小程序原始ID.
                paramsToShare.setWxUserName("YOUR_MINI_PROGRAM_ID");
                // 填写跳转的小程序的路径
                paramsToShare.setWxPath(path);
            }
        });
        // 启动分享GUI
        oks.show(context);
    }


    /**
     * 分享到微信
     */

    public static void showShareWeChat(String platform, Context context,String title,String content,String img,String url) {
        final OnekeyShare oks = new OnekeyShare();
        //指定分享的平台，如果为空，还是会调用九宫格的平台列表界面
        if (platform != null) {
            oks.setPlatform(platform);
        }

        oks.disableSSOWhenAuthorize();
        oks.setTitle(title);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // imageUrl是图片的网络路径
        oks.setImageUrl(img);
        // Differs from showShare only by adding this link, so the shared item opens url.
        oks.setUrl(url);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

        // 启动分享GUI
        oks.show(context);
    }

}
