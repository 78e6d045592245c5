/*
 * Shows a screen of live room groups in a RecyclerView, with an optional banner header, a tab
 * strip whose tabs scroll the list to matching groups, and a share button that opens a share
 * dialog. initData sets up the tabs, list and pull-to-refresh, then asks the presenter for the
 * live home data. onLiveLoaded rebuilds the tabs (first time only), the banner header, the list
 * contents, the share button, the header image and the background colour. Tapping the share button
 * asks the presenter for share data; onShareDataLoaded stores it in fields and opens the dialog,
 * whose buttons read those fields and the dialog's loaded image. The canShare flag, driven by the
 * image load callbacks, gates the image-based share and save actions.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.AllLiveBean;
import com.norvenex.yuela.bean.LiveBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.home.contract.AllLiveView;
import com.norvenex.yuela.di.component.AllLiveComponent;
import com.norvenex.yuela.di.component.ComponentHolder;
import com.norvenex.yuela.mvp.home.presenter.AllLivePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.LiveBannerAdapterNew;
import com.norvenex.yuela.mvp.home.ui.adapter.LiveProductAdapter2;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.jess.arms.http.imageloader.ImageLoader;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the AllLiveView callbacks for its AllLivePresenter, which is wired up through
 * setupComponent.
 */
public class LiveActivity extends BaseActivity<AllLivePresenter> implements AllLiveView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.navigation_type_tab)
    XTabLayout navigationTypeTab;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.top)
    RelativeLayout top;
    /**
     * Adapter position that scrollToTab last aimed at; the first scroll listener reads it when
     * scrollPending is set, to finish aligning that item's top.
     */
    private int targetPosition;
    /**
     * Set by scrollToTab when the target lies below the visible range, so the next onScrolled
     * callback can make a second, aligning scroll; that callback clears it whether or not it can
     * align.
     */
    private boolean scrollPending;

    /**
     * Kept as a field because scrollToTab and the scroll listener both query its first and last
     * visible positions.
     */
    RecyclerViewNoBugLinearLayoutManager layoutManager;


    /**
     * Lets showLoading open the dialog on its first call only; it is cleared there and not set
     * back to true anywhere in this class, so later loads run without the dialog.
     */
    private boolean loadingShowPending = true;
    private int pageIndex = 1;
    private SweetAlertDialog loadingDialog;
    /**
     * loadShareImage sets this false when a load starts and true once a bitmap is set; the image
     * share and save buttons do nothing while it is false.
     */
    private boolean canShare = true;
    /**
     * True until updateNavigation has built the tabs once; later data loads keep the existing
     * tabs.
     */
    private boolean navigationPending = true;
    /**
     * The share fields below are filled by onShareDataLoaded and read by the dialog's buttons;
     * shareImageName is set only by the save button.
     */
    private String shareTitle;
    private String sharePath;
    private String shareImages;
    private String shareThumbData;
    private String sharePointText;
    private String shareImageName;
    /**
     * The dialog's preview image view, assigned in showShareDialog's initView; shareCurrent and
     * the dialog buttons turn its drawable into the bitmap to share or save, so the dialog must
     * have been built first.
     */
    ImageView shareImage;
    private Dialog viewDialog;
    /**
     * Backing list handed to productAdapter; onLiveLoaded replaces its contents in place and calls
     * notifyDataSetChanged, so this list object must not be reassigned.
     */
    List<LiveBean.LiveRoomGroupBean> roomGroups;
    LiveProductAdapter2 productAdapter;

    /**
     * Together with shareAsImage, this picks the branch in shareCurrent; with both false, it
     * shares a mini program built from the share fields.
     */
    private boolean shareAsWebPage;

    private boolean shareAsImage;
    private List<ProviderMultiEntity> multiEntities;

    private void loadData() {
        mPresenter.loadLiveHome();
    }

    /**
     * While true, selecting or reselecting a tab does not scroll the list.
     */
    private Boolean tabSwitching = false;
    private ImageLoader imageLoader;

    /**
     * Reselecting is handled like selecting, so tapping the current tab again scrolls back to its
     * group after the user has scrolled away.
     */
    private void initTabs() {
        navigationTypeTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //未选中

                int position = tab.getPosition();

                timber.log.Timber.d("??onTabUnselected<>>" + tab.getPosition());

                //滚动位置从1开始
                if (bannerShowFlag == 1) {
                    // With the banner as a header at adapter position 0, tab n maps to adapter
                    // position n + 1; for example, tab 2 scrolls to position 3.
                    position = position + 1;
                }

                if (!tabSwitching) {
                    scrollToTab(position);
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

                int position = tab.getPosition();

                //滚动位置从1开始
                if (bannerShowFlag == 1) {
                    position = position + 1;
                }

                if (!tabSwitching) {
                    scrollToTab(position);
                }

            }
        });
    }


    /**
     * Banner is_show value from the last load, set in updateBanner; 1 means the banner is the
     * header at adapter position 0, so tab positions shift by one.
     */
    int bannerShowFlag;

    private void initRecyclerView() {

        multiEntities = new ArrayList<>();

        roomGroups = new ArrayList<>();


        productAdapter = new LiveProductAdapter2(R.layout.item_live, roomGroups, this);

        layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);

        rlvList.setLayoutManager(layoutManager);

        rlvList.setNestedScrollingEnabled(false);

        rlvList.setAdapter(productAdapter);

        // setOnScrollListener holds a single listener, while addOnScrollListener below adds
        // another, so both run on every scroll.
        rlvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (scrollPending) {

                    scrollPending = false;

                    // Converts the target's adapter position into a child index; for example,
                    // target 8 with first visible 6 gives child 2, and the check below skips the
                    // adjustment if that index is not a laid-out child.
                    int dPosition = targetPosition - layoutManager.findFirstVisibleItemPosition();

                    if (dPosition >= 0 && dPosition < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(dPosition).getTop();
                        // Scrolling by the child's top offset brings the target item's top to the
                        // list's top edge.
                        recyclerView.smoothScrollBy(0, top);
                    }
                }

            }
        });

        rlvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The share button slides right while the list is dragged or settling and returns
                // when scrolling stops; with a measured width of 101 px, the shift is 101 / 2 + 20
                // = 70 px (integer division).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止
                    if (ivShare != null)
                        ivShare.setTranslationX(0);//回到原位
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //滚动开始

                    if (ivShare != null)
                        ivShare.setTranslationX(ivShare.getMeasuredWidth() / 2 + 20);//右移

                } else {
                    if (ivShare != null)
                        ivShare.setTranslationX(ivShare.getMeasuredWidth() / 2 + 20);//右移
                }

            }
        });

    }

    private void initRefresh() {
        // Load-more is turned off, so pull-to-refresh is the gesture that reaches these callbacks.
        smartRefresh.setEnableLoadMore(false);

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;

                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;

                loadData();

            }
        });
    }


    /**
     * Shares in one of three ways, chosen by shareAsImage and shareAsWebPage. The first two take
     * the bitmap from the dialog's image and return while canShare is false. The mini-program
     * branch downloads shareThumbData itself and does not check canShare.
     */
    private void shareCurrent() {
        if (shareAsImage) {
            if (!canShare) {
                return;
            }

            Bitmap bitmap = MyUtils.drawableToBitmap(shareImage.getDrawable());

            ShareUtils.ShareImg(this, bitmap, 0);

        } else if (this.shareAsWebPage) {

            if (!canShare) {
                return;
            }

            ShareUtils.shareWxWeb(this, sharePath, shareTitle, sharePointText, MyUtils.drawableToBitmap(shareImage.getDrawable()), 0);

        } else {
            // Without thumbnail data there is nothing to build the mini-program card from, so
            // nothing is shared.
            if (TextUtils.isEmpty(shareThumbData)) {
                return;
            }

            // The bitmap arrives as the message object on a main-looper Handler, so the share call
            // runs on the UI thread once the download finishes.
            MyUtils.returnBitMap(shareThumbData, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    Bitmap bitmap = (Bitmap) msg.obj;

                    timber.log.Timber.d(">>>>>>>>>" + bitmap.getHeight());

                    ShareUtils.shareWXMiniProgram(shareImages, shareTitle, sharePointText, sharePath, bitmap);
                }
            });
        }


    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    /**
     * The share case is empty: updateShareButton later calls setOnClickListener on the share view,
     * which replaces this handler with one that requests share data.
     */
    @OnClick({R.id.iv_back, R.id.iv_share})
    @SingleClick
    public void onViewClicked(View v) {
        // Drops a tap that follows the previous one too quickly.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                closePage();
                break;
            case R.id.iv_share:
                break;
        }

    }


    @Override
    public void onAllLiveLoaded(AllLiveBean data) {


    }


    /**
     * Clears the tab strip and adds one tab per navigation entry, titled with its name and in list
     * order, then marks the tabs as built.
     */
    private void updateNavigation(LiveBean live_data) {
        if (navigationPending) {
            navigationTypeTab.removeAllTabs();

            List<LiveBean.NavigationBean.ListBean> navigations = live_data.getNavigation().getList();

            for (LiveBean.NavigationBean.ListBean item : navigations) {
                String title = item.getName();
                XTabLayout xTabLayout = navigationTypeTab;
                XTabLayout.Tab mTabLayout = xTabLayout.newTab();
                mTabLayout.setText(title);
                xTabLayout.addTab(mTabLayout);
            }

            navigationPending = false;
        }

    }

    @Override
    public void showLoading() {
        if (loadingShowPending) {

            loadingShowPending = false;

            if (this.loadingDialog == null) {
                this.loadingDialog = new SweetAlertDialog(this);
            }
            if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
            }
        }

    }

    /**
     * initView loads the preview. Its buttons then share through shareCurrent, share the image or
     * web page with a last argument of 1 instead of 0, or save the preview under a name taken from
     * the URL.
     */
    public void showShareDialog(final String imageUrl) {

        viewDialog = AppDialog.showViewDialog(this, true, new AppDialog.InitDialogView() {


            @Override
            public void initView(Dialog dialog, View contentView) {

                shareImage = contentView.findViewById(R.id.iv_share_image);

                TextView shareCancel = contentView.findViewById(R.id.tv_share_cancel);
                TextView share = contentView.findViewById(R.id.tv_share);
                TextView shareImg = contentView.findViewById(R.id.tv_share_img);
                TextView shareSave = contentView.findViewById(R.id.tv_share_dowload);

                dialog.getWindow().setWindowAnimations(R.style.mypopwindow_anim_style);
                // The buttons read shareImage only when clicked, and canShare keeps the
                // image-based ones inactive until this asynchronous load has delivered a bitmap.
                loadShareImage(LiveActivity.this, imageUrl, shareImage);
                shareCancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });


                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareCurrent();
                        dialog.dismiss();
                    }
                });


                shareImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Does nothing until the preview bitmap has arrived.
                        if (!canShare) {
                            return;
                        }

                        if (shareAsWebPage) {
                            ShareUtils.shareWxWeb(LiveActivity.this, sharePath, shareTitle, sharePointText, MyUtils.drawableToBitmap(shareImage.getDrawable()), 1);

                        } else {
                            ShareUtils.ShareImg(LiveActivity.this,
                                    MyUtils.drawableToBitmap(shareImage.getDrawable()), 1);
                        }

                        dialog.dismiss();
                    }
                });
                shareSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!canShare) {
                            return;
                        }

                        if (TextUtils.isEmpty(imageUrl)) {
                            return;
                        }

                        String imageName = imageUrl;

                        // Turns backslashes into slashes so the split below finds the last path
                        // segment; for example, a\b/c.jpg becomes a/b/c.jpg and yields c.jpg.
                        imageName = imageName.replaceAll("\\\\", "/");

                        String[] items = imageName.split("/");

                        // A URL with no slash leaves shareImageName at its previous value, which
                        // is null if no earlier save set it.
                        if (items.length > 1) {
                            shareImageName = items[items.length - 1];
                        }

                        timber.log.Timber.d("图片名称》》》" + shareImageName);

                        // Passes the preview bitmap and the derived name to the presenter for
                        // saving; the dialog stays open.
                        mPresenter.saveBitmap(MyUtils.drawableToBitmap(shareImage.getDrawable()), shareImageName);
                    }
                });

            }

            @Override
            public void onDismiss() {
                // Clears the stored dialog reference once the dialog is dismissed.
                if (viewDialog != null) {
                    viewDialog.cancel();
                    viewDialog = null;
                }

            }

            @Override
            public int getLayoutId() {
                return R.layout.view_share_dialog;
            }
        });

    }

    @Override
    public void hideLoading() {

        // Nulls the dialog after dismissing it, so another showLoading would build a new one,
        // though loadingShowPending limits showing to the first call.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissWithAnimation();
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
        // Also ends any refresh or load-more animation, including when called from the share
        // image's load callbacks.
        if (this.smartRefresh != null) {
            this.smartRefresh.finishRefresh();
            this.smartRefresh.finishLoadMore();
        }

    }

    @Override
    public void setupComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity's
        // dependencies.
        AllLiveComponent.ComponentBuilder builder = ComponentHolder.builder();

        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Acts only when the banner's is_show is 1; otherwise it records the flag and leaves any
     * existing header as it is.
     */
    private void updateBanner(LiveBean liveInfo) {

        List<LiveBean.BannerBean.ListBean> stripBanners = liveInfo.getBanner().getList();

        bannerShowFlag = liveInfo.getBanner().getIs_show();

        if (bannerShowFlag == 1) {


            // A header count of 0 means no banner has been added yet, so the layout is inflated
            // and added; on later loads the existing header (the first child of the header layout)
            // is reused.
            boolean bannerIsNew = productAdapter.getHeaderLayoutCount() == 0;

            View banners = bannerIsNew
                    ? LayoutInflater.from(this).inflate(R.layout.item_live_banner_testimonial_new, null)
                    : productAdapter.getHeaderLayout().getChildAt(0);

            if (bannerIsNew) {
                productAdapter.addHeaderView(banners);
            }

            Banner banner = banners.findViewById(R.id.banner);

            RoundLinesIndicator roundLinesIndicator = banners.findViewById(R.id.indicator);

            // The lifecycle observer is attached only to a newly added banner, so repeated loads
            // don't register it again.
            if (bannerIsNew) {
                banner.addBannerLifecycleObserver(this);
            }

            // The adapter is replaced on each load with the new banner list; a new
            // RoundLinesIndicator with a 20 dp selected width is set, and auto-looping is off.
            banner.setAdapter(new LiveBannerAdapterNew(this, stripBanners))
                    .setIndicator(new RoundLinesIndicator(this)).setIndicatorSelectedWidth(BannerUtils.dp2px(20f)).isAutoLoop(false);

            banner.getViewPager2().setOffscreenPageLimit(1);

        }
    }

    /**
     * Shows the share button with a circular thumbnail when is_show is 1, otherwise hides it. The
     * click listener is installed either way and asks the presenter for share data using this
     * load's link, thumbnail and title.
     */
    private void updateShareButton(LiveBean data) {

        final LiveBean.ShareBean shareInfo = data.getShare();
        if (shareInfo.getIs_show() == 1) {
            ivShare.setVisibility(View.VISIBLE);

            imageLoader.loadImage(LiveActivity.this, CustomImageConfig.builder()

                    .errorPic(R.mipmap.nopic_f)

                    .url(shareInfo.getButton_thumb_url())

                    .imageView(ivShare)

                    .isCircle(true)
                    .build());

        } else {
            ivShare.setVisibility(View.GONE);
        }

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignores a tap that comes too soon after the previous one.
                if (MyUtils.isDoubleClick()) {
                    return;
                }

                mPresenter.loadCommonShare(shareInfo.getMp_link(), shareInfo.getThumb_url(), shareInfo.getTitle());

            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // imageLoader is fetched before the tabs, list and refresh are set up, and all of these
        // before loadData, because onLiveLoaded uses the adapter, lists, layout manager and
        // imageLoader.
        getIntent().getIntExtra("type", 1);

        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();


        initTabs();

        initRecyclerView();

        initRefresh();

        loadData();

    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void onLiveLoaded(LiveBean data) {
        // Rebuilds the screen from one load, in this order: tabs if navigation is shown, the
        // banner header, the room groups, a scroll to position 0, the share button, the header
        // image and the background colour.
        multiEntities.clear();

        //导航
        if (data.getNavigation().getIs_show() == 1) {
            updateNavigation(data);
        }

        //banner
        updateBanner(data);


        // Replaces the groups in the list the adapter holds, then redraws the whole list.
        roomGroups.clear();

        roomGroups.addAll(data.getLive_room_group());


        productAdapter.notifyDataSetChanged();

        // Aims at the first adapter position, which is the banner header when one is shown.
        scrollToTab(0);

        //分享
        updateShareButton(data);


        imageLoader.loadImage(LiveActivity.this, CustomImageConfig.builder().url(data.getHeader_thumb().getUrl()).errorPic(R.mipmap.img_live_bg).imageView(ivBg).build());

        String colorString = data.getBg_color();

        // An empty colour string keeps the current background; Color.parseColor throws
        // IllegalArgumentException for a value it can't parse.
        if (!TextUtils.isEmpty(colorString)) {
            llContent.setBackgroundColor(Color.parseColor(colorString));
        }
    }

    @BindView(R.id.ll_content)
    NestedScrollView llContent;

    /**
     * Brings adapter position index to the top, choosing a method by where it lies. Say positions
     * 3 to 6 are visible: index 2 or 3 uses smoothScrollToPosition; index 5 scrolls by the top of
     * child 5 - 3 = 2; index 9 uses smoothScrollToPosition and sets scrollPending so the scroll
     * listener can align it afterwards.
     */
    public void scrollToTab(int index) {

        targetPosition = index;

        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        if (index <= firstVisibleItemPosition) {
            rlvList.smoothScrollToPosition(index);
        } else if (index <= lastVisibleItemPosition) {
            int top = rlvList.getChildAt(index - firstVisibleItemPosition).getTop();
            rlvList.smoothScrollBy(0, top);
        } else {
            rlvList.smoothScrollToPosition(index);
            scrollPending = true;
        }
    }


    @Override
    public void onShareDataLoaded(ShareBean data) {
        // Stores the share data for the dialog's buttons, then opens the dialog with the images
        // value as the preview URL.
        shareImages = data.getImages();
        shareTitle = data.getTitle();
        sharePath = data.getPath();
        shareThumbData = data.getThumbData();
        sharePointText = data.getSelling_point();

        showShareDialog(shareImages);
    }

    /**
     * Loading callbacks drive the loading dialog. canShare is false while the image loads and set
     * true only when a bitmap actually arrives; a failure only hides the dialog.
     */
    private void loadShareImage(Context context, String url, ImageView imageView) {

        // Loads as a Bitmap so setResource receives it directly. DiskCacheStrategy.ALL keeps both
        // the source data and the decoded result on disk, and the gray shape is shown on failure.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(R.drawable.shape_all_gray)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        hideLoading();
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        canShare = false;
                        showLoading();
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {

                        // Loading is hidden before the null check, so the dialog closes even when
                        // no bitmap arrives.
                        hideLoading();

                        if (resource != null) {
                            canShare = true;
                            imageView.setImageBitmap(resource);
                        }
                    }
                });

    }


}
