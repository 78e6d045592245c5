/*
 * Shows a paged, pull-to-refresh list of live rooms of one kind. start packs the kind and title
 * into the Intent, and initData reads them back, wires the list and asks for page 1. Each request
 * goes through load, which records the page it asked for. onAllLiveLoaded commits that page,
 * replacing the list on page 1 and appending on later pages, then decides whether more pages may
 * exist.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.di.component.AllLiveComponent;
import com.norvenex.yuela.di.component.ComponentHolder;
import com.norvenex.yuela.mvp.home.contract.AllLiveView;
import com.norvenex.yuela.mvp.home.presenter.AllLivePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.AllLiveAdapter2;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * All live rooms of one kind (app_path_type 30, the "more" of a live section): the rooms ten a
 * page (v2/live/liveAll through AllLivePresenter.loadLiveList), each drawn by AllLiveAdapter2; a
 * room opens the WeChat mini-program.
 */
public class AllLiveActivity extends BaseActivity<AllLivePresenter> implements AllLiveView {
    /**
     * These intent extra keys are shared by start and initData, and the title key is read again on
     * page 1; changing one without the others loses the value.
     */
    private static final String EXTRA_TYPE = "live_type";
    private static final String EXTRA_TITLE = "title";

    private ImageView ivBack;
    private TextView tvTitle;
    private SmartRefreshLayout srlRefresh;
    private RecyclerView rlvList;
    private View emptyView;

    /**
     * Taken from the Intent and passed unchanged with every page request.
     */
    private int liveType;
    /**
     * page is the last page actually loaded, and it only advances once a response arrives.
     * loadingPage is the page most recently requested.
     */
    private int page = 1;
    private int loadingPage = 1;
    private final List<AllLiveBean.ListBean> rooms = new ArrayList<>();
    private AllLiveAdapter2 adapter;

    /**
     * Static entry point, so callers never build the Intent by hand; the liveType and title become
     * the extras read in initData.
     */
    public static void start(Context context, int liveType, String title) {
        Intent intent = new Intent(context, AllLiveActivity.class);
        intent.putExtra(EXTRA_TYPE, liveType);
        intent.putExtra(EXTRA_TITLE, title);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity,
        // which fills mPresenter; it must run before any load call.
        AllLiveComponent.ComponentBuilder builder = ComponentHolder.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_live;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        srlRefresh = findViewById(R.id.srl_refresh);
        rlvList = findViewById(R.id.rlv_list);
        emptyView = findViewById(R.id.tv_empty);

        // Falls back to 0 when no type extra was passed.
        liveType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // Uses the passed title when present, otherwise a fixed default string. onAllLiveLoaded
        // may still replace that default with the server's title.
        tvTitle.setText(TextUtils.isEmpty(title) ? "全部直播" : title);
        ivBack.setOnClickListener(v -> closePage());

        adapter = new AllLiveAdapter2(this, R.layout.item_all_live, rooms);
        rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvList.setAdapter(adapter);
        // Pull-down always reloads from page 1, and pull-up asks for the page after the last
        // committed one.
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Builds on page, not loadingPage: after a failed request page is unchanged, so
                // the next pull-up retries the same page. For example, if page 2 is loaded and
                // page 3 fails, the next pull-up asks for 3 again.
                load(page + 1);
            }
        });
        load(1);
    }

    /**
     * The parameter shadows the field. Recording it in loadingPage lets the response handler know
     * which page it belongs to.
     */
    private void load(int page) {
        loadingPage = page;
        mPresenter.loadLiveList(page, liveType);
    }

    @Override
    public void onAllLiveLoaded(AllLiveBean data) {
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        // Only now does the requested page become the current one, so a failure leaves page where
        // it was.
        page = loadingPage;
        // A first-page response replaces the list instead of appending, which is what makes
        // pull-to-refresh start over.
        if (page == 1) {
            rooms.clear();
            // The server title is used only when no title came in the Intent and the response has
            // one, so a caller-supplied title always wins.
            if (TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_TITLE)) && !TextUtils.isEmpty(data.getTitle())) {
                tvTitle.setText(data.getTitle());
            }
        }
        List<AllLiveBean.ListBean> got = data.getList();
        // A null list adds nothing, but the empty-view check below still runs.
        if (got != null) {
            rooms.addAll(got);
        }
        // Load-more stays enabled only when a full page of ten came back. Ten rooms keep it on,
        // and seven, or a null list, turn it off because no further page is expected.
        srlRefresh.setEnableLoadMore(got != null && got.size() >= 10);
        // The empty view follows the whole accumulated list, not just this page, so a short last
        // page never shows it.
        emptyView.setVisibility(rooms.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void closePage() {
        finish();
    }

    /**
     * Also ends both refresh animations so a failed request does not leave the spinner running;
     * the page counters are left untouched.
     */
    @Override
    public void showMessage(@NonNull String message) {
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadMore();
        ArmsUtils.makeText(this, message);
    }
}
