/*
 * Shows one feedback thread as a scrolling list: a header item built from the question, followed
 * by its replies. The thread is fetched a page at a time through the presenter, using questionId
 * from the launching intent. Pull-to-refresh resets pageNo to 1 and load-more increments it;
 * showDetail then rebuilds the list for page 1 or appends replies for later pages. Load-more stays
 * on only while a page returns at least 10 replies, and hideLoading ends both the refresh and
 * load-more animations.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.FeedBackDetailView;
import com.norvenex.yuela.di.component3.FeedBackDetailComponent;
import com.norvenex.yuela.di.component3.FeedBackDetailComponentFactory;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.FeedBackDetailBean;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.mvp.mine.presenter.FeedBackDetailPresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.FeedBackDetailAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FeedBackDetailActivity extends BaseActivity<FeedBackDetailPresenter> implements FeedBackDetailView {
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private FeedBackDetailAdapter adapter;
    private String questionId;//问题id

    /**
     * Holds the header item first, then the replies in arrival order; the adapter is handed this
     * same list.
     */
    private List<MyFriendsBaseBean> items;

    /**
     * Page to request next. It is changed before each request, so showDetail reads it to tell a
     * first page from a later one.
     */
    private int pageNo = 1;
    /**
     * Ensures only the very first reply after a refresh carries the tip flag.
     */
    private boolean tipShown = false;

    private void loadData() {
        mPresenter.loadFeedbackDetail(questionId,pageNo);
    }

    @Override
    public void hideLoading() {
        // The null check guards a call that arrives after the views have been unbound.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * initData reads back the "questionId" extra.
     */
    public static void start(Context context, String questionId) {
        Intent intent = new Intent(context, FeedBackDetailActivity.class);
        intent.putExtra("questionId", questionId);
        ArmsUtils.startActivity(intent);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FeedBackDetailComponent.Builder builder = FeedBackDetailComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("详情");
        questionId = getIntent().getStringExtra("questionId");

        items = new ArrayList<>();
        adapter = new FeedBackDetailAdapter(
                this,
                R.layout.item_answer,
                R.layout.item_question,
                items);
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(adapter);
        // Both callbacks set pageNo before calling loadData, since loadData sends whatever page is
        // current.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNo++;
                loadData();
            }
        });
        loadData();
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_feed_back_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    /**
     * Example: a refresh returns 3 replies, so items becomes the header, reply 0 with the tip,
     * reply 1 and reply 2, and load-more is disabled because 3 is under 10. A later page of 10
     * replies appends all ten without a tip and keeps load-more on.
     */
    @Override
    public void showDetail(FeedBackDetailBean result) {
        if (pageNo == 1) {
            items.clear();
            tipShown = false;
            items.add(new MyFriendsBaseBean(true, result));
        }
        List<FeedBackDetailBean.ReplyBean> replyBeans = result.getReply();
        for (int i = 0; i < replyBeans.size(); i++) {
            FeedBackDetailBean.ReplyBean bean = replyBeans.get(i);
            if (i == 0 && !tipShown) {
                bean.setShowTip(true);
                tipShown = true;
            } else {
                bean.setShowTip(false);
            }
            items.add(new MyFriendsBaseBean(false, bean));
        }
        if (adapter != null) {
            adapter.setList(items);
        }
        // A page with fewer than 10 replies is taken as the last page.
        if (replyBeans.size() < 10) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
