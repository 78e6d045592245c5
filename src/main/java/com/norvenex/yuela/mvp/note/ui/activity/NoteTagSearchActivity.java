/*
 * Search screen that runs in one of two modes chosen by the type extra given to start: a one-shot
 * topic search, or a paged goods search with pull-to-refresh and load-more. initData reads the
 * type and builds the matching list, adapter, hint and refresh settings. Tapping tvMessage runs
 * submitSearch, which asks the presenter for results, and the lists are filled through showTopics
 * or showGoods. Picking a row also closes NoteTagListActivity, posts the chosen bean on the
 * EventBus under a tag for its mode, and finishes this screen. In goods mode, pageIndex and
 * keyword are shared by the search, the refresh listener and showGoods.
 */
package com.norvenex.yuela.mvp.note.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.mvp.note.contract.NoteTagSearchView;
import com.norvenex.yuela.note.di.DaggerNoteTagSearchComponent;
import com.norvenex.yuela.note.di.NoteTagSearchComponent;
import com.norvenex.yuela.bean.NoteProductBean;
import com.norvenex.yuela.bean.TopicCategoryBean;
import com.norvenex.yuela.mvp.note.presenter.NoteTagSearchPresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteGoodsAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteTagTypeListAdapter;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.integration.AppManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * mPresenter, used for every request here, is inherited from BaseActivity.
 */
