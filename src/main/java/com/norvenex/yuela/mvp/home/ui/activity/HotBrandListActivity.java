/*
 * Shows a paged hot-brand list inside a NestedScrollView under a refresh and load-more layout,
 * with a header image, a toolbar that changes style on scroll, and a share flow. initData or
 * onNewIntent calls initView, which wires the listeners and asks the presenter for page pageIndex.
 * Each presenter reply to showHotBrandList merges that page into brandList, rebuilds the adapter,
 * decides whether load-more stays on, and binds the share button. A share-button tap or a
 * "brand_list_share" event asks the presenter for share data, which comes back through showShare
 * and opens showShareDialog. That dialog's image load toggles canShare, which gates every share
 * and save action.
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.BrandInfoView;
import com.norvenex.yuela.di.component.DaggerHotBrandListComponent;
import com.norvenex.yuela.di.component.BrandComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.BrandInfoBean;
import com.norvenex.yuela.bean.HotBrandBean;
import com.norvenex.yuela.bean.HotBrandDetailBean;
import com.norvenex.yuela.bean.HotBrandListBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.home.presenter.HotBrandListPresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.HotBrandListAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Lists hot brands page by page and offers a share dialog. The presenter answers through the
 * BrandInfoView callbacks; showHotBrandList handles each page of results.
 */
public class HotBrandListActivity extends BaseActivity<HotBrandListPresenter> implements BrandInfoView {

    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;

    /**
     * title starts out as the brand title from showHotBrandList, but showShare overwrites it with
     * the share title, so the toolbar then shows whichever arrived last.
     */
    String title, bgColor;

    /**
     * False while the share image loads or after it failed, so the canShare checks below block a
     * share until the image is shown.
     */
    private boolean canShare = true;
    /**
     * Set to false by the first showLoading call and never reset here, onNewIntent included, so
     * each instance shows the loading dialog at most once.
     */
    private boolean loadingFirstTime = true;
    /**
     * Page numbers start at 1; refresh resets this to 1 and load-more increments it before the
     * request, so it always names the page being asked for.
     */
    private int pageIndex = 1;
    /**
     * Sent with each request and compared with the length of the returned page; a page shorter
     * than 10 items turns load-more off.
     */
    private int pageSize = 10;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    /**
     * Holds every page loaded so far; the adapter is built on this list and item clicks index into
     * it.
     */
    List<HotBrandListBean> brandList;
    private String moduleType;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    HotBrandListAdapter adapter;
    /**
     * Taken from the latest page; when it is non-empty, the toolbar at scroll position 0 goes
     * transparent so the header image shows through.
     */
    private String headerImageUrl;
    private RecyclerViewNoBugLinearLayoutManager layoutManager;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    ImageLoader imageLoader;
    /**
     * Obtained from the app component in initView; it loads the round share-button icon and is
     * passed to the presenter with brand share requests.
     */
    private ImageLoader appImageLoader;

    private SweetAlertDialog loadingDialog;
    private String miniProgramPath;
    private String shareImageUrl;
    private Dialog shareDialog;
    /**
     * Reassigned by each showShareDialog call; doShare and the dialog buttons read its drawable as
     * the share bitmap, so those paths need the dialog to have been built.
     */
    ImageView shareImageView;

    private String sellingPoint;
    /**
     * Last path segment of the share image URL, used as the gallery file name; it keeps its
     * earlier value when the URL has no separator.
     */
    private String imageName;
    /**
     * Together with isWebShare, this picks doShare's branch: image share first, then web page
     * share, otherwise a mini-program share with a downloaded thumbnail.
     */
    private boolean isImageShare;
    private boolean isWebShare;
    private String thumbUrl;

