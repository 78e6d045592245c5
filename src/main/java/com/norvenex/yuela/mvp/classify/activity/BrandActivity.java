/*
 * Screen that shows one brand's goods in a refreshable list, with back and search buttons. It
 * reads the brand id from the launching Intent and then hands control to the injected presenter,
 * which can get the list, the refresh layout and the id through the contract's getters. Sort
 * choices arrive as BrandSortEvent over EventBus and are forwarded to the presenter, so the
 * activity stays registered from initEventAndData until onDestroy.
 */
package com.norvenex.yuela.mvp.classify.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.event.BrandSortEvent;
import com.norvenex.yuela.mvp.classify.contract.BrandActivityContract;
import com.norvenex.yuela.mvp.classify.presenter.BrandActivityPresenter;
import com.norvenex.yuela.mvp.main.search.activity.SearchActivity;
import com.norvenex.yuela.utils.IntentUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrandActivity extends RxBaseActivity<BrandActivityPresenter> implements BrandActivityContract.View {

    @BindView(R.id.rv_goods)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private int id;

    /**
     * Starts the screen without an id extra, so getId then returns -1.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, BrandActivity.class);
    }

    public static void startActivity(Activity context, int id) {
        Intent intent = new Intent(context, BrandActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_brand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        EventBus.getDefault().register(this);

        // -1 is the fallback when the Intent carries no id, as happens after open.
        id = getIntent().getIntExtra("id", -1);

        // Runs after id is read, so getId already returns the Intent value if the presenter asks
        // for it here.
        mPresenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData; without it, EventBus would keep a
        // reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public int getId() {
        return id;
    }

    @OnClick({R.id.iv_back, R.id.layout_search})
    public void Click(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_search:
                SearchActivity.open(this);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the presenter can update views directly from setSortState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BrandSortEvent event) {
        mPresenter.setSortState(event.getType(),event.getSort());
    }

}
