/*
 * Shows the user's orders as five tabbed pages, each using the OrderListFragment class, and lets
 * another screen pick the tab through a sticky string event tagged "order_type". initData builds
 * the title list, hands it to the pager adapter, links the tab strip to the pager, registers for
 * sticky events and wires the toolbar's right text to open order search. getOrderType maps a
 * received title to its page index. onDestroy removes the sticky event so it is not replayed to a
 * later instance.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.OrderManagerModule;
import com.norvenex.yuela.di.component3.DaggerOrderManagerComponent;
import com.norvenex.yuela.di.component3.OrderManagerComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.mine.presenter.OrderManagerPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderManagerAdapter;
import com.norvenex.yuela.mvp.mine.ui.fragment.OrderListFragment;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderManagerActivity extends BaseActivity<OrderManagerPresenter> implements OrderManagerModule {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.orderTab)
    XTabLayout orderTab;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;

    /**
     * Created on the first initData call only; later calls keep the existing instance and just
     * notify it.
     */
    private OrderManagerAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as its
        // module, then injects this activity.
        OrderManagerComponent.Builder builder = DaggerOrderManagerComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_manager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.txt_my_order);
        // Sticky registration also delivers an "order_type" event that was posted before this
        // activity registered.
        EventBus.getDefault().registerSticky(this);
        List<String> titles = new ArrayList<>();
        List<Class> fragmentClasss = new ArrayList<>();
        titles.clear();
        fragmentClasss.clear();
        // The order of these five titles defines page indexes 0 to 4, which getOrderType relies
        // on, so reordering them here requires reordering its cases.
        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        // Adds one fragment class entry per title so both lists stay the same length; every page
        // uses OrderListFragment.
        for (String t : titles) {
            fragmentClasss.add(OrderListFragment.class);
        }
        if (adapter == null) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
            // the resumed state, while off-screen pages stop at started.
            adapter = new OrderManagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, titles, fragmentClasss, "");
        } else {
            adapter.notifyDataSetChanged();
        }
        viewPager.setAdapter(adapter);
        // Called after setAdapter so the tab strip can read the adapter's pages.
        orderTab.setupWithViewPager(viewPager);
        tvToolbarRight.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.app_search_icon), null, null, null);
        tvToolbarRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ArmsUtils.startActivity(OrderSearchActivity.class);
            }
        });
    }

    @Subscriber(tag = "order_type")
    public void getOrderType(String type) {
        // Each title maps to the index of the same title in initData; for example, "待发货" selects
        // page 2. Any other string leaves the current page, and a null type throws
        // NullPointerException from the switch.
        switch (type) {
            case "全部":
                viewPager.setCurrentItem(0);
                break;
            case "待付款":
                viewPager.setCurrentItem(1);
                break;
            case "待发货":
                viewPager.setCurrentItem(2);
                break;
            case "待收货":
                viewPager.setCurrentItem(3);
                break;
            case "待评价":
                viewPager.setCurrentItem(4);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields from the activity's window, so the content
        // view must already be set at this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Removing the sticky "order_type" string means a later instance of this screen does not
        // replay the last requested tab.
        EventBus.getDefault().removeStickyEvent(String.class, "order_type");
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }
}
