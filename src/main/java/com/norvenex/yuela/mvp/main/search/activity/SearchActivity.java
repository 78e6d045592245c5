/*
 * Search screen that hands its work to the injected presenter. It exposes its recycler view,
 * search box and empty-state view through the contract getters. It forwards back and search taps,
 * and it turns two EventBus events into presenter calls: clearing history and picking a history
 * keyword. initEventAndData sets up the list before init and registers on the default bus, and
 * onDestroy unregisters.
 */
package com.norvenex.yuela.mvp.main.search.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.event.ClearHistoryEvent;
import com.norvenex.yuela.event.HistoryItemEvent;
import com.norvenex.yuela.mvp.main.search.contract.SearchActivityContract;
import com.norvenex.yuela.mvp.main.search.presenter.SearchActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.ClearableEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索
 */
public class SearchActivity extends RxBaseActivity<SearchActivityPresenter>
        implements SearchActivityContract.View {

    @BindView(R.id.rv_search)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    ClearableEditText etSearch;
    @BindView(R.id.layout_no_content)
    View layoutNoData;

    /**
     * Static entry point that starts this screen from any context through IntentUtil.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, SearchActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.initRecyclerView();
        mPresenter.init();
        // Pairs with the unregister in onDestroy. Without that unregister, the bus would keep a
        // reference to the finished activity and keep calling its subscriber methods.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Handles both bound ids: back closes the screen, and the search text hands the query to the
     * presenter.
     */
    @OnClick({R.id.iv_back, R.id.tv_search})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                mPresenter.searchClick();
                break;
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public ClearableEditText getEtSearch() {
        return etSearch;
    }

    @Override
    public View getNoDataView() {
        return layoutNoData;
    }

    /**
     * MAIN delivery runs the handler on the UI thread whatever thread posted the event, so the
     * presenter can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ClearHistoryEvent(ClearHistoryEvent event) {
        mPresenter.clearHistory();
    }

    /**
     * Passes the tapped history keyword to the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HistoryItemEvent(HistoryItemEvent event) {
        mPresenter.historyItemClick(event.getKeyword());
    }
}
