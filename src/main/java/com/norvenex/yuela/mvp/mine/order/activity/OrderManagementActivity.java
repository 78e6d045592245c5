/*
 * Shows the user's orders in five swipeable tabs, backed by the All, Payment, Shipment, Receive
 * and Appraise order fragments, and offers a drop-down for jumping to one order category.
 * initEventAndData builds the tab pager first, choosing the starting tab from the launching
 * bundle, and then builds the category popup. A popup row click maps the row to the order type
 * code kept in type and opens OrderClassifyActivity with that code. The toolbar click handler
 * toggles the popup and swaps the arrow icon, and the popup's dismiss listener restores the icon
 * however the popup closes.
 */
package com.norvenex.yuela.mvp.mine.order.activity;

import android.content.Context;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.mvp.mine.order.adapter.ExpandableItemAdapter;
import com.norvenex.yuela.mvp.mine.order.adapter.OrderClassifyRvAdapter;
import com.norvenex.yuela.mvp.mine.order.fragment.AllOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.AppraiseOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.PaymentOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.ReceiveOrderFragment;
import com.norvenex.yuela.mvp.mine.order.fragment.ShipmentOrderFragment;
import com.norvenex.yuela.mvp.model.mine.Level0Item;
import com.norvenex.yuela.mvp.model.mine.Level1Item;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class OrderManagementActivity extends SimpleActivity{



    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_goback)
    ImageView ivBack;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_toolbar)
    LinearLayout llToolbar;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;


    /**
     * Tab labels; their order must match mFragments, because the pager and tab strip pair labels
     * and pages by index.
     */
    private String[] mTitles;
    private ArrayList<MultiItemEntity> list;

    /**
     * Fragment instances are created once in initTabLayout; the pager adapter hands out these same
     * objects by position rather than building new ones.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Category drop-down, built in initPopupWindow, so it is null until initEventAndData has run.
     */
    private EasyPopup mCirclePop;
    ExpandableItemAdapter expandableItemAdapter;

    int type;//0：常规订单； 1：礼包订单； 2：拼团订单

    /**
     * Callers should put an int "itemType" in the bundle, because initTabLayout reads it to choose
     * the first tab.
     */
    public static void open(Context context, Bundle bundle) {
        IntentUtil.startActivity(context, OrderManagementActivity.class,bundle);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_management;
    }

    @Override
    protected void initImmersionBar() {
        //重写父类方法,此页不设置沉浸式状态栏
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // OrderManagementActivity_ViewBinding; the view fields stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEventAndData() {
        initTabLayout();
        initPopupWindow();
    }

    private void initPopupWindow() {
        // Inflated with a null parent because the popup provides its own window; the size is set
        // explicitly below as full width and content height.
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.layout_popupwindow_order, null);
        // 宽高
        mCirclePop = EasyPopup.create()
                .setContentView(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.PopupWindowAnimation)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                //允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.5f)
                //变暗的背景颜色
                .setDimColor(Color.BLACK)
                .setDimView(llTab)
                .apply();

        // Row labels are regular, group-buy and gift orders; their positions drive the type
        // mapping in the click listener.
        List<String> list = new ArrayList<>();
        list.add("常规订单");
        list.add("拼团订单");
        list.add("礼包订单");

        // Looked up through the popup's content view, which is attached only after apply() above.
        final RecyclerView rvClassify = mCirclePop.findViewById(R.id.rv_classify);
        rvClassify.setLayoutManager(new LinearLayoutManager(mContext));
        OrderClassifyRvAdapter classifyRvAdapter = new OrderClassifyRvAdapter(R.layout.list_item_order_classify,list);
        rvClassify.setAdapter(classifyRvAdapter);
        classifyRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes the popup before navigating; its dismiss listener then resets the arrow
                // icon.
                if (mCirclePop != null && mCirclePop.isShowing()) {
                    mCirclePop.dismiss();
                }

                // Row order differs from code order: position 1 (group-buy) gives 2 and position 2
                // (gift) gives 1, matching the codes noted on type. Any other position leaves type
                // at its previous value.
                if(position == 0){
                    type = 0;
                }else if (position == 1){
                    type = 2;
                }else if(position == 2){
                    type = 1;
                }
                // Opens the per-category list with the chosen code; for example, tapping the third
                // row sends 1.
                OrderClassifyActivity.open(OrderManagementActivity.this,type);


            }
        });

        // Runs on every close, including outside taps, so the classify arrow never stays in its
        // pressed state.
        mCirclePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivClassify.setImageResource(R.mipmap.icon_order_default);
            }
        });

    }

    public void initTabLayout() {
        // getExtras() is dereferenced directly, so the launching intent must carry a bundle;
        // Bundle.getInt returns 0 when "itemType" is absent, which selects the first tab.
        int currentItem = getIntent().getExtras().getInt("itemType");
        mTitles = new String[]{
                getString(R.string.all),
                getString(R.string.not_payment),
                getString(R.string.not_shipment),
                getString(R.string.not_receive),
                getString(R.string.not_appraise),
        };

        // This order fixes the tab indexes: 0 all, 1 payment, 2 shipment, 3 receive, 4 appraise.
        // It must match mTitles and the itemType values that callers pass.
        mFragments.add(new AllOrderFragment());
        mFragments.add(new PaymentOrderFragment());
        mFragments.add(new ShipmentOrderFragment());
        mFragments.add(new ReceiveOrderFragment());
        mFragments.add(new AppraiseOrderFragment());
        // getItem only returns the prebuilt instances, so each tab always shows the same fragment
        // object.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });
        tabLayout.setViewPager(viewpager, mTitles);
        // Tab taps drive the pager and page swipes drive the tab strip, which keeps both on the
        // same index.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Applied after the adapter and listeners are in place, so the tab strip follows the
        // initial page.
        viewpager.setCurrentItem(currentItem);
        // A limit of size minus one (4 here) keeps every other page alive, so switching tabs never
        // destroys and rebuilds a fragment's view.
        viewpager.setOffscreenPageLimit(mFragments.size()-1);
    }


    /**
     * Builds a one-level tree: a single Level0Item that holds three Level1Item children, the same
     * three categories as the popup.
     */
    private ArrayList<MultiItemEntity> generateData() {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        Level0Item level0Item = new Level0Item("订单管理","订单管理");

        Level1Item level1Item_1 = new Level1Item("常规订单","常规订单");
        Level1Item level1Item_2 = new Level1Item("拼团订单","拼团订单");
        Level1Item level1Item_3 = new Level1Item("礼包订单","礼包订单");
        level0Item.addSubItem(level1Item_1);
        level0Item.addSubItem(level1Item_2);
        level0Item.addSubItem(level1Item_3);
        res.add(level0Item);

        return res;
    }

    private void initRecyclerView() {
    }


    @SingleClick //快速点击
    @OnClick({R.id.iv_goback,R.id.iv_search,R.id.ll_classify})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            case R.id.iv_search:
                OrderSearchActivity.open(mContext);
                break;
            case R.id.ll_classify:
                // Toggle: a popup that is showing is closed; otherwise it drops down and the arrow
                // switches to its pressed icon.
                if (mCirclePop != null && mCirclePop.isShowing()) {
                    mCirclePop.dismiss();
                    ivClassify.setImageResource(R.mipmap.icon_order_default);
                } else {
                    // Anchored to the divider view line so the popup opens just below the toolbar;
                    // the dimming covers only llTab, as set in initPopupWindow.
                    mCirclePop.showAsDropDown(line);
                    ivClassify.setImageResource(R.mipmap.icon_order_pressed);
                }
                break;
        }
    }

}
