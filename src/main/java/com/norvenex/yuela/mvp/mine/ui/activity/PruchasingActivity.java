/*
 * Screen with a search bar and four tabbed pages, each a SettleFragment, shown in a ViewPager
 * linked to an XTabLayout. initData styles the header, registers with EventBus for sticky events,
 * builds the tab titles and fragment classes and hands them to OrderManagerAdapter. Clicks on the
 * back arrow, message text and search field go through onViewClicked, which returns early when
 * MyUtils.isDoubleClick is true and opens SearchActivity for the search field. An event tagged
 * "withdraw_sr" moves the pager to the posted tab index.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.PruchasingView;
import com.norvenex.yuela.di.component3.PruchasingComponent2;
import com.norvenex.yuela.di.component3.PruchasingComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.IncomesBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.mvp.mine.presenter.PruchasingPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderManagerAdapter;
import com.norvenex.yuela.mvp.mine.ui.fragment.SettleFragment;
import com.norvenex.yuela.widget.ClearEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class PruchasingActivity extends BaseActivity<PruchasingPresenter> implements PruchasingView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.l_search)
    LinearLayout lSearch;
    @BindView(R.id.gold_tab)
    XTabLayout goldTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Kept across initData calls, so a second call refreshes the existing adapter instead of
     * creating another one.
     */
    private OrderManagerAdapter adapter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void inject(@NonNull AppComponent appComponent) {
        PruchasingComponent2.Builder builder = PruchasingComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Subscriber(tag = "purchasing_gold")
    public void getHeadGold(IncomesBean.HeaderBean headerBean) {
        headerBean.getAll_amount();
        headerBean.getSetteled_amount();
        headerBean.getUnsetteled_amount();
    }

    /**
     * The event's int goes straight to setCurrentItem: following the title order in initData, 0 is
     * 全部, 1 待结算, 2 已结算 and 3 失效.
     */
    @Subscriber(tag = "withdraw_sr")
    public void getSelectType(int type) {
        // unbind sets viewPager to null, so an event that arrives after that is ignored.
        if (viewPager != null) {
            viewPager.setCurrentItem(type);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_message, R.id.et_search})
    public void onViewClicked(View view) {
        // Returns without acting when MyUtils.isDoubleClick reports a repeat click.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                closePage();
                break;
            case R.id.tv_message:
                break;
            case R.id.et_search:
                //搜索
                SearchActivity.start(this, "收入");
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hands lSearch to ImmersionBar so the search bar is offset by the status bar height.
        ImmersionBar.setTitleBar(this, new View[]{lSearch});
        ivBack.setVisibility(View.VISIBLE);
        // Clears the text and all compound drawables so the message view starts empty.
        tvMessage.setText("");
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tvMessage.setTextColor(getResources().getColor(2131034168));
        tvMessage.setTextSize(ArmsUtils.dip2px(this, 5));
        etSearch.setTextSize(ArmsUtils.dip2px(this, 4));
        etSearch.setHint("搜索订单编号、手机账号、昵称、商品名称");
        // Sticky registration also delivers any "purchasing_gold" or "withdraw_sr" sticky event
        // that was already posted before this point.
        EventBus.getDefault().registerSticky(this);
        List<String> tabsTitles = new ArrayList<>();
        List<Class> tabsClass = new ArrayList<>();
        tabsTitles.clear();
        tabsClass.clear();
        tabsTitles.add("全部");
        tabsTitles.add("待结算");
        tabsTitles.add("已结算");
        tabsTitles.add("失效");
        // Adds one fragment class per title, so both lists keep the same length; adding a title
        // adds another SettleFragment page.
        for (int i = 0; i < tabsTitles.size(); i++) {
            tabsClass.add(SettleFragment.class);
        }
        if (adapter == null) {
            adapter = new OrderManagerAdapter(getSupportFragmentManager(), 1, tabsTitles, tabsClass,"");
        } else {
            adapter.notifyDataSetChanged();
        }
        // The adapter must be set before setupWithViewPager so the tab layout can read the four
        // titles from it.
        viewPager.setAdapter(adapter);
        goldTab.setupWithViewPager(viewPager);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pruchasing;
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Shows the toast with the application context rather than the activity.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