public class NoteTagSearchActivity extends BaseActivity<NoteTagSearchPresenter>
        implements NoteTagSearchView {

    /**
     * Only the list and adapter pair for the active mode is created in initData, so goods-only
     * methods such as showGoods and selectGoods rely on goods mode.
     */
    private NoteGoodsAdapter goodsAdapter;
    private List<NoteProductBean> goodsList;
    private NoteTagTypeListAdapter topicAdapter;
    private List<TopicCategoryBean> topicList;
    private String searchType;
    /**
     * One-based page number; the value 1 tells showGoods to replace the list rather than append to
     * it.
     */
    private int pageIndex = 1;
    /**
     * Last submitted goods text, reused by refresh and load-more; it is null until a goods search
     * is submitted.
     */
    private String keyword;
    @BindView(2131231186)
    ImageView ivBack;
    @BindView(2131232381)
    TextView tvMessage;
    @BindView(2131231062)
    ClearEditText etSearch;
    @BindView(2131231336)
    LinearLayout lSearch;
    @BindView(2131231942)
    RecyclerView rlvSearchList;
    @BindView(2131232007)
    SmartRefreshLayout smartRefresh;

    /**
     * The type must equal one of the two strings compared in initData, or neither list is set up.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, NoteTagSearchActivity.class);
        intent.putExtra("type", type);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component with this activity as the module argument,
        // then injects into this activity.
        NoteTagSearchComponent.NoteTagSearchComponentBuilder builder = DaggerNoteTagSearchComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return 2131427419;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ImmersionBar.setTitleBar(this, new View[]{lSearch});
        ivBack.setVisibility(View.VISIBLE); // 设置为可见
        tvMessage.setText("搜索");
        tvMessage.setTextSize(com.jess.arms.utils.ArmsUtils.dip2px(this, 5.0f));
        tvMessage.setTextColor(Color.parseColor("#333333"));
        tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Focus goes to the search field as soon as the screen opens.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        getWindow().setSoftInputMode(5);
        searchType = getIntent().getStringExtra("type");
        // Topic mode: results come in one batch, so refresh and load-more are both off.
        if (TextUtils.equals(searchType, "添加话题")) {
            smartRefresh.setEnableLoadMore(false);
            smartRefresh.setEnableRefresh(false);
            etSearch.setHint("请输入搜索话题");
            topicList = new ArrayList<>();
            topicAdapter = new NoteTagTypeListAdapter(2131427796, topicList);
            rlvSearchList.setLayoutManager(new LinearLayoutManager(this));
            rlvSearchList.setAdapter(topicAdapter);
            topicAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View v, int position) {
                    // position indexes topicList, the same list the adapter was given, so the two
                    // stay in step.
                    TopicCategoryBean bean = topicList.get(position);
                    // Closing NoteTagListActivity as well means the choice returns past both
                    // screens; the bean goes to subscribers of the topic tag.
                    AppManager.getAppManager().killActivity(NoteTagListActivity.class);
                    EventBus.getDefault().post(bean, "topic");
                    NoteTagSearchActivity.this.finish();
                }
            });
        } else if (TextUtils.equals(searchType, "添加商品")) {
            // Goods mode: refresh reloads page 1 and load-more fetches the next page, both with
            // the saved keyword.
            smartRefresh.setEnableLoadMore(true);
            smartRefresh.setEnableRefresh(true);
            etSearch.setHint("请输入搜索商品名称");
            goodsList = new ArrayList<>();
            ImageLoader imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
            goodsAdapter = new NoteGoodsAdapter(2131427786, goodsList, imageLoader, this);
            rlvSearchList.setLayoutManager(new LinearLayoutManager(this));
            rlvSearchList.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View v, int position) {
                    NoteProductBean bean = goodsList.get(position);
                    AppManager.getAppManager().killActivity(NoteTagListActivity.class);
                    EventBus.getDefault().post(bean, "note_goods");
                    NoteTagSearchActivity.this.finish();
                }
            });
            smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    pageIndex = 1;
                    searchGoods();
                }

                @Override
                public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                    // Raised before the request, so showGoods sees a value above 1 and appends.
                    pageIndex++;
                    searchGoods();
                }
            });
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops both the refresh and the load-more indicator, since either one may have started the
     * request.
     */
    @Override
    public void hideLoading() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
        }
    }

    /**
     * Sends the current page and keyword to the presenter; showGoods is this view's handler for
     * goods results.
     */
    private void searchGoods() {
        mPresenter.loadProductList(pageIndex, keyword);
    }

    /**
     * Reached from the back arrow and from tvMessage, which serves as the search button.
     */
    @OnClick({2131231186, 2131232381})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id != 2131231186) {
            if (id == 2131232381) {
                submitSearch();
            }
        } else {
            killMyself();
        }
    }

    /**
     * The mode is read from the hint text, so these strings must match the hints set in initData
     * exactly. On empty input the hint is shown as the prompt.
     */
    private void submitSearch() {
        String hint = etSearch.getHint().toString();
        String trim = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            showMessage(hint);
        } else if (TextUtils.equals("请输入搜索话题", hint)) {
            mPresenter.loadTopicList(trim);
        } else if (TextUtils.equals("请输入搜索商品名称", hint)) {
            keyword = trim;
            pageIndex = 1;
            searchGoods();
        }
    }

    @Override
    public void showGoods(List<NoteProductBean> list) {
        // Page 1 replaces the list and later pages append: after a load-more at pageIndex 2, a
        // page of 10 rows follows the first 10.
        if (pageIndex == 1) {
            goodsList.clear();
        }
        goodsList.addAll(list);
        goodsAdapter.setList(goodsList);
        // A short page is taken as the last one: 7 rows turn load-more off, while exactly 10 leave
        // it on until a later page comes back short.
        if (list.size() < 10) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
        // Tests the whole list, so the empty view appears only when page 1 itself is empty.
        if (goodsList.isEmpty()) {
            View footerView = LayoutInflater.from(this).inflate(2131427746, null);
            TextView mTvBottomTitle = footerView.findViewById(2131232277);
            TextView mTvBottomAction = footerView.findViewById(2131232276);
            mTvBottomTitle.setVisibility(View.VISIBLE);
            mTvBottomTitle.setText("暂无相关商品");
            goodsAdapter.setEmptyView(footerView);
        } else {
            // Registration waits until rows exist, so a sticky note_goods_list event delivered to
            // selectGoods has rows to mark.
            EventBus.getDefault().registerSticky(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the sticky selection list so it is not replayed to a later subscriber.
        EventBus.getDefault().removeStickyEvent(List.class, "note_goods_list");
        super.onDestroy();
    }

    /**
     * Marks every adapter row whose product_spu_id matches an id in the list; an empty list clears
     * all marks instead. Rows absent from a non-empty list keep their earlier state: ids A and B
     * over rows A and C select A and leave C unchanged.
     */
    @Subscriber(tag = "note_goods_list")
    public void selectGoods(List<NoteProductBean> list) {
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                String id = list.get(i).getProduct_spu_id();

                Timber.d("选择数量》？" + id + "商品数量》》" + goodsAdapter.getData().size());
                for (NoteProductBean bean : goodsAdapter.getData()) {
                    Timber.d(id + "选择数量》？???" + bean.isSelect());
                    if (TextUtils.equals(id, bean.getProduct_spu_id())) {
                        bean.setSelect(true);
                    }
                }
            }
        } else {
            for (NoteProductBean bean : goodsAdapter.getData()) {
                bean.setSelect(false);
            }

            Timber.d("选择数量》？3" + goodsAdapter.getData());
        }
        // One full redraw after all the flags are set.
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTopics(final List<TopicCategoryBean> list, final String keyword) {
        // Topic search has no paging, so each result replaces the whole list.
        topicList.clear();
        topicList.addAll(list);
        topicAdapter.setList(topicList);
        if (topicList.isEmpty()) {
            // When nothing matches, the empty view quotes the keyword and offers two buttons: one
            // passes the keyword to the presenter's submitTopicApply, the other closes this
            // screen.
            View footerView = LayoutInflater.from(this).inflate(2131427752, null);
            TextView tvEmptyNote = footerView.findViewById(2131232580);
            TextView tvFollowed = footerView.findViewById(2131232551);
            TextView tvHotest = footerView.findViewById(2131232198);
            tvEmptyNote.setText("没找到话题 “#" + keyword + "”");
            tvFollowed.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    mPresenter.submitTopicApply(keyword);
                }
            });
            tvHotest.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    NoteTagSearchActivity.this.finish();
                }
            });
            topicAdapter.setEmptyView(footerView);
        }
    }
}
