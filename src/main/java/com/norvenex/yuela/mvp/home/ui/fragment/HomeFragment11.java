/*
 * Runs the home screen as the view half of a presenter pair. Loading starts in lazyLoadData, login
 * or pull-to-refresh; the presenter answers with showHomeData, which rebuilds the shared entities
 * list from the sections the server marks as shown and fills a multi-type adapter. When the
 * supermarket product list is enabled, it also asks for paged products, which showProducts appends
 * as one growing section. The shared pageIndex field ties refresh, load-more and showProducts
 * together. EventBus subscribers, scroll listeners, a floating navigation panel and a first-run
 * agreement dialog then react to that data.
 */
package com.norvenex.yuela.mvp.home.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.RelativeLayout;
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
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.CustomThumbListBean;
import com.norvenex.yuela.bean.DoubleEleven2021GuideBean;
import com.norvenex.yuela.bean.DoubleEleven2021SystemLotteryBean;
import com.norvenex.yuela.bean.DoubleElevenPresellBean;
import com.norvenex.yuela.bean.DouleEleven2021FullGift;
import com.norvenex.yuela.bean.FloatNavigationBean;
import com.norvenex.yuela.bean.HeaderThumbBean;
import com.norvenex.yuela.bean.HomeBeanNew;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.HotBrandListBean;
import com.norvenex.yuela.bean.InfoBean;
import com.norvenex.yuela.bean.LiveRoomByCategoryBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.SupermarketProductListBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShapeUtils;
import com.norvenex.yuela.mvp.home.presenter.HomePresenter;
import com.norvenex.yuela.mvp.home.ui.activity.SearchActivity;
import com.norvenex.yuela.mvp.home.ui.adapter.HomeEntranceAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.HomeFloatAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.HomeMultiAdapter11;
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
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.beta.Beta;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeFragment11 extends BaseLazyLoadFragment<HomePresenter> implements HomeView {

    /**
     * Tapping the search box only opens SearchActivity through onViewClicked; no text is read from
     * it here.
     */
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    /**
     * Obtained from the app component in initData; the EventBus avatar handlers and showHomeData
     * use it, so they rely on initData having run first.
     */
    private ImageLoader imageLoader;
    /**
     * Created lazily by showLoading on the first load or during a share request, and set back to
     * null by hideLoading, so each later show builds a fresh dialog.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * Looked up once in initData from the adapter view at position 1; it stays null when no such
     * view is bound then, which is why every use below checks for null first.
     */
    private BannerViewPager bannerViewPager;
    /**
     * Holds the agreement dialog only while it is open; the dialog's onDismiss callback cancels it
     * and clears this field.
     */
    private Dialog agreeDialog;
    @BindView(R.id.l_search)
    LinearLayout lSearch;
    /**
     * The adapter receives the same entities instance, so sections are added to or cleared from
     * that list in place and then announced with notifyDataSetChanged.
     */
    private HomeMultiAdapter11 adapter;
    /**
     * Order in this list is the on-screen order of home sections; showHomeData clears and refills
     * it, and showProducts appends after it.
     */
    private List<ProviderMultiEntity> entities;
    @BindView(R.id.rlv_home)
    RecyclerView rlvHome;
    @BindView(R.id.rlv_entrance)
    RecyclerView rlvEntrance;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.home_banner_bg)
    ImageView homeBannerBg;
    @BindView(R.id.iv_btn)
    ImageView ivBtn;
    /**
     * Shared by computeScrollOffset and the pending-scroll step in onScrolled, both of which ask
     * it for the first visible item.
     */
    private RecyclerViewNoBugLinearLayoutManager layoutManager;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * When true, the next onScrolled call consumes it once and aligns the item at
     * scrollTargetPosition with the list top.
     */
    private boolean scrollPending;
    private int scrollTargetPosition;
    /**
     * Color string applied to the search bar while the list is at its top; when empty the bar is
     * transparent instead. A non-empty value must be parseable by Color.parseColor.
     */
    private String backgroundColor;
    @BindView(R.id.tabLayout)
    TabLayout timeTab;
    /**
     * Slid three quarters of its width off-screen while the home list scrolls and moved back when
     * it stops.
     */
    @BindView(2131231468)
    LinearLayout llShare;
    @BindView(R.id.rlFloat11)
    RelativeLayout rlFloat11;
    @BindView(2131231909)
    RecyclerView rlvFloat11;
    @BindView(R.id.ll_float11)
    RelativeLayout llFloat11;
    @BindView(R.id.ll_float11_back)
    LinearLayout llFloat11Back;
    @BindView(R.id.iv_float_go_top)
    ImageView ivFloatGoTop;
    @BindView(2131231215)
    ImageView ivFloatPutAway;
    @BindView(2131231216)
    ImageView ivFloatShare;
    @BindView(2131231217)
    ImageView ivFloatTop;
    /**
     * Gets the inside round-rect background built from the float navigation inside color.
     */
    @BindView(2131231411)
    LinearLayout llFloatIn;
    /**
     * Gets the outer round-rect background built from the float navigation background color.
     */
    @BindView(2131231412)
    RelativeLayout llFloatOut;

    /**
     * Selects a tab by index from an event; the position must be a valid tab index, because
     * getTabAt returns null otherwise.
     */
    @Subscriber(tag = "ping_time")
    public void ScrollPinTuanEvent(int position) {
        timeTab.getTabAt(position).select();
    }

    /**
     * Sets fromShare before the request so showLoading also shows the blocking dialog for this
     * share. The brand id is sent as a string, together with the literal "1".
     */
    @Subscriber(tag = "brand_share")
    public void brandShareEvent(HotBrandListBean bean){
        fromShare=true;
        int hot_brand_id = bean.getHot_brand_id();
        int hot_brand_type = bean.getHot_brand_type();
        mPresenter.shareHotBrand(hot_brand_id+"","1",imageLoader,mContext);
    }

    @Subscriber(tag = "edit_avatar")
    public void getEditAvatar(String editAvatar) {
        // An empty avatar url leaves the current head image in place rather than showing the error
        // picture.
        if (!TextUtils.isEmpty(editAvatar)) {
            imageLoader.loadImage(getActivity(), CustomImageConfig.builder()
                    .errorPic(R.drawable.default_avatar)
                    .url(editAvatar).imageView(ivUserHead).isCircle(true).build());
        }
    }

    @Subscriber(tag = "change_wx")
    public void getWxInfo(InfoBean infoBean) {
        if (!TextUtils.isEmpty(infoBean.getAvatar())) {
            imageLoader.loadImage(getActivity(), CustomImageConfig.builder()
                    .errorPic(R.drawable.default_avatar)
                    .url(infoBean.getAvatar()).imageView(ivUserHead).isCircle(true).build());
        }
    }

    /**
     * Opens the link kept from the presell section of the last home data; it does nothing until
     * showHomeData has stored a non-empty link.
     */
    @Subscriber(tag = "guide")
    public void guide(String guide){
        if(!TextUtils.isEmpty(webLink)){
            WebActivity.startByUrl(mContext, webLink);
        }
    }

    /**
     * Set by every share action in this class so showLoading shows the dialog even after the first
     * load.
     */
    boolean fromShare;
    String webLink;
    /**
     * Only a login event triggers a reload; it restarts paging at page 1 so showProducts treats
     * the answer as a fresh first page.
     */
    @Subscriber(tag = "in_login")
    public void inLoginRefreshData(boolean login) {
        if (login) {
            pageIndex=1;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    /**
     * Banner playback follows the fragment lifecycle; before initData or without a bound banner,
     * these calls are skipped.
     */
    @Override
    public void onPause() {
        if (bannerViewPager != null) {
            bannerViewPager.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (bannerViewPager != null) {
            bannerViewPager.onResume();
        }
        super.onResume();
    }

    /**
     * Stopping the loop here means it restarts only when onScrolled finds the list back at its
     * top.
     */
    @Override
    public void onStop() {
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }
        super.onStop();
    }

    /**
     * SingleClick guards against repeated taps; tv_top is bound but has no action.
     */
    @OnClick({R.id.iv_user_head, R.id.tv_message, R.id.et_search
            ,R.id.tv_top, R.id.ll_float11_back
    })
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_message:
                ArmsUtils.startActivity(MessageActivity.class);
                break;
            case R.id.et_search:
                ArmsUtils.startActivity(SearchActivity.class);
                break;
            case R.id.iv_user_head:
                // The head image opens login for guests and the profile screen for logged-in
                // users.
                if (!MyUtils.isLogin()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                } else {
                    ArmsUtils.startActivity(UserInfoActivity.class);
                }
                break;
            case R.id.tv_top:
                break;
            // Undoes the put-away: clearing the translation brings the float panel back on screen,
            // and the back button that restored it is hidden again.
            case R.id.ll_float11_back:
                llFloat11.setTranslationX(0);
                llFloat11Back.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Full reload: the presenter answers through showHomeData, which may in turn request
     * supermarket products for the current pageIndex.
     */
    private void loadData() {
        mPresenter.loadHomeData();
    }

    /**
     * Any stored value other than 1 shows the dialog, so it appears until the user taps agree. It
     * is called after home data arrives and after a network error.
     */
    private void checkAgreement() {
        int agree = com.jess.arms.utils.DataHelper.getIntergerSF(getActivity(), "agree");
        timber.log.Timber.d(">>>>>>>>>>isAgree=" + agree);
        if (agree != 1) {
            showAgreeDialog();
        }
    }

    /**
     * Agreeing stores 1 under the "agree" key, requests the JPush permission, logs the
     * registration id and closes the dialog; declining exits the app. The two link texts open the
     * agreement pages through WebActivity.startByType.
     */
    private void showAgreeDialog() {
        agreeDialog = AppDialog.showViewDialog(getActivity(), false, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View view) {
                TextView tvAgreement = view.findViewById(2131232606);
                TextView tvYinsi = view.findViewById(R.id.tv_yinsi);
                TextView tvNotAgree = view.findViewById(2131232288);
                TextView tvAgree = view.findViewById(R.id.tv_agree);
                tvAgreement.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        WebActivity.startByType(getActivity(), "用户服务协议");
                    }
                });
                tvYinsi.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        WebActivity.startByType(getActivity(), "隐私政策");
                    }
                });
                tvNotAgree.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        ArmsUtils.exitApp();
                    }
                });
                tvAgree.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Storing 1 is what makes checkAgreement skip the dialog on later loads.
                        com.jess.arms.utils.DataHelper.setIntergerSF(getActivity(), "agree", 1);
                        JPushInterface.requestPermission(getActivity());
                        String registrationID = JPushInterface.getRegistrationID(getActivity());
                        timber.log.Timber.d("极光推送registrationID》》》》》" + registrationID);
                        dialog.dismiss();
                    }
                });
            }

            // Releasing the reference here lets a later showAgreeDialog create a new dialog.
            @Override
            public void onDismiss() {
                if (agreeDialog != null) {
                    agreeDialog.cancel();
                    agreeDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_agree_home;
            }
        });

        // Returning true for the back key consumes it, so the dialog can only be left through its
        // agree or decline buttons.
        agreeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Finishes both refresh and load-more because either one may have started the request. The
     * dialog is dropped afterwards so the next showLoading creates a new one.
     */
    @Override
    public void hideLoading() {
        if (srlRefresh != null) {
            //结束刷新
            srlRefresh.finishRefresh();
            //结束加载
            srlRefresh.finishLoadMore();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    private boolean firstLoad = true;

    /**
     * The blocking dialog appears only for the first load or for a share request; refresh and
     * load-more rely on the refresh layout's own indicators. The isShowing checks keep a single
     * dialog on screen when both conditions hold.
     */
    @Override
    public void showLoading() {
        if (firstLoad) {
            firstLoad = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(getActivity());
            }
            if (!loadingDialog.isShowing()) loadingDialog.show();
        }
        if (fromShare){
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(getActivity());
            }
            if (!loadingDialog.isShowing()) loadingDialog.show();
        }

    }

    /**
     * Shows the error layout as the adapter's empty view, and still runs the agreement check so a
     * first launch without network gets the dialog.
     */
    @Override
    public void showNetworkError() {
        View errorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_network_error, null);
        TextView btnError = errorView.findViewById(2131232277);
        TextView tvMsgError = errorView.findViewById(2131232276);
        btnError.setVisibility(View.VISIBLE);
        btnError.setText("网络请求失败,请检查您的网络设置");
        adapter.setEmptyView(errorView);
        checkAgreement();
    }

    /**
     * 1 means the first product page. Refresh and login reset it to 1, load-more increments it,
     * and showProducts branches on it.
     */
    private int pageIndex = 1;


    @Override
    protected void lazyLoadData() {
        timber.log.Timber.d("lazyLoadData");
        loadData();
    }

    List<SupermarketProductListBean> products = new ArrayList<>();
    HomeBeanNew.SearchBoughtProductBean searchBoughtProduct;

    /**
     * On page 1 it replaces the cached products and appends one type 16 section that holds the
     * cached list itself. On later pages that section already references this.products, so
     * appending to the list and notifying shows the new rows. For example, if page 1 returns 10
     * items, load-more stays on; if page 2 then returns 4, load-more is turned off and the type 17
     * section is appended.
     */
    @Override
    public void showProducts(List<SupermarketProductListBean> products) {
        ProviderMultiEntity<SupermarketProductListBean> multiEntity = new ProviderMultiEntity<>();
        if (pageIndex == 1) {
            this.products.clear();
            this.products.addAll(products);
            multiEntity.setListData(this.products);
            multiEntity.setType(16);
            entities.add(multiEntity);
        } else {
            this.products.addAll(products);
            multiEntity.setListData(this.products);
            adapter.notifyDataSetChanged();
        }
        // A page with fewer than 10 items is taken as the last one, so load-more is disabled and
        // the optional bought-product section is added once at the end.
        if (products != null && products.size() < 10) {
            srlRefresh.setEnableLoadMore(false);
            if (searchBoughtProduct != null && searchBoughtProduct.getIs_show() == 1) {
                ProviderMultiEntity<HomeBeanNew.SearchBoughtProductBean> multiEntity2 = new ProviderMultiEntity<>();
                multiEntity2.setData(searchBoughtProduct);
                multiEntity2.setType(17);
                entities.add(multiEntity2);
            }
        } else {
            srlRefresh.setEnableLoadMore(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Forwards the tag products to subscribers of the "tag_product" tag.
     */
    @Override
    public void pushProductTags(List<HomeBeanNew.SupermarketBean.DefaultTagProductListBean> product_list) {
        EventBus.getDefault().post(product_list,"tag_product");
    }

    /**
     * Builds the Dagger home component with this fragment as its module and injects this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerHomeComponent.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment's container attaches the returned
        // view itself.
        return inflater.inflate(R.layout.fragment_home11_new, container, false);
    }

    /**
     * The order matters: the image loader, entities list and adapter must exist before
     * lazyLoadData triggers showHomeData. The listeners here then react to scrolling and to
     * refresh and load-more gestures.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.setTitleBar(this, new View[]{lSearch});
        timber.log.Timber.d("initData");
        this.imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
        ScaleAnimation scaleAnim = (ScaleAnimation) AnimationUtils.loadAnimation(getActivity(),R.anim.anim_zzxdsc);
        ivBtn.startAnimation(scaleAnim);
        entities = new ArrayList<>();
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(getActivity());
        rlvHome.setLayoutManager(layoutManager);
        rlvHome.setNestedScrollingEnabled(true);
        adapter = new HomeMultiAdapter11(getActivity(), entities, mPresenter);
        rlvHome.setAdapter(adapter);

        ((SimpleItemAnimator) rlvHome.getItemAnimator()).setSupportsChangeAnimations(false);
        bannerViewPager = (BannerViewPager) adapter.getViewByPosition(1, 2131230837);
        rlvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @RequiresApi(api = Build.VERSION_CODES.P)
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                timber.log.Timber.i("----------------------rlvHome onScrolled: dy=" + dy);
                // An offset of 0 or less counts as being at the top, where the banner loops and
                // the bar takes the server color. Any scroll away stops the loop and turns the bar
                // white.
                if (computeScrollOffset() <= 0) {
                    if (bannerViewPager != null) bannerViewPager.startLoop();

                    if (!TextUtils.isEmpty(backgroundColor)){
                        lSearch.setBackgroundColor(Color.parseColor(backgroundColor));
                    }else {
                        lSearch.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                }else{
                    if (bannerViewPager != null) bannerViewPager.stopLoop();
                    lSearch.setBackgroundResource(R.color.color_ffffff);
                }


                // The target is turned into a child index relative to the first visible item. For
                // example, with target 5 and first visible 3, n is 2, and scrolling by that
                // child's top aligns it with the list top. Targets not currently laid out are
                // ignored.
                if (scrollPending) {
                    scrollPending = false;
                    int n = scrollTargetPosition - layoutManager.findFirstVisibleItemPosition();
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                        timber.log.Timber.d("滚动》》》》》" + top);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                timber.log.Timber.i("----------------------rlvHome onScrollStateChanged: newState=" + newState);
                // Glide requests pause while the list moves and resume once it is idle. During a
                // scroll the share block is shifted by three quarters of its width; for example, a
                // width of 80 px gives a shift of 60 px.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getActivity()).resumeRequests();
                    if (ivShare != null) {
                        llShare.setTranslationX(0);
                    }
                } else {
                    Glide.with(getActivity()).pauseRequests();
                    if (ivShare != null) {
                        llShare.setTranslationX(llShare.getMeasuredWidth() * 3 / 4);
                    }
                }
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The outer scroll view uses the same bar-color rule as the list, keyed on scrollY
                // being exactly 0.
                if (scrollY == 0) {
                    if (!TextUtils.isEmpty(backgroundColor)){
                        lSearch.setBackgroundColor(Color.parseColor(backgroundColor));
                    }else {
                        lSearch.setBackgroundColor(Color.parseColor("#00000000"));
                    }
                } else {
                    lSearch.setBackgroundResource(R.color.color_ffffff);
                }
                int h = v.getChildAt(0).getMeasuredHeight()-v.getMeasuredHeight();
            }
        });
        srlRefresh.setEnableLoadMore(true);
        // Refresh reloads the whole home page from page 1. Load-more requests only the next
        // product page, whose answer reaches showProducts with pageIndex above 1.
        srlRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                pageIndex++;
                ((HomePresenter) mPresenter).loadSupermarketProducts(pageIndex);
            }
        });
        // Asks Bugly to check for an app upgrade each time the home view is set up.
        Beta.checkUpgrade(false, false);
    }


    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        // Uses the application context for the toast so it does not depend on this fragment's
        // view.
        ArmsUtils.makeText(getActivity().getApplication(), message);
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    /**
     * Rows of the float panel list, excluding types 1, 2 and 3, which are shown as fixed icons
     * instead. The list is reused and cleared on each home load.
     */
    List<FloatNavigationBean.ListBean> floatItems = new ArrayList<>();
    HomeFloatAdapter floatAdapter;

    /**
     * Clears all sections, then appends each one whose is_show is 1 (the custom-thumb list when
     * non-empty), in this fixed order; that order is the on-screen order. Products arrive later
     * and are appended after the supermarket section.
     */
    @Override
    public void showHomeData(HomeBeanNew homeBean, List<HomeBigPickBean> bigPicks) {
        entities.clear();
        // Stored in a shared constant; the share button logic below and any other reader of
        // Constant.IS_DOUBLE_11 see the latest home response.
        Constant.IS_DOUBLE_11 = homeBean.getDouble_eleven2021();
        HeaderThumbBean bg_thumb = homeBean.getBg_thumb();
        if (bg_thumb != null) {
            imageLoader.loadImage(getActivity().getApplication(), CustomImageConfig.builder().url(bg_thumb.getUrl()).imageView(homeBannerBg).build());
        }
        // The background color must be a valid color string, since Color.parseColor throws
        // IllegalArgumentException otherwise.
        scrollView.setBackgroundColor(Color.parseColor(homeBean.getBg_color()));

        // The user object must be present in every home response, because its avatar is read
        // without a check.
        imageLoader.loadImage(getActivity(), CustomImageConfig.builder()
                .errorPic(R.drawable.default_avatar)
                .url(homeBean.getUser().getAvatar()).imageView(ivUserHead).isCircle(true).build());

        HomeBeanNew.NavigationBean navigation = homeBean.getNavigation();
        if (navigation != null && navigation.getIs_show() == 1) {
            List<HomeBeanNew.NavigationBean.ListBean> list = navigation.getList();
            ProviderMultiEntity<HomeBeanNew.NavigationBean.ListBean> entity = new ProviderMultiEntity<>();
            entity.setListData(list);
            entity.setType(11);
            entities.add(entity);
        }
        DoubleEleven2021GuideBean double_eleven2021_guide = homeBean.getDouble_eleven2021_guide();
        if(double_eleven2021_guide!=null&&double_eleven2021_guide.getIs_show()==1){
            ProviderMultiEntity<DoubleEleven2021GuideBean> entity = new ProviderMultiEntity<>();
            entity.setData(double_eleven2021_guide);
            entity.setType(22);
            entities.add(entity);
        }
        DoubleEleven2021SystemLotteryBean double_eleven2021_system_lottery = homeBean.getDouble_eleven2021_system_lottery();
        if(double_eleven2021_system_lottery!=null&&double_eleven2021_system_lottery.getIs_show()==1){
            ProviderMultiEntity<DoubleEleven2021SystemLotteryBean> entity = new ProviderMultiEntity<>();
            entity.setData(double_eleven2021_system_lottery);
            entity.setType(24);
            entities.add(entity);
        }
        List<CustomThumbListBean> doule_eleven2021_custom_thumb = homeBean.getDoule_eleven2021_custom_thumb();
        if(doule_eleven2021_custom_thumb!=null&&!doule_eleven2021_custom_thumb.isEmpty()){
            ProviderMultiEntity<CustomThumbListBean> entity = new ProviderMultiEntity<>();
            entity.setListData(doule_eleven2021_custom_thumb);
            entity.setType(26);
            entities.add(entity);
        }
        DoubleElevenPresellBean doubleElevenPresell = homeBean.getDoubleElevenPresell();
        if(doubleElevenPresell!=null){
            if(doubleElevenPresell.getIs_show()==1){
                ProviderMultiEntity<DoubleElevenPresellBean> entity = new ProviderMultiEntity<>();
                entity.setData(doubleElevenPresell);
                entity.setType(23);
                entities.add(entity);
            }
            // The link is kept even when the presell section is hidden, so the "guide" event can
            // still open it.
            webLink = doubleElevenPresell.getWeb_link();
        }
        DouleEleven2021FullGift doule_eleven2021_full_gift = homeBean.getDoule_eleven2021_full_gift();
        if(doule_eleven2021_full_gift!=null&&doule_eleven2021_full_gift.getIs_show()==1){
            ProviderMultiEntity<DouleEleven2021FullGift> entity = new ProviderMultiEntity<>();
            entity.setData(doule_eleven2021_full_gift);
            entity.setType(25);
            entities.add(entity);
        }
        LiveRoomByCategoryBean live_room_by_category = homeBean.getLive_room_by_category();
        if(live_room_by_category!=null&&live_room_by_category.getIs_show()==1){
            ProviderMultiEntity<LiveRoomByCategoryBean> entity = new ProviderMultiEntity<>();
            entity.setData(live_room_by_category);
            entity.setType(27);
            entities.add(entity);
        }
        HomeBeanNew.GrouponBean groupon = homeBean.getGroupon();
        if (groupon != null && groupon.getIs_show() == 1) {
            ProviderMultiEntity<HomeBeanNew.GrouponBean> entity = new ProviderMultiEntity<>();
            entity.setData(groupon);
            entity.setType(13);
            entities.add(entity);
        }
        HomeBeanNew.HotBrand hot_brand = homeBean.getHot_brand();
        if(hot_brand!=null&&hot_brand.getIs_show()==1){
            ProviderMultiEntity<HomeBeanNew.HotBrand> entity = new ProviderMultiEntity<>();
            entity.setData(hot_brand);
            entity.setType(21);
            entities.add(entity);
        }
        HomeBeanNew.SupermarketBean supermarket = homeBean.getSupermarket();
        if (supermarket != null && supermarket.getIs_show() == 1) {
            ProviderMultiEntity<HomeBeanNew.SupermarketBean> entity = new ProviderMultiEntity<>();
            entity.setData(supermarket);
            entity.setType(15);
            entities.add(entity);
            // Only an enabled product list turns load-more on and requests products for the
            // current pageIndex. The bought-product data is cached for showProducts to append
            // after the last page.
            HomeBeanNew.SupermarketBean.ProductListBean product_list = supermarket.getProduct_list();
            if (product_list != null && product_list.getIs_show() == 1) {
                srlRefresh.setEnableLoadMore(true);
                HomeBeanNew.SearchBoughtProductBean search_bought_product =
                        homeBean.getSearch_bought_product();
                searchBoughtProduct = search_bought_product;
                mPresenter.loadSupermarketProducts(pageIndex);
            } else {
                srlRefresh.setEnableLoadMore(false);
            }
        }
        // One notification covers all sections added above.
        adapter.notifyDataSetChanged();
        HomeBeanNew.ShareBean shareBean = homeBean.getShare();
        // The share button is hidden whenever IS_DOUBLE_11 is 1, regardless of the share settings,
        // or when sharing is not shown.
        if(Constant.IS_DOUBLE_11 == 1){
            ivShare.setVisibility(View.GONE);
        }else if (shareBean == null || shareBean.getIs_show() != 1) {
            ivShare.setVisibility(View.GONE);
        } else {
            ivShare.setVisibility(View.VISIBLE);
            imageLoader.loadImage(getActivity(), CustomImageConfig.builder()
                    .errorPic(R.drawable.default_avatar)
                    .url(shareBean.getButton_thumb_url()).imageView(ivShare).isCircle(true).build());
            ivShare.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    fromShare=true;
                    // shareBean is captured by this listener. The float share handlers below also
                    // use it.
                    mPresenter.shareCommonProduct(shareBean.getMp_link(), shareBean.getThumb_url(), shareBean.getTitle(), mContext);
                }
            });
        }


        HomeBeanNew.EntranceBean entrance = homeBean.getEntrance();
        // The pulsing button from initData is shown only when star_pk is 1, and its click opens
        // the configured mini-program path.
        if (entrance != null&&entrance.getStar_pk()==1) {
            ivBtn.setVisibility(View.VISIBLE);
            timber.log.Timber.d("图片》》》"+entrance.getStar_pk_img());
            imageLoader.loadImage(mContext,CustomImageConfig.builder().url(entrance.getStar_pk_img()).imageView(ivBtn).build());
            ivBtn.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    //PK
                    MyUtils.PathPullUpWxMiniprogrem(entrance.getStar_pk_mp_link());
                }
            });
        } else {
            ivBtn.setVisibility(View.GONE);
        }
        List<HomeBeanNew.EntranceListBean> entrance_list = homeBean.getEntrance_list();
        // Each entrance row click passes its redirect type, web link, mini-program link, path type
        // and extra data to JumpUtils.doJump.
        if (entrance_list.size() != 0) {
            rlvEntrance.setVisibility(View.VISIBLE);
            HomeEntranceAdapter entranceAdapter = new HomeEntranceAdapter(mContext, R.layout.item_home_entrance3, entrance_list);
            rlvEntrance.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
            rlvEntrance.setAdapter(entranceAdapter);
            entranceAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    HomeBeanNew.EntranceListBean bean = (HomeBeanNew.EntranceListBean) entrance_list.get(position);
                    JumpUtils.doJump(mContext, bean.getRedirect_type(), bean.getWeb_link(), bean.getMp_link(), bean.getApp_path_type(), bean.getExtra());
                }
            });
        } else {
            rlvEntrance.setVisibility(View.GONE);
        }
        FloatNavigationBean float_navigation = homeBean.getFloat_navigation();

        // The first item starts as checked. Types 1, 2 and 3 reveal the share, put-away and go-top
        // icons instead of becoming rows.
        if(float_navigation!=null){
            if(float_navigation.getIs_show()==1){
                llFloat11.setVisibility(View.VISIBLE);
                // 30 dp converted to pixels serves as the corner radius of both panel backgrounds.
                int dp30 = ArmsUtils.dip2px(mContext,30);
                GradientDrawable outDrawable = ShapeUtils.getRoundRectDrawable(dp30, float_navigation.getBg_color(),
                        true, 0);
                llFloatOut.setBackground(outDrawable);
                GradientDrawable inDrawable = ShapeUtils.getRoundRectDrawable(dp30, float_navigation.getBg_color_inside(),
                        true, 0);
                llFloatIn.setBackground(inDrawable);
                imageLoader.loadImage(getActivity().getApplication(), CustomImageConfig.builder().url(float_navigation.getTop_icon()).imageView(ivFloatTop).build());
                floatItems.clear();
                List<FloatNavigationBean.ListBean> list = float_navigation.getList();
                for (int i = 0; i < list.size(); i++) {
                    FloatNavigationBean.ListBean dealBean = list.get(i);
                    if(i==0){
                        dealBean.setChecked(true);
                    }else {
                        dealBean.setChecked(false);
                    }
                    if(dealBean.getFloat_navigation_type()!=1&&dealBean.getFloat_navigation_type()!=2&&dealBean.getFloat_navigation_type()!=3) {
                        floatItems.add(dealBean);
                    }
                    if(dealBean.getFloat_navigation_type() == 1){
                        ivFloatShare.setVisibility(View.VISIBLE);
                        imageLoader.loadImage(getActivity(), CustomImageConfig.builder().url(dealBean.getIcon()).imageView(ivFloatShare).build());
                    }
                    if(dealBean.getFloat_navigation_type() == 2){
                        ivFloatPutAway.setVisibility(View.VISIBLE);
                        imageLoader.loadImage(getActivity(), CustomImageConfig.builder().url(dealBean.getIcon()).imageView(ivFloatPutAway).build());
                    }
                    if(dealBean.getFloat_navigation_type() == 3){
                        ivFloatGoTop.setVisibility(View.VISIBLE);
                        imageLoader.loadImage(getActivity(), CustomImageConfig.builder().url(dealBean.getIcon()).imageView(ivFloatGoTop).build());
                    }
                }
                floatAdapter = new HomeFloatAdapter(R.layout.item_home_float11, floatItems,mContext);
                RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
                rlvFloat11.setLayoutManager(layoutManager);
                rlvFloat11.setAdapter(floatAdapter);
                floatAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        timber.log.Timber.d("-----floatAdapter onItemClick position="+position);
                        // Positions index floatItems, not the full navigation list, because types
                        // 1 to 3 were filtered out of the rows.
                        int float_navigation_type = floatItems.get(position).getFloat_navigation_type();
                        if(float_navigation_type==1){
                            fromShare=true;
                            mPresenter.shareCommonProduct(shareBean.getMp_link(), shareBean.getThumb_url(), shareBean.getTitle(), mContext);
                        }else if(float_navigation_type==2){
                            // Translating by its own width slides the panel off its edge, and the
                            // back button becomes visible to restore it.
                            llFloat11.setTranslationX(llFloat11.getMeasuredWidth());
                            llFloat11Back.setVisibility(View.VISIBLE);
                        }else if(float_navigation_type==3){
                            scrollView.smoothScrollTo(0,0);
                        }else {
                            // Keeps a single selection: only the tapped row is checked.
                            for(int i = 0;i<floatItems.size();i++){
                                if(i==position){
                                    floatItems.get(i).setChecked(true);
                                }else {
                                    floatItems.get(i).setChecked(false);
                                }
                            }
                            // The target is the summed height of the home list's laid-out
                            // children, up to index 0 for the first row or up to position + 2
                            // otherwise. For example, tapping position 1 sums children 0 to 3,
                            // within the bounds of list.size(). Children not laid out are skipped,
                            // and the outer scroll view is then moved to that sum.
                            int scrollHeight = 0;
                            for(int i=0;i<list.size();i++){
                                if(position==0){
                                    if(i<=position){
                                        View viewByPosition = rlvHome.getChildAt(i);
                                        if(viewByPosition==null){
                                            continue;
                                        }
                                        int measuredHeight = viewByPosition.getMeasuredHeight();
                                        timber.log.Timber.d("-----onItemClick i="+i+" measuredHeight="+measuredHeight);
                                        scrollHeight = scrollHeight + measuredHeight;
                                    }
                                }else {
                                    if(i<=position+2){
                                        View viewByPosition = rlvHome.getChildAt(i);
                                        if(viewByPosition==null){
                                            continue;
                                        }
                                        int measuredHeight = viewByPosition.getMeasuredHeight();
                                        timber.log.Timber.d("-----onItemClick i="+i+" measuredHeight="+measuredHeight);
                                        scrollHeight = scrollHeight + measuredHeight;
                                    }
                                }

                            }
                            timber.log.Timber.d("----->onItemClick scrollHeight="+scrollHeight);
                            scrollView.smoothScrollTo(0,scrollHeight);
                            floatAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // Returns early when the home response carried no share data.
                ivFloatShare.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (shareBean == null) {
                            return;
                        }
                        fromShare=true;
                        mPresenter.shareCommonProduct(shareBean.getMp_link(), shareBean.getThumb_url(), shareBean.getTitle(), mContext);
                    }
                });

                ivFloatPutAway.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        llFloat11.setTranslationX(llFloat11.getMeasuredWidth());
                        llFloat11Back.setVisibility(View.VISIBLE);
                    }
                });
                ivFloatGoTop.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        scrollView.smoothScrollTo(0,0);
                    }
                });
            }else{
                llFloat11.setVisibility(View.GONE);
            }
        }
        // Runs after every successful home load, so the agreement dialog appears on first use once
        // data is shown.
        checkAgreement();
    }

    /**
     * Forwards the bean to subscribers of the "today_sale_time" tag.
     */
    @Override
    public void updateTodaySaleTime(TodaySaleProductBean bean) {
        // the goods of the slot tapped in the today's sale row (TodaySaleItem11Provider)
        EventBus.getDefault().post(bean, "today_sale_time");
    }

    @Subscriber(tag = "bg_color")
    public void getTitleBgColor(String bgColor) {
    }

    /**
     * Estimates the scroll distance by assuming every row is as tall as the first visible one:
     * position times height minus its top. For example, position 2 with height 300 and top -50
     * gives 650. When no view is found it returns 0, which the scroll listener treats as the top.
     */
    public int computeScrollOffset() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View view = layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (view == null) {
            return 0;
        }
        return firstVisibleItemPosition * view.getHeight() - view.getTop();
    }
}
