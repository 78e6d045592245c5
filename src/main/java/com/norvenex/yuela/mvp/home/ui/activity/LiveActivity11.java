/*
 * Shows a live-room page. initData wires the tabs, list, refresh and app bar, then asks the
 * presenter for data, which comes back through renderLive. renderLive fills the navigation tabs,
 * the optional banner header, the room-group list, the share button and the page colours. Tab taps
 * scroll the list to the matching group; the banner header shifts each index by one. The share
 * button asks the presenter for share data; onShareLoaded opens a dialog whose preview image must
 * finish loading before sharing or saving is allowed.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.AllLiveView;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.di.component.AllLiveComponent;
import com.norvenex.yuela.di.component.ComponentHolder;
import com.norvenex.yuela.mvp.home.presenter.AllLivePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.LiveBannerAdapterNew;
import com.norvenex.yuela.mvp.home.ui.adapter.LiveProductAdapter2;
import com.norvenex.yuela.widget.AppBarStateChangeListener;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.util.BannerUtils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 直播页面
 */
public class LiveActivity11 extends BaseActivity<AllLivePresenter> implements AllLiveView {
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(androidx.legacy.v4.R.id.top)
    RelativeLayout top;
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
    @BindView(R.id.navigation_type_tab)
    XTabLayout navigationTypeTab;


    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    //分享图片的控件
    ImageView shareImage;
    /**
     * Backing list owned by productAdapter; renderLive clears and refills this same instance, so
     * it must not be replaced once the adapter holds it.
     */
    List<LiveBean.LiveRoomGroupBean> roomGroups;
    RecyclerViewNoBugLinearLayoutManager layoutManager;
    LiveProductAdapter2 productAdapter;
    /**
     * Copied from the banner's is_show; when it is 1 the banner sits at adapter position 0 and
     * every tab index is shifted by one.
     */
    int bannerShowFlag;//轮播图是否显示


    private Dialog shareDialog;

    String pageTitle;
    String pageBgColor;

    /**
     * Set by scrollToTab when the target lies below the visible range; the first onScrolled
     * listener clears it once the target child is on screen and a final alignment scroll is
     * issued.
     */
    private boolean scrollToTargetPending;  // 二次滚动标志
    /**
     * Adapter position last asked for by scrollToTab, read later by the onScrolled listener for
     * the second scroll.
     */
    private int targetTabPosition;
    /**
     * Guards setupNavigationTabs so the tab strip is built from the first response only; later
     * refreshes keep the same tabs.
     */
    private boolean needTabInit = true;
    /**
     * Makes showLoading show the dialog once per activity; later calls do nothing.
     */
    private boolean firstLoading = true;
    /**
     * Tab selection scrolls the list only while this is false.
     */
    private Boolean tabLocked = false;
    private String sellingPoint;
    private String sharePath;
    private String shareTitle;
    private String shareImages;
    private String shareThumbData;
    private String imageName;
    /**
     * Cleared when the preview image starts loading and set again only when a bitmap arrives, so
     * after a failed load it stays false.
     */
    private boolean canShare =true;
    private boolean isImageShare;
    private boolean isWxWebShare;
    private SweetAlertDialog loadingDialog;
    private int pageNum=1;
    private ImageLoader imageLoader;
    private List<ProviderMultiEntity> providerList;


    /**
     * Binds the annotated view fields through the generated LiveActivity11_ViewBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    /**
     * Only entry point for fetching data; the presenter answers asynchronously through renderLive,
     * showLoading and hideLoading.
     */
    private void loadData() {

        mPresenter.loadLiveHome();
    }



