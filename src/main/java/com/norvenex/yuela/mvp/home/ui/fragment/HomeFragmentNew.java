/*
 * Shows the app's home screen as one multi-type list: the presenter sends data back through the
 * HomeView callbacks, and showHomeData rebuilds the entities list in a fixed section order before
 * showProducts appends pages of supermarket products. Paging state (pageNo, products), the list
 * rows (entities) and the today-sale time slots (timeList, checkedTimeIndex) are shared between
 * these callbacks, the pull-to-refresh listener and the click handlers. Scroll listeners on the
 * outer NestedScrollView and the inner RecyclerView recolour the search bar and show or hide the
 * back-to-top button, the pinned time-slot row and the floating share button. EventBus subscribers
 * react to avatar changes, login, brand sharing and guide requests. After home data is shown or a
 * network error is reported, a privacy consent dialog opens unless consent was already stored.
 */
package com.norvenex.yuela.mvp.home.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.HomeView;
import com.norvenex.yuela.di.component.DaggerHomeComponent;
import com.norvenex.yuela.di.component.HomeFragmentComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.DoubleEleven2021GuideBean;
import com.norvenex.yuela.bean.DoubleElevenPresellBean;
import com.norvenex.yuela.bean.HeaderThumbBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.HotBrandListBean;
import com.norvenex.yuela.bean.InfoBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.bean.TimeBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.HomeEntranceAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.HomeMultiAdapterNew;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleTimeAdapter;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.beta.Beta;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeFragmentNew extends BaseLazyLoadFragment<HomePresenter> implements HomeView {
    @BindView(R.id.ivUserHead)
    ImageView ivUserHead;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.etSearch)
    ClearEditText etSearch;
    @BindView(R.id.l_search)
    LinearLayout lSearch;
    @BindView(R.id.rlvHome)
    RecyclerView rlvHome;
    @BindView(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.home_banner_bg)
    ImageView homeBannerBg;
    @BindView(R.id.rlv_time)
    RecyclerView rlvTime;
    @BindView(R.id.time_tab)
    TabLayout timeTab;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.iv_btn)
    ImageView ivBtn;
    @BindView(R.id.rlv_entrance)
    RecyclerView rlvEntrance;

    /**
     * Looked up once in initData from adapter position 1, so it may be null; every use checks for
     * null first.
     */
    private BannerViewPager bannerPager;
    /**
     * Rows of the home list in display order, each tagged with a type number (1 banner, 11
     * navigation, 13 today sale, 15 supermarket, 16 product pages, 17 search-bought footer and
     * others). This is the list handed to homeAdapter in initData. showHomeData clears and refills
     * it, and showProducts appends to it.
     */
    private List<ProviderMultiEntity> entities;
    private String searchBarColor;
    private HomeMultiAdapterNew homeAdapter;
    private boolean pendingScroll;
    private int scrollTargetPosition;
    /**
     * Collects every loaded product page. Page 1 clears it first and later pages append to it.
     */
    List<SupermarketProductListBean> products = new ArrayList<>();
    /**
     * Limits the blocking loading dialog to the first showLoading call; later loads rely on the
     * refresh layout's own indicator.
     */
    private boolean firstLoad = true;
    // 首页马上清单框位置计算
    private boolean todaySaleVisible;
    /**
     * Scroll position in scrollView at which the today-sale row reaches the top. The scroll
     * listener recomputes it, and a time-slot click scrolls to it.
     */
    int todaySaleScrollHeight;
    private ImageLoader imageLoader;
    private RecyclerViewNoBugLinearLayoutManager layoutManager;
    int todaySaleBaseOffset;
    /**
     * Web link from the presell section of the last home data, opened by the guide event.
     */
    String webLink;

    /**
     * Page of supermarket products to request. It is 1 for a fresh load, reset by refresh and
     * login, and raised by one on each load-more.
     */
    private int pageNo = 1;
    /**
     * Set by any non-zero scroll position and cleared once the today-sale threshold has been
     * checked. Scroll events at position 0 therefore skip that check.
     */
    private boolean scrolling = false;
    @Subscriber(tag = "ping_time")
    public void ScrollPinTuanEvent(int position) {
        timeTab.getTabAt(position).select();
    }

    @Subscriber(tag = "brand_share")
    public void brandShareEvent(HotBrandListBean hotBrandListBean) {
        // Raising shareClicked makes showLoading open the blocking dialog while the share request
        // runs.
        shareClicked = true;
        int hot_brand_id = hotBrandListBean.getHot_brand_id();
        hotBrandListBean.getHot_brand_type();
        // The numeric brand id is sent as a string, together with the literal "1", to the
        // presenter's share call.
        String hot_brand_id1 = hot_brand_id + "";
        mPresenter.shareHotBrand(hot_brand_id1, "1", imageLoader, mContext);

    }


    @Subscriber(tag = "edit_avatar")
    public void getEditAvatar(String url) {
        // A blank url is ignored, so the current avatar stays in place.
        if (!TextUtils.isEmpty(url)) {
            imageLoader.loadImage(getActivity(), CustomImageConfig.builder().errorPic(R.drawable.app_ic).url(url).imageView(ivUserHead).isCircle(true).build());
        }
    }

    @Subscriber(tag = "change_wx")
    public void getWxInfo(InfoBean infoBean) {
        if (!TextUtils.isEmpty(infoBean.getAvatar())) {
            imageLoader.loadImage(getActivity(), CustomImageConfig.builder().errorPic(R.drawable.app_ic).url(infoBean.getAvatar()).imageView(ivUserHead).isCircle(true).build());
        }
    }

    @Subscriber(tag = "guide")
    public void guide(String location) {
        // Nothing happens until showHomeData has stored a link from the presell section.
        if (!TextUtils.isEmpty(webLink)) {
            WebActivity.startByUrl(mContext, webLink);
        }
    }

    @Subscriber(tag = "in_login")
    public void inLoginRefreshData(boolean isLogin) {
        // A false value does nothing. A true value starts again from page 1 and reloads the whole
        // home screen.
        if (isLogin) {
            pageNo = 1;
            loadHomeData();
        }

    }

    @Subscriber(tag = "bg_color")
    public void getTitleBgColor(String color) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        // The banner pauses and resumes along with the fragment, and it is stopped with stopLoop()
        // in onStop.
        if (bannerPager != null) {
            bannerPager.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (bannerPager != null) {
            bannerPager.onResume();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (bannerPager != null) {
            bannerPager.stopLoop();
        }
        super.onStop();
    }

    @SingleClick
    @OnClick({R.id.ivUserHead, R.id.tvMessage, R.id.etSearch, R.id.tvTop})
    public void onViewClicked(View view) {
        // Each bound view opens its own screen, except tvTop, which scrolls back to the top.
        switch (view.getId()) {
            case R.id.etSearch:
                ArmsUtils.startActivity(SearchActivity.class);
                break;
            case R.id.ivUserHead:
                // A logged-out user is sent to login instead of the profile screen.
                if (!MyUtils.isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                } else {
                    ArmsUtils.startActivity(UserInfoActivity.class);
                }

                break;
            case R.id.tvTop:
                // Scrolls the outer NestedScrollView, which holds the list, back to its start.
                scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.tvMessage:
                ArmsUtils.startActivity(MessageActivity.class);
                break;
        }
    }

    /**
     * Today-sale time slots. The list is rebuilt from the groupon section in showHomeData and
     * shared with todaySaleAdapter, so the checked flags set here show in the adapter after
     * notifyDataSetChanged.
     */
    List<TimeBean> timeList = new ArrayList<>();

    /**
     * Index of the selected time slot in timeList, or -1 before any slot is found checked.
     * updateTodaySaleTime writes into this slot.
     */
    int checkedTimeIndex = -1;

    TodaySaleTimeAdapter todaySaleAdapter;

    private Dialog privacyDialog;

    /**
     * Requests the full home data. The presenter answers through showHomeData, or through
     * showNetworkError when the request fails.
     */
    private void loadHomeData() {
        mPresenter.loadHomeData();
    }

    private void showPrivacyIfNotAgreed() {
        // Reads the stored consent value under the "agree" key, which the agree button sets to 1.
        int isAgree = com.jess.arms.utils.DataHelper.getIntergerSF(getActivity(), "agree");
        timber.log.Timber.d(">>>>>>>>>>isAgree=" + isAgree);
        // Any stored value other than 1 opens the consent dialog again.
        if (isAgree != 1) {
            showPrivacyDialog();
        }
    }

    /**
     * 显示自定义dialog布局
     */
    private void showPrivacyDialog() {
        // The dialog instance is kept in privacyDialog so that onDismiss can cancel it and clear
        // the field.
        this.privacyDialog = AppDialog.showViewDialog(this.getActivity(), false, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View view) {
                TextView tvUserPrivacy;
                TextView tvPrivacyPolicy;
                TextView tvDisagree;
                TextView tvAgree;

                tvUserPrivacy = (TextView) view.findViewById(R.id.tv_user_privacy);
                tvPrivacyPolicy = (TextView) view.findViewById(R.id.tv_privacy_policy);
                tvDisagree = (TextView) view.findViewById(R.id.tv_disagree);
                tvAgree = (TextView) view.findViewById(R.id.tv_agree);


                tvUserPrivacy.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        WebActivity.startByType(getActivity(), "用户服务协议");
                    }
                });

                tvPrivacyPolicy.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        WebActivity.startByType(getActivity(), "隐私政策");
                    }
                });

                tvDisagree.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Disagreeing calls ArmsUtils.exitApp(), and the dialog is left open.
                        ArmsUtils.exitApp();
                    }
                });

                tvAgree.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Consent is stored before the push permission request, so the dialog is
                        // not shown again even if the later steps fail.
                        com.jess.arms.utils.DataHelper.setIntergerSF(getActivity(), "agree", 1);
                        JPushInterface.requestPermission(getActivity());
                        timber.log.Timber.d("极光推送registrationID》》》》》" + JPushInterface.getRegistrationID(getActivity()));
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Cancels the dialog and clears the field, so a later showPrivacyDialog builds a
                // new dialog.
                if (HomeFragmentNew.this.privacyDialog != null) {
                    HomeFragmentNew.this.privacyDialog.cancel();
                    HomeFragmentNew.this.privacyDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_privacy;
            }
        });
        // Returning true for the back key uses up the event, so back cannot close the dialog;
        // other keys return false and get normal handling.
        privacyDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void showNetworkError() {
        // The error view is set as the adapter's empty view, so it shows only while the list has
        // no rows.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_blank_network_error, null);
        TextView message = inflate.findViewById(R.id.tx_btn_message);
        TextView refresh = inflate.findViewById(R.id.tx_refresh);
        message.setVisibility(View.VISIBLE);
        message.setText("网络请求失败,请检查您的网络设置");
        homeAdapter.setEmptyView(inflate);
        // The consent check runs here too, so the dialog appears even when home data cannot be
        // loaded.
        showPrivacyIfNotAgreed();
    }

    @Override
    protected void lazyLoadData() {
        // Entry point for the first data load; it asks for the whole home screen through
        // loadHomeData.
        timber.log.Timber.d("lazyLoadData");
        loadHomeData();
    }

    public int getTodaySaleIndex() {
        // Returns the index of the last entity of type 13, or -1 if there is none. For types [11,
        // 1, 13, 2] the result is 2.
        int todaySaleIndex = -1;
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getType() == 13) {
                todaySaleIndex = i;
            }
        }
        return todaySaleIndex;
    }

    public int getScrollOffset() {
        // Returns 0 when there is no layout manager or no view at the asked position. Otherwise it
        // returns the negated view height minus its top; for height 200 and top -50 the result is
        // -200 - (-50) = -150. The onScrolled listener reads 0 or less as the top.
        if (layoutManager == null) {
            return 0;
        }
        View homeMessageUser = layoutManager.findViewByPosition(-1);
        if (homeMessageUser == null) {
            return 0;
        }
        int top = homeMessageUser.getTop();
        return (homeMessageUser.getHeight() * -1) - top;
    }

    @Override
    public void showProducts(List<SupermarketProductListBean> supermarketProducts) {
        // A type-16 entity is built on each call, but only page 1 adds one to entities. Later
        // pages append to products and refresh the adapter without adding a new row.
        ProviderMultiEntity<SupermarketProductListBean> productMulti = new ProviderMultiEntity<>();
        // On page 1, products is cleared first so the rows from a reload do not pile up on top of
        // the old ones.
        if (pageNo == 1) {
            products.clear();
            products.addAll(supermarketProducts);

            productMulti.setListData(products);
            productMulti.setType(16);
            entities.add(productMulti);
        } else {
            products.addAll(supermarketProducts);
            productMulti.setListData(products);
            homeAdapter.notifyDataSetChanged();
        }

        // A page with fewer than 10 items is read as the last page. For example, 7 items turn
        // load-more off and may add the footer, while 10 items leave load-more on. A null page
        // skips both branches and only refreshes the list.
        if (supermarketProducts != null && supermarketProducts.size() < 10) {
            srlRefresh.setEnableLoadMore(false);
            //底部搜索超市清单敬请期待
            if (searchBoughtProduct != null && searchBoughtProduct.getIs_show() == 1) {
                // The type-17 footer row is added only when the last home data's search-bought
                // section is present and has is_show set to 1.
                ProviderMultiEntity<HomeBeanNew.SearchBoughtProductBean> searchBoughtProductBeanProviderMultiEntity = new ProviderMultiEntity<>();
                searchBoughtProductBeanProviderMultiEntity.setData(searchBoughtProduct);
                searchBoughtProductBeanProviderMultiEntity.setType(17);
                entities.add(searchBoughtProductBeanProviderMultiEntity);
            }

        } else {
            srlRefresh.setEnableLoadMore(true);
        }
        homeAdapter.notifyDataSetChanged();

    }

    private SweetAlertDialog loadingDialog;
    @Override
    public void hideLoading() {
        if (this.srlRefresh != null) {
            srlRefresh.finishRefresh();
            srlRefresh.finishLoadMore();
        }

        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        // The dialog opens on the first load or while shareClicked is set. Otherwise a load shows
        // no blocking dialog.
        if (firstLoad) {
            firstLoad = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(getActivity());
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        if (shareClicked) {
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(getActivity());
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as its module,
        // then injects into this fragment.
        HomeFragmentComponent.Builder builder = DaggerHomeComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_new, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, lSearch);

        timber.log.Timber.d("initData");
        // 获取图片加载管理者，用于加载图片
        imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
        /**
         * 初始化动画效果
         */
        ScaleAnimation animation = (ScaleAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.anim_enlarge_shrink);
        // Starts the enlarge-and-shrink animation on the floating entrance button. showHomeData
        // decides later whether the button is visible.
        ivBtn.startAnimation(animation);
        entities = new ArrayList<>();
        // Kept in a field because getScrollOffset and onScrolled read positions from this layout
        // manager.
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        rlvHome.setLayoutManager(layoutManager);
        rlvHome.setNestedScrollingEnabled(true);
        // The adapter receives entities itself and the presenter, so every later change to
        // entities is made on the list the adapter holds.
        homeAdapter = new HomeMultiAdapterNew(getActivity(), entities, mPresenter);
        rlvHome.setAdapter(homeAdapter);
        ((SimpleItemAnimator) rlvHome.getItemAnimator()).setSupportsChangeAnimations(false);//加载数据时禁止调用onChanged(ViewHolder holder)方法  item闪烁
        // Fetched once, right after the adapter is set, from list position 1.
        bannerPager = (BannerViewPager) homeAdapter.getViewByPosition(1, R.id.home_banner_pager);
        rlvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                timber.log.Timber.i("----------------------rlvHome onScrollStateChanged: newState=" + newState);
                //newState :0#停止滚动  1#手指拖拽   2#惯性滚动
                if (newState == 0) {
                    // Image requests resume when scrolling stops and pause while the list moves,
                    // and the floating share button slides back to its normal place.
                    Glide.with(getActivity()).resumeRequests();// 此方法用来恢复请求
                    if (null != ivShare) {
                        llShare.setTranslationX(0);

                    }

                } else {
                    // While dragging or flinging, the share row moves right by three quarters of
                    // its measured width: 160 px gives 160 * 3 / 4 = 120 px. The multiply comes
                    // first, so integer division does not lose the whole result.
                    Glide.with(getActivity()).pauseRequests();// 此方法用来暂停所有请求
                    if (null != ivShare) {
                        //四分之三的距离
                        llShare.setTranslationX(llShare.getMeasuredWidth() * 3 / 4);
                    }
                }
            }

            @RequiresApi(api = 28)
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                timber.log.Timber.i("----------------------rlvHome onScrolled: dy=" + dy);
                // An offset of 0 or less counts as the top. At the top the banner is started with
                // startLoop() and the search bar takes the server colour; anywhere else the banner
                // is stopped with stopLoop() and the bar uses the fixed resource colour.
                int scrollOffset = getScrollOffset();
                // 当到达顶部的时候，透明度为0;
                if (scrollOffset <= 0) {
                    if (bannerPager != null) {
                        bannerPager.startLoop();
                    }

                    // searchBarColor must be a string Color.parseColor accepts, such as #RRGGBB,
                    // or parsing throws. Without a value, the bar is made fully transparent.
                    if (!TextUtils.isEmpty(searchBarColor)) {
                        lSearch.setBackgroundColor(Color.parseColor(searchBarColor));
                    } else {
                        lSearch.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                } else {
                    if (bannerPager != null) {
                        bannerPager.stopLoop();
                    }
                    // Away from the top, the bar uses the fixed resource colour, whatever colour
                    // came from the server.
                    lSearch.setBackgroundResource(R.color.bg_search_bar);
                }

                // 移动项目到第一个显示的位置
                if (pendingScroll) {
                    pendingScroll = false;
                    int n = scrollTargetPosition - layoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                        timber.log.Timber.d("滚动》》》》》" + top);
                    }
                }
            }
        });
        // Base offset for the today-sale scroll target. It is 100 converted through
        // ArmsUtils.dip2px with mContext, and the row heights above the today-sale row are added to
        // it later.
        todaySaleBaseOffset = ArmsUtils.dip2px(mContext, 100);
        // The outer scroll view drives the search bar colour, the back-to-top button and the
        // pinned today-sale time row.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 当到达顶部的时候，透明度为0;
                if (scrollY == 0) {
                    if (!TextUtils.isEmpty(searchBarColor)) {
                        lSearch.setBackgroundColor(Color.parseColor(searchBarColor));
                    } else {
                        lSearch.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                } else {
                    lSearch.setBackgroundResource(R.color.bg_search_bar);
                }
                int firstHeight = v.getChildAt(0).getMeasuredHeight();
                int height = v.getMeasuredHeight();

                int DY = scrollY;
                // The back-to-top button shows once the scroll passes the height of the banner
                // background; with a 600 px image it shows from scrollY 601.
                if (DY > homeBannerBg.getMeasuredHeight()) {
                    tvTop.setVisibility(View.VISIBLE);
                } else {
                    tvTop.setVisibility(View.INVISIBLE);
                }

                if (DY > homeBannerBg.getMeasuredHeight()) {
                    tvTop.setVisibility(View.VISIBLE);
                } else {
                    tvTop.setVisibility(View.INVISIBLE);
                }

                // Any non-zero position turns on the threshold check below. At position 0 the time
                // row keeps its last visibility.
                if (scrollY != 0) {
                    scrolling = true;
                }
                if (scrolling) {

                    int timeTabHeight = llTime.getMeasuredHeight();
                    int todaySaleIndex = getTodaySaleIndex();
                    // The threshold starts again from the base offset on every check, so heights
                    // from earlier events are not added twice.
                    todaySaleScrollHeight = todaySaleBaseOffset;
                    // Adds the heights of the list's child views at the same indices as the
                    // entities before the first type-13 row. Missing children add nothing, and
                    // with no type-13 row all entities are counted.
                    for (int i = 0; i < entities.size(); i++) {
                        if (entities.get(i).getType() == 13) {
                            break;
                        }
                        View childAt = rlvHome.getChildAt(i);
                        if (childAt != null) {
                            int measuredHeight1 = childAt.getMeasuredHeight();
                            todaySaleScrollHeight += measuredHeight1;
                        }
                    }

                    timber.log.Timber.d("-----scrollY=" + scrollY
                            + " todaySaleScrollHeight=" + todaySaleScrollHeight);
                    timber.log.Timber.d("》》》》》》》firstVisibleItemPosition="
                            + layoutManager.findFirstVisibleItemPosition()
                            + ">>>>>>>>"
                            + rlvTime.getScrollState());
                    // Worked example: a base of 300 px (100 dp at density 3) plus rows of 200 and
                    // 450 gives 950, so the pinned time row shows from scrollY 950 and is hidden
                    // below it.
                    if (scrollY >= todaySaleScrollHeight) {
                        llTime.setVisibility(View.VISIBLE);
                        todaySaleVisible = true;
                        timber.log.Timber.d("滑动2》》》》》》》" + scrollY + ">>>>>>>>" + rlvTime.getScrollState());
                    } else {
                        llTime.setVisibility(View.INVISIBLE);
                        todaySaleVisible = false;
                        timber.log.Timber.d("滑动3》》》》》》》" + scrollY + ">>>>>>>>" + rlvTime.getScrollState());
                    }

                    timber.log.Timber.d("滑动距离》》》》》》》" + scrollY + ">>>>timeTab高度>>>>>" + timeTabHeight);
                    scrolling = false;
                }

            }
        });

        srlRefresh.setEnableLoadMore(true);
        // Refresh reloads the whole screen from page 1. Load-more asks only for the next product
        // page, which showProducts appends because pageNo is then above 1.
        srlRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageNo = 1;
                loadHomeData();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageNo++;
                HomeFragmentNew.this.mPresenter.loadSupermarketProducts(pageNo);
            }
        });
        // 检测更新
        Beta.checkUpgrade(false, false);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity().getApplication(), message);

    }

    /**
     * Search-bought section from the last home data. showProducts reads it to decide whether to
     * add the type-17 footer.
     */
    HomeBeanNew.SearchBoughtProductBean searchBoughtProduct;

    @Override
    public void showHomeData(HomeBeanNew data, List<HomeBigPickBean> bigPickBeans) {
        entities.clear();

        // Stores the event flag in a global constant, where code outside this fragment can read
        // it.
        Constant.IS_DOUBLE_11 = data.getDouble_eleven2021();

        HeaderThumbBean bg_thumb = data.getBg_thumb();
        if (bg_thumb != null) {
            imageLoader.loadImage(getActivity().getApplication(), CustomImageConfig.builder().url(bg_thumb.getUrl()).imageView(homeBannerBg).build());
        }
        // The avatar is loaded as a circle, and the app icon is shown if loading fails.
        imageLoader.loadImage(getActivity(), CustomImageConfig.builder().errorPic(R.drawable.app_ic).url(data.getUser().getAvatar()).imageView(ivUserHead).isCircle(true).build());
        HomeBeanNew.NavigationBean navigation = data.getNavigation();
        if (navigation != null && navigation.getIs_show() == 1) {
            List<HomeBeanNew.NavigationBean.ListBean> navigationList = navigation.getList();
            ProviderMultiEntity<HomeBeanNew.NavigationBean.ListBean> navigationTypeMulti = new ProviderMultiEntity<>();
            navigationTypeMulti.setListData(navigationList);
            navigationTypeMulti.setType(11);
            entities.add(navigationTypeMulti);
        }

        HomeBeanNew.BannerBean banner = data.getBanner();
        if (banner != null) {
            if (banner.getIs_show() == 1) {
                List<HomeBeanNew.BannerBean.ListBean> bannerList = banner.getList();
                ProviderMultiEntity<HomeBeanNew.BannerBean.ListBean> bannerMulti = new ProviderMultiEntity<>();
                bannerMulti.setListData(bannerList);
                bannerMulti.setType(1);
                entities.add(bannerMulti);
            }
        }

        HomeBeanNew.IconNavigationBean icon_navigation = data.getIcon_navigation();
        if (null != icon_navigation) {
            if (icon_navigation.getIs_show() == 1) {
                List<HomeBeanNew.IconNavigationBean.ListBean> list = icon_navigation.getList();
                ProviderMultiEntity<HomeBeanNew.IconNavigationBean.ListBean> icon_navigationTypeMulti = new ProviderMultiEntity<>();
                icon_navigationTypeMulti.setListData(list);
                icon_navigationTypeMulti.setType(20);
                entities.add(icon_navigationTypeMulti);
            }
        }

        int is_show1 = data.getAnnouncement().getIs_show();
        if (is_show1 == 1) {
            HomeBeanNew.AnnouncementBean announcement = data.getAnnouncement();
            ProviderMultiEntity<HomeBeanNew.AnnouncementBean> warnTypeMulti = new ProviderMultiEntity<>();
            warnTypeMulti.setData(announcement);
            warnTypeMulti.setType(12);
            entities.add(warnTypeMulti);
        }

        DoubleEleven2021GuideBean double_eleven2021_guide = data.getDouble_eleven2021_guide();
        if (double_eleven2021_guide != null) {
            if (double_eleven2021_guide.getIs_show() == 1) {
                ProviderMultiEntity<DoubleEleven2021GuideBean> dobult11Multi = new ProviderMultiEntity<>();
                dobult11Multi.setData(double_eleven2021_guide);
                dobult11Multi.setType(22);
                entities.add(dobult11Multi);
            }
        }

        DoubleElevenPresellBean doubleElevenPresellBean = data.getDoubleElevenPresell();
        if (doubleElevenPresellBean != null) {
            if (doubleElevenPresellBean.getIs_show() == 1) {
                ProviderMultiEntity<DoubleElevenPresellBean> doubleElevenPresellBeanMulti = new ProviderMultiEntity<>();
                doubleElevenPresellBeanMulti.setData(doubleElevenPresellBean);
                doubleElevenPresellBeanMulti.setType(23);
                entities.add(doubleElevenPresellBeanMulti);
            }
            // The link is stored whenever the presell bean is present, even when the section
            // itself is hidden.
            webLink = doubleElevenPresellBean.getWeb_link();
        }

        HomeBeanNew.GrouponBean groupon = data.getGroupon();
        if (groupon != null) {
            if (groupon.getIs_show() == 1) {
                // Type 13 marks the today-sale row that getTodaySaleIndex and the scroll threshold
                // search for.
                ProviderMultiEntity<HomeBeanNew.GrouponBean> todaySaleMulti = new ProviderMultiEntity<>();
                todaySaleMulti.setData(groupon);
                todaySaleMulti.setType(13);
                entities.add(todaySaleMulti);

            }
        }


        HomeBeanNew.LiveRoomBean live_room = data.getLive_room();
        if (live_room != null) {
            if (live_room.getIs_show() == 1) {
                HomeBeanNew.LiveRoomBean liveRoomBean = data.getLive_room();
                ProviderMultiEntity<HomeBeanNew.LiveRoomBean> liveRoomMulti = new ProviderMultiEntity<>();
                liveRoomMulti.setData(liveRoomBean);
                liveRoomMulti.setType(2);
                entities.add(liveRoomMulti);
            }
        }

        HomeBeanNew.HotBean hotBean = data.getHot();
        if (hotBean != null) {
            if (hotBean.getIs_show() == 1) {
                ProviderMultiEntity<HomeBeanNew.HotBean> top10TypeMulti = new ProviderMultiEntity<>();
                top10TypeMulti.setData(hotBean);
                top10TypeMulti.setType(14);
                entities.add(top10TypeMulti);
            }
        }

        HomeBeanNew.HotBrand hot_brand = data.getHot_brand();
        if (hot_brand != null) {
            if (hot_brand.getIs_show() == 1) {
                ProviderMultiEntity<HomeBeanNew.HotBrand> hot_brandMulti = new ProviderMultiEntity<>();
                hot_brandMulti.setData(hot_brand);
                hot_brandMulti.setType(21);
                entities.add(hot_brandMulti);
            }
        }


        HomeBeanNew.SupermarketBean supermarketBean = data.getSupermarket();
        if (supermarketBean != null) {
            if (supermarketBean.getIs_show() == 1) {
                ProviderMultiEntity<HomeBeanNew.SupermarketBean> supermarketMulti = new ProviderMultiEntity<>();
                supermarketMulti.setData(supermarketBean);
                supermarketMulti.setType(15);
                entities.add(supermarketMulti);

                // Products are requested only when the supermarket section and its product list
                // are both shown. Otherwise load-more stays off and no type-16 row appears.
                HomeBeanNew.SupermarketBean.ProductListBean product_list = supermarketBean.getProduct_list();
                if (product_list != null && product_list.getIs_show() == 1) {
                    srlRefresh.setEnableLoadMore(true);
                    searchBoughtProduct = data.getSearch_bought_product();
                    mPresenter.loadSupermarketProducts(pageNo);
                } else {
                    srlRefresh.setEnableLoadMore(false);
                }


            }
        }

        // Refreshes the rebuilt sections now; the product request answers later through
        // showProducts, which adds its rows and refreshes again.
        homeAdapter.notifyDataSetChanged();

        //分享按钮
        HomeBeanNew.ShareBean shareBean = data.getShare();
        // The floating share button shows only when the share section has is_show set to 1, and
        // tapping it raises shareClicked so the loading dialog appears.
        if (shareBean != null && shareBean.getIs_show() == 1) {
            ivShare.setVisibility(View.VISIBLE);
            imageLoader.loadImage(getActivity(), CustomImageConfig.builder().errorPic(R.drawable.app_ic).url(shareBean.getButton_thumb_url()).imageView(ivShare).isCircle(true).build());
            ivShare.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    shareClicked = true;
                    HomeFragmentNew.this.mPresenter.shareCommonProduct(shareBean.getMp_link(), shareBean.getThumb_url(), shareBean.getTitle(), HomeFragmentNew.this.mContext);
                }
            });
        } else {
            ivShare.setVisibility(View.GONE);
        }

        //PK之星入口
        HomeBeanNew.EntranceBean entrance = data.getEntrance();
        // The floating entrance button shows only when star_pk is 1; tapping it opens the
        // mini-program link from the same data.
        if (entrance != null && entrance.getStar_pk() == 1) {
            ivBtn.setVisibility(View.VISIBLE);
            timber.log.Timber.d("图片》》》" + entrance.getStar_pk_img());
            imageLoader.loadImage(mContext, CustomImageConfig.builder().url(entrance.getStar_pk_img()).imageView(ivBtn).build());
            ivBtn.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    MyUtils.PathPullUpWxMiniprogrem(entrance.getStar_pk_mp_link());
                }
            });
        } else {
            ivBtn.setVisibility(View.GONE);
        }

        //顶部入口列表
        List<HomeBeanNew.EntranceListBean> entrance_list = data.getEntrance_list();
        // A null or empty entrance list hides the list; otherwise a new adapter and layout manager
        // are set on each load.
        if (entrance_list == null || entrance_list.size() == 0) {
            rlvEntrance.setVisibility(View.GONE);
        } else {
            rlvEntrance.setVisibility(View.VISIBLE);
            BaseQuickAdapter<HomeBeanNew.EntranceListBean, BaseViewHolder> baseQuickAdapter = new HomeEntranceAdapter(mContext, R.layout.item_home_entrance, entrance_list);
            rlvEntrance.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
            rlvEntrance.setAdapter(baseQuickAdapter);
            baseQuickAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    HomeBeanNew.EntranceListBean entranceListBean = entrance_list.get(position);
                    JumpUtils.doJump(HomeFragmentNew.this.mContext, entranceListBean.getRedirect_type(),
                            entranceListBean.getWeb_link(), entranceListBean.getMp_link(),
                            entranceListBean.getApp_path_type(), entranceListBean.getExtra());
                }
            });
        }

        //初始化 顶部时间 adapter
        timeList.clear();
        // Time slots come from the groupon section. Without that section the row stays empty.
        if (groupon != null) {
            timeList.addAll(groupon.getGroup_list());
        }
        todaySaleAdapter = new TodaySaleTimeAdapter(R.layout.item_today_sale_time, timeList);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerViewNoBugLinearLayoutManager.HORIZONTAL);
        rlvTime.setLayoutManager(layoutManager);
        rlvTime.setAdapter(todaySaleAdapter);
        // Selects the first slot whose checked flag is 1.
        for (int i = 0; i < timeList.size(); i++) {
            if (timeList.get(i).getChecked() == 1) {
                checkedTimeIndex = i;
                break;
            }
        }

        // Each tap scrolls to the today-sale row. Tapping the slot already selected stops there,
        // and any other slot becomes the only checked one before its sale is loaded.
        todaySaleAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {


                scrollView.smoothScrollTo(0, todaySaleScrollHeight);
                if (checkedTimeIndex == position) {
                    return;
                }
                for (int i = 0; i < timeList.size(); i++) {
                    if (i == position) {
                        timeList.get(i).setChecked(1);
                    } else {
                        timeList.get(i).setChecked(0);
                    }
                }
                checkedTimeIndex = position;
                todaySaleAdapter.notifyDataSetChanged();
                // The selected slot's group id is sent as a string. The presenter answers through
                // updateTodaySaleTime, which writes to this same index.
                HomeFragmentNew.this.mPresenter.loadTodaySale(timeList.get(checkedTimeIndex).getGroup_id() + "");
            }
        });
        timber.log.Timber.tag("Test").d("-------------EventBusTags.TODAY_SALE_NOTIFY----------");
        // The groupon section is posted as it stands, for subscribers of "today_sale_notify".
        EventBus.getDefault().post(groupon, "today_sale_notify");

        // Consent is checked after the home data is on screen, so the dialog opens over the loaded
        // content.
        showPrivacyIfNotAgreed();

    }

    /**
     * Turned on by either share action. While it is set, showLoading opens the blocking dialog.
     */
    boolean shareClicked;

    @Override
    public void updateTodaySaleTime(TodaySaleProductBean data) {
        TodaySaleProductBean.GroupInfoBean group_info = data.getGroup_info();
        timeList.get(checkedTimeIndex).setRemain_time(group_info.getRemain_time());
        todaySaleAdapter.notifyDataSetChanged();
        //更新倒计时
        EventBus.getDefault().post(data, "today_sale_time");
    }

    @Override
    public void pushProductTags(List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> defaultTagProductList) {
        EventBus.getDefault().post(defaultTagProductList, "tag_product");
    }
}
