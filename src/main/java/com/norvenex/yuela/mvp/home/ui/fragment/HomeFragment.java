/*
 * Drives the home screen: a RecyclerView of mixed rows served by HomeMultiAdapter, a
 * pull-to-refresh wrapper, a search header with a message button, and a time tab strip above the
 * list. initData() builds the list, its two scroll listeners and the refresh hook, and both
 * lazyLoadData() and pull-to-refresh end in a call to loadHomeData() on the presenter. While the
 * list scrolls, the offset from computeScrollOffset() switches the header between a top style and
 * a scrolled style and starts or stops the banner loop; the first visible row decides whether the
 * time tabs show. EventBus events select a time tab or set the header colour, and a network error
 * also runs the agreement check.
 */
package com.norvenex.yuela.mvp.home.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.HomeView;
import com.norvenex.yuela.di.component.DaggerHomeComponent;
import com.norvenex.yuela.di.component.HomeFragmentComponent;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.HomeMultiAdapter;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.beta.Beta;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class HomeFragment extends BaseLazyLoadFragment<HomePresenter> implements
        HomeView {

    @BindView(R.id.rlv_home)
    RecyclerView rlvHome;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.l_search)
    LinearLayout lSearch;
    @BindView(R.id.et_Search)
    ClearEditText etSearch;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_btn)
    ImageView ivBtn;
    @BindView(R.id.time_tab)
    TabLayout timeTab;

    /**
     * Holds the agreement dialog while it is open. onDismiss() cancels the dialog and clears this
     * field.
     */
    private Dialog agreementDialog;
    /**
     * Row entities handed to HomeMultiAdapter. findTodaySaleIndex() searches this same list.
     */
    private List<ProviderMultiEntity> items;
    /**
     * Banner looked up in the row at position 1 during initData(). It may be null, and every use
     * checks for that.
     */
    private BannerViewPager bannerViewPager;


    private RecyclerViewNoBugLinearLayoutManager layoutManager;
    /**
     * One-shot request consumed by the first onScrolled() call of the first scroll listener. That
     * call clears the flag and scrolls row scrollTarget to the top, but only if that row is
     * attached.
     */
    private boolean pendingScroll;
    private int scrollTarget;
    private HomeMultiAdapter adapter;
    /**
     * Last colour string received on "bg_color". It is applied to the header again whenever the
     * list returns to the very top.
     */
    private String titleBgColor;

    /**
     * 是否正在显示时间选项卡
     */
    private boolean isTimeTabVisible;
    /**
     * Set on a vertical move and cleared at the end of the same onScrolled() call, so the tab
     * check runs only for calls where dy is not 0.
     */
    private boolean hasScrolled = false;
    private SweetAlertDialog loadingDialog;
    /**
     * Only the first showLoading() call shows a dialog. After that call the flag stays false.
     */
    private boolean firstLoading = true;


    private void refreshData() {
        mPresenter.loadHomeData();
    }

    private void checkAgreement() {
        // Any stored value other than 1 shows the dialog, so it appears again on every call until
        // agreement has been saved.
        int agree = DataHelper.getIntergerSF(getActivity(), "agree");
        if (agree != 1) {
            showAgreementDialog();
        }
    }

    private void showAgreementDialog() {
        // Dismissal is turned off by the false flag and by the back-key handler below. The only
        // ways out are agreeing, which stores 1 and dismisses, or cancel, which calls
        // ArmsUtils.exitApp().
        agreementDialog = AppDialog.showViewDialog(getActivity(), false,
                new AppDialog.InitDialogView() {
                    @Override
                    public void initView(final Dialog dialog, View view) {
                        TextView userProtocol = view.findViewById(R.id.tv_user_protocol);
                        TextView userPrivacy = view.findViewById(R.id.tv_user_privacy);
                        TextView userCancel = view.findViewById(R.id.btn_cancel);
                        TextView userIgree = view.findViewById(R.id.btn_igree);
                        userProtocol.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // Both links open WebActivity with a type string that names the
                                // page to show.
                                WebActivity.startByType(getActivity(), "用户服务协议");
                            }
                        });
                        userPrivacy.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                WebActivity.startByType(getActivity(), "隐私政策");
                            }
                        });
                        userCancel.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                ArmsUtils.exitApp();
                            }
                        });
                        userIgree.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // Storing 1 before dismissing is what makes checkAgreement() skip
                                // the dialog on later calls.
                                DataHelper.setIntergerSF(getActivity(), "agree", 1);
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void onDismiss() {
                        // Cancelling and then nulling the field makes any second onDismiss() call
                        // do nothing.
                        if (agreementDialog != null) {
                            agreementDialog.cancel();
                            agreementDialog = null;
                        }
                    }

                    @Override
                    public int getLayoutId() {
                        return 2131427539;
                    }
                });
        agreementDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key is consumed. Other keys return false and keep their normal
                // handling.
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    return true;
                }
                return false;
            }
        });
    }

    @Subscriber(tag = "ping_time")
    public void ScrollPinTuanEvent(int index_time) {
        // The posted value is used directly as the tab position.
        TabLayout.Tab tab = timeTab.getTabAt(index_time );
        tab.select();
    }

    @Subscriber(tag = "bg_color")
    public void getTitleBgColor(String bg_color) {
        titleBgColor = bg_color;
        // The string must be in a format Color.parseColor accepts, such as "#RRGGBB". The value is
        // also saved for the scroll listener to apply again later.
        lSearch.setBackgroundColor(Color.parseColor(bg_color));
    }

    public int findTodaySaleIndex() {
        int index = -1;
        // The loop does not stop at a match, so the last row of type 9 wins: types 1, 9, 3, 9 give
        // 3. With no such row, the result is -1.
        for (int i = 0; i < items.size(); i++) {
            ProviderMultiEntity entity = items.get(i);
            if (entity.getType() == 9) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Estimates the scroll distance by assuming every row above is as tall as the first visible
     * one. For example, position 2 with a height of 300 and a top of -50 gives 2*300+50 = 650. Any
     * value above 0 counts as scrolled. A null first child, such as an empty list, gives 0.
     */
    public int computeScrollOffset() {
        View firstChild = layoutManager.findViewByPosition(layoutManager.findFirstVisibleItemPosition());
        if (firstChild == null) {
            return 0;
        }
        int scrollNum = layoutManager.findFirstVisibleItemPosition() * firstChild.getHeight() - firstChild.getTop();
        return scrollNum;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The banner is paused here and resumed in onResume(), in both cases before the superclass
        // call. onStop() also stops its automatic loop.
        if (bannerViewPager != null) {
            bannerViewPager.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // 开始轮播
        if (bannerViewPager != null) {
            bannerViewPager.onResume();
        }

        super.onResume();
    }

    @Override
    public void onStop() {
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }

        super.onStop();
    }

    @SingleClick
    @OnClick({R.id.tv_message, R.id.et_Search})
    public void onViewClicked(View view) {
        // The search field opens SearchActivity and the message button opens MessageActivity. Any
        // other id falls through the switch without action.
        switch (view.getId()) {
            case R.id.et_Search:
                ArmsUtils.startActivity(SearchActivity.class);
                break;
            case R.id.tv_message:
                ArmsUtils.startActivity(MessageActivity.class);
                break;
        }
    }


    @Override
    public void showHomeData(HomeBeanNew hbn, List<HomeBigPickBean> bigPickBeans){
    }

    @Override
    public void showTodaySale(TodaySaleProductBean productBean){
    }

    @Override
    public void showSupermarketList(List<SupermarketProductListBean> soupBeans){

    }

    @Override
    public void showProductTags(List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> tagList){
    }



    @Override
    public void showNetworkError() {
        // The error layout is inflated without a parent, its tip is made visible with the failure
        // text, and the view is set as the adapter's empty view.
        View inflate = LayoutInflater.from(getActivity()).inflate(2131427746, null);
        TextView error_tips = inflate.findViewById(R.id.error_tips);
        TextView btn_retry = inflate.findViewById(R.id.btn_retry);
        error_tips.setVisibility(View.VISIBLE);
        error_tips.setText("网络请求失败,请检查您的网络设置");
        adapter.setEmptyView(inflate);
        // The agreement check also runs after a network error, so the dialog can appear even when
        // no data has loaded.
        checkAgreement();
    }

    @Override
    protected void lazyLoadData() {
        timber.log.Timber.d("lazyLoadData");
        refreshData();
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }


    @Override
    public void hideLoading() {
        // The refresh indicator is finished whether or not a loading dialog was shown.
        if (srlRefresh != null) {
            srlRefresh.finishRefresh();// 结束刷新
        }
        if (loadingDialog != null) {
            // The animated dismiss is followed by a plain dismiss and the reference is cleared, so
            // the next showLoading() call would create a new dialog.
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    @Override
    public void showLoading() {
        // Only the first call in the fragment's life shows the dialog. Later calls, such as those
        // made during pull-to-refresh, do nothing here.
        if (firstLoading) {
            firstLoading = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(getActivity());
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

    }

    @Override
    public void showMessage(@NonNull String msg) {
        // A null message throws before any toast is made.
        Preconditions.checkNotNull(msg);
        ArmsUtils.makeText(getActivity().getApplication(), msg);
    }


    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component with this fragment as its module, then
        // injects this fragment's fields.
        HomeFragmentComponent.Builder builder = DaggerHomeComponent.builder();//如找不到该类,请编译一下项目
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131427569, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ImmersionBar treats lSearch as the title bar, so the header is laid out below the status
        // bar.
        ImmersionBar.setTitleBar(this, new View[]{lSearch});

        timber.log.Timber.d("initData");
        ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();


        ScaleAnimation scaleAnim = (ScaleAnimation) AnimationUtils.loadAnimation(getActivity(), 2130772030);
        // The button starts its scale animation, loaded from the animation resource, as soon as
        // the view is set up.
        ivBtn.startAnimation(scaleAnim);

        // Only pull-to-refresh is enabled; loading more at the bottom of the list is turned off.
        srlRefresh.setEnableLoadMore(false);//关闭加载更多

        items = new ArrayList<>();
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        rlvHome.setLayoutManager(layoutManager);
        // The adapter is created on the same items list that findTodaySaleIndex() scans.
        adapter = new HomeMultiAdapter(getActivity(), items);
        rlvHome.setAdapter(adapter);
        SimpleItemAnimator animator = (SimpleItemAnimator) rlvHome.getItemAnimator();
        // With change animations turned off, rows updated through change notifications are redrawn
        // in place with no cross-fade.
        animator.setSupportsChangeAnimations(false);


        // 获取广告
        bannerViewPager = (BannerViewPager) adapter.getViewByPosition(1, R.id.vp_banner);


        // setOnScrollListener fills a single listener slot, while addOnScrollListener below adds
        // to a list, so both listeners receive scroll events.
        rlvHome.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滚动到指定位置
                if (pendingScroll) {
                    pendingScroll = false;
                    // The target's index among the attached children is its adapter position minus
                    // the first visible position. For example, target 5 with row 3 first visible
                    // gives child 2, and scrolling by that child's top brings it to the top edge.
                    // A target outside the attached children clears the flag and does nothing
                    // else.
                    int currentPosition = scrollTarget - layoutManager.findFirstVisibleItemPosition();
                    if (currentPosition >= 0 && currentPosition < recyclerView.getChildCount()) {
                        int currenTop = recyclerView.getChildAt(currentPosition).getTop();
                        recyclerView.smoothScrollBy(0, currenTop);
                        timber.log.Timber.d("滚动》》》》》" + currenTop);
                    }
                }
            }
        });
        rlvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests are paused while the list is dragged or flung and resumed once it
                // is idle, so image loads wait until scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                } else {
                    Glide.with(getActivity()).pauseRequests();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.P)
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any positive offset applies the scrolled style and stops the banner loop. An
                // offset of 0, at the very top, restores the top style and restarts the loop.
                int scrollNum = computeScrollOffset();
                if (scrollNum > 0) {
                    if (bannerViewPager != null) {
                        bannerViewPager.stopLoop();
                    }
                    lSearch.setBackgroundResource(2131034439);
                    etSearch.setBackgroundResource(2131166040);
                    tvMessage.setCompoundDrawablesWithIntrinsicBounds(null,
                            getResources().getDrawable(2131165604),
                            null, null);
                    tvMessage.setTextColor(getResources().getColor(2131034168));
                } else {
                    if (bannerViewPager != null) {
                        bannerViewPager.startLoop();
                    }
                    //背景色
                    if (!TextUtils.isEmpty(titleBgColor)) {
                        lSearch.setBackgroundColor(Color.parseColor(titleBgColor));
                    } else {
                        lSearch.setBackgroundResource(2131165362);
                    }

                    etSearch.setBackground(getResources().getDrawable(2131166041));
                    tvMessage.setCompoundDrawablesWithIntrinsicBounds(null,
                            getResources().getDrawable(2131165605),
                            null, null);
                    tvMessage.setTextColor(getResources().getColor(2131034439));
                }
                // Because the flag is reset at the end of each call, the check below runs only
                // when this call moved vertically.
                if (dy != 0) {
                    hasScrolled = true;
                }
                if (hasScrolled) {
                    //时间选项卡的高度
                    int tabHeight = timeTab.getMeasuredHeight();
                    // The tabs show, and refreshCountDown() gets 4, only when the row returned by
                    // findTodaySaleIndex() is the first visible one. Otherwise the tabs turn
                    // INVISIBLE, which keeps their layout space, and refreshCountDown() gets 0.
                    if (layoutManager.findFirstVisibleItemPosition() == findTodaySaleIndex()) {
                        timeTab.setVisibility(View.VISIBLE);
                        adapter.refreshCountDown(4);
                        isTimeTabVisible = true;
                        timber.log.Timber.d("滑动2》》》》》》》" + dy + ">>>>>>>>" + recyclerView.getScrollState());
                    } else {
                        timeTab.setVisibility(View.INVISIBLE);
                        adapter.refreshCountDown(0);
                        isTimeTabVisible = false;
                        timber.log.Timber.d("滑动3》》》》》》》" + dy + ">>>>>>>>" + recyclerView.getScrollState());
                    }
                    timber.log.Timber.d("滑动距离》》》》》》》" + tabHeight + ">>>>timeTab高度>>>>>" + tabHeight);
                    hasScrolled = false;
                }
            }
        });

        //下拉刷新
        srlRefresh.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads through the same refreshData() path as lazy loading.
                refreshData();
            }
        });

        //检查更新
        Beta.checkUpgrade(false, false);
    }


}
