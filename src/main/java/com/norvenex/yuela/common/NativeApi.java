/*
 * Bridges a WebView page to native screens. Page script can call the @JavascriptInterface methods,
 * and each one gets an Activity from AppManager, then starts a screen, opens a share page or
 * finishes the current page. openNative is the general entry point: it takes a JSON string whose
 * functionType picks the action and whose other keys supply its arguments, and its adGoIntoPage
 * branch hands off to JumpUtils.doJump. To save an image, saveImg downloads it through
 * MyUtils.returnBitMap and receives the Bitmap on the main thread, and externalStorage then asks
 * for storage permission before writing it to the gallery. mErrorHandler is filled by
 * NativeApi_MembersInjector.
 */
package com.norvenex.yuela.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.norvenex.yuela.bean.ExtraBean;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.LiveActivity11;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.main.ui.activity.MainActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.BalanceActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.TeamRedemptionListActivity;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import timber.log.Timber;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class NativeApi {
    /**
     * Package-private so the injector in the same package can assign it; it stays null if
     * injection never ran.
     */
    RxErrorHandler mErrorHandler;

    /**
     * WebView calls interface methods on its own background thread, not on the main thread.
     */
    @JavascriptInterface
    public void universalShare(String title, String link, String content) {
        Timber.d(">>>>>universalShare>>>>>");
        ShareActivity.startCommonShare(AppManager.getAppManager().getCurrentActivity(), "通用分享", title, link, content);
    }

    /**
     * 保存图片
     *
     * @param imgUrl
     */
    private void saveImg(String imgUrl) {
        // A null or empty URL stops here before any download.
        if (TextUtils.isEmpty(imgUrl)) return;
        String s = imgUrl.replaceAll("\\\\", "/");
        String[] split = s.split("/");
        String imgName = "";
        if (split.length > 1) {
            imgName = split[split.length - 1];
        }
        // Copied into a final local so the anonymous Handler can capture it.
        final String finalImgName = imgName;

        Timber.d("图片名称》》》" + imgName);
        // Bound to the main looper so handleMessage runs on the UI thread, not on the script
        // thread that called saveImg. It reads msg.obj as the Bitmap that MyUtils.returnBitMap
        // sends to this handler.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Bitmap myBitmap = (Bitmap) msg.obj;
                Timber.d(">>>>>>>>>" + myBitmap.getHeight());
                externalStorage(myBitmap, finalImgName);
            }

        };
        MyUtils.returnBitMap(imgUrl, handler);
    }

    @JavascriptInterface
    public void openProductDetail(String productId, String orderSource) {
        GoodsDetailActivity.startWithOrderSource(AppManager.getAppManager().getTopActivity(), productId, orderSource);
    }

    @JavascriptInterface
    public void copyContent(String content) {
        MyUtils.copyToClipboard(AppManager.getAppManager().getTopActivity(), content, "复制成功");
    }

    @JavascriptInterface
    public void openCouponsList() {
        CouponActivity.startCoupon(AppManager.getAppManager().getCurrentActivity(), "我的优惠券");
    }

    @JavascriptInterface
    public void jumpOrderDetail(String orderId) {
        OrderDetailActivity11.launchIfLoggedIn(AppManager.getAppManager().getTopActivity(), orderId);
    }

    @JavascriptInterface
    public void goBack() {
        AppManager.getAppManager().getCurrentActivity().finish();
    }

    @JavascriptInterface
    public void jumpGoodsDetail(String shopId) {
        Timber.d("js返回》》" + shopId);
        GoodsDetailActivity.startClearTop(AppManager.getAppManager().getCurrentActivity(), shopId);
    }

    @JavascriptInterface
    public void shareNewPackageActive() {
        Timber.d("js返回》》");
        ShareActivity.startGoodsShare(AppManager.getAppManager().getCurrentActivity(), "新人礼包分享", "", "", "");
    }

    @JavascriptInterface
    public void openLogin() {
        Timber.d(">>>>>openLogin()>>>>>");
        ArmsUtils.startActivity(LoginActivity.class);
    }

    /**
     * Malformed JSON or a missing functionType throws JSONException, which is caught and only
     * printed. An unrecognised functionType matches no case and does nothing. Other keys are read
     * with optString or optInt, which give "" or 0 when absent.
     */
    @JavascriptInterface
    public void openNative(String jsonString) {
        Timber.d(">>>>>openNative()>>>>>");
        Timber.d(">>>>>jsonString=" + jsonString);
        try {
            JSONObject obj = new JSONObject(jsonString);
            // Only the adGoIntoPage branch uses it, to turn the extra string into an ExtraBean.
            Gson gson = new Gson();
            String functionType = obj.getString("functionType");
            switch (functionType) {
                case "openLogin":
                    ArmsUtils.startActivity(LoginActivity.class);
                    break;
                case "openCouponsList":
                    CouponActivity.startCoupon(AppManager.getAppManager().getCurrentActivity(), "我的优惠券");
                    break;
                case "home":
                    MainActivity.startMainActivity(AppManager.getAppManager().getCurrentActivity(), 0);
                    break;
                case "saveImg":
                    // A missing imgUrl becomes "", and saveImg then returns at once.
                    saveImg(obj.optString("imgUrl"));
                    break;
                case "customerService":
                    UnicornManager.inToUnicorn(AppManager.getAppManager().getCurrentActivity(), "兑奖", "兑奖", "兑奖");
                    break;
                case "universalShare":
                    // Only the share type is passed; title, link and content go as empty strings.
                    String shareType = obj.optString("shareType");
                    ShareActivity.startCommonShare(AppManager.getAppManager().getCurrentActivity(), shareType, "", "", "");
                    break;
                case "openProductShare":
                    String productId = obj.optString("productId");
                    String productSku = obj.optString("productSku");
                    String order_source = obj.optString("order_source");
                    ShareActivity.startGoodsShare(AppManager.getAppManager().getCurrentActivity(), "分享商品", productSku, productId, order_source);
                    break;
                case "openMyOrders":
                    ArmsUtils.startActivity(OrderManagerActivity.class);
                    break;
                case "openCouponList":
                    CouponActivity.startCoupon(AppManager.getAppManager().getCurrentActivity(), "我的优惠券");
                    break;
                case "openOrderDetail":
                    String orderId = obj.optString("orderId");
                    OrderDetailActivity11.launchIfLoggedIn(AppManager.getAppManager().getCurrentActivity(), orderId);
                    break;
                case "openProductDetail":
                    // productId and order_source were declared in the openProductShare case. A
                    // switch shares one scope, so they are reused here, but they must be assigned
                    // before use, as is done.
                    productId = obj.optString("productId");
                    order_source = obj.optString("order_source");
                    GoodsDetailActivity.startWithOrderSource(AppManager.getAppManager().getCurrentActivity(), productId, order_source);
                    break;
                case "tabGoIntoPage":
                    // Maps home to index 0, cart to 3 and profile to 4 of MainActivity, while
                    // livePlayer opens the live screen; any other name does nothing.
                    String pageName = obj.optString("pageName");
                    //home,livePlayer,cart,profile
                    if ("home".equals(pageName)) {
                        MainActivity.startMainActivity(AppManager.getAppManager().getCurrentActivity(), 0);
                    } else if ("livePlayer".equals(pageName)) {
                        LiveActivity11.start(AppManager.getAppManager().getCurrentActivity());
                    } else if ("cart".equals(pageName)) {
                        MainActivity.startMainActivity(AppManager.getAppManager().getCurrentActivity(), 3);
                    } else if ("profile".equals(pageName)) {
                        MainActivity.startMainActivity(AppManager.getAppManager().getCurrentActivity(), 4);
                    }
                    break;
                case "adGoIntoPage":
                    int redirect_type = obj.optInt("redirect_type");
                    String web_link = obj.optString("web_link");
                    String mp_link = obj.optString("mp_link");
                    int app_path_type = obj.optInt("app_path_type");
                    // Uses getString, so a missing extra key throws JSONException and skips the
                    // jump entirely, unlike the opt reads above, which fall back to defaults.
                    ExtraBean extraBean = gson.fromJson(obj.getString("extra"), ExtraBean.class);
                    // redirect_type and app_path_type default to 0 when absent, and 0 matches no
                    // case in JumpUtils.
                    JumpUtils.doJump(AppManager.getAppManager().getCurrentActivity(), redirect_type, web_link, mp_link, app_path_type, extraBean);
                    break;
                case "exchangeRewardList":
                    TeamRedemptionListActivity.start(AppManager.getAppManager().getCurrentActivity());
                    break;
                case "exchangeRewardDetail":
                    int groupId = obj.optInt("groupId");
                    int spuId = obj.optInt("spuId");
                    int rewardId = obj.optInt("rewardId");
                    // The value 2 is passed as given, ahead of the three ids, each of which is 0
                    // when its key is missing.
                    TeamRedemptionActivity.start(AppManager.getAppManager().getCurrentActivity(), 2, groupId, spuId, rewardId);
                    break;
                case "openRedPackgeBalance":
                    ArmsUtils.startActivity(BalanceActivity.class);
                    break;
                case "pageTitle":
                    String title = obj.optString("pageTitle");
                    Timber.d(">>>>>pageTitle()="+title);
                    // Published under "page_title" for a subscriber to show; nothing here sets a
                    // title directly.
                    EventBus.getDefault().post(title, "page_title");
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * Called from the main-thread handler in saveImg. The current Activity is cast to
     * FragmentActivity for RxPermissions, so it must be one, or a ClassCastException is thrown.
     */
    public void externalStorage(Bitmap saveBitmap, String imgName) {

        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

                // The Bitmap and name are captured from the call, while the Activity is looked up
                // again at the moment permission is granted.
                MyUtils.saveBmp2Gallery(AppManager.getAppManager().getCurrentActivity(), saveBitmap, imgName);

            }

            // Nothing is saved and no message is shown.
            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                //申请权限失败

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //申请权限失败，并且不再询问
            }
        }, new RxPermissions((FragmentActivity) AppManager.getAppManager().getCurrentActivity()), mErrorHandler);
    }
}
