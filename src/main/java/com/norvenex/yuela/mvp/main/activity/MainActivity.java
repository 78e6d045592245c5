/*
 * Hosts the app's main screen: a bottom tab bar drives a pager of five pre-built fragments, and
 * the cart tab asks logged-out users to log in before it opens. cachePositon and backPositon are
 * written by the tab listener and read by onActivityResult and onLoginEvent to decide which tab to
 * land on after login succeeds or is abandoned. The activity registers with EventBus in
 * initEventAndData and unregisters in onDestroy. Between those calls it handles events that switch
 * tabs, refresh the cart badge, open detail pages, show a full-screen image viewer, and run image
 * download and sharing behind a storage-permission check.
 */
package com.norvenex.yuela.mvp.main.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.event.AddCartEvent;
import com.norvenex.yuela.event.BindWechatEvent;
import com.norvenex.yuela.event.FindDownLoadImagesEvent;
import com.norvenex.yuela.event.FirstAdvertOpenEvent;
import com.norvenex.yuela.event.GoHomeEvent;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.event.MessageEvent;
import com.norvenex.yuela.event.MsgListenerEvent;
import com.norvenex.yuela.event.OpenMainAfterEvent;
import com.norvenex.yuela.event.PayEvent;
import com.norvenex.yuela.event.RightEvent;
import com.norvenex.yuela.event.ShareImagesToWxEvent;
import com.norvenex.yuela.event.ShowMianLoadingEvent;
import com.norvenex.yuela.event.ToClassifyBrandEvent;
import com.norvenex.yuela.event.ToClassifyBrandSecondEvent;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.contract.MainContract;
import com.norvenex.yuela.mvp.main.fragment.ClassifyFragment;
import com.norvenex.yuela.mvp.main.fragment.FindFragment;
import com.norvenex.yuela.mvp.main.fragment.GiftFragment;
import com.norvenex.yuela.mvp.main.fragment.HomeFragment;
import com.norvenex.yuela.mvp.main.fragment.MineFragment;
import com.norvenex.yuela.mvp.main.fragment.ShoppingCartFragment;
import com.norvenex.yuela.mvp.main.presenter.MainActivityPresenter;
import com.norvenex.yuela.mvp.mine.order.activity.OrderDetailMultipleActivity;
import com.norvenex.yuela.mvp.mine.reward.activity.AgentMoneyActivity;
import com.norvenex.yuela.mvp.mine.reward.activity.TrainMoneyActivity;
import com.norvenex.yuela.mvp.mine.web.activity.H5BannerActivity;
import com.norvenex.yuela.mvp.model.entity.TabEntity;
import com.norvenex.yuela.mvp.model.mine.CartNumber;
import com.norvenex.yuela.mvp.model.wechat.CheckBind;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.utils.DownLoadImage;
import com.norvenex.yuela.common.DownLoadImages;
import com.norvenex.yuela.utils.GlideSimpleLoader;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.LogUtil;
import com.norvenex.yuela.utils.ShareImagesToWxUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.utils.Utils;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.BottomSheetFragment;
import com.norvenex.yuela.widget.BottomSheetView;
import com.norvenex.yuela.widget.NoScrollViewPager;
import com.norvenex.yuela.widget.ViewPagerScroller;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.gyf.immersionbar.ImmersionBar;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import q.rorbin.badgeview.QBadgeView;

@RuntimePermissions
public class MainActivity extends RxBaseActivity<MainActivityPresenter> implements MainContract.View {
    /**
     * Read by initImageWatcher: while false, the status-bar height is passed to the viewer as its
     * offset and false is handed to Utils.fitsSystemWindows.
     */
    boolean isTranslucentStatus = false;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    @BindView(R.id.v_image_watcher)
    ImageWatcher vImageWatcher;

    /**
     * Array order fixes the tab indices 0 to 4 and must match fragmentList in initTab; index 3 is
     * the cart tab that setCartNumber, onTabSelect and onActivityResult hard-code.
     */
    private String[] mTitles = {"首页", "发圈", "赚钱", "购物车", "我"};

