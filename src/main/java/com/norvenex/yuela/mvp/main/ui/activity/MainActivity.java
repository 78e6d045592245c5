/*
 * Hosts the app's five main pages in a pager tied to a bottom bar, and routes push-notification
 * intents to the matching screen. initData calls initView, which builds the page list, applies the
 * requested page, asks the presenter for the ad and handles the launch intent. showAdIfNeeded, the
 * MainView callback for the loaded ad, shows the ad dialog only when the last showing is old
 * enough. EventBus subscribers let other screens switch pages or reload the note config. Back
 * presses go through a two-press exit check. The notification and ad dialogs are held in fields so
 * they can be cancelled later.
 */
package com.norvenex.yuela.mvp.main.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.main.contract.MainView;
import com.norvenex.yuela.di.component2.DaggerMainComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.AdBean;
import com.norvenex.yuela.bean.PushBean;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.DateUtil;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.cart.ui.fragment.CartShoppingFragment11;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragment11;
import com.norvenex.yuela.mvp.home.ui.fragment.HomeFragmentNew;
import com.norvenex.yuela.mvp.home.ui.fragment.TodaySaleFragment;
import com.norvenex.yuela.mvp.main.presenter.MainPresenter;
import com.norvenex.yuela.mvp.main.ui.adapter.FragmentAdapter;
import com.norvenex.yuela.mvp.mine.ui.activity.BalanceActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.CouponActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.LogisticsInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MyFriendsActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderAfterSaleActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.PrizeActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.PruchasingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.RefundDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.SettleDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserFriendsManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.fragment.MineFragment;
import com.norvenex.yuela.mvp.note.ui.activity.AttentionActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteDetailActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.norvenex.yuela.mvp.note.ui.fragment.NoteFragment;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.BottomBarItem;
import com.norvenex.yuela.widget.BottomBarLayout;
import com.norvenex.yuela.widget.NoScrollViewPager;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.Preconditions;

