/*
 * Shows the detail screen for the gift id carried in the launching Intent, leaving nearly all of
 * the work to the injected presenter. The activity hands its bound views, its FragmentManager and
 * the id to the presenter through the contract getters, so the presenter fills the list, tabs,
 * pager and invite area once initEventAndData calls init. Taps on the toolbar and bottom-bar
 * controls are routed by view id to presenter actions. A GiftBuyEvent on the default EventBus
 * closes the screen, and the subscription lasts from initEventAndData until onDestroy.
 */
package com.norvenex.yuela.mvp.gift.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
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
import com.norvenex.yuela.event.GiftBuyEvent;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.gift.contract.GiftDetailActivityContract;
import com.norvenex.yuela.mvp.gift.presenter.GiftDetailActivityPresenter;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftDetailActivity extends RxBaseActivity<GiftDetailActivityPresenter> implements GiftDetailActivityContract.View {
    @BindView(R.id.rv_goods_detail)
    RecyclerView recyclerView;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.empty_vp)
    ViewPager viewPager;
    @BindView(R.id.btn_add_car)
    Button buttonAdd;
    @BindView(R.id.layout_buy)
    View layout;
    @BindView(R.id.btn_buy_now)
    Button buttonBuy;
    @BindView(R.id.btn_un_normal)
    Button buttonUnNormal;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.l_top)
    RelativeLayout layoutTop;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_share_buy)
    TextView tvShareBuy;
    @BindView(R.id.l_invite)
    LinearLayout lInvite;

    @BindView(R.id.iv_display)
    ImageView ivDisplay;
    @BindView(R.id.tv_invite_tips)
    TextView tvInviteTips;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;


    @Override
    protected int getLayout() {
        return R.layout.activity_gift_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * Opens this screen only when UserManager reports a logged-in user; otherwise the
     * login/registration screen opens instead, and the id is not passed on to it.
     */
    public static void StartActivity(Activity mActivity, int id) {
        if (UserManager.getInstance().isLogin()) {
            Intent    intent = new Intent(mActivity, GiftDetailActivity.class);
            intent.putExtra("id", id);
            mActivity.startActivity(intent);
        } else {
            LoginAndRegistActivity.open(mActivity);
        }

    }

    /**
     * Starts at 3, and 3 is also the fallback when the Intent has no "id" extra, so a launch
     * without the extra makes getId return 3.
     */
    private int id = 3;

    @Override
    protected void initEventAndData() {
        // Registered here and unregistered in onDestroy, so the subscriber is removed before the
        // activity is gone.
        EventBus.getDefault().register(this);

        // Read before mPresenter.init(), so getId already returns the launched id while init runs.
        id = getIntent().getIntExtra("id", 3);
        ivHome.setVisibility(View.GONE);
        mPresenter.init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
     * Returns the support (androidx) manager because the contract's return type is the androidx
     * FragmentManager.
     */
    @Override
    public FragmentManager getFFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public RelativeLayout getLayoutTop() {
        return layoutTop;
    }

    @Override
    public ImageView getIvBack() {
        return ivBack;
    }

    @Override
    public ImageView getIvCart() {
        return ivCart;
    }

    @Override
    public ImageView getIvShare() {
        return ivShare;
    }

    @Override
    public TextView getShareBuy() {
        return tvShareBuy;
    }

    @Override
    public LinearLayout getLInvite() {
        return lInvite;
    }

    @Override
    public ImageView getIvDisplay() {
        return ivDisplay;
    }

    @Override
    public TextView getTvInviteTips() {
        return tvInviteTips;
    }

    @Override
    public TextView getTvInviteCode() {
        return tvInviteCode;
    }

    /**
     * Every tap reaches this through the debounced listeners in the view binding. Back and
     * see-other both leave through onBackPressed, and the two cart ids share one branch.
     */
    @OnClick({R.id.iv_back, R.id.btn_cart, R.id.btn_buy_now, R.id.btn_kf, R.id.iv_cart, R.id.iv_share, R.id.l_see_other, R.id.l_buy_share})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_cart:
            case R.id.iv_cart:
                mPresenter.toShopCart();
                break;
            case R.id.iv_share:
                mPresenter.shareGift();
                break;
            case R.id.btn_buy_now:
                mPresenter.buyNow(true);
                break;
            case R.id.l_see_other:
                onBackPressed();
                break;
            case R.id.l_buy_share:
                // An allow value of exactly 1 makes the buy/share bar act like buy-now. Any other
                // value, for example 0, shares the gift instead.
                if (mPresenter.getAllow() == 1) {
                    mPresenter.buyNow(true);

                } else {
                    mPresenter.shareGift();
                }
                break;
            case R.id.btn_kf:
                mPresenter.kefu();
                break;


        }
    }

    /**
     * Runs on the main thread whichever thread posted the event. It finishes on any GiftBuyEvent
     * without checking which gift the event refers to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GiftBuyEvent(GiftBuyEvent event) {
        finish();
    }
}
