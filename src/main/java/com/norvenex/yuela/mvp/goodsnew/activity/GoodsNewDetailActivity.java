/*
 * Shows a goods detail screen for the int "id" extra it was started with. initEventAndData reads
 * that extra into id and then calls mPresenter.init(). The injected
 * GoodsNewDetailActivityPresenter reaches the list, tabs, pager, fragment manager, bottom bar and
 * id through the GoodsNewDetailActivityContract.View getters below. ButterKnife fills the
 * @BindView fields from the activity_goods_new_detail layout that getLayout() names. goodsType
 * then decides which bottom buttons show, and OnClick handles the back and home icons.
 */
package com.norvenex.yuela.mvp.goodsnew.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.goodsnew.contract.GoodsNewDetailActivityContract;
import com.norvenex.yuela.mvp.goodsnew.presenter.GoodsNewDetailActivityPresenter;
import com.norvenex.yuela.mvp.main.activity.MainActivity;
import com.norvenex.yuela.utils.IntentUtil;
import com.flyco.tablayout.SlidingTabLayout;

import q.rorbin.badgeview.QBadgeView;

/**
 * 商品详情
 */

public class GoodsNewDetailActivity extends RxBaseActivity<GoodsNewDetailActivityPresenter> implements GoodsNewDetailActivityContract.View {

    @BindView(R.id.rv_goods_detail)
    RecyclerView recyclerView;
    @BindView(R.id.l_top)
    RelativeLayout layoutTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.empty_vp)
    ViewPager viewPager;
    @BindView(R.id.btn_add_car)
    Button buttonAdd;
    @BindView(R.id.btn_buy_now)
    Button buttonBuy;
    @BindView(R.id.btn_un_normal)
    Button buttonUnNormal;
    @BindView(R.id.layout_buy)
    View layout;
    @BindView(R.id.btn_cart)
    Button btnCart;
    @BindView(R.id.btn_kf)
    Button btnKf;
    QBadgeView qBadgeView1;
    /**
     * Picks the bottom-button state in initEventAndData; this class assigns it only its
     * TYPE_NORMAL initial value.
     */
    private int goodsType = TYPE_NORMAL;
    /**
     * Starts at 1 but is overwritten in initEventAndData, so getId() before that call returns 1.
     */
    private int id = 1;
    /**
     * TYPE_DELETE has no case in initEventAndData and falls to default, leaving the three buttons
     * as the layout declares them.
     */
    public static final int TYPE_NORMAL = 0;         //正常商商品详情
    public static final int TYPE_SHELVES = 1;         //下架商品详情
    public static final int TYPE_NULL = 2;            //没货商品详情
    public static final int TYPE_DELETE = 3;         //删除商品详情

    /**
     * Starts the screen without an "id" extra, so initEventAndData falls back to 2.
     */
    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, GoodsNewDetailActivity.class);
    }

    /**
     * The "id" key written here must match the key initEventAndData reads, or the fallback value 2
     * is used instead.
     */
    public static void StartActivity(Activity activity,int id) {
        Intent intent=new Intent(activity,GoodsNewDetailActivity.class);
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // Read before mPresenter.init() so that any getId() call made during init sees the intent
        // value rather than 1; with no extra it gives 2.
        id = getIntent().getIntExtra("id", 2);
        mPresenter.init();
        // TYPE_NORMAL shows add and buy and hides buttonUnNormal; TYPE_SHELVES and TYPE_NULL hide
        // both and show buttonUnNormal labelled R.string.shelves or R.string.no_goods, e.g.
        // goodsType 1 gives the shelves label.
        switch (goodsType) {
            case TYPE_NORMAL:
                buttonAdd.setVisibility(View.VISIBLE);
                buttonBuy.setVisibility(View.VISIBLE);
                buttonUnNormal.setVisibility(View.GONE);

                break;
            case TYPE_SHELVES:   //下架
                buttonAdd.setVisibility(View.GONE);
                buttonBuy.setVisibility(View.GONE);
                buttonUnNormal.setVisibility(View.VISIBLE);
                buttonUnNormal.setText(R.string.shelves);
                break;
            case TYPE_NULL:    //无货
                buttonAdd.setVisibility(View.GONE);
                buttonBuy.setVisibility(View.GONE);
                buttonUnNormal.setVisibility(View.VISIBLE);
                buttonUnNormal.setText(R.string.no_goods);
                break;
            default:

                break;
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_new_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Getters of the contract's View interface, through which the presenter reaches the bound
     * views without holding its own references.
     */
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
     * Hands over the support (androidx) FragmentManager, matching the androidx FragmentManager
     * type this interface returns.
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
    public View getLayoutBuy() {
        return layout;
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
    public ImageView getIvHome() {
        return ivHome;
    }

    @Override
    public ImageView getIvShare() {
        return ivShare;
    }

    @Override
    public Button getBtnCart() {
        return btnCart;
    }


    /**
     * One handler for every listed id, dispatched on view.getId().
     */
    @OnClick({R.id.iv_back, R.id.iv_share,R.id.btn_kf, R.id.btn_cart, R.id.btn_add_car, R.id.btn_buy_now, R.id.iv_home})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_home:
                // An empty bundle and FLAG_ACTIVITY_CLEAR_TOP go to IntentUtil, so MainActivity is
                // reached without extras.
                Bundle bundle = new Bundle();
                IntentUtil.startActivity(mContext, MainActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            default:
                break;
        }
    }
}
