/*
 * Shows a paged list of users linked to the current account by a follow relation. The kind of
 * relation comes from the "type" extra, which also titles the toolbar. Every load goes through
 * loadData, which asks the presenter for the page held in the page field; the presenter answers
 * through showList, finishRefreshing, showRecommendList and onFollowSuccess. When the list comes
 * back empty for any type but one title literal, showList shows a panel with a grid of recommended
 * users instead. Users ticked there are gathered in selectedUserIds until a follow request
 * succeeds.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.note.contract.AttentionView;
import com.norvenex.yuela.note.di.DaggerAttentionComponent;
import com.norvenex.yuela.bean.AttentionBean;
import com.norvenex.yuela.bean.NoteLoveBean;
import com.norvenex.yuela.bean.NoteRecommenBean;
import com.norvenex.yuela.mvp.note.presenter.AttentionPresenter;
import com.norvenex.yuela.mvp.note.ui.adapter.AttentionAdapter;
import com.norvenex.yuela.mvp.note.ui.adapter.NoteNotAttentionAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class AttentionActivity extends BaseActivity<AttentionPresenter> implements AttentionView {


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
    /**
     * 1-based page number sent with every load; callers reset it to 1 before a reload so that
     * showList replaces the rows instead of appending to them.
     */
    private int page = 1;
    private AttentionAdapter adapter;
    /**
     * Rows from all pages loaded so far, appended page by page; this list is given to the adapter
     * at construction and again through setList after each response.
     */
    private List<AttentionBean.ListBean> beans;
    private ImageLoader imageLoader;

    /**
     * Value of the "type" extra, used both as the query key passed to the presenter and as the
     * prefix of the toolbar title.
     */
    private String type;

    /**
     * These three views live in the inflated recommendation panel and stay null until showList
     * inflates it, which is why showRecommendList checks recommendList for null.
     */
    private RecyclerView recommendList;
    private TextView confirmButton;
    private TextView followAllButton;
    private NoteNotAttentionAdapter recommendAdapter;
    /**
     * User ids queued for one batch follow request; contains checks keep out duplicates, and only
     * onFollowSuccess clears the list, so ids stay queued across recommendation batches and across
     * requests that do not succeed.
     */
    private List<String> selectedUserIds = new ArrayList<>();

    /**
     * Uses whatever page and type hold at call time, so callers set page before calling.
     */
    private void loadData() {
        mPresenter.loadAttentionList(type, page);
    }

    private void followSelected() {
        mPresenter.followAll(selectedUserIds);
    }

    private void fetchRecommend() {
        mPresenter.loadRecommendations();
    }

    /**
     * Event-bus subscriber for the tag; only a true payload triggers a reload from page 1, and
     * false is ignored.
     */
    @Subscriber(tag = "select_note_followed")
    public void refreshData3(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            loadData();
        }

    }

    /**
     * Stops both the refresh and the load-more animation, since the caller does not say which one
     * was running; the null check covers a call that arrives after the views were unbound.
     */
    @Override
    public void finishRefreshing() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    /**
     * Builds the adapter on the first call and only swaps its data afterwards; a fresh 3-column
     * grid manager and the adapter are attached on every call. If the panel is not inflated yet,
     * the data is kept in the adapter but attached nowhere.
     */
    @Override
    public void showRecommendList(List<NoteRecommenBean> data) {
        if (recommendAdapter == null) {
            recommendAdapter = new NoteNotAttentionAdapter(R.layout.item_ntoe_not_attention, data, imageLoader, this);
        } else {
            recommendAdapter.setList(data);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        if (recommendList != null) {
            recommendList.setLayoutManager(manager);
            recommendList.setAdapter(recommendAdapter);

        }

    }


    /**
     * The title passed here is both the toolbar text and the type key sent to the presenter.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, AttentionActivity.class);
        intent.putExtra("type", title);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAttentionComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_attention;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The title starts as the plain type; showList appends the total once a response arrives.
        type = getIntent().getStringExtra("type");
        tvToolbarTitle.setText(type);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        beans = new ArrayList<>();
        adapter = new AttentionAdapter(R.layout.item_attention, beans, this);
        rlvList.setLayoutManager(new LinearLayoutManager(this));
        rlvList.setAdapter(adapter);
        // Follow toggling is handed to the presenter together with the adapter and position so
        // that it can update that row itself; a row tap opens that user's page.
        adapter.setOnAttentionClickListener(new AttentionAdapter.OnAttentionClickListener() {
            @Override
            public void onFollowClick(AttentionBean.ListBean bean, int position) {
                mPresenter.toggleFollow(bean, position, adapter);
            }

            @Override
            public void onItemClick(AttentionBean.ListBean bean) {
                NoteUserActivity.start(AttentionActivity.this, bean.getUser_id());
            }
        });
        // Pull-to-refresh first merges the ticked users of the current recommendation batch into
        // the queue and, if the queue is not empty, sends one follow request. It then reloads page
        // 1 without waiting for that request, and onFollowSuccess reloads once more.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (recommendAdapter != null) {

                    final List<NoteRecommenBean> data = recommendAdapter.getData();
                    for (NoteRecommenBean bean : data) {
                        String id = bean.getUser_id();
                        boolean isSelect = bean.isSelect();
                        if (isSelect && !selectedUserIds.contains(id)) {
                            selectedUserIds.add(id);
                        }
                    }
                    if (!selectedUserIds.isEmpty()) {
                        followSelected();


                    }
                }
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more moves to the next page; showList appends because page is no longer 1.
                page++;
                loadData();
            }
        });
        // First load, with page still at its initial value of 1.
        loadData();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void showList(AttentionBean attentionBean) {

        // Page 1 means a fresh list, so old rows are dropped before the new ones are added; any
        // other page appends.
        if (page == 1) {
            beans.clear();
        }
        if (attentionBean.getList() != null) {
            beans.addAll(attentionBean.getList());
        }
        adapter.setList(beans);
        // Fewer than 10 rows is taken as the last page: 7 rows turn load-more off, while exactly
        // 10 rows or a null list leave it on.
        if (attentionBean.getList() != null && attentionBean.getList().size() < 10) {
            smartRefresh.setEnableLoadMore(false);
        } else {
            smartRefresh.setEnableLoadMore(true);
        }
        // A positive total is shown in full-width parentheses after the type, e.g. total 12 gives
        // type + "（12）"; zero or a negative total shows the type alone.
        int total = attentionBean.getTotal();
        if (total > 0) {
            tvToolbarTitle.setText(type + "（" + total + "）");

        } else {
            tvToolbarTitle.setText(type + "");

        }

        // The empty view is picked only when no rows exist after the merge above.
        if (beans.isEmpty()) {
            // For this one title literal a static tip with an image and grey text is shown, and no
            // recommendations are requested.
            if (TextUtils.equals(type, "被关注")) {
                View itemView = LayoutInflater.from(this).inflate(R.layout.diy_nodata2, null);
                final TextView tvTip = itemView.findViewById(R.id.tv_tip);
                tvTip.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.noneg_mineimg, 0, 0);
                TextView tvtipText = itemView.findViewById(R.id.tv_ontip_text);
                tvTip.setVisibility(View.VISIBLE);
                tvTip.setTextColor(Color.parseColor("#999999"));
                tvTip.setText("你还没有被用户关注");

                adapter.setEmptyView(itemView);
            } else {

                // For every other type a recommendation panel is inflated. Each time showList
                // finds the list empty, a new panel is inflated and the three view fields are
                // pointed at its views.
                View itemView = LayoutInflater.from(this)
                        .inflate(R.layout.yf_mine_follow_view, null);
                recommendList = itemView.findViewById(R.id.rk_attention_recommed);
                confirmButton = itemView.findViewById(R.id.tv_change_list);
                followAllButton = itemView.findViewById(R.id.tv_follow_note);


                adapter.setEmptyView(itemView);

                confirmButton.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Before a new batch is loaded, the ticked users from the current batch
                        // are saved. Nothing is saved until showRecommendList has built the
                        // adapter.
                        final List<NoteRecommenBean> data = recommendAdapter != null
                                ? recommendAdapter.getData() : new ArrayList<NoteRecommenBean>();
                        if (!data.isEmpty()) {
                            for (NoteRecommenBean bean : data) {
                                String id = bean.getUser_id();
                                boolean isSelect = bean.isSelect();
                                if (isSelect && !selectedUserIds.contains(id)) {
                                    selectedUserIds.add(id);
                                }
                            }
                        }
                        // Asks for a new batch; showRecommendList then replaces the adapter's
                        // data, which is why the ticks above must be saved first.
                        fetchRecommend();
                    }
                });


                // Follow-all queues every user in the current batch whether ticked or not, adds
                // them to any ids saved from earlier batches, and sends one request. It does
                // nothing until the first batch has arrived.
                followAllButton.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (recommendAdapter == null) {
                            return;
                        }
                        List<NoteRecommenBean> data = recommendAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            NoteRecommenBean bean = data.get(i);
                            String id = bean.getUser_id();
                            if (!selectedUserIds.contains(id)) {
                                selectedUserIds.add(id);
                            }
                        }
                        followSelected();

                    }
                });
                // The first batch is requested as soon as the panel's buttons are wired.
                fetchRecommend();
            }


        }
    }



    /**
     * Clearing the queue keeps the same ids from being sent again; the reload then uses the
     * current page value, which is not reset here.
     */
    @Override
    public void onFollowSuccess(NoteLoveBean successData) {
        if (selectedUserIds != null) {
            selectedUserIds.clear();
        }
        loadData();
    }



    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }
}
