/*
 * Routes a click on a configured banner or link to where it leads. doJump picks by redirect_type
 * between an in-app web page, a mini program link handed to MyUtils, or an in-app screen that
 * doJumpApp chooses from app_path_type. doJump stores its Context in the static mContext, and
 * doJumpApp then uses that field to start screens, so doJumpApp works with whatever Context the
 * latest doJump left there. Several screens open only when MyUtils.isLogin() is true, and the
 * login screen opens otherwise. Branches that read ExtraBean return early when it is null.
 */
package com.norvenex.yuela.common;

import android.content.Context;

import com.norvenex.yuela.bean.ExtraBean;
import com.norvenex.yuela.mvp.home.ui.activity.AllLiveActivity;
import com.norvenex.yuela.mvp.home.ui.activity.CustomPageActivity;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.HotBrandListActivity;
import com.norvenex.yuela.mvp.home.ui.activity.LiveActivity11;
import com.norvenex.yuela.mvp.home.ui.activity.SearchBoughtActivity;
import com.norvenex.yuela.mvp.home.ui.activity.TodaySaleActivity;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.AddressManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.BalanceActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.HelpNewActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.PruchasingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedEnvelopeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RedemptionActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SettingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserFriendsManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawActivity;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import org.simple.eventbus.EventBus;

public class JumpUtils {
    /**
     * Shared between the two methods. Only doJump sets it and nothing clears it, so it holds the
     * last Context passed in and is null if doJumpApp runs before any doJump.
     */
    private static Context mContext;

    /**
     * Any redirect_type other than 1, 6, 7 or 20 falls through the switch and does nothing.
     * web_link, mp_link and app_path_type are each read only by the branch that needs them.
     */
    public static void doJump(Context mContext, int redirect_type, String web_link, String mp_link, int app_path_type, ExtraBean extraBean) {
        // Must be set before the switch, because the case 20 path reaches doJumpApp, which takes
        // no Context parameter and reads this field instead.
        JumpUtils.mContext = mContext;
        switch (redirect_type) {
            case 1:
                //内部网页
                Timber.d(">>>>>doJump redirect_type="+redirect_type);
                WebActivity.startByUrl(JumpUtils.mContext, web_link);
                break;
            // 6 and 7 share one branch, so both hand mp_link to the same call.
            case 6://小程序
            case 7:
                MyUtils.PathPullUpWxMiniprogrem(mp_link);
                break;
            case 20://app
                doJumpApp(app_path_type, extraBean);
                break;
        }

    }

    /**
     * Unknown app_path_type values do nothing. Paths that need ExtraBean check it for null before
     * using it, and paths such as 26, 27 and 29 ignore it entirely.
     */
    public static void doJumpApp(int app_path_type, ExtraBean extraBean) {
        switch (app_path_type) {
            case 1:
                // Opens no screen; it only posts the value 0 under the tag "view_index" for a
                // subscriber to act on.
                EventBus.getDefault().post(0, "view_index");
                break;
            case 4:
                if (extraBean == null) return;
                GoodsDetailActivity.startWithOrderSource(mContext, extraBean.getId(), extraBean.getSources());
                break;
            case 11://提货
                if (extraBean == null) return;
                // Posted sticky before the activity starts, so a subscriber that registers after
                // this call still receives the status under "withdraw_sr".
                EventBus.getDefault().postSticky(extraBean.getStatus(), "withdraw_sr");
                ArmsUtils.startActivity(PruchasingActivity.class);
                break;
            case 14://优惠券
                // Cases 14, 15, 35, 37, 38 and 39 all follow this shape: the target opens only
                // when logged in, and LoginActivity opens instead otherwise.
                if (MyUtils.isLogin()) {
                    CouponActivity.startCoupon(mContext, "我的优惠券");
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case 15://余额
                if (MyUtils.isLogin()) {
                    ArmsUtils.startActivity(BalanceActivity.class);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            // 25 and 28 open the same page, taking both the module type and the id from ExtraBean.
            case 25:
            case 28:
                if (extraBean == null) return;
                CustomPageActivity.startByModuleAndId(mContext,extraBean.getModule_type(),extraBean.getId());
                break;
            case 26://今日特价
                TodaySaleActivity.start(mContext);
                break;
            case 27://热销推荐
                HotActivity.start(mContext);
                break;
            case 29:
                LiveActivity11.start(mContext);
                break;
            case 30://全部直播
                if (extraBean == null) return;
                AllLiveActivity.start(mContext, extraBean.getLive_type(), "");
                break;
            case 31:
                HotBrandListActivity.start(mContext, "0");
                break;
            case 32:
                if (extraBean == null) return;
                // Integer.parseInt throws NumberFormatException unless the id is a plain integer.
                // For example "12" gives 12, but "12a" or null throws, and nothing here catches
                // it.
                HotBrandDetailActivity.start(mContext, Integer.parseInt(extraBean.getId()));
                break;
            case 33://幫助客服
                ArmsUtils.startActivity(HelpNewActivity.class);
                break;
            case 34://设置
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            case 35://收货地址
                if (MyUtils.isLogin()) {
                    ArmsUtils.startActivity(AddressManagerActivity.class);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case 36:
                // Shows a toast only; no screen opens for path 36.
                ArmsUtils.makeText(mContext, "功能暂未开放");
                break;
            case 37://兑奖
                if (MyUtils.isLogin()) {
                    RedemptionActivity.start(mContext);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case 38:
                if (MyUtils.isLogin()) {
                    //邀友管理/邀友列表
                    ArmsUtils.startActivity(UserFriendsManagerActivity.class);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case 39:
                if (MyUtils.isLogin()) {
                    ArmsUtils.startActivity(RedEnvelopeActivity.class);
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                }
                break;
            case 40:
                SearchBoughtActivity.start(mContext, "订单回执");
                break;
            case 41://提现
                ArmsUtils.startActivity(WithdrawActivity.class);
                break;

        }

    }
}
