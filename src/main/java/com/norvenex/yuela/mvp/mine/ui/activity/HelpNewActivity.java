/*
 * Shows the help home page: a list of questions grouped under category tabs, optional redemption
 * and feedback entries, and buttons that open further help screens. initData wires up
 * pull-to-refresh, the tabs and the list, then asks the presenter for the help list. The presenter
 * answers through showHelpBean and the loading callbacks. Choosing a tab scrolls the list to the
 * item whose position equals the tab index. When that item starts off screen, scrollToTab and a
 * scroll listener share tabPosition and pendingScroll to finish the move. Category tabs are built
 * from the first response only, while the question list is replaced on every response.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.HelpView;
import com.norvenex.yuela.di.component3.DaggerHelpComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.HelpBean;
import com.norvenex.yuela.bean.HelpDetailBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.home.ui.adapter.HelpListAdapter;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.presenter.HelpPresenter;
import com.norvenex.yuela.widget.AppBarStateChangeListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助与反馈
 */
public class HelpNewActivity extends BaseActivity<HelpPresenter> implements HelpView {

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
    @BindView(R.id.tv_gif)
    TextView tvGif;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.cl_buttom)
    ConstraintLayout clButtom;
    @BindView(R.id.toolbar_2)
    Toolbar toolbar2;


    /**
     * Kept as a field because scrollToTab and the scroll listener both query its first visible
     * position.
     */
    RecyclerViewNoBugLinearLayoutManager layoutManager;

    /**
     * Holds a reference to questionList, which showHelpBean updates in place before notifying.
     */
    HelpListAdapter adapter;

    private SweetAlertDialog loadingDialog;


    // 页面布局
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_help_new;
    }

    private boolean canShowDialog = true;

    // 隐藏加载对话框并结束刷新
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Also ends the pull-to-refresh animation, so a refresh started by the user stops when the
        // presenter reports that loading is done. The null check covers calls that arrive after
        // the views were unbound.
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }
    }

    // 显示加载对话框
    @Override
    public void showLoading() {
        // Cleared on the first call and not set back in this class, so the dialog appears at most
        // once per activity instance; hideLoading still runs each time to stop the refresh header.
        if (canShowDialog) {
            canShowDialog = false;
            if (null == loadingDialog) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initSmartRefresh() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the whole help page; the tabs are not rebuilt because tabsPending is
                // already false after the first response.
                mPresenter.loadHelpList();
            }
        });
        // Only pull-down refresh is offered on this screen.
        smartRefresh.setEnableLoadMore(false);
    }

    /**
     * Stays true until the first buildCategoryTabs call, after which later responses leave the
     * tabs as they are.
     */
    private boolean tabsPending = true;

    private void initTabLayout() {
        // Selecting a tab and tapping the tab that is already selected both scroll the list, so
        // the user can jump back to a category after scrolling away from it.
        tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                timber.log.Timber.d("??onTabUnselected<>>" + position);
                if (!suppressTabSelect) {
                    scrollToTab(position);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                if (!suppressTabSelect) {
                    scrollToTab(position);
                }
            }
        });
    }


    /**
     * Created in initRecyclerView before the adapter, so the adapter and showHelpBean work on the
     * same list instance.
     */
    List<HelpBean.QuestionAndAnswerBean.ListBean> questionList;

    private void initRecyclerView() {
        questionList = new ArrayList<>();
        if (adapter == null) {
            adapter = new HelpListAdapter(questionList, this);
        } else {
            adapter.notifyDataSetChanged();
        }
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        rlv.setLayoutManager(layoutManager);
        rlv.setAdapter(adapter);
        // This is the second stage of scrollToTab. Once smoothScrollToPosition has brought the
        // target on screen, it is scrolled to the top. For example, with tabPosition 12 and first
        // visible 9, child 3's top is the scroll distance. Until that child is laid out the flag
        // stays set and a later scroll frame checks again.
        rlv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (pendingScroll) {
                    int n = tabPosition - layoutManager.findFirstVisibleItemPosition();
                    // n is negative when the target lies above the first visible item, and too
                    // large when the target is not laid out yet. In both cases nothing happens,
                    // the flag stays set, and the next scroll frame checks again.
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        pendingScroll = false;
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
        });
        rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    // 注入依赖
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHelpComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    /**
     * The list position requested by the last scrollToTab call; the scroll listener reads it to
     * finish a two-stage scroll.
     */
    private int tabPosition;
    //需要在滚动回调中继续滚动到目标位置的状态标识
    private boolean pendingScroll;

    // 初始化数据
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.help);
        initSmartRefresh();
        initTabLayout();
        initRecyclerView();
        // Switches toolbar2's background as the app bar moves: transparent when fully expanded,
        // white when collapsed or in between.
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("appBar", "--------->State=" + state.name());
                switch (state) {
                    case EXPANDED:
                        //展开状态
                        toolbar2.setBackgroundColor(getResources().getColor(R.color.transparent));
                        break;
                    case COLLAPSED:
                        //折叠状态
                    case IDLE:
                        toolbar2.setBackgroundColor(getResources().getColor(R.color.white));
                        break;
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout) {

            }
        });
        // Must come after initRecyclerView and initTabLayout, because the response writes into
        // questionList and the tab layout.
        mPresenter.loadHelpList();
    }

    /**
     * Clears any existing tabs and adds one per category in the order the server sends them. Tab
     * index i is later used as list position i by scrollToTab.
     */
    private void buildCategoryTabs(HelpBean helpBean) {
        if (tabsPending) {
            tabLayout.removeAllTabs();
            for (HelpBean.CategoryNavigationBean item : helpBean.getCategoryNavigation()) {
                String categoryName = item.getCategoryName();
                XTabLayout.Tab tab = tabLayout.newTab();
                tab.setText(categoryName);
                tabLayout.addTab(tab);
            }
            tabsPending = false;
        }
    }

    @OnClick({R.id.tv_gif, R.id.tv_feedback, R.id.tv_cash, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gif:
                //   兑换任务奖励
                if (!MyUtils.isLogin()) {
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                RedemptionActivity.start(this);
                break;
            case R.id.tv_feedback:
                //我的反馈
                if (!MyUtils.isLogin()) {
                    com.jess.arms.utils.ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }
                FeedBackListActivity.start(this);
                break;
            case R.id.tv_cash:
                TeamRedemptionListActivity.start(this);
                break;
            case R.id.tv_kf:
                //客服与帮助
                UnicornManager.inToUnicorn(this, "客服与帮助", "客服与帮助", "客服与帮助");
                break;
        }
    }

    private Boolean suppressTabSelect = false;

    /**
     * Scrolls the question list so that item n ends up at the top. Example with first visible 5
     * and last visible 10: n 3 lies above, so smoothScrollToPosition brings it into view. n 7 is
     * on screen, so the list scrolls by the top of child 2. n 15 lies below, so it is first
     * scrolled into view and pendingScroll lets the scroll listener finish the move.
     */
    public void scrollToTab(int n) {
        tabPosition = n;

        //firstPosition是当前RecyclerView中可见的第一个Item的位置
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();

        //跳转位置在第一个可见位置之前
        if (n <= firstPosition) {
            rlv.smoothScrollToPosition(n);
        } else if (n <= lastPosition) {
            //跳转位置在第一个可见项之后，且已显示在当前屏幕内
            int top = rlv.getChildAt(n - firstPosition).getTop();
            rlv.smoothScrollBy(0, top);
        } else {
            //跳转位置在当前屏幕之后,先将其滑动到可见区域
            rlv.smoothScrollToPosition(n);
            //这里将flag设置为true,在smoothScrollToPosition执行之后
            //会在滚动监听中继续滚动到目标位置
            pendingScroll = true;
        }
    }

    @Override
    public void showHelpBean(HelpBean helpBean) {
        // An isShow of 1 shows the entry with the title from the server; any other value hides it
        // with GONE, so it takes no space. getRedemption and getComplaint must return non-null
        // objects.
        HelpBean.RedemptionBean redemption = helpBean.getRedemption();
        if (redemption.getIsShow() == 1) {
            tvGif.setVisibility(View.VISIBLE);
            tvGif.setText(redemption.getTitle());
        } else {
            tvGif.setVisibility(View.GONE);
        }

        HelpBean.ComplaintBean complaint = helpBean.getComplaint();
        if (complaint.getIsShow() == 1) {
            tvFeedback.setVisibility(View.VISIBLE);
            tvFeedback.setText(complaint.getTitle());
        } else {
            tvFeedback.setVisibility(View.GONE);
        }

        buildCategoryTabs(helpBean);

        HelpBean.QuestionAndAnswerBean questionAndAnswer = helpBean.getQuestionAndAnswer();

        if (questionAndAnswer.getIsShow() == 1) {
            rlv.setVisibility(View.VISIBLE);
        } else {
            rlv.setVisibility(View.GONE);
        }
        // The list is replaced even when the section is hidden, so its rows are ready if a later
        // response shows it.
        questionList.clear();
        questionList.addAll(questionAndAnswer.getList());
        adapter.notifyDataSetChanged();
    }

    // 交给框架的默认实现
    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    /**
     * This screen does not request detail data, so nothing is done here.
     */
    @Override
    public void showHelpDetail(HelpDetailBean helpBean) {

    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