import timber.log.Timber;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

    @BindView(R.id.main_vp)
    NoScrollViewPager mainVp;
    @BindView(R.id.main_bbl)
    BottomBarLayout mainBbl;

    /**
     * Cancelled in onResume once notifications are enabled, and again in onDestroy.
     */
    private Dialog notificationDialog;
    /**
     * Kept across initView calls, so a repeat call swaps the class list into the existing adapter
     * instead of building a new one.
     */
    private FragmentAdapter fragmentAdapter;

    /**
     * Time of the last back press that showed the exit prompt; it starts at 0, so the first press
     * always prompts.
     */
    private long lastBackPressTime = 0;
    /**
     * Current page index, read from the "view_index" extra and updated by the "view_index" event.
     */
    int viewIndex;
    /**
     * Obtained from the app component in initView; AdDialogView uses it to load the ad image.
     */
    ImageLoader imageLoader;

    /**
     * EventBus delivers an int posted under "view_index" here, letting other screens switch the
     * main page, for example 3 for CartShoppingFragment11.
     */
    @Subscriber(tag = "view_index")
    public void selectViewType(int type) {
        viewIndex = type;
        mainVp.setCurrentItem(viewIndex);
    }

    /**
     * A true "in_login" event asks the presenter to reload the note config; false is ignored.
     */
    @Subscriber(tag = "in_login")
    public void selectNoteConfig(boolean type) {
        if (type) mPresenter.loadNoteConfig();
    }

    private void initView() {
        // Defaults to 0, the home page, when the extra is absent.
        viewIndex = getIntent().getIntExtra("view_index", 0);
        Timber.tag("view_index").d("--------->" + "view_index=" + viewIndex);
        mainVp.setCurrentItem(viewIndex);
        com.jess.arms.utils.DataHelper.setIntergerSF(this, "show_new_package", 1);
        // Page order matters, because push handling and key handling use fixed indexes: 1 for
        // NoteFragment and 3 for CartShoppingFragment11.
        List<Class> fragmentClasses = new ArrayList<>();
        fragmentClasses.clear();
        // Only the first page varies: HomeFragment11 when Constant.IS_DOUBLE_11 is 1,
        // HomeFragmentNew otherwise.
        if (Constant.IS_DOUBLE_11 == 1) {
            fragmentClasses.add(HomeFragment11.class);
        } else {
            fragmentClasses.add(HomeFragmentNew.class);
        }
        fragmentClasses.add(NoteFragment.class);
        fragmentClasses.add(TodaySaleFragment.class);
        fragmentClasses.add(CartShoppingFragment11.class);
        fragmentClasses.add(MineFragment.class);

        if (fragmentAdapter == null) fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragmentClasses);
        else fragmentAdapter.setFragmentClasses(fragmentClasses);
        mainVp.setAdapter(fragmentAdapter);
        mainBbl.setViewPager(mainVp);
        // Applies viewIndex again now that the adapter supplies the pages.
        mainVp.setCurrentItem(viewIndex);
        // With five pages the limit is 4, so every page stays alive off screen.
        mainVp.setOffscreenPageLimit(fragmentClasses.size() - 1);
        mainBbl.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                Timber.d("选择了+++" + currentPosition);
                // Posts the newly selected bottom-bar position under the "video" tag so
                // subscribers can react to tab changes.
                EventBus.getDefault().post(currentPosition, "video");
            }
        });
        // Starts the ad request; the result arrives through showAdIfNeeded.
        loadData();
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext((Context) this).imageLoader();
        // The permission request depends on the stored "agree" value checked in
        // requestPushPermission.
        requestPushPermission(this);
        // The launch intent may carry push extras built by createIntent.
        handlePushIntent(this, getIntent());
    }

    private void loadData() {
        mPresenter.loadAd();
    }

    public void exit() {
        // Two presses within 2000 ms exit the app. A press at time t shows the prompt and stores
        // t. A second press at t+1500 gives 1500, which is not over 2000, so exitApp runs; a press
        // at t+2500 prompts again instead.
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
            // A failure while showing the prompt is only printed, so the timestamp below is still
            // stored.
            try {
                showMessage("再按一次退出程序");
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastBackPressTime = System.currentTimeMillis();
        } else {
            com.jess.arms.utils.ArmsUtils.exitApp();
        }
    }

    @Override
    protected void onDestroy() {
        if (notificationDialog != null) {
            notificationDialog.cancel();
            notificationDialog = null;
        }
        if (fragmentAdapter != null) {
            fragmentAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The VideoView registered with VideoViewManager under "video_list"; it may be null.
            VideoView videoView = VideoViewManager.instance()
                    .get("video_list");
            //视频全屏时先退出全屏
            if (mainVp.getCurrentItem() == 1 && videoView != null && videoView.isFullScreen()) {
                videoView.stopFullScreen();
            } else {
                exit();
            }
            // Back presses never reach super.onKeyDown; they either leave full screen or go
            // through exit().
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showAdDialog(AdBean bean) {
        // The returned dialog is kept in adDialog, which AdDialogView.onDismiss cancels and
        // clears.
        adDialog = AppDialog.showViewDialog(this, false, new AdDialogView(MainActivity.this, bean));
    }

    // 广告dialogview
    Dialog adDialog;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the push extras are read here; a view_index carried by the new intent is not
        // applied.
        handlePushIntent(this, intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs on every resume, so coming back with notifications turned on closes any
        // held notification dialog.
        if (MyUtils.isNotificationEnabled(this)) {
            if (notificationDialog != null) {
                notificationDialog.cancel();
                notificationDialog = null;
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    /**
     * Builds the intent whose extra, message and title handlePushIntent reads. NEW_TASK with
     * CLEAR_TASK lets it start from a non-activity context and replaces the existing task with a
     * fresh MainActivity.
     */
    public static Intent createIntent(Context context, String extra, String message, String title) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("extra", extra);
        intent.putExtra("message", message);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainModule(this)
                .build()
                .inject(this);
    }

    /**
     * Opens the main screen on a given page; initView reads the index, for example 4 for
     * MineFragment.
     */
    public static void startMainActivity(Context mContext, int index) {
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("view_index", index);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    //处理推送页面跳转
    private void handlePushIntent(Context mContext, Intent intent) {
        // Only extra drives navigation; message and title are just logged. extra is JSON parsed
        // into a PushBean, and its path_type string becomes the int that picks the target screen.
        String extra = intent.getStringExtra("extra");
        String contentMessage = intent.getStringExtra("message");
        String title = intent.getStringExtra("title");
        String params = "";
        if (intent.getData() != null) {
            params = intent.getData().toString();
        }
        Timber.d("极光推送extra》》》》》》》》》》" + extra);
        Timber.d("极光推送contentMessage》》》》》》》》》》" + contentMessage);
        Timber.d("极光推送title》》》》》》》》》》" + title);
        // A missing or empty extra, as on a normal launch, leaves the intent unhandled.
        if (!TextUtils.isEmpty(extra)) {
            PushBean pushBean = new Gson().fromJson(extra, PushBean.class);
            String pathType = pushBean.getPath_type();
            // A missing path_type stops handling here; a type with no matching case falls through
            // the switch and does nothing.
            if (TextUtils.isEmpty(pathType)) return;
            int type = Integer.valueOf(pathType);
            Timber.d("极光推送》》》》》》》》》》" + type);
            switch (type) {
                case 2:
                    //购物车
                    if (mainVp != null) mainVp.setCurrentItem(3);
                    break;
                case 3:
                    //小程序
                    MyUtils.PathPullUpWxMiniprogrem(pushBean.getMp_link());
                    break;
                case 4:
                    //跳转商品详情
                    GoodsDetailActivity.start(mContext, pushBean.getId());
                    break;
                case 5:
                    //订单列表
                    com.jess.arms.utils.ArmsUtils.startActivity(OrderManagerActivity.class);
                    break;
                case 6:
                    //订单详情
                    OrderDetailActivity11.launch(mContext, pushBean.getId());
                    break;
                case 7:
                    //快递详情
                    LogisticsInfoActivity.startByOrderItem(mContext, pushBean.getId(), false);
                    break;
                case 8:
                    //退款售后
                    com.jess.arms.utils.ArmsUtils.startActivity(OrderAfterSaleActivity.class);
                    break;
                case 9:
                    //售后详情
                    RefundDetailActivity.launch(mContext, pushBean.getId());
                    break;
                case 10:
                    //提现页面
                    com.jess.arms.utils.ArmsUtils.startActivity(WithdrawActivity.class);
                    break;
                case 11:
                    Timber.d("极光推送》》》》》PruchasingActivity11");
                    // The event is posted sticky before the activity starts, so PruchasingActivity
                    // can still receive the 0 under "withdraw_sr" after it registers.
                    EventBus.getDefault().postSticky(0, "withdraw_sr");
                    com.jess.arms.utils.ArmsUtils.startActivity(PruchasingActivity.class);
                    break;
                case 12:
                    //结算记录详情
                    SettleDetailActivity.start(mContext, pushBean.getId(), "title");
                    break;
                case 13:
                    //提现记录
                    com.jess.arms.utils.ArmsUtils.startActivity(WithdrawDetailActivity.class);
                    break;
                case 14:
                    //优惠券
                    CouponActivity.startCoupon(mContext, "我的优惠券");
                    break;
                case 15:
                    //余额
                    com.jess.arms.utils.ArmsUtils.startActivity(BalanceActivity.class);
                    break;
                case 16:
                    //奖品
                    com.jess.arms.utils.ArmsUtils.startActivity(PrizeActivity.class);
                    break;
                case 17:
                    //好友
                    com.jess.arms.utils.ArmsUtils.startActivity(UserFriendsManagerActivity.class);
                    break;
                case 18:
                    // Types 18 and 19 both open NoteFragment at index 1, first posting 1 or 0
                    // under "view_index_note" for that tag's subscribers.
                    EventBus.getDefault().post(1, "view_index_note");
                    if (mainVp != null) mainVp.setCurrentItem(1);
                    break;
                case 19:
                    EventBus.getDefault().post(0, "view_index_note");
                    if (mainVp != null) mainVp.setCurrentItem(1);
                    break;
                case 20:
                    //笔记详情
                    NoteDetailActivity.start(mContext, pushBean.getId(), false);
                    break;
                case 21:
                    //用户主页
                    NoteUserActivity.start(mContext, pushBean.getId());
                    break;
                case 22:
                    //关注
                    AttentionActivity.start(mContext, "关注");
                    break;
                case 23:
                    //被关注
                    AttentionActivity.start(mContext, "被关注");
                    break;
                case 24:
                    //我的好友
                    com.jess.arms.utils.ArmsUtils.startActivity(MyFriendsActivity.class);
                    break;
            }
        }
    }

    //请求通知权限
    public void requestPushPermission(Activity activity) {
        // The stored int "agree" must be 1; any other value skips both the permission request and
        // the registration ID log.
        int isAgree = com.jess.arms.utils.DataHelper.getIntergerSF(this, "agree");
        Timber.d(">>>>>>>>>>isAgree=" + isAgree);
        if (isAgree == 1) {
            JPushInterface.requestPermission(activity);
            Timber.d("极光推送registrationID》》》》》" + JPushInterface.getRegistrationID(this));
        }
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any toast is made.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void showAdIfNeeded(AdBean bean) {
        // hour is the minimum gap between showings, in hours; 0 means a 24-hour gap.
        double hour = bean.getHour();
        long time = DateUtil.getDate().getTime();
        Timber.tag("Time").i("now time=" + time);
        String oldTimeStr = com.jess.arms.utils.DataHelper.getStringSF(this, "ad_time");
        // Nothing is shown unless is_show is 1.
        if (bean.getIs_show() == 1) {
            // With no saved ad_time, as on the first run, the ad shows at once.
            if (TextUtils.isEmpty(oldTimeStr)) {
                showAdDialog(bean);
            } else {
                long oldTime = Long.parseLong(oldTimeStr);
                Timber.tag("Time").i("oldTime=" + oldTimeStr);
                Timber.tag("Time").i("time-oldTime=" + (time - oldTime));
                // For example, hour 0 needs more than 86,400,000 ms since the last showing, and
                // hour 1.5 needs more than 5,400,000 ms; an exactly equal gap does not show the
                // ad.
                if (hour == 0) {
                    if ((time - oldTime) > 24 * 60 * 60 * 1000) {
                        showAdDialog(bean);
                    }
                } else {
                    if ((time - oldTime) > (hour * 60 * 60 * 1000)) {
                        showAdDialog(bean);
                    }
                }

            }

        }
    }


}