    /**
     * Runs from initData and again from onNewIntent; each run empties brandList, installs the
     * listeners again and requests the current pageIndex, which it does not reset.
     */
    private void initView() {
        appImageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
        Intent intent = getIntent();
        moduleType = intent.getStringExtra("module_type");
        Log.i(TAG, "module_type=" + moduleType);
        String id = intent.getStringExtra("id");

        brandList = new ArrayList<>();
        // Load-more is off until the first page reports a full page of results; showHotBrandList
        // turns it back on.
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, which makes showHotBrandList clear brandList before
                // adding the new results.
                pageIndex = 1;
                loadBrandList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pageIndex++;
                loadBrandList();
            }
        });

        // Only scrollY 0 is special: with a header image, the toolbar becomes transparent with a
        // white back icon and a hidden title. Without one, and at any other offset, it is opaque
        // white with a dark icon and the title shown.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {
                    if (!TextUtils.isEmpty(headerImageUrl)) {
                        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                        ivLeftBack.setImageResource(R.mipmap.icon_back_7);
                        tvToolbarTitle.setTextColor(getResources().getColor(R.color.white));
                        tvToolbarTitle.setVisibility(View.GONE);
                    } else {
                        toolbar.setBackgroundResource(R.color.white);
                        ivLeftBack.setImageResource(R.mipmap.icon_back_black);
                        tvToolbarTitle.setTextColor(getResources().getColor(R.color.text_color_33));
                        tvToolbarTitle.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(title))
                            tvToolbarTitle.setText(title);
                    }
                } else {
                    toolbar.setBackgroundResource(R.color.white);
                    ivLeftBack.setImageResource(R.mipmap.icon_back_black);
                    tvToolbarTitle.setTextColor(getResources().getColor(R.color.text_color_33));
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(title))
                        tvToolbarTitle.setText(title);
                }
            }
        });
        // While the list is moving, the share button slides right by half its width plus 20 px
        // (for example 100 / 2 + 20 = 70 px), and it returns to 0 when scrolling goes idle.
        rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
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
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        loadBrandList();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_hot_brand_list;
    }

    /**
     * Sends whatever pageIndex holds, so callers set it before calling; the reply arrives in
     * showHotBrandList.
     */
    private void loadBrandList() {
        mPresenter.requestHotBrandList2(pageIndex, pageSize);
    }

    /**
     * Reached through the binding's debounced listeners; SingleClick and
     * DoubleUtils.isFastDoubleClick add two more guards against repeat taps.
     */
    @OnClick({R.id.toolbar_back, R.id.et_search})
    @SingleClick
    public void onViewClicked(View view) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_back:
                close();
                break;
            case R.id.et_search:
                ArmsUtils.startActivity(SearchActivity.class);
                break;
        }
    }

    /**
     * The image and web branches require canShare and a loaded shareImageView. The mini-program
     * branch skips that check and instead needs a non-empty thumbUrl; it downloads that thumbnail
     * and shares only when the bitmap arrives. The last argument here is 0, while the friend
     * button passes 1.
     */
    private void doShare() {
        if (isImageShare) {
            if (!canShare) {
                return;
            }
            ShareUtils.ShareImg(this, MyUtils.drawableToBitmap(shareImageView.getDrawable()), 0);
        } else {
            if (isWebShare) {
                if (!canShare) {
                    return;
                }
                ShareUtils.shareWxWeb(this, miniProgramPath, title, sellingPoint, MyUtils.drawableToBitmap(shareImageView.getDrawable()), 0);
            } else {
                if (TextUtils.isEmpty(thumbUrl)) {
                    return;
                }
                // The handler is bound to the main looper, so the bitmap from msg.obj is handled
                // and shared on the UI thread.
                MyUtils.returnBitMap(thumbUrl, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        Bitmap btp = (Bitmap) msg.obj;
                        Timber.i(">>>>>>>>>" + btp.getHeight());
                        ShareUtils.shareWXMiniProgram(shareImageUrl, title, sellingPoint, miniProgramPath, btp);
                    }
                });
            }
        }
    }

    /**
     * Removing the sticky HotBrandListBean event keeps it from being delivered again later. The
     * brand id is sent as a string, and the presenter replies through showShare.
     */
    @Subscriber(tag = "brand_list_share")
    public void brandShareEvent(HotBrandListBean listBean) {
        EventBus.getDefault().removeStickyEvent(HotBrandListBean.class);

        int hot_brand_id = listBean.getHot_brand_id();
        listBean.getHot_brand_type();
        mPresenter.requestHotBrandShare2(hot_brand_id + "", "1", appImageLoader);
    }

    //==================分享==================

    @Override
    public void showShare(ShareBean bean) {
        shareImageUrl = bean.getImages();
        title = bean.getTitle();
        miniProgramPath = bean.getPath();
        thumbUrl = bean.getThumbData();
        sellingPoint = bean.getSelling_point();
        showShareDialog(shareImageUrl);
    }

    /**
     * Each call builds a new dialog, replacing shareDialog and shareImageView. Loading imgurl sets
     * canShare to false until the bitmap arrives.
     */
    public void showShareDialog(String imgurl) {
        shareDialog = AppDialog.showViewDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_share_dialog;
            }

            @Override
            public void initView(Dialog dialog, View view) {
                shareImageView = view.findViewById(R.id.iv_img);
                TextView tvClose = view.findViewById(R.id.tv_close);
                TextView tvDialogShare = view.findViewById(R.id.tv_dialog_share);
                TextView tvShareFriend = view.findViewById(R.id.tv_share_friend);
                TextView tvSave = view.findViewById(R.id.tv_save);
                Window window = dialog.getWindow();
                window.setWindowAnimations(R.style.dialog_anim_style);
                //加载图片
                loadImage(HotBrandListActivity.this, imgurl, shareImageView);
                //监听
                tvClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Dismisses the dialog even when doShare returned early because the image was not
                // ready.
                tvDialogShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doShare();
                        dialog.dismiss();
                    }
                });
                // Checks the same canShare guard as doShare but never uses the mini-program path:
                // it sends a web or image share with last argument 1.
                tvShareFriend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!canShare) {
                            return;
                        }
                        if (isWebShare) {
                            ShareUtils.shareWxWeb(HotBrandListActivity.this, miniProgramPath, title, sellingPoint, MyUtils.drawableToBitmap(shareImageView.getDrawable()), 1);
                        } else {
                            ShareUtils.ShareImg(HotBrandListActivity.this, MyUtils.drawableToBitmap(shareImageView.getDrawable()), 1);
                        }
                        dialog.dismiss();
                    }
                });
                // Saving needs both a loaded image and a non-empty URL. The presenter receives the
                // bitmap currently shown, not a new download.
                tvSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!canShare) {
                            return;
                        }
                        if (TextUtils.isEmpty(imgurl)) {
                            return;
                        }

                        // The regex matches one backslash, so a\b\c.jpg becomes a/b/c.jpg, splits
                        // into three parts, and yields c.jpg.
                        String changeAfter = imgurl.replaceAll("\\\\", "/");
                        String[] splitUrl = changeAfter.split("/");
                        if (splitUrl.length > 1) {
                            imageName = splitUrl[splitUrl.length - 1];
                        }
                        Timber.i("图片名称》》》" + imageName);
                        mPresenter.saveBitmapToGallery(MyUtils.drawableToBitmap(shareImageView.getDrawable()), imageName);
                    }
                });
            }

            // Cancels the dialog and clears the reference, so a dismissed dialog is not kept once
            // the next showShareDialog runs.
            @Override
            public void onDismiss() {
                if (shareDialog != null) {
                    shareDialog.cancel();
                    shareDialog = null;
                }
            }
        });
    }

    /**
     * Loads the image as a bitmap and caches it on disk. onLoadStarted blocks sharing and shows
     * loading. A failure hides loading and leaves canShare false, so sharing stays blocked while
     * the error image is shown.
     */
    private void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(R.mipmap.err_img_loading)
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
                        // Glide's ImageViewTarget also calls setResource with null when a load
                        // starts or is cleared. The null check keeps that call from re-enabling
                        // sharing before a real bitmap arrives.
                        hideLoading();
                        if (resource != null) {
                            canShare = true;
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    @Override
    public void showTotal(int total) {

    }

    /**
     * Every page overwrites title, bgColor and the header image. It then creates a new adapter and
     * layout manager over the shared brandList, so the click listener and load-more flag are set
     * again on each page.
     */
    @Override
    public void showHotBrandList(HotBrandBean hotBrandBean) {
        title = hotBrandBean.getTitle();
        bgColor = hotBrandBean.getBg_color();
        if (!TextUtils.isEmpty(bgColor)) {
            // bg_color must be a form Color.parseColor accepts, such as #RRGGBB, or it throws
            // IllegalArgumentException.
            scrollView.setBackgroundColor(Color.parseColor(bgColor));
        }
        // getHeader_thumb() must be non-null here; an empty URL also switches the scroll listener
        // to the opaque white toolbar.
        headerImageUrl = hotBrandBean.getHeader_thumb().getUrl();
        imageLoader.loadImage(this,
                CustomImageConfig
                        .builder()
                        .url(headerImageUrl)
                        .imageView(ivBg)
                        .build());

        List<HotBrandListBean> list = hotBrandBean.getList();
        // Only page 1 clears brandList, so a refresh replaces the list and load-more pages append
        // to it.
        if (pageIndex == 1) {
            brandList.clear();
        }
        if (list != null && !list.isEmpty()) {
            brandList.addAll(list);
        }
        adapter = new HotBrandListAdapter(brandList, this, "HotBrand");
        layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        rlv.setLayoutManager(layoutManager);
        rlv.setNestedScrollingEnabled(true);
        rlv.setAdapter(adapter);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener<HotBrandListBean>() {
            @SingleClick
            @Override
            public void onItemClick(@NonNull View view, int viewType, @NonNull HotBrandListBean hotBrandListBean, int position) {
                // The item is looked up by the adapter position argument, not by viewType.
                HotBrandDetailActivity.start(HotBrandListActivity.this, brandList.get(position).getHot_brand_id());
            }
        });

        int size = brandList.size();
        if (pageIndex == 1) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemRangeInserted(size, brandList.size());
        }
        // Example with pageSize 10: a page of 7 items turns load-more off, and a page of 10 keeps
        // it on. A null list also lands in the else branch and keeps load-more on.
        if (list != null && list.size() < pageSize) {
            srlRefresh.setEnableLoadMore(false);
        } else {
            srlRefresh.setEnableLoadMore(true);
        }
        bindShareButton(hotBrandBean);

    }

    /**
     * getShare() must be non-null. is_show 1 shows the button and loads its round icon, with an
     * error image if loading fails. The click listener is attached whether or not the button is
     * visible.
     */
    private void bindShareButton(HotBrandBean hotBrandBean) {
        HotBrandBean.ShareBean shareBean = hotBrandBean.getShare();
        if (shareBean.getIs_show() == 1) {
            ivShare.setVisibility(View.VISIBLE);
            appImageLoader.loadImage(HotBrandListActivity.this,
                    CustomImageConfig
                            .builder()
                            .errorPic(R.mipmap.icon_hot_error2)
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
                if (MyUtils.isDoubleClick()) {
                    return;
                }
                // Passes the mini-program link, thumbnail and title from this page's share data;
                // the presenter's reply arrives in showShare.
                mPresenter.requestCommonShare2(shareBean.getMp_link(), shareBean.getThumb_url(), shareBean.getTitle());
            }
        });
    }

    @Override
    public void showBrandInfo(BrandInfoBean infoBean) {

    }

    @Override
    public void showHotBrandDetail(HotBrandDetailBean hotBrandBean) {

    }

    /**
     * Because of loadingFirstTime, only the first call shows anything; it creates the dialog
     * lazily and will not show it twice.
     */
    @Override
    public void showLoading() {
        if (loadingFirstTime) {
            loadingFirstTime = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Called by the presenter and by the share image load alike. It drops the dialog so the next
     * showLoading would build a new one, and it always ends any running refresh or load-more
     * animation.
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (srlRefresh != null) {
            srlRefresh.finishLoadMore();
            srlRefresh.finishRefresh();
        }
    }

    @Override
    public void close() {
        finish();
    }


    /**
     * 启动Activity
     */
    public static void start(Context context, String module_type) {
        // Passes only module_type, which initView reads and logs.
        Intent intent = new Intent(context, HotBrandListActivity.class);
        intent.putExtra("module_type", module_type);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds the Dagger component from the app component with this activity as its module; inject
     * then fills this activity's injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BrandComponent.Builder builder = DaggerHotBrandListComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    /**
     * Binds the annotated view fields and the onViewClicked handler through
     * HotBrandListActivity_ViewBinding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * setIntent makes initView's getIntent read the new extras. initView then runs again on the
     * existing instance with the current pageIndex.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initView();
    }
}