    /**
     * The toolbar changes with the collapse state of the app bar: clear with an empty title when
     * expanded, page colour and title otherwise.
     */
    private void setupAppBar() {
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("appBar", "--------->State=" + state.name());
                switch (state) {
                    case EXPANDED:
                        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                        ivLeftBack.setImageResource(R.drawable.icon_back_white);
                        tvToolbarTitle.setText("");
                        break;
                    case COLLAPSED:
                    // IDLE shares the collapsed look, so a partly collapsed bar already shows the
                    // coloured toolbar. pageBgColor is still null until renderLive runs, which
                    // selects the default-colour branch; a malformed colour string makes
                    // Color.parseColor throw IllegalArgumentException.
                    case IDLE:

                        if(!TextUtils.isEmpty(pageBgColor) ){
                            toolbar.setBackgroundColor(Color.parseColor(pageBgColor));
                            ivLeftBack.setImageResource(R.drawable.icon_back_white);
                        }else{//默认背景色
                            toolbar.setBackgroundResource(R.color.bg_temp);
                            ivLeftBack.setImageResource(R.drawable.icon_ps_black_back);
                        }

                        if(!TextUtils.isEmpty(pageTitle) ){
                            tvToolbarTitle.setText(pageTitle);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout) {
            }
        });
    }

    /**
     * Selecting and reselecting a tab both scroll the list, so tapping the current tab again
     * re-aligns its group.
     */
    private void setupTabs() {

        navigationTypeTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int index = tab.getPosition();
                Timber.d("??onTabUnselected<>>" + tab.getPosition());
                // Tab i maps to adapter position i + 1 when the banner header occupies position 0;
                // for example, tab 2 scrolls to position 3.
                if(bannerShowFlag==1){
                    index=index+1;
                }
                if (!tabLocked) {
                    scrollToTab(index);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                int index = tab.getPosition();
                if(bannerShowFlag==1){
                    index=index+1;
                }
                if (!tabLocked) {
                    scrollToTab(index);
                }

            }
        });

    }

    /**
     * Creates the lists and adapter once; renderLive later only changes the contents of roomGroups
     * and providerList.
     */
    private void setupRecycler() {
        providerList = new ArrayList<>();
        roomGroups=new ArrayList<>();
        productAdapter = new LiveProductAdapter2(R.layout.item_home_product_live,roomGroups,this);
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        rlvList.setLayoutManager(layoutManager);
        rlvList.setAdapter(productAdapter);
        // setOnScrollListener holds a single listener slot, while the listener below is added with
        // addOnScrollListener, so both receive events.
        rlvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The flag stays set until the target is laid out, so the check is retried on
                // later frames.
                if (scrollToTargetPending) {
                    // Converts the adapter position into a child index: with the target at 10 and
                    // the first visible at 7, child 3 is checked, and the scroll runs only if that
                    // child exists.
                    int targetView = targetTabPosition - layoutManager.findFirstVisibleItemPosition();
                    if (targetView >= 0 && targetView < recyclerView.getChildCount()) {
                        scrollToTargetPending = false;
                        View targetChild = recyclerView.getChildAt(targetView);
                        // The child's top is its distance from the list's top edge; scrolling by
                        // it puts the group's first row at the top.
                        int offset = targetChild.getTop();
                        recyclerView.smoothScrollBy(0, offset);
                    }
                }

            }
        });

        // Slides the floating share button half its width plus 20 px to the right while the list
        // moves, and puts it back when scrolling stops.
        rlvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //停止滚动
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (ivShare != null) {
                            ivShare.setTranslationX(0);
                        }
                        break;
                    //拖动滚动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    default:
                        if(ivShare!=null){
                            ivShare.setTranslationX(ivShare.getMeasuredWidth()/2 + 20);
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

    }

    /**
     * Load-more is switched off, so only pull-to-refresh triggers loadData here; hideLoading ends
     * both refresh states.
     */
    private void setupRefresh() {
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               pageNum=1;
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                  pageNum++;
                loadData();
            }
        });

    }



    /**
     * The share channel depends on the two flags: image share, WeChat web share, or, when neither
     * is set, mini-program share. The first two need the preview bitmap already in shareImage.
     */
    private void shareCurrent() {
        if (isImageShare) {  //图片分享
            // canShare is false while the preview image is loading or after it failed, so this
            // check blocks sharing until the image is shown.
            if (!canShare) {
                return;
            }
            ShareUtils.ShareImg(this, MyUtils.drawableToBitmap(shareImage.getDrawable()), 0);
        } else if (isWxWebShare) {   //微信网页分享
            if (!canShare) {
                return;
            }
            ShareUtils.shareWxWeb(this, sharePath, shareTitle, sellingPoint, MyUtils.drawableToBitmap(shareImage.getDrawable()), 0);

        } else {   //小程序分享
            // The mini-program path needs a thumbnail URL; without one the tap does nothing.
            if (TextUtils.isEmpty(shareThumbData)) {
                return;
            }
            // MyUtils.returnBitMap delivers the thumbnail through this main-looper handler, and
            // msg.obj is cast to Bitmap. shareWXMiniProgram therefore runs on the main thread
            // after the bitmap arrives.
            Handler mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    Bitmap bitmap = (Bitmap) msg.obj;
                    Timber.d(">>>>>>>>>" + bitmap.getHeight());
                    ShareUtils.shareWXMiniProgram(shareImages, shareTitle, sellingPoint, sharePath, bitmap);
                }
            };
            MyUtils.returnBitMap(shareThumbData, mHandler);
        }
    }


    /**
     * Bound to both toolbar_back and iv_share by the generated binding. The switch only acts on
     * toolbar_back, and setupShareButton later replaces iv_share's listener with its own.
     */
    @SingleClick
    @OnClick({R.id.toolbar_back, R.id.iv_share})
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) {  //快速点击返回
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
                closePage();
                break;
        }
    }


    /***
     *  设置选项卡 导航栏
     */
    private void setupNavigationTabs(LiveBean homeBean) {
        // The tabs are built in the order of navigation.list, so tab i corresponds to room group
        // i.
        if(needTabInit){
            navigationTypeTab.removeAllTabs();
            List<LiveBean.NavigationBean.ListBean> listBeans = homeBean.getNavigation().getList();
            for (LiveBean.NavigationBean.ListBean item : listBeans) {
                String name = item.getName();
                XTabLayout xTabLayout = navigationTypeTab;
                XTabLayout.Tab tab = xTabLayout.newTab();
                tab.setText(name);
                xTabLayout.addTab(tab);
            }
            needTabInit=false;
        }

    }

    @Override
    public void showLoading() {

        // firstLoading is cleared before the dialog is shown. The spinner therefore appears for
        // the first request only, including the first preview image load if that comes first.
        if(firstLoading){
            firstLoading = false ;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }

    }

    /**
     * Each call builds a new dialog and stores it in shareDialog; onDismiss cancels and clears
     * that field.
     */
    public void showShareDialog(String imageUrl){
            shareDialog = AppDialog.showViewDialog(this, true, new AppDialog.InitDialogView() {
                @Override
                public void initView(Dialog dialog, View view) {
                    // Assigns the activity-level shareImage field. The local TextView declared
                    // below has the same name, which is why later lines refer to the ImageView as
                    // LiveActivity11.this.shareImage.
                    shareImage = (ImageView) view.findViewById(R.id.share_image);
                    TextView close = (TextView) view.findViewById(R.id.close);
                    TextView shareCurrent = (TextView) view.findViewById(R.id.shareCurrent);
                    TextView shareImage = (TextView) view.findViewById(R.id.sahreImage);
                    TextView saveImage = (TextView) view.findViewById(R.id.saveImage);
                    dialog.getWindow().setWindowAnimations(R.style.mystyle);

                    // Starts the preview load, which clears canShare until the bitmap is set, so
                    // the share and save buttons in this dialog stay inactive during the load.
                    loadImage(LiveActivity11.this, imageUrl, LiveActivity11.this.shareImage);
                    close.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    shareCurrent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareCurrent();
                            dialog.dismiss();
                        }
                    });
                    shareImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!canShare) {
                                return;
                            }
                            if (isWxWebShare) {
                                ShareUtils.shareWxWeb(LiveActivity11.this, sharePath, shareTitle, sellingPoint, MyUtils.drawableToBitmap(LiveActivity11.this.shareImage.getDrawable()), 1);
                            } else {
                                ShareUtils.ShareImg(LiveActivity11.this, MyUtils.drawableToBitmap(LiveActivity11.this.shareImage.getDrawable()), 1);
                            }
                            dialog.dismiss();
                        }
                    });
                    saveImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!canShare) {
                                return;
                            }
                            if (TextUtils.isEmpty(imageUrl)) {
                                return;
                            }
                            // Backslashes become slashes and the last path segment is used as the
                            // file name: "a\b/c.jpg" gives "c.jpg". A URL without a slash leaves
                            // imageName as it was.
                            String[] split = imageUrl.replaceAll("\\\\", "/").split("/");
                            if (split.length > 1) {
                                imageName = split[split.length - 1];
                            }
                            Timber.d("图片名称》》》" + imageName);
                            LiveActivity11.this.mPresenter.saveBitmap(MyUtils.drawableToBitmap(LiveActivity11.this.shareImage.getDrawable()), imageName);
                        }
                    });

                }

                // Clearing shareDialog here lets the next showShareDialog start from an empty
                // field.
                @Override
                public void onDismiss() {
                    if (shareDialog != null) {
                        shareDialog.cancel();
                        shareDialog = null;
                    }

                }

                @Override
                public int getLayoutId() {
                    return R.layout.dialog_share;
                }
            });
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_test2;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LiveActivity11.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Called by the presenter and by the image callbacks; it dismisses and drops the loading
     * dialog and ends any running refresh or load-more.
     */
    @Override
    public void hideLoading() {
        if(null!=loadingDialog){
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog =null;
        }

        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }

    }


    /**
     * Builds the injection component with this activity as the view, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        AllLiveComponent.ComponentBuilder builder = ComponentHolder.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    /**
     * Listeners are set up before loadData, so the first response finds the adapter, layout
     * manager and app bar listener in place.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        getIntent().getIntExtra("type", 1);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
        setupTabs();
        setupRecycler();
        setupRefresh();
        setupAppBar();
        loadData();
    }


    @Override
    public void closePage() {
        finish();
    }


    /**
     * Order matters: setupBanner adds the header before the list is refreshed and scrollToTab(0)
     * runs. pageTitle and pageBgColor are set last and only affect the toolbar on its next
     * collapse-state change.
     */
    @Override
    public void renderLive(LiveBean homeBean) {
        providerList.clear();
        if(homeBean.getNavigation().getIs_show()==1){
            setupNavigationTabs(homeBean);
        }

        setupBanner(homeBean);
        roomGroups.clear();
        roomGroups.addAll(homeBean.getLive_room_group());
        productAdapter.notifyDataSetChanged();
        scrollToTab(0);
        setupShareButton(homeBean);
        imageLoader.loadImage(this, CustomImageConfig.builder().url(homeBean.getHeader_thumb().getUrl()).errorPic(R.drawable.def_top_bg).imageView(ivBg).build());

        pageTitle = homeBean.getTitile();
        pageBgColor=homeBean.getBg_color();
        if(!TextUtils.isEmpty(pageBgColor) ){
            llContent.setBackgroundColor(Color.parseColor(pageBgColor));
        }

    }

    @Override
    public void onAllLiveLoaded(AllLiveBean productBean) {

    }

    /**
     * Reads is_show into bannerShowFlag on every response. When it is not 1, nothing else happens
     * here, and a header added by an earlier response stays in the adapter.
     */
    private void setupBanner(LiveBean homeBean) {
        List<LiveBean.BannerBean.ListBean> list = homeBean.getBanner().getList();
        bannerShowFlag=homeBean.getBanner().getIs_show();
        if(bannerShowFlag==1){

            // The banner is expected as the first child of the adapter's header layout when a
            // header already exists.
            boolean newHeader = productAdapter.getHeaderLayoutCount()==0;
            View bannerView = newHeader ? LayoutInflater.from(LiveActivity11.this).inflate(R.layout.layout_live_banner, null) : productAdapter.getHeaderLayout().getChildAt(0);
            // The banner header is added only while the adapter has no header, so a refresh reuses
            // the existing header. On a refresh the banner inside that existing header is set up
            // again.
            if(newHeader){
                productAdapter.addHeaderView(bannerView);
            }
            Banner banner = bannerView.findViewById(R.id.banner);
            RoundLinesIndicator indicator = bannerView.findViewById(R.id.indicator);


            // The lifecycle observer is added only with a new header, so refreshes do not register
            // the same banner twice.
            if(newHeader){
                banner.addBannerLifecycleObserver(this);//添加生命周期观察者
            }
            // A fresh banner adapter and indicator are set on each response. Auto-loop is off, and
            // one off-screen page is kept.
            banner.setAdapter(new LiveBannerAdapterNew(LiveActivity11.this,list))
                    .setIndicator(new RoundLinesIndicator(this))
                    .setIndicatorSelectedWidth(BannerUtils.dp2px(20));
            banner.isAutoLoop(false);
            banner.getViewPager2().setOffscreenPageLimit(1);



        }
    }

    /**
     * Runs on every response; each run sets a new click listener that captures that response's
     * share data.
     */
    private void setupShareButton(LiveBean homeBean) {
        LiveBean.ShareBean  shareInfo = homeBean.getShare();
        if(shareInfo.getIs_show()==1){
          ivShare.setVisibility(View.VISIBLE);
            imageLoader.loadImage(this, CustomImageConfig.builder().errorPic(R.drawable.image_error_placveholder).url(shareInfo.getButton_thumb_url()).imageView(ivShare).isCircle(true).build());
        }else{
            ivShare.setVisibility(View.GONE);
        }

        // Replaces the listener the generated binding put on iv_share. A tap asks the presenter
        // for share data, and the result arrives in onShareLoaded.
        ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MyUtils.isDoubleClick()) {
                        return;
                    }
                    mPresenter.loadCommonShare(shareInfo.getMp_link(),shareInfo.getThumb_url(),shareInfo.getTitle());

                }
             });


    }

    /**
     * Three cases by where the target lies. At or above the first visible row, a plain
     * smoothScrollToPosition is enough. Inside the visible range, the list scrolls by the child's
     * top. Below it, smoothScrollToPosition brings the row into view, and scrollToTargetPending
     * finishes the alignment.
     */
    public void scrollToTab(int position) {
        targetTabPosition = position;
        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        int lastPosition = layoutManager.findLastVisibleItemPosition();
        if (position <= firstPosition) {
            rlvList.smoothScrollToPosition(position);
        } else if (position <= lastPosition) {
            int movePosition = position - firstPosition;
            View view = rlvList.getChildAt(movePosition);
            int top = view.getTop();
            rlvList.smoothScrollBy(0, top);
        } else {
            // smoothScrollToPosition stops once the row becomes visible, usually at the bottom
            // edge; the pending flag lets the onScrolled listener do the final scroll to the top.
            rlvList.smoothScrollToPosition(position);
            scrollToTargetPending = true;
        }
    }


    /**
     * Stores all share fields before opening the dialog, because its buttons and shareCurrent read
     * them when clicked.
     */
    @Override
    public void onShareLoaded(ShareBean shareBean) {
        shareImages = shareBean.getImages();
        shareTitle = shareBean.getTitle();
        sharePath = shareBean.getPath();
        shareThumbData=shareBean.getThumbData();
        sellingPoint = shareBean.getSelling_point();

        showShareDialog(shareImages);

    }


    /**
     * Loads the preview as a bitmap into shareImg and keeps canShare in step with it: false while
     * loading, true once a bitmap is set.
     */
    private void loadImage(Context context,String imageUrl,ImageView shareImg) {

        Glide.with(context).asBitmap().load(imageUrl)  //加载网络图片路径
                .error(R.drawable.icon_image_error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ImageViewTarget<Bitmap>(shareImg) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // A null bitmap leaves canShare false, so sharing stays blocked.
                        hideLoading();
                        if (bitmap != null) {
                            canShare = true; //可以分享
                            shareImg.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        canShare = false;
                        showLoading();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        hideLoading();
                    }
                });
    }


}
