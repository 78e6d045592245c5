/*
 * Wraps the Unicorn customer-service SDK in static helpers. Each chat entry point pushes the
 * current UserManager profile to Unicorn, then opens the service screen with a ConsultSource built
 * from the caller's URL, title and custom text. The goods and order entries also replace the
 * shared UI customization in App.ysfOptions and attach a product card to the source first. The
 * remaining methods pass straight through to Unicorn for unread counts, the last message,
 * sessions, cache clearing and logout.
 */
package com.norvenex.yuela.qiyi;

import android.content.Context;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.manager.UserManager;
import com.google.gson.Gson;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.msg.UnicornMessage;
import com.qiyukf.unicorn.api.pop.POPManager;
import com.qiyukf.unicorn.api.pop.Session;

import java.util.ArrayList;
import java.util.List;

public class UnicornManager {

    /**
     * 启动客服聊天
     */
    public static void inToUnicorn(Context context, String sourceUrl, String sourceTitle, String custom) {
        // User info is set before the screen opens. This plain entry does not refresh the UI
        // customization, so it keeps whatever App.ysfOptions last held.
        setUnicornUserInfo();
        ConsultSource source = new ConsultSource(sourceUrl, sourceTitle, custom);

        Unicorn.openServiceActivity(context, "客服", source);
    }

    public static void inToUnicornWithGoods(Context context, String sourceUrl, String title, String custom, String imageUrl,
                                            String desc, String code, int price, String note) {
        setUiCustomization();
        setUnicornUserInfo();
        ConsultSource source = new ConsultSource(sourceUrl, title, custom);
        ProductDetail.Builder builder = new ProductDetail.Builder();
        builder.setTitle(title);
        builder.setShow(0);
        builder.setSendByUser(false);
        // The card's URL field carries code and price joined by a space, so code "A12" with price
        // 5900 gives "A12 5900". Show is fixed at 0, and the note comes from the caller.
        builder.setUrl(code + " " + price);
        builder.setDesc(desc);
        builder.setAlwaysSend(true);
        builder.setNote(note);
        builder.setPicture(imageUrl);

        ProductDetail productDetail = builder.build();
        source.productDetail = productDetail;

        Unicorn.openServiceActivity(context, "客服", source);
    }

    /**
     * The customer-service chat about one order, as the newer order and after-sale screens open it
     * (the order id first): the same consult as the one below.
     */
    /**
     * The goods detail screens' entry: the product card of goods spu, its id and price text
     * (e.g. "¥59.00") in the card's URL field, the type ("goods") as its note.
     */
    public static void inToUnicornWithGoods(String spu, Context context, String sourceUrl, String title, String custom,
                                            String imageUrl, String desc, String type, String goodsId, String price,
                                            int show) {
        setUiCustomization();
        setUnicornUserInfo();
        ConsultSource source = new ConsultSource(sourceUrl, title, custom);
        ProductDetail.Builder builder = new ProductDetail.Builder();
        builder.setTitle(title);
        // This overload lets the caller choose show and uses type as the note. It packs goodsId
        // and price the same way, so "g7" and "59" give "g7 59".
        builder.setShow(show);
        builder.setSendByUser(false);
        builder.setUrl(goodsId + " " + price);
        builder.setDesc(desc);
        builder.setAlwaysSend(true);
        builder.setNote(type);
        builder.setPicture(imageUrl);
        source.productDetail = builder.build();
        Unicorn.openServiceActivity(context, "客服", source);
    }

    public static void inToUnicornWithOrder(String orderId, Context context, String sourceUrl, String sourceTitle,
                                            String custom, String url,
                                            String desc, String productTitle) {
        inToUnicornWithOrder(context, sourceUrl, sourceTitle, custom, url, desc, productTitle);
    }

    public static void inToUnicornWithOrder(Context context, String sourceUrl, String sourceTitle,
                                            String custom, String url,
                                            String desc, String productTitle) {
        setUiCustomization();
        setUnicornUserInfo();
        ConsultSource source = new ConsultSource(sourceUrl, sourceTitle, custom);
        ProductDetail.Builder builder = new ProductDetail.Builder();
        builder.setTitle(productTitle);
        builder.setShow(0);
        builder.setSendByUser(false);
        // The url serves as both the card's link and its picture, and sourceTitle also becomes the
        // note.
        builder.setUrl(url);
        builder.setDesc(desc);
        builder.setAlwaysSend(true);
        builder.setNote(sourceTitle);
        builder.setPicture(url);

        ProductDetail productDetail = builder.build();
        source.productDetail = productDetail;
        Unicorn.openServiceActivity(context, "客服", source);
    }


    public static void setUiCustomization() {
        // A new customization is built on every call, so the right-hand avatar follows whatever
        // avatar URL UserManager holds at that moment.
        App.ysfOptions.uiCustomization = uiCustomization();
    }

    private static UICustomization uiCustomization() {
        new UICustomization();
        final UICustomization options = new UICustomization();


        options.hideKeyboardOnEnterConsult = true;


        options.inputTextColor = App.getInstance().getResources().getColor(R.color.ff000000);
        //自己的头像
        options.rightAvatar = UserManager.getInstance().getAvatarUrl();
        //客服头像
        options.leftAvatar = "drawable://" + R.mipmap.logo_yuela_black;


        return options;
    }


    //设置用户信息
    public static void setUnicornUserInfo() {
        YSFUserInfo userInfo = new YSFUserInfo();
        // UserManager's numeric id becomes text by concatenation, so 88 gives "88".
        userInfo.userId = UserManager.getInstance().getUserId() + "";
        //同步用户数据至云端客服
        userInfo.data = userInfoData(UserManager.getInstance().getNickname(),
                UserManager.getInstance().getLoginPhone(),
                UserManager.getInstance().getAvatarUrl());
        Unicorn.setUserInfo(userInfo);
    }

    /**
     * Gson turns the three YSFUser entries into a JSON array in a fixed order: real_name,
     * mobile_phone, then avatar.
     */
    private static String userInfoData(String nickName, String phone, String avatar) {
        List<YSFUser> ysfUsers = new ArrayList<>();
        YSFUser ysfUser = new YSFUser("real_name", nickName);
        YSFUser ysfUser2 = new YSFUser("mobile_phone", phone);
        YSFUser ysfUser3 = new YSFUser("avatar", avatar);
        ysfUsers.add(ysfUser);
        ysfUsers.add(ysfUser2);
        ysfUsers.add(ysfUser3);
        Gson gson = new Gson();
        String json = gson.toJson(ysfUsers);
        return json;
    }


    /**
     * 注册未读消息监听
     */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener) {
        Unicorn.addUnreadCountChangeListener(listener, true);
    }

    public static UnicornMessage queryLastMessage() {
        return Unicorn.queryLastMessage();
    }

    public static List<Session> getSessionList() {
        return POPManager.getSessionList();
    }

    public static void clearCache() {
        Unicorn.clearCache();
    }

    /**
     * 退出登录调用
     */
    public static void logout() {
        Unicorn.logout();
    }

}
