/*
 * Goods detail screen. It takes the goods id from the "id" extra and attaches a badge to the cart
 * icon. It then has the injected presenter run init and load the cart count. The presenter drives
 * the page through the View getters: list, tabs, pager, header icons, buy bar and share-buy block.
 * OnClick sends taps on the header and bottom bar to presenter actions.
 */
package com.norvenex.yuela.mvp.goods.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.goods.contract.GoodsDetailActivityContract;
import com.norvenex.yuela.mvp.goods.presenter.GoodsDetailActivityPresenter;
import com.norvenex.yuela.mvp.main.activity.MainActivity;
import com.norvenex.yuela.utils.IntentUtil;

import q.rorbin.badgeview.QBadgeView;

/**
 * The older version's goods detail screen (the program's is mvp/home's GoodsDetailActivity): the
 * presenter loads the goods of the "id" extra into the list, tabs and spec sheet; the bottom bar
 * adds to the cart, buys, or opens customer service.
 */
public class GoodsDetailActivity extends RxBaseActivity<GoodsDetailActivityPresenter> implements GoodsDetailActivityContract.View {

    RecyclerView recyclerView;
    RelativeLayout layoutTop;
    ImageView ivBack;
    ImageView ivHome;
    ImageView ivShare;
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    Button buttonAdd;
    TextView buttonBuy;
    Button buttonUnNormal;
    View layout;
    Button btnCart;
    Button btnKf;
    ImageView ivCart;
    LinearLayout lShareBuy;
    TextView textViewShareMoney;
    TextView textViewBuyMoney;
    ImageWatcher vImageWatcher;
    /**
     * Badge bound to the cart icon; the presenter reaches it through getQBadgeView1.
     */
    QBadgeView qBadgeView1;

    /**
     * Goods id from the intent, 0 when the extra is missing.
     */
    private int id;

    /**
     * Sets the "id" extra that initEventAndData reads.
     */
    public static void StartActivity(Activity activity, int id) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail_older;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        id = getIntent().getIntExtra("id", 0);
        // The badge is created before the presenter calls, so it already exists when init or
        // getCartNum reach it through getQBadgeView1.
        qBadgeView1 = new QBadgeView(this);
        qBadgeView1.bindTarget(ivCart);
        mPresenter.init();
        mPresenter.getCartNum();
    }

    public void OnClick(View view) {
        // Sends taps to actions by view id. Both cart ids share one branch, as do both buy ids,
        // and any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_home:
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and
                // finishes the activities above it, this one included.
                IntentUtil.startActivity(mContext, MainActivity.class, new Bundle(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case R.id.btn_kf:
                mPresenter.kefu();
                break;
            case R.id.btn_cart:
            case R.id.iv_cart:
                mPresenter.toShopCart();
                break;
            case R.id.btn_add_car:
                mPresenter.addCart(false);
                break;
            case R.id.btn_buy_now:
            case R.id.l_buy:
                mPresenter.buyNow(false);
                break;
            default:
                break;
        }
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

    @Override
    public FragmentManager getFFragmentManager() {
        // Returns this activity's support fragment manager rather than a stored field.
        return getSupportFragmentManager();
    }

    @Override
    public QBadgeView getQBadgeView1() {
        return qBadgeView1;
    }

    @Override
    public RelativeLayout getLayoutTop() {
        return layoutTop;
    }

    @Override
    public ImageView getIvShare() {
        return ivShare;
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
    public ImageView getIvCart() {
        return ivCart;
    }

    @Override
    public TextView getBuyNow() {
        return buttonBuy;
    }

    @Override
    public TextView getBuyMoney() {
        return textViewBuyMoney;
    }

    @Override
    public View getLayoutBuy() {
        // Typed as a plain android.view.View, so any container can serve as the buy bar.
        return layout;
    }

    @Override
    public LinearLayout getLShareBuy() {
        return lShareBuy;
    }

    @Override
    public TextView getShareMoney() {
        return textViewShareMoney;
    }

    @Override
    public Button getBtnCart() {
        return btnCart;
    }

    @Override
    public int getId() {
        return id;
    }
}