    /**
     * Indexed in step with mTitles inside initTab, so each icon array needs at least as many
     * entries as there are titles.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.nav_home_default, R.mipmap.nav_discover_default,
            R.mipmap.nav_gift, R.mipmap.nav_cart_default, R.mipmap.nav_me_default};

    /**
     * The gift tab uses the same icon for both states, so its look does not change when it is
     * selected.
     */
    private int[] mIconSelectIds = {
            R.mipmap.nav_home_pressed, R.mipmap.nav_discover_pressed,
            R.mipmap.nav_gift, R.mipmap.nav_cart_pressed, R.mipmap.nav_me_pressed};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private HomeFragment homeFragment;
    private ClassifyFragment classifyFragment;
    private FindFragment findFragment;
    private ShoppingCartFragment shoppingCartFragment;
    private MineFragment personalFragment;
    private GiftFragment giftFragment;

    /**
     * Tab to open once login succeeds; onTabSelect only updates it for the tabs listed there, so
     * tapping tab 0 or 1 while logged out leaves the earlier value.
     */
    int backPositon;
    /**
     * Last tab actually shown in the pager; used as the fallback when login is cancelled or the
     * user logs out.
     */
    int cachePositon;
    /**
     * Last cart count received from the presenter; shown as the badge on tab 3.
     */
    int cartNumber;
    boolean isLogin;
    List<Fragment> fragmentList;
    int type_id;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so a user who returns from settings with notifications still off
        // is prompted again, unless showNotifi was set to 1.
        super.onResume();
        //调用方法检查用户有没有开启通知权限
        if (!isNotificationEnabled(this)) {
            //判断用户是否选择了不再提示
            if (UserManager.getInstance().getShowNotifi() != 1)
                showNotifiDialog();
        } else {
            LogUtil.d("当前app允许消息通知");
        }
    }

    public void showNotifiDialog() {
        // The left button stores 1 through setShowNotifi, which onResume checks to stop further
        // prompts; the right button opens the system notification settings through gotoSet.
        AppDialog.textDoubleButton(mContext,
                "悦啦精选APP想要开启通知",
                "不再提示", "去开启",
                new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onLeftClick() {
                        UserManager.getInstance().setShowNotifi(1);
                    }

                    @Override
                    public void onRightClick() {
                        gotoSet();
                    }
                }).show();
    }

    @Override
    protected void initEventAndData() {
        //EventBus
        EventBus.getDefault().register(this);
        // Registration comes first so that sticky events already posted, such as AddCartEvent or
        // OpenMainAfterEvent, are delivered during this call.
        mPresenter.getTypes();
        initTab();
        initImageWatcher();
        // The login state is cached here and read again in each handler, because the user can log
        // in or out while this activity stays alive.
        isLogin = UserManager.getInstance().isLogin();
        if (isLogin) {
            // The WeChat binding check and the cart count request only run for a logged-in user,
            // since both need an account.
            checkBindWechat();
            mPresenter.getCartNumber();
        }
        addUnreadCountChangeListener();
    }

    /**
     * 初始化客服未读消息通知
     */
    public void addUnreadCountChangeListener() {
        // Each change in the customer-service unread count is stored in UserManager and posted
        // again as a MsgListenerEvent so other screens can update; any exception is caught so it
        // cannot escape the callback.
        UnicornManager.addUnreadCountChangeListener(new UnreadCountChangeListener() {
            @Override
            public void onUnreadCountChange(int i) {
                try {
                    UserManager.getInstance().setMsgCount(i);
                    EventBus.getDefault().post(new MsgListenerEvent(i, ""));
                } catch (Exception e) {

                }
            }
        });
    }


    @Override
    public void getCartNumberSucceed(CartNumber number) {
        // Callback from the presenter after getCartNumber; the count is kept in the field and then
        // drawn on the cart tab.
        cartNumber = number.getNumber();
        Log.i(TAG, "setCartNumber: cart=" + cartNumber);
        setCartNumber(cartNumber);
    }

    private void setCartNumber(int cartNumber) {
        // A count of 0 still goes through showMsg on tab 3, and then the badge view is hidden. Any
        // other count, for example 5, stays visible with the red background.
        if (cartNumber == 0) {
            tabLayout.setMsgMargin(3, 0, 0);
            tabLayout.showMsg(3, cartNumber);
            MsgView rtv_2_2 = tabLayout.getMsgView(3);
            if (rtv_2_2 != null) {
                rtv_2_2.setBackgroundColor(mContext.getResources().getColor(R.color.f83244));
                rtv_2_2.setVisibility(View.GONE);
            }
        } else {
            tabLayout.setMsgMargin(3, 0, 0);
            tabLayout.showMsg(3, cartNumber);
            MsgView rtv_2_2 = tabLayout.getMsgView(3);
            if (rtv_2_2 != null) {
                rtv_2_2.setBackgroundColor(mContext.getResources().getColor(R.color.f83244));
            }
        }
    }


    /**
     * Attaches a QBadgeView to any view with a 9sp number on a red background, 3dp padding and no
     * shadow.
     */
    private void setMessage(View view, int cartNumber) {
        new QBadgeView(mContext)
                .bindTarget(view)
                .setBadgeTextSize(9, true)
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.f83244))
                .setBadgeTextColor(mContext.getResources().getColor(R.color.white))
                .setBadgePadding(3, true)
                .setShowShadow(false)
                .setBadgeNumber(cartNumber);

    }


    /**
     * Opens the main screen and then finishes the caller with its exit transition; context must be
     * a FragmentActivity or the cast throws ClassCastException.
     */
    public static void openFinishSource(Context context) {
        IntentUtil.startActivity(context, MainActivity.class);
        ((FragmentActivity) context).supportFinishAfterTransition();
    }

    private void initTab() {
        // Fragments are built once and kept for the activity's lifetime; list positions 0 to 4
        // must line up with mTitles.
        fragmentList = new ArrayList<>();
        homeFragment = new HomeFragment();
        classifyFragment = new ClassifyFragment();
        findFragment = new FindFragment();
        shoppingCartFragment = ShoppingCartFragment.newInstance(0);
        personalFragment = new MineFragment();
        giftFragment = new GiftFragment();
        fragmentList.add(homeFragment);
        fragmentList.add(findFragment);
        fragmentList.add(giftFragment);
        fragmentList.add(shoppingCartFragment);
        fragmentList.add(personalFragment);
        //计算ViewPager的滑动时间
        new ViewPagerScroller(this).initViewPagerScroll(viewPager);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        //点击事件
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Login is checked again on every tap. Example: logged out, the user taps tab 3,
                // so backPositon becomes 3 and the login page opens while the pager stays on
                // cachePositon. Tabs 2 and 4 open without login and record both fields. Tabs 0 and
                // 1 record only cachePositon.
                isLogin = UserManager.getInstance().isLogin();
                if (isLogin) {
                    cachePositon = position;
                    backPositon = position;
                    viewPager.setCurrentItem(position);
                } else {//如果没有登录
                    if (position == 3) {
                        backPositon = position;
                        LoginAndRegistActivity.open(mContext, 3);
                    } else if (position == 4) {
                        cachePositon = position;
                        backPositon = position;
                        viewPager.setCurrentItem(position);
                    } else if (position == 2) {
                        cachePositon = position;
                        backPositon = position;
                        viewPager.setCurrentItem(position);
                    } else {
                        cachePositon = position;
                        viewPager.setCurrentItem(position);
                    }

                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // getItem returns the same prebuilt instances, so the adapter never creates fragments
        // itself.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab bar in step when the page is changed in code, for example by event
                // handlers that call setCurrentItem. Every page then applies dark status-bar icons
                // with a 0.2 alpha.
                tabLayout.setCurrentTab(i);
                switch (i) {
                    case 0:
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true, 0.2f)
                                .init();
                        break;
                    case 1:
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true, 0.2f)
                                .init();
                        break;
                    case 2:
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true, 0.2f)
                                .init();
                        break;
                    case 3:
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true, 0.2f)
                                .init();
                        break;
                    case 4:
                        ImmersionBar.with(MainActivity.this)
                                .statusBarDarkFont(true, 0.2f)
                                .init();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(0);
        // A limit of size minus one (4 here) keeps all five pages alive, so switching tabs does
        // not destroy and rebuild fragment state.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "cachePositon=" + cachePositon);
        Log.i(TAG, "loginPositon=" + backPositon);
        // Only request code 3 is handled. If the user is now logged in, the cart tab opens;
        // otherwise the pager and tab bar go back to cachePositon.
        if (requestCode == 3) {
            isLogin = UserManager.getInstance().isLogin();
            if (isLogin) {
                viewPager.setCurrentItem(3);
                tabLayout.setCurrentTab(3);
            } else {
                viewPager.setCurrentItem(cachePositon);
                tabLayout.setCurrentTab(cachePositon);
            }
        }

    }


    private boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the image viewer is open, any key first goes to the viewer's back handling; only
        // when it is hidden does the back key start the double-press exit. The method returns
        // false in every case.
        if (vImageWatcher.getVisibility() == View.VISIBLE) {
            vImageWatcher.handleBackPressed();
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();      //调用双击退出函数
        }
        return false;
    }

    /**
     * The first press sets isExit, shows a toast and starts a Timer that clears the flag after
     * 2000 ms. Example: presses at 0 s and 1.5 s exit the app, while a second press at 2.5 s only
     * shows the toast again.
     */
    private void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            ToastUitl.show("再按一次退出程序", Toast.LENGTH_SHORT);
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后重置退出状态
        } else {
            App.getInstance().exitApp();
        }
    }

    /**
     * The layout params are cast to match the parent type; a view whose parent is not a
     * FrameLayout, RelativeLayout or LinearLayout is left unchanged.
     */
    public void setLayoutWidthHeight(View v, int width, int height) {
        if (v.getParent() instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v.getLayoutParams();
            lp.width = width;
            lp.height = height;
            v.setLayoutParams(lp);
            v.requestLayout();
        } else if (v.getParent() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
            lp.width = width;
            lp.height = height;
            v.setLayoutParams(lp);
            v.requestLayout();
        } else if (v.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
            lp.width = width;
            lp.height = height;
            v.setLayoutParams(lp);
            v.requestLayout();
        }
    }

    // 初始化 ImageWatcher
    public void initImageWatcher() {
        // With isTranslucentStatus false, the full status-bar height from
        // Utils.calcStatusBarHeight is passed as the offset.
        vImageWatcher.setTranslucentStatus(!isTranslucentStatus ? Utils.calcStatusBarHeight(this) : 0); // 如果是透明状态栏，你需要给ImageWatcher标记 一个偏移值，以修正点击ImageView查看大图的启动动画的开始位置

        vImageWatcher.setErrorImageRes(R.mipmap.error_picture); // 加载失败的显示图片
        vImageWatcher.setLoader(new GlideSimpleLoader());    // 配置ImageLoader

        vImageWatcher.setOnPictureLongPressListener(new ImageWatcher.OnPictureLongPressListener() {
            @Override
            public void onPictureLongPress(ImageView v, Uri uri, int pos) {
                // A long press passes the image URI as a string to the bottom sheet, which offers
                // to save it.
                showBottomSheet(uri.toString());
            }
        });

        Utils.fitsSystemWindows(isTranslucentStatus, findViewById(R.id.v_fit));
    }


    /**
     * 显示大图
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // The viewer opens from the tapped ImageView and uses the group and URL list carried by
        // the event, so the three lists must correspond.
        vImageWatcher.show(
                messageEvent.getImageView(),
                messageEvent.getImageGroupList(),
                messageEvent.getUrlList()
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Sent when login state changes. After a login, the pager opens backPositon and the cart
        // count is reloaded; after a logout, it goes back to cachePositon and the badge is cleared
        // through setCartNumber(0).
        isLogin = UserManager.getInstance().isLogin();
        if (isLogin) {
            viewPager.setCurrentItem(backPositon);
            tabLayout.setCurrentTab(backPositon);
            mPresenter.getCartNumber();
        } else {
            viewPager.setCurrentItem(cachePositon);
            tabLayout.setCurrentTab(cachePositon);
            setCartNumber(0);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToClassifyBrandEvent(ToClassifyBrandEvent toClassifyBrandEvent) {
        // Page 1 is FindFragment in fragmentList. The pager switches first, and then a second
        // event is posted so that the page's own subscriber can react.
        viewPager.setCurrentItem(1);
        //点击品牌馆
        EventBus.getDefault().post(new ToClassifyBrandSecondEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoHomeEvent(GoHomeEvent goHomeEvent) {
        //跳转首页
        viewPager.setCurrentItem(0);
    }

    /**
     * Sticky, so an AddCartEvent posted before this activity registered is still delivered once on
     * registration. It is not removed, so it stays held by EventBus.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAddCartEvent(AddCartEvent addCartEvent) {
        Log.i(TAG, "------------>ShoppingCartFragment AddCartEvent: ");
        isLogin = UserManager.getInstance().isLogin();
        if (isLogin) {
            mPresenter.getCartNumber();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        String message = event.getMessage();
        Log.i(TAG, "------------>ShoppingCartFragment onPayEvent: " + message);
        // Only the "createOrder" message refreshes the count; getMessage must not return null, or
        // equals throws.
        if (message.equals("createOrder")) {
            isLogin = UserManager.getInstance().isLogin();
            if (isLogin) {
                mPresenter.getCartNumber();
            }
        }
    }

    @Override
    protected void onDestroy() {
        //反注册EventBus
        super.onDestroy();
        // Unregistration is guarded so that a second call, or one where registration never
        // happened, does not throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void LevelUpEvent(OpenMainAfterEvent event) {
        // The sticky event is removed first so it is not delivered again to a later registration.
        // Type 1 opens TrainMoneyActivity, type 2 opens AgentMoneyActivity with 1, and any other
        // value is passed as the argument to OrderDetailMultipleActivity.open.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getType() == 1) {
            TrainMoneyActivity.open(this);
            return;
        }
        if (event.getType() == 2) {
            AgentMoneyActivity.open(this, 1);
            return;
        }
        //打开订单详情页
        OrderDetailMultipleActivity.open(this, event.getType());
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void FirstAdvertOpenEvent(FirstAdvertOpenEvent event) {
        // Consumed once like the event above. Type 1 opens an H5 page with the event's title and
        // link, type 2 opens goods detail for its goods id, and other types do nothing.
        EventBus.getDefault().removeStickyEvent(event);
        switch (event.getType()) {
            case 1://打开H5
                H5BannerActivity.open(this, event.getTitle(), event.getLink());
                break;
            case 2://打开详情
                GoodsDetailActivity.StartActivity(this, event.getGoodsId());
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShareImagesToWxEvent(ShareImagesToWxEvent event) {
        // The PermissionsDispatcher helper calls ShareImagesToWx only when WRITE_EXTERNAL_STORAGE
        // is granted, requesting it first and showing the rationale when needed.
        MainActivityPermissionsDispatcher.ShareImagesToWxWithCheck(this, event.getImagesUrl());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void FindDownLoadImagesEvent(FindDownLoadImagesEvent event) {
        MainActivityPermissionsDispatcher.DownLoadImagesWithCheck(this, event.getImagesUrl());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowMianLoadingEvent(ShowMianLoadingEvent event) {
        // Shows or hides the shared progress dialog; DownLoadImages posts this event around its
        // loop.
        if (event.isShowLoading()) {
            showProgressDialog("");
        } else {
            dimissProgressDialog();
        }
    }


    /**
     * 检查当前APP是否开启了通知
     */
    private boolean isNotificationEnabled(Context context) {

        boolean isOpened;
        // Any exception from the notification query counts as disabled, which makes onResume show
        // the prompt.
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            isOpened = false;
        }

        return isOpened;

    }


    /**
     * 跳转到设置-允许通知权限
     */
    private void gotoSet() {
        Intent intent = new Intent();

        // API 26 and later pass the package under the extra key the settings screen expects. API
        // 21 to 25 pass app_package and app_uid. Older versions open the app details page instead.
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            // android 5.0-7.0
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", this.getApplicationInfo().uid);
        } else {
            // 其他
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }

        // Adds FLAG_ACTIVITY_NEW_TASK so the settings screen starts in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    public void showBottomSheet(final String url) {
        BottomSheetFragment.newMenuInstance(R.menu.download_image_menu)
                .setOnBottomSheetItemClickListener(new BottomSheetView.OnBottomSheetItemClickListenerAdapter() {
                    @Override
                    public void onBottomSheetItemClicked(int itemId) {
                        // Only the download item acts; the URL captured from the long press goes
                        // through the permission check before saving.
                        if (itemId == R.id.download_image_to_galary) {
                            MainActivityPermissionsDispatcher.DownLoadImageWithCheck(MainActivity.this, url);
                        }
                    }

                    @Override
                    public int colorIntForItem(int itemId) {
                        // Every menu item is drawn in black, whatever its id.
                        return ContextCompat.getColor(MainActivity.this, R.color.black);
                    }

                }).show(getSupportFragmentManager());
    }

    /**
     * 下载图片到本地
     *
     * @param imageUrl
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void DownLoadImage(String imageUrl) {
        new DownLoadImage(this, imageUrl).download();
    }


    /**
     * 微信分享多种图片
     *
     * @param imagesUrl
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void ShareImagesToWx(List<String> imagesUrl) {
        // Sharing runs on a new background thread, so the main thread is not blocked while the
        // images are prepared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ShareImagesToWxUtil.Share(MainActivity.this, imagesUrl);
            }
        }).start();

    }

    /**
     * 下载图片
     *
     * @param imagesUrl
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void DownLoadImages(List<String> imagesUrl) {
        Toast.makeText(this, "正在下载中...", Toast.LENGTH_LONG).show();
        EventBus.getDefault().post(new ShowMianLoadingEvent(true));
        // Each URL gets its own DownLoadImages with its index and the total; for example, the
        // second of three URLs receives 1 and 3.
        for (int i = 0; i < imagesUrl.size(); i++) {
            new DownLoadImages(false, this, imagesUrl.get(i), i, imagesUrl.size()).download();
        }
        EventBus.getDefault().post(new ShowMianLoadingEvent(false));

    }


    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationaleForGalary(PermissionRequest request) {
        showRationaleDialog("悦啦精选正在请求访问设备上的文件权限", request);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showDeniedForWRITE_EXTERNAL_STORAGE() {
        ToastUitl.showShort("将无法正常使用该功能");
        LogUtil.d("用户拒绝权限");
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showNeverAskForWRITE_EXTERNAL_STORAGE() {
        ToastUitl.showShort("请前往“设置-应用-权限管理”开启权限");
        LogUtil.d("用户选择不再提醒");
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the PermissionsDispatcher helper so the matching NeedsPermission,
        // denied or never-ask callback runs.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. "允许" calls proceed to request the
     * permission again, and "拒绝" calls cancel, which leads to the OnPermissionDenied handler.
     */
    private void showRationaleDialog(String msg, final PermissionRequest request) {
        new AlertDialog.Builder(this).setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                request.proceed();
            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                request.cancel();
            }
        }).setCancelable(false).setMessage(msg).show();
    }


    private void showUpdateTip(String context) {
        // One-button dialog with no title; pressing the button calls the presenter's upgrade.
        AppDialog.textOneButton(mContext, null,
                context, mContext.getString(R.string.upgrade_now),
                new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        mPresenter.upgrade();
                    }
                })
                .show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }


    public void checkBindWechat() {
        // The response is read through the two RxUtil scheduler transformers. A res of 1 does
        // nothing, 0 shows the binding prompt, and any other value is ignored.
        NetClient.getInstance(mContext).getNetApi2().checkBindWechat()
                .compose(RxUtil.<CheckBind>aTSchedulers())
                .compose(RxUtil.<CheckBind>rxSchedulers())
                .subscribe(new MyObserver<CheckBind>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckBind data) {
                        if (data.getRes() == 1) {//已经绑定微信

                        } else if (data.getRes() == 0) {//还没有绑定微信
                            showBindTip("为了您的账号信息安全，请前往绑定微信");
                        }
                    }
                });
    }

    private void showBindTip(String context) {
        AppDialog.textOneButton(mContext, null,
                context, mContext.getString(R.string.bind_wechat),
                new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        bindWechat();
                    }
                })
                .show();
    }

    public void bindWechat() {
        // Builds a WeChat authorization request with the snsapi_userinfo scope and sends it
        // through the shared App.api instance.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.api.sendReq(req);
        //1:我点击的是微信按钮
        UserManager.getInstance().setWxTypeId(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindWechatEvent orderEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RightEvent(RightEvent messageEvent) {
        // Page 2 is GiftFragment; onPageSelected then moves the tab bar to match.
        viewPager.setCurrentItem(2);
    }


}
