/*
 * Screen for a group-buy (pin tuan) goods page that reads a goods id and a group id from its
 * Intent and hands nearly all work to an injected presenter. The presenter reaches the layout
 * through the contract getters, so views and ids must be bound before it runs. Clicks are routed
 * through a single OnClick switch to presenter calls or to other screens. EventBus events,
 * delivered on the main thread, update the service badge, the spec selection, the presenter state
 * or the image viewer. The bus is registered in initEventAndData and unregistered in onDestroy.
 */
package com.norvenex.yuela.mvp.pintuan.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.event.GoodsImgEvent;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.event.MsgListenerEvent;
import com.norvenex.yuela.event.PinTuanTimeEvent;
import com.norvenex.yuela.event.SpecChangeEvent;
import com.norvenex.yuela.event.TimeOverEvent;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.main.activity.MainActivity;
import com.norvenex.yuela.mvp.pintuan.contract.PinTuanActivityContract;
import com.norvenex.yuela.mvp.pintuan.presenter.PinTuanActivityPresenter;
import com.norvenex.yuela.mvp.share.activity.ShareActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.utils.GlideSimpleLoader;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.ielse.imagewatcher.ImageWatcher;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * 拼团 ui
 */

public class PinTuanActivity extends RxBaseActivity<PinTuanActivityPresenter> implements PinTuanActivityContract.View
 {
    //whether the imageWatcher runs with a translucent status bar
    boolean isTranslucentStatus = false;
    /**
     * Both ids stay -1 when the launching Intent lacks the matching extra.
     */
    private int id = -1;
    private int ptID = -1;

    /**
     * The extra keys "id" and "ptid" must match the keys read back in initEventAndData.
     */
    public static void StartActivity(Activity activity, int id, int ptId) {
        Intent intent = new Intent(activity, PinTuanActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ptid", ptId);
        activity.startActivity(intent);
    }


    /**
     * 返回按钮
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * 首页按钮
     */
    @BindView(R.id.iv_home)
    ImageView ivHome;
    /**
     * 分享按钮
     */
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Tapping this layout calls mPresenter.btnClick(true), while l_buy1, which has no field, calls
     * buyNow(true).
     */
    @BindView(R.id.l_buy)
    LinearLayout lBuy;
    @BindView(R.id.l_share_buy)
    LinearLayout lShareBuy;
    @BindView(R.id.tv_buy)
    TextView textViewBuy;

    @BindView(R.id.btn_kf)
    Button btnKf;
    @BindView(R.id.rv_goods_detail)
    RecyclerView recyclerView;
    @BindView(R.id.l_top)
    RelativeLayout layoutTop;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.empty_vp)
    ViewPager viewPager;
    @BindView(R.id.iv_cart)
    ImageView ivCart;

    @BindView(R.id.layout_buy)
    View layout;
    @BindView(R.id.tv_share_money)
    TextView textViewShareMoney;

    @BindView(R.id.tv_buy_money)
    TextView textViewBuyMoney;

    @BindView(R.id.v_image_watcher)
    ImageWatcher vImageWatcher;
    /**
     * This badge is created in code by initQBadgeView rather than bound from the layout, so it is
     * null until that method runs.
     */
    QBadgeView qBadgeView1;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-syncs the badge with the stored message count on every resume. This dereferences
        // qBadgeView1, so initQBadgeView must already have run.
        qBadgeView1.setBadgeNumber(UserManager.getInstance().getMsgCount());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pin_tuan;
    }

    @Override
    protected void initEventAndData() {
        // Registering first means the subscriber methods below can receive events while the rest
        // of setup runs.
        EventBus.getDefault().register(this);
        initImageWatcher();
        // The ids are read before mPresenter.init(), so getId and getPtId already return them if
        // the presenter asks during init.
        id = getIntent().getIntExtra("id", -1);
        ptID = getIntent().getIntExtra("ptid", -1);
        mPresenter.init();
        // The badge is created last. Until this line runs, onResume and MsgListenerEvent would
        // find qBadgeView1 null.
        initQBadgeView();
    }

    public void initImageWatcher() {

        // With isTranslucentStatus false, as set above, the watcher is offset by the status bar
        // height. When true the offset is 0.
        vImageWatcher.setTranslucentStatus(isTranslucentStatus ? 0 : Utils.calcStatusBarHeight(this)); // Set fullscreen or translucent status
        vImageWatcher.setErrorImageRes(R.mipmap.error_picture); // Image shown when loading fails
        vImageWatcher.setLoader(new GlideSimpleLoader()); // Picture loader

        // The same flag decides whether the v_fit view fits system windows, keeping it consistent
        // with the watcher offset.
        Utils.fitsSystemWindows(isTranslucentStatus, findViewById(R.id.v_fit));

        // Hides the spec panel on each state-change update while the image viewer animates, and
        // shows it again once a state change has finished.
        vImageWatcher.addOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionPerformed) {
                mPresenter.dissSpec();
            }

            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionPerformed) {
                mPresenter.showSpec();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initEventAndData, so the bus stops
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
        // Injection fills mPresenter through the activity component. Every presenter call in this
        // class depends on it.
        getActivityComponent().inject(this);
    }

     /**
      * These getters give the presenter access to the bound views through
      * PinTuanActivityContract.View. They return null after the bindings are cleared.
      */
     @Override
     public LinearLayout getLBuy() {
         return lBuy;
     }

     @Override
     public LinearLayout getLShareBuy() {
        return lShareBuy;
    }

     @Override
     public TextView getTvBuy() {
         return textViewBuy;
     }

     @Override
     public ImageView getIvBack() {
        return ivBack;
    }

     @Override
     public ImageView getIvHome() {
        return ivHome;
    }

     @Override
     public ImageView getIvShare() {
        return ivShare;
    }

     @Override
     public RecyclerView getRecyclerView() {
        return recyclerView;
    }

     @Override
     public SlidingTabLayout getSlidingTabLayout() {
        return tabLayout;
    }

     @Override
     public ViewPager getViewPager() {
        return viewPager;
    }

     /**
      * Gives the presenter the support FragmentManager, which is needed for any fragments it
      * attaches to the ViewPager.
      */
     @Override
     public FragmentManager getFFragmentManager() {
        return getSupportFragmentManager();
    }

     @Override
     public RelativeLayout getLayoutTop() {
        return layoutTop;
    }

     @Override
     public int getId() {
        return id;
    }

     @Override
     public int getPtId() {
        return ptID;
    }

     @Override
     public ImageView getIvCart() {
        return ivCart;
    }

     @Override
     public View getLayoutBuy() {
        return layout;
    }

     @Override
     public TextView getBuyMoney() {
        return textViewBuyMoney;
    }

    @Override
    public TextView getShareMoney() {
        return textViewShareMoney;
    }

    /**
     * l_share and l_buy1 are listed here but have no fields, so they exist only as click targets.
     */
    @OnClick({R.id.btn_kf, R.id.iv_back, R.id.l_buy, R.id.l_share, R.id.iv_share, R.id.iv_home, R.id.iv_cart,
            R.id.l_buy1})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_kf:
                mPresenter.kefu();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.l_buy:
                mPresenter.btnClick(true);
                break;
            case R.id.l_buy1:
                mPresenter.buyNow(true);
                break;
            case R.id.iv_home:
                // Opens MainActivity with an empty bundle and FLAG_ACTIVITY_CLEAR_TOP. If
                // MainActivity is already in the task, the screens above it are cleared.
                Bundle mBundle = new Bundle();
                IntentUtil.startActivity(mContext, MainActivity.class, mBundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case R.id.iv_share:
            case R.id.l_share:
                // Guests are sent to login and the method returns at once, so no share screen
                // opens until the user logs in.
                if (!UserManager.getInstance().isLogin()) {
                    LoginAndRegistActivity.open(this);
                    return;
                }
                // A goods id of -1 means the presenter has none yet. In that case the tap does
                // nothing and shows no message.
                if(mPresenter.getGoodsId() != -1){
                    ShareActivity.open(this,0,mPresenter.getGoodsId(), mPresenter.getSkuId());
                }
                break;
            case R.id.iv_cart:
                mPresenter.toShopCart();
                break;
            default:
                break;
        }
    }

    /**
     * Attaches the badge to the customer-service button at its top-end corner, with 9-size text, 3
     * padding and no shadow. The count starts at 0 until onResume or a MsgListenerEvent sets it.
     */
    public void initQBadgeView() {
        qBadgeView1 = new QBadgeView(mContext);
        qBadgeView1.bindTarget(btnKf);
        qBadgeView1.setBadgeTextSize(9, true);
        qBadgeView1.setBadgeGravity(Gravity.END | Gravity.TOP);
        qBadgeView1.setBadgeBackgroundColor(mContext.getResources().getColor(R.color.fb485C));
        qBadgeView1.setBadgeTextColor(mContext.getResources().getColor(R.color.white));
        qBadgeView1.setBadgePadding(3, true);
        qBadgeView1.setShowShadow(false);
        qBadgeView1.setBadgeNumber(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MsgListenerEvent(MsgListenerEvent event) {
        // Pushes the new count straight onto the badge. This needs qBadgeView1 to exist, so an
        // event that arrives before initQBadgeView would fail.
        qBadgeView1.setBadgeNumber(event.getMsgCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(SpecChangeEvent event) {
        mPresenter.setSelectValue(event.getSpec());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PinTuanTimeEvent(PinTuanTimeEvent event) {
        // Any PinTuanTimeEvent sets the presenter state to true, and the event's contents are
        // ignored.
        mPresenter.setState(true);
    }

    /**
     * Logging in and a timer running out both lead to the same presenter reSet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginEvent(LoginEvent event) {
        mPresenter.reSet();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TimeOverEvent(TimeOverEvent event) {
        mPresenter.reSet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoodsImgEvent(GoodsImgEvent event) {
        // Opens the full-screen image viewer on the given URL list, starting at the event's
        // position.
        vImageWatcher.show(event.getUrlList(),event.getPosition());
    }
}
