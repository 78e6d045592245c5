/*
 * Sends images, web links, mini-program cards and videos to WeChat through the shared App.api
 * client of the WeChat open SDK. Each method fills the matching media object and wraps it in a
 * WXMediaMessage, with thumbnail bytes from MyUtils.getBitmapByte where one is set. It then
 * submits a SendMessageToWX request whose scene chooses the share target. The first three methods
 * show a toast and return before building anything when WeChat is not installed.
 */
package com.norvenex.yuela.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.norvenex.yuela.app.App;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class ShareUtils {
    /**
     * 分享图片
     */
    public static void ShareImg(Context context, Bitmap bit, int type) {
        if (!App.api.isWXAppInstalled()) {
            ArmsUtils.makeText(App.getInstance(), "");
            return;
        }

        // A null bitmap is dropped silently, and this check runs only after the install check.
        if (bit == null) return;

        WXImageObject imgObj = new WXImageObject(bit);

        imgObj.imageData = MyUtils.getBitmapByte(bit);


        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img";
        req.message = msg;
        // type goes straight through as the WeChat scene, so the caller chooses between targets
        // such as chat or timeline.
        req.scene = type;
        req.userOpenId = "";
        App.api.sendReq(req);
        // The bitmap is recycled once the request is handed off, so callers must not draw or reuse
        // it after this call.
        if (!bit.isRecycled()) {
            bit.recycle();
        }
    }

    //微信分享
    public static void shareWxWeb(Context context, String url, String title, String description, Bitmap bmp, int type) {
        if (!App.api.isWXAppInstalled()) {
            ArmsUtils.makeText(App.getInstance(), "");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The thumbnail is the given bitmap scaled to a 90 dp square, converted to pixels by
        // ArmsUtils.dip2px, and then turned into bytes. bmp must therefore not be null.
        msg.thumbData = MyUtils.getBitmapByte(Bitmap.createScaledBitmap(bmp, ArmsUtils.dip2px(context, 90.0F), ArmsUtils.dip2px(context, 90.0F), true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.scene = type;
        req.userOpenId = "";
        App.api.sendReq(req);
    }

    /**
     * 小程序分享
     */
    public static void shareWXMiniProgram(String shareUrl, String name, String desc, String shareId, Bitmap bitmap) {
        if (!App.api.isWXAppInstalled()) {
            ArmsUtils.makeText(App.getInstance(), "");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = shareUrl;
        miniProgramObj.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "";     // 小程序原始id
        miniProgramObj.path = shareId;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = name;
        msg.description = desc;
        msg.thumbData = MyUtils.getBitmapByte(bitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // Here the scene is fixed to a chat session instead of coming from a parameter, and
        // userOpenId is not set.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        App.api.sendReq(req);
    }

    //微信分享视频
    public static void shareWxVideo(String url, int type) {
        // This method has no installed-WeChat check. Its thumbnail comes from
        // MyUtils.getNetVideoBitmap(url), which runs on the calling thread before the request is
        // built.
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url;

        WXMediaMessage msg = new WXMediaMessage(video);

        msg.thumbData = MyUtils.getBitmapByte(MyUtils.getNetVideoBitmap(url));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        req.userOpenId = "";
        req.scene=type;
        App.api.sendReq(req);
    }


    public static int index;

}
