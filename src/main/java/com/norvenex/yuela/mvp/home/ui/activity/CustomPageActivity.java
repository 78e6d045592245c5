/*
 * Shows a configurable page for a module type and an optional page id taken from the launching
 * intent. The page has a toolbar whose look follows the header image and the scroll position, a
 * paged icon-navigation banner, a grid of image hot zones and a multi-type product list. initView
 * reads the extras, wires the lists and scroll listeners, and asks the presenter for page 1;
 * showPageData then rebuilds every section from the returned bean. Tapping the share icon asks the
 * presenter for share data, and showShareData stores it in fields and opens a bottom dialog. The
 * share and save buttons in that dialog read the dialog's loaded image, gated by canShare, which
 * the image load itself toggles.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.CustomPageView;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.CustomPageHotBean;
import com.norvenex.yuela.bean.CustomThumbListBean;
import com.norvenex.yuela.bean.ExtraBean;
import com.norvenex.yuela.bean.ProviderMultiEntity;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.di.component.DaggerCustomPageComponent;
import com.norvenex.yuela.mvp.home.presenter.CustomPagePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.CustomPageMultiAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.IconNavigationBannerAdapter2;
import com.norvenex.yuela.mvp.home.ui.adapter.SupermarketCustomListAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Activity implementing the view contract; the injected mPresenter issues the page, share and save
 * requests, and this class renders what the view callbacks deliver.
 */
