/*
 * Pages through the invite records. A pull to refresh asks for page 1, a load-more asks for the
 * page after the last one shown, and showInviteRecords merges each answer into one list handed to
 * the adapter. Two counters keep this straight: loadingPage is the page last requested and page is
 * the last one shown, and each reply is filed under loadingPage. hideLoading ends both the refresh
 * and the load-more indicators.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.di.component3.DaggerMyFriendsComponent;
import com.norvenex.yuela.mvp.mine.contract.MyFriendsModule;
import com.norvenex.yuela.mvp.mine.presenter.MyFriendsPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.MyFriendsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's friends (push path 17/24 from MainActivity): the inviter as the section head and the
 * invitees below it, ten a page from v1/user/inviteRecord (MyFriendsPresenter). Written from what
 * stands beside it (MyFriendsPresenter, MyFriendsModule, MyFriendsAdapter).
 */
public class MyFriendsActivity extends BaseActivity<MyFriendsPresenter> implements MyFriendsModule {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.rlv_friends)
    RecyclerView rlvFriends;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * All rows shown so far, inviter first; the adapter gets a copy, never this list itself.
     */
    private final List<MyFriendsBaseBean> friends = new ArrayList<>();
    private MyFriendsAdapter adapter;
    /**
     * page changes only when data arrives, while loadingPage changes as soon as a request goes
     * out.
     */
    private int page = 1;
    private int loadingPage = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyFriendsComponent.builder()
                .appComponent(appComponent)
                .viewModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_friends;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("我的好友");
        // one row layout for the inviter head and the invitees (the adapter binds what each has)
        adapter = new MyFriendsAdapter(this, R.layout.item_my_friends, R.layout.item_my_friends, friends);
        rlvFriends.setLayoutManager(new LinearLayoutManager(this));
        rlvFriends.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Both reset to 1, so the reply replaces the list instead of being added to it.
            page = 1;
            loadingPage = 1;
            mPresenter.loadInviteRecords(page);
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Computed from page, not loadingPage, so after a failed load-more the next attempt
            // asks for the same page again.
            loadingPage = page + 1;
            mPresenter.loadInviteRecords(loadingPage);
        });
        // The first load runs with both counters at 1.
        mPresenter.loadInviteRecords(page);
    }

    @Override
    public void showInviteRecords(List<MyFriendsBaseBean> data) {
        // Commits the page that was requested, so the next load-more starts after it.
        page = loadingPage;
        // Only page 1 clears the list, so a refresh replaces the rows while later pages append.
        if (page == 1) {
            friends.clear();
        }
        // Example for the load-more check below: page 1 returns 11 rows (the inviter plus ten), so
        // load-more stays on; page 2 then returns 6, fewer than 10, so load-more is switched off.
        friends.addAll(data);
        // a page holds the inviter row (page 1) and up to ten invitees
        smartRefresh.setEnableLoadMore(data.size() >= (page == 1 ? 11 : 10));
        // A new list each time, so later changes to friends never alter the adapter's data in
        // place.
        adapter.setList(new ArrayList<>(friends));
    }

    @Override
    public void hideLoading() {
        // Both indicators are finished because either gesture may have started the request.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }
}