public class CustomPageActivity extends BaseActivity<CustomPagePresenter> implements CustomPageView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_toolbar_title)
    ImageView ivToolbarTitle;
    @BindView(R.id.iv_toolbar_share)
    ImageView ivShare;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    RoundLinesIndicator indicator;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.nestScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.fl_layout)
    RelativeLayout flLayout;
    @BindView(R.id.ll_custom)
    LinearLayout llCustom;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tool_bar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rlv_custom)
    RecyclerView rlvCustom;
    /**
     * Multi-type adapter over entities; it also receives the presenter so its items can make
     * requests.
     */
    private CustomPageMultiAdapter adapter;
    /**
     * Section list behind rlv; every showPageData call clears and refills it, and each entry
     * carries a numeric type code plus that section's list data.
     */
    private List<ProviderMultiEntity> entities;
    private RecyclerViewNoBugLinearLayoutManager layoutManager;
    private ImageLoader imageLoader;
    private Dialog shareDialog;
    /**
     * Image inside the share dialog, reassigned each time the dialog builds its view; its drawable
     * is the bitmap every share and save action converts and sends.
     */
    ImageView dialogImage;
    private String sharePoint;
    private String moduleType;
    /**
     * Header image URL from the latest page data; the scroll listener reads it to pick the
     * transparent or the white toolbar when the page is back at the top.
     */
    private String headerImageUrl;
    /**
     * File name for saving the share image, taken from the last path segment of its URL.
     */
    private String imageName;
    private String shareImageUrl;
    private String shareTitle;
    private String shareThumbData;
    private String sharePath;
    private boolean isImageShare; //是图片分享
    private boolean isMiniProgram;
    /**
     * Cleared when the share image starts loading and set again only when a non-null bitmap
     * arrives, so share and save taps do nothing while loading or after a failed load.
     */
    private boolean canShare = true;
    /**
     * Gate for showLoading: the first call clears it and nothing in this class sets it back, so
     * the dialog appears only on the first showLoading call of an instance.
     */
    private boolean canShowLoading = true;
    /**
     * Replaced in initView by the "id" extra, which is null when the page was started with
     * startByModule.
     */
    private String pageId = "";
    private SweetAlertDialog loadingDialog;
    /**
     * Backing list for rlvCustom; the span lookup and the click listener both index it by adapter
     * position, so it must hold exactly what the adapter shows.
     */
    List<CustomThumbListBean> customThumbs = new ArrayList<>(); //带图的热区列表

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_page;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter,
        // which initView uses directly.
        DaggerCustomPageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All setup lives in initView so that onNewIntent can run it again for a new intent.
        initView();
    }

    private void initView() {
        imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
        srlRefresh.setEnableRefresh(false); //禁止下拉刷新
        // Extras are read from getIntent(); after onNewIntent this is the new intent because
        // setIntent runs first.
        moduleType = getIntent().getStringExtra("module_type");
        pageId = getIntent().getStringExtra("id");
        Log.i(TAG, "module_type=" + moduleType);
        Log.i(TAG, "id=" + pageId);
        entities = new ArrayList<>();
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        rlv.setLayoutManager(layoutManager);
        adapter = new CustomPageMultiAdapter(this, entities, mPresenter);
        // Nested scrolling is off so the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        rlv.setNestedScrollingEnabled(false);
        rlv.setAdapter(adapter);

        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only at the very top with a header image is the toolbar transparent, with a
                // white arrow and the title image; with no header image, or after any scroll, it
                // is white with black title text.
                if (scrollY == 0) {
                    if (!TextUtils.isEmpty(headerImageUrl)) {
                        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                        ivLeftBack.setImageResource(R.drawable.ic_left_back);
                        tvToolbarTitle.setTextColor(getResources().getColor(R.color.color_ffffff));
                        tvToolbarTitle.setVisibility(View.GONE);
                        ivToolbarTitle.setVisibility(View.VISIBLE);
                    } else {
                        toolbar.setBackgroundResource(R.color.color_ffffff);
                        ivLeftBack.setImageResource(R.drawable.zuojiantou);
                        tvToolbarTitle.setTextColor(getResources().getColor(R.color.black));
                        tvToolbarTitle.setVisibility(View.VISIBLE);
                        ivToolbarTitle.setVisibility(View.GONE);
                    }
                } else {
                    toolbar.setBackgroundResource(R.color.color_ffffff);
                    ivLeftBack.setImageResource(R.drawable.zuojiantou);
                    tvToolbarTitle.setTextColor(getResources().getColor(R.color.black));
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    ivToolbarTitle.setVisibility(View.GONE);
                }
            }
        });

        rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While rlv is dragging or settling, the share icon slides right by half its
                // measured width plus 20 px (a 100 px icon moves 70 px); it returns to 0 when
                // scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (ivShare != null) {
                        ivShare.setTranslationX(0);
                    }
                } else {
                    if (ivShare != null) {
                        ivShare.setTranslationX(ivShare.getMeasuredWidth() / 2 + 20);
                    }
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Requests page 1 for this module and id; the presenter reports back through the view
        // methods, showPageData for the page content.
        mPresenter.loadCustomPage(moduleType, pageId, 1);
    }

    private void refreshPage() {
        // Sends the same page-1 request as initView, so a refresh reloads the whole page rather
        // than appending.
        mPresenter.loadCustomPage(moduleType, pageId, 1);
    }

    // 处理用户点击分享时的动作
    private void shareCurrent() {
        // The image and web branches both need canShare and send the dialog's loaded bitmap with 0
        // as the last argument; the fallback branch ignores canShare and downloads shareThumbData
        // instead.
        if (isImageShare) {
            if (!canShare) {
                return;
            }
            ShareUtils.ShareImg(this, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 0);
        } else if (isMiniProgram) {
            if (!canShare) {
                return;
            }
            ShareUtils.shareWxWeb(this, sharePath, shareTitle, sharePoint, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 0);
        } else {
            if (TextUtils.isEmpty(shareThumbData)) {
                return;
            }
            // The Handler runs on the main looper, so the cast of msg.obj to Bitmap and the share
            // call happen on the UI thread.
            MyUtils.returnBitMap(shareThumbData, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    Bitmap bmp = (Bitmap) msg.obj;
                    Timber.d(">>>>>>>>>" + bmp.getHeight());
                    ShareUtils.shareWXMiniProgram(shareImageUrl, shareTitle, sharePoint, sharePath, bmp);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's inflated views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initView so the new extras are read; initView then builds a
        // fresh list and adapter, and adds one more scroll listener to rlv on every call.
        setIntent(intent);
        initView();//更新界面
    }

    @SingleClick
    @OnClick({R.id.iv_left_back, R.id.et_search})
    public void onViewClicked(View view) {
        // On top of @SingleClick, DoubleUtils drops a second tap that follows too quickly.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_left_back:
                closePage();
                break;
            case R.id.et_search: //点击以后跳转搜索页面
                ArmsUtils.startActivity(SearchActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void showPageData(CustomPageHotBean bannerHotBean) {
        Log.i(TAG, "title=" + bannerHotBean.getTitle());
        // The search bar shows only for module type "23"; otherwise it is INVISIBLE, which keeps
        // its space in the layout.
        if ("23".equals(moduleType)) {
            llSearch.setVisibility(View.VISIBLE);
        } else {
            llSearch.setVisibility(View.INVISIBLE);
        }
        // Cleared first because the sections below are appended in order: default tags, when
        // present, always come before the product list.
        entities.clear();
        if (!TextUtils.isEmpty(bannerHotBean.getTitle_thumb_url())) {
            tvToolbarTitle.setVisibility(View.GONE);
            ivToolbarTitle.setVisibility(View.VISIBLE);
        } else {
            tvToolbarTitle.setVisibility(View.VISIBLE);
            ivToolbarTitle.setVisibility(View.GONE);
        }
        tvToolbarTitle.setText(bannerHotBean.getTitle()); //标题
        //加载toolbar中间的图片
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(bannerHotBean.getTitle_thumb_url())
                .imageView(ivToolbarTitle)
                .build());
        // Color.parseColor throws IllegalArgumentException on a malformed bg_color string.
        scrollView.setBackgroundColor(Color.parseColor(bannerHotBean.getBg_color())); //设置背景颜色
        /***设置头部的背景图片***/
        headerImageUrl = bannerHotBean.getHeader_thumb().getUrl();
        // With a header image, it loads into ivBg and the toolbar starts transparent with a white
        // arrow and title, the same look the scroll listener gives at the top.
        if (!TextUtils.isEmpty(headerImageUrl)) {
            imageLoader.loadImage(this, CustomImageConfig
                    .builder()
                    .errorPic(R.drawable.ic_default)
                    .placeholder(R.drawable.ic_default)
                    .url(headerImageUrl)
                    .imageView(ivBg)
                    .build());
            toolbar.setBackgroundColor(Color.parseColor("#00000000")); //设置成透明
            ivLeftBack.setImageResource(R.drawable.ic_left_back);
            tvToolbarTitle.setTextColor(getResources().getColor(R.color.color_ffffff));
        } else {
            toolbar.setBackgroundResource(R.color.color_ffffff);
            ivLeftBack.setImageResource(R.drawable.zuojiantou);
            tvToolbarTitle.setTextColor(getResources().getColor(R.color.black));
        }
        /***设置导航icon区域***/
        CustomPageHotBean.NavigationBean navigationBean = bannerHotBean.getNavigation();
        // The navigation area is shown only when the block exists and is_show equals 1; any other
        // value hides it and removes llCustom's background.
        if (navigationBean != null && navigationBean.getIs_show() == 1) {
            //显示
            flLayout.setVisibility(View.VISIBLE);
            llCustom.setBackground(getDrawable(R.drawable.custom_bottom_bg));
            //设置列表数据
            List<CustomPageHotBean.NavigationBean.ListBean> tempList = navigationBean.getList();
            // Icons are split into two banner pages: indices 0 to 7 go on page one and every later
            // item on page two, so 11 icons give pages of 8 and 3, and 20 give 8 and 12.
            List<List<CustomPageHotBean.NavigationBean.ListBean>> listData = new ArrayList<>();
            //前8个放第一页，其余放第二页
            List<CustomPageHotBean.NavigationBean.ListBean> firstPageLists = new ArrayList<>();
            List<CustomPageHotBean.NavigationBean.ListBean> secondPageLists = new ArrayList<>();

            for (int index = 0; index < tempList.size(); index++) {
                CustomPageHotBean.NavigationBean.ListBean banner = tempList.get(index);
                if (index < 8) {
                    firstPageLists.add(banner);
                } else {
                    secondPageLists.add(banner);
                }
            }
            if (firstPageLists.size() != 0) {
                // Page two can only be non-empty when page one holds 8 items, so add(1, ...)
                // always follows add(0, ...) and its index is valid.
                listData.add(0, firstPageLists);
            }
            if (secondPageLists.size() != 0) {
                listData.add(1, secondPageLists);
            }
            // Auto-loop is off, so pages change only when swiped; the selected indicator line is
            // 20 dp wide.
            banner.setAdapter(new IconNavigationBannerAdapter2(this, listData))
                    .setIndicator(new RoundLinesIndicator(this))
                    .setIndicatorSelectedWidth(BannerUtils.dp2px(20))
                    .isAutoLoop(false);
        } else {
            //隐藏
            flLayout.setVisibility(View.GONE);
            llCustom.setBackground(null);
        }
        /***设置商超带图片模块***/
        CustomPageHotBean.CustomThumbBean customThumbBean = bannerHotBean.getCustom_thumb();
        // The hot-zone grid is shown only when the block exists, is_show equals 1 and its list is
        // non-empty.
        if (customThumbBean != null && customThumbBean.getIs_show() == 1) {
            rlvCustom.setVisibility(View.VISIBLE);
            customThumbs.clear();
            // The shared field list is refilled in place rather than replaced, so the span lookup
            // and click listener created below read the current items.
            customThumbs.addAll(customThumbBean.getList());
            if (customThumbs == null || customThumbs.isEmpty()) {
                rlvCustom.setVisibility(View.GONE);
            } else {
                //<editor-fold defaultstate="collapsed" desc="1. 创建合并的layoutManager">

                GridLayoutManager layoutManager = new GridLayoutManager(this, 12); //设置12
                //设置新类型
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // A 12-span grid: type 1 spans 3 (four per row), type 3 spans 4 (three),
                        // type 4 spans 6 (two), and type 2 or any other value takes the full 12.
                        // For example, types 1,1,1,1,4,4 fill one row of four and then one of two.
                        int spanSize = 12; //默认12
                        CustomThumbListBean bean = customThumbs.get(position);
                        int thumb_type = bean.getThumb_type(); //带图热区的类型 1 一行四个 2 一行一个 3 一行三个 4 一行两个 其他 一行一个
                        if (thumb_type == 1) {
                            spanSize = 3;
                        } else if (thumb_type == 2) {
                            spanSize = 12;
                        } else if (thumb_type == 3) {
                            spanSize = 4;
                        } else if (thumb_type == 4) {
                            spanSize = 6;
                        } else {
                            spanSize = 12;
                        }
                        return spanSize;
                    }
                });

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="2. 为Recyclerview绑定布局管理器">

                rlvCustom.setLayoutManager(layoutManager);
                rlvCustom.setItemAnimator(new DefaultItemAnimator());
                rlvCustom.setNestedScrollingEnabled(false);
                // The adapter is built over the same customThumbs list the span lookup reads.
                DefaultAdapter<CustomThumbListBean> adapter2 = new SupermarketCustomListAdapter(customThumbs, this);

                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="3. 为Recyclerview添加adapter">

                rlvCustom.setAdapter(adapter2);
                //</editor-fold>

                adapter2.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull View v, int viewType, @NonNull Object data, int position) {
                        // The position indexes customThumbs, and the item's redirect fields are
                        // handed to JumpUtils.doJump, which chooses the destination.
                        CustomThumbListBean bean = customThumbs.get(position);
                        //跳转
                        int redirect_type = bean.getRedirect_type();
                        String web_link = bean.getWeb_link();
                        String mp_link = bean.getMp_link();
                        int app_path_type = bean.getApp_path_type();
                        ExtraBean extraBean = bean.getExtra();
                        JumpUtils.doJump(CustomPageActivity.this, redirect_type, web_link, mp_link, app_path_type, extraBean);
                    }
                });
            }

        } else {
            rlvCustom.setVisibility(View.GONE);
        }
        //默认分类
        if (bannerHotBean.getDefault_tag_product_list() != null && bannerHotBean.getDefault_tag_product_list().size() != 0) {
            //显示分类
            ProviderMultiEntity entity = new ProviderMultiEntity();
            entity.setListData(bannerHotBean.getDefault_tag_product_list()); //设置默认分类的数据
            entity.setType(19);
            entities.add(entity);
        }
        //商品列表
        if (bannerHotBean.getProduct_list().getIs_show() == 1) {
            List<CustomPageHotBean.ProductListBean.ListBean> listBeans = bannerHotBean.getProduct_list().getList();
            ProviderMultiEntity entity = new ProviderMultiEntity();
            entity.setListData(listBeans); //设置商品列表的数据
            entity.setType(16);
            entities.add(entity);
        }
        // Notified last, once entities has been fully rebuilt for this page.
        bindShareButton(bannerHotBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 绑定分享按钮
     */
    private void bindShareButton(CustomPageHotBean bannerHotBean) {
        final CustomPageHotBean.ShareBean shareBean = bannerHotBean.getShare();
        // The share icon is visible only when is_show equals 1; the click listener below is
        // attached in both cases.
        if (shareBean.getIs_show() == 1) {
            ivShare.setVisibility(View.VISIBLE);
            // Loads the button image into ivShare, cropped to a circle.
            imageLoader.loadImage(this, CustomImageConfig.builder()
                    .errorPic(2131165394)
                    .url(shareBean.getButton_thumb_url())
                    .imageView(ivShare)
                    .isCircle(true)
                    .build());
        } else {
            ivShare.setVisibility(View.GONE);
        }
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyUtils.isDoubleClick drops rapid repeats, so one tap sends one share request.
                if (MyUtils.isDoubleClick()) {
                    return;
                }
                // Requests share data for this page's link, thumbnail and title; showShareData is
                // the view callback that takes such data and opens the dialog.
                mPresenter.loadCommonShare(shareBean.getMp_link(), shareBean.getThumb_url(), shareBean.getTitle());
            }
        });
    }

    @Override
    public void showLoading() {
        if (canShowLoading) {
            canShowLoading = false;
            // Created on first use and reused until hideLoading clears the field.
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void showShareData(ShareBean shareBean) {
        // Kept in fields because the dialog buttons and shareCurrent read them later, after this
        // method has returned.
        shareImageUrl = shareBean.getImages();
        shareTitle = shareBean.getTitle();
        sharePath = shareBean.getPath();
        shareThumbData = shareBean.getThumbData();
        sharePoint = shareBean.getSelling_point();
        showShareDialog(shareImageUrl);
    }

    @Override
    public void closePage() {
        finish();
    }

    public void showShareDialog(String imageUrl) {
        // Builds a bottom dialog from layout_share_bottom_data; initView wires its four buttons
        // once the view exists, and onDismiss clears shareDialog.
        shareDialog = AppDialog.showViewDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View view) {
                dialogImage = (ImageView) view.findViewById(R.id.iv_invite_bg);
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                TextView tvShareFriend = (TextView) view.findViewById(R.id.tv_share_friend);
                TextView tvSharePengyou = (TextView) view.findViewById(R.id.tv_share_pengyou);
                TextView tvSaveLocal = (TextView) view.findViewById(R.id.tv_save_local);
                dialog.getWindow().setWindowAnimations(R.style.dialog_animation);
                // Starting this load clears canShare, so the share and save buttons stay inactive
                // until the bitmap arrives.
                loadShareImage(CustomPageActivity.this, imageUrl, dialogImage);
                tvCancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        dialog.dismiss();
                    }
                });
                tvShareFriend.setOnClickListener(new View.OnClickListener() {  //分享给朋友
                    @Override
                    public void onClick(View v) {
                        // Shares through shareCurrent, then dismisses even if shareCurrent
                        // returned early.
                        shareCurrent();
                        dialog.dismiss();
                    }
                });
                tvSharePengyou.setOnClickListener(new View.OnClickListener() { //分享到朋友圈
                    @Override
                    public void onClick(View v) {
                        // Like shareCurrent's first two branches but passes 1 instead of 0 as the
                        // last argument, and has no fallback to the thumbnail download.
                        if (!canShare) {
                            return;
                        }
                        if (isMiniProgram) {
                            ShareUtils.shareWxWeb(CustomPageActivity.this, sharePath, shareTitle, sharePoint,
                                    MyUtils.drawableToBitmap(dialogImage.getDrawable()), 1);
                        } else {
                            ShareUtils.ShareImg(CustomPageActivity.this, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 1);
                        }
                        dialog.dismiss();
                    }
                });
                tvSaveLocal.setOnClickListener(new View.OnClickListener() { //保存到相册
                    @Override
                    public void onClick(View v) {
                        if (!canShare) {
                            return;
                        }
                        // Without an image URL there is no name to save under, so nothing happens.
                        if (TextUtils.isEmpty(imageUrl)) {
                            return;
                        } //截取图片名称
                        // Backslashes become slashes before splitting, so "img\\a\\b.png" and
                        // "img/a/b.png" both give "b.png"; a URL with no separator leaves
                        // imageName at its previous value.
                        String[] split = imageUrl.replaceAll("\\\\", "/").split("/");
                        if (split.length > 1) { //以斜杠分割的个数
                            imageName = split[split.length - 1];
                        }
                        Timber.d("图片名称》》》" + imageName);
                        // Unlike the share buttons, saving leaves the dialog open.
                        mPresenter.saveBitmap(MyUtils.drawableToBitmap(dialogImage.getDrawable()), imageName);
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Clearing the field means the next share tap builds a fresh dialog instead of
                // reusing this one.
                if (shareDialog != null) {
                    shareDialog.cancel(); //取消显示
                    shareDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_share_bottom_data;
            }
        });
    }

    /**
     * Starts the page without an "id" extra, so pageId becomes null in initView.
     */
    public static void startByModule(Context context, String moduleType) {
        Intent intent = new Intent(context, CustomPageActivity.class);
        intent.putExtra("module_type", moduleType);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Starts the page with both extras that initView reads.
     */
    public static void startByModuleAndId(Context context, String moduleType, String id) {
        Intent intent = new Intent(context, CustomPageActivity.class);
        intent.putExtra("module_type", moduleType);
        intent.putExtra("id", id);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            // The field is set to null afterwards, so the next showLoading has to create a new
            // dialog.
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss(); //隐藏加载
            loadingDialog = null;
        }
        if (srlRefresh != null) {
            // Ends both the refresh and the load-more states of the refresh layout.
            srlRefresh.finishRefresh();
            srlRefresh.finishLoadMore();
        }
    }

    /*
     * 说明: 加载分享图片
     */
    private void loadShareImage(Context context, String url, ImageView imageView) {
        // Loads the URL as a Bitmap with all variants cached on disk, showing ic_default on error.
        Glide.with(context).asBitmap().load(url)
                .error(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Only the loading dialog is hidden; canShare stays false after a failure,
                        // so the share and save buttons stay inactive.
                        hideLoading();
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // Blocks sharing while the image loads and shows the loading dialog,
                        // subject to canShowLoading.
                        canShare = false;
                        showLoading();
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        hideLoading();
                        // A null bitmap leaves canShare false and the view unchanged.
                        if (resource != null) {
                            canShare = true;
                            imageView.setImageBitmap(resource); //设置bitmap
                        }
                    }
                });
    }
}
