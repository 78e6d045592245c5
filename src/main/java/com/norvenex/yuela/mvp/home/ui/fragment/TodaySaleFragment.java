/*
 * Shows a sale page with a header image and colour, a horizontal strip of groups, a vertical
 * product list for the selected group, and a share button with its dialog. When the fragment
 * lazily loads, it asks the presenter for groups. showGroupData then stores the title and colour,
 * checks the default group, builds the strip and the share button, and requests that group's
 * products. showProductData puts those products into a fresh adapter. Tapping a group, or
 * receiving the today_sale event, requests another group's products. A tap on the share button
 * goes to the presenter, and showShareData then opens a dialog whose image load gates the share
 * and save buttons through canShare.
 */
package com.norvenex.yuela.mvp.home.ui.fragment;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.TodaySaleView;
import com.norvenex.yuela.di.component.TodaySaleComponent2;
import com.norvenex.yuela.di.component.TodaySaleFragmentComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.TodaySaleGroupBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.home.presenter.TodaySaleFragmentPresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleFragmentProductListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleGroupAdapter;
import com.norvenex.yuela.widget.AppBarStateChangeListener;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.tools.DoubleUtils;

import timber.log.Timber;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 今日特卖Fragment
 */
public class TodaySaleFragment extends BaseLazyLoadFragment<TodaySaleFragmentPresenter> implements TodaySaleView {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.top)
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
    androidx.appcompat.widget.Toolbar toolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.rlv_group)
    RecyclerView rlvGroup;
    @BindView(R.id.rlv_custom)
    RecyclerView rlvCustom;
    @BindView(R.id.rlv_product)
    RecyclerView rlvProduct;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Image view inside the share dialog, looked up again each time the dialog builds its view;
     * the share and save handlers take their bitmap from its current drawable.
     */
    ImageView shareImage;


    private Dialog shareDialog;
    private SweetAlertDialog loadingDialog;
    /**
     * Filled by showShareData and read later by the dialog buttons and by shareContent, so they
     * hold whatever the most recent share response carried.
     */
    private String imagesUrl;
    private String sharePath;
    private String shareTitle;
    private String sellingPoint;
    private String thumbData;
    /**
     * Choose the branch taken by shareContent (image, web page, or otherwise a mini-program built
     * from thumbData) and by the WeChat button (web page or image).
     */
    private boolean isWebShare;
    private boolean isImageShare;
    /**
     * Colour string from the group response, given to Color.parseColor; while it is null or empty
     * the collapsed toolbar falls back to a colour resource and the alternate back icon.
     */
    String bgColor;

    String title;
    /**
     * Set by the first group tap and not cleared here, so every later product response writes its
     * remain time into the entry at checkedGroupIndex.
     */
    boolean groupChanged;
    /**
     * Keeps its previous value when a later share path has no slash, because the save handler only
     * assigns it when the split yields more than one part.
     */
    private String imageName;
    private ImageLoader imageLoader;

    TodaySaleFragmentProductListAdapter productAdapter;
    TodaySaleGroupAdapter groupAdapter;
    List<TodaySaleGroupBean.ListBean> groupList;
    /**
     * Starts true, goes false when the dialog image starts loading, and goes back to true only
     * once a bitmap is set.
     */
    private boolean canShare = true;
    /**
     * Cleared by the first showLoading call and not set again in this fragment.
     */
    private boolean canShowLoading = true;
    /**
     * Index of the tapped group, or -1 before any tap; showGroupData checks the default group
     * without setting this index.
     */
    int checkedGroupIndex = -1;

    /**
     * Reloads products for the group at the given position in groupList, so it relies on
     * showGroupData having already filled that list; the checked flags and checkedGroupIndex stay
     * as they were.
     */
    @Subscriber(tag = "today_sale")
    public void ScrollPinTuanEvent(int index) {
        mPresenter.loadTodaySaleProducts(String.valueOf(groupList.get(index).getGroup_id()));
    }


    @OnClick({R.id.toolbar_back})
    @SingleClick
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped here before the view id is examined.
        if (DoubleUtils.isFastDoubleClick())return;
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
        }
    }

    private void initAppBar() {
        ImmersionBar.setTitleBar(this, new View[]{toolbar});
        toolbarBack.setVisibility(View.GONE);
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("appBar", "--------->State=" + state.name());
                // EXPANDED makes the toolbar fully transparent and blanks its title so the header
                // image shows through; IDLE and COLLAPSED share the opaque branch below.
                switch (state) {
                    case EXPANDED:
                        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                        ivLeftBack.setImageResource(R.drawable.icon_back);
                        tvToolbarTitle.setText("");
                        break;
                    case IDLE:
                    case COLLAPSED:
                        // The colour comes from bgColor once the group response has set it; before
                        // that, the resource colour and icon_back2 are used.
                        if (!TextUtils.isEmpty(bgColor)) {
                            toolbar.setBackgroundColor(Color.parseColor(bgColor));
                            ivLeftBack.setImageResource(R.drawable.icon_back);
                        } else {
                            toolbar.setBackgroundResource(R.color.icon_right_price_bg);
                            ivLeftBack.setImageResource(R.drawable.icon_back2);
                        }
                        // An empty title leaves whatever text the toolbar already had.
                        if (!TextUtils.isEmpty(title)) {
                            tvToolbarTitle.setText(title);
                        }
                        break;
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout) {

            }
        });

    }


    private void initGroupList() {

        // The adapter is given groupList itself, so the checked flags changed in the click
        // listener are the same objects it draws.
        groupAdapter = new TodaySaleGroupAdapter(R.layout.item_today_sale_group, groupList);
        RecyclerViewNoBugLinearLayoutManager recyclerViewNoBugLinearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        recyclerViewNoBugLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        rlvGroup.setLayoutManager(recyclerViewNoBugLinearLayoutManager);
        rlvGroup.setAdapter(groupAdapter);

        groupAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the current selection is ignored, which avoids a redundant product
                // request.
                if (checkedGroupIndex == position) return;
                // Exactly one entry ends up checked, for example tapping position 2 in a list of
                // four leaves only index 2 true.
                for (int i = 0; i < groupList.size(); i++) {
                    if (i == position) {
                        groupList.get(i).setChecked(true);
                    } else {
                        groupList.get(i).setChecked(false);
                    }
                }
                checkedGroupIndex = position;
                groupChanged = true;
                // The product response arrives in showProductData, which uses checkedGroupIndex
                // and groupChanged set just above.
                mPresenter.loadTodaySaleProducts(String.valueOf(groupList.get(position).getGroup_id()));
            }
        });

    }

    private void requestData() {
        mPresenter.loadTodaySaleGroups();
    }


    @Override
    protected void lazyLoadData() {
        requestData();
    }

    /**
     * 关闭当前页面
     */
    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this fragment as its module, then
        // injects the fragment's dependencies.
        TodaySaleComponent2.Builder builder = TodaySaleFragmentComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    /**
     * 显示加载框（只显示一次）
     */
    @Override
    public void showLoading() {
        // The dialog is created lazily and shown only if it is not already visible.
        if (canShowLoading) {
            canShowLoading = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(mContext);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }


    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        // The reference is cleared after dismissing. A later showLoading() would create a new
        // dialog only if canShowLoading were still true.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_today_sale, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The image loader is used by showGroupData and initShareButton, so it has to be set
        // before the group response arrives.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
        initAppBar();
        rlvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the list moves, the share button slides right by half its width plus 20
                // pixels, for example 70 for a 100-pixel button (integer division), and it returns
                // to 0 once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (ivShare != null)
                        ivShare.setTranslationX(0);
                } else {
                    if (ivShare != null)
                        ivShare.setTranslationX(ivShare.getMeasuredWidth() / 2 + 20);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void showGroupData(TodaySaleGroupBean bean) {

        // Title and colour are kept in fields so the app bar listener can apply them later when
        // the bar collapses.
        title = bean.getTitle();
        bgColor = bean.getBg_color();
        String url = bean.getHeader_thumb().getUrl();

        imageLoader.loadImage(mContext, CustomImageConfig.builder().url(url).imageView(ivBg).build());
        // Both containers take the header colour; with no colour they keep their layout
        // backgrounds.
        if (!TextUtils.isEmpty(bgColor)) {
            coordinatorLayout.setBackgroundColor(Color.parseColor(bgColor));
            llContent.setBackgroundColor(Color.parseColor(bgColor));
        }
        groupList = bean.getList();
        Timber.d("-------------list.size()》》》" + groupList.size());
        int checkedGroupId = bean.getDefault_group_id();
        // Marks only the entry whose group_id equals the response's default id; if none matches,
        // no group appears checked.
        for (int i = 0; i < groupList.size(); i++) {
            TodaySaleGroupBean.ListBean listBean = groupList.get(i);
            if (listBean.getGroup_id() == checkedGroupId) {
                listBean.setChecked(true);
            } else {
                listBean.setChecked(false);
            }
        }
        // The strip and share button are built here rather than in initData because they need this
        // response's list and share settings.
        initGroupList();
        initShareButton(bean);

        // Products for the default group are requested right away, so the page fills without any
        // tap.
        mPresenter.loadTodaySaleProducts(String.valueOf(bean.getDefault_group_id()));
    }

    @Override
    public void showProductData(TodaySaleProductBean bean) {
        TodaySaleProductBean.GroupInfoBean info = bean.getGroup_info();
        // Updates only the remain time of the tapped group from the product response, then redraws
        // the whole strip.
        if (groupChanged) {
            groupList.get(checkedGroupIndex).setRemain_time(info.getRemain_time());
            groupAdapter.notifyDataSetChanged();
        }

        List<GrouponListBean> list = bean.getList();
        // Each response gets a new adapter and layout manager, replacing the previous list
        // entirely rather than appending to it.
        productAdapter = new TodaySaleFragmentProductListAdapter(list, mContext, mPresenter);

        RecyclerViewNoBugLinearLayoutManager recyclerViewNoBugLinearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(mContext);
        recyclerViewNoBugLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlvProduct.setLayoutManager(recyclerViewNoBugLinearLayoutManager);
        rlvProduct.setAdapter(productAdapter);


    }

    @Override
    public void showShareData(ShareBean bean) {
        // The stored values stay available to shareContent and the WeChat button after the dialog
        // opens.
        imagesUrl = bean.getImages();
        shareTitle = bean.getTitle();
        sharePath = bean.getPath();
        thumbData = bean.getThumbData();
        sellingPoint = bean.getSelling_point();
        showShareDialog(imagesUrl);
    }

    /**
     * 初始化分享按钮
     */
    private void initShareButton(TodaySaleGroupBean bean) {
        TodaySaleGroupBean.ShareBean shareBean = bean.getShare();
        // The button shows only when is_show equals 1, loading its round image with an error
        // picture as fallback; the click listener is attached in both cases.
        if (shareBean.getIs_show() == 1) {
            ivShare.setVisibility(View.VISIBLE);
            imageLoader.loadImage(mContext, CustomImageConfig.builder()
                    .errorPic(R.drawable.product_share_error).url(shareBean.getButton_thumb_url()).imageView(ivShare).isCircle(true).build());
        } else {
            ivShare.setVisibility(View.GONE);
        }
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A quick second tap is ignored so the presenter gets one share request per tap.
                if (MyUtils.isDoubleClick()) return;
                mPresenter.shareCommonProduct(shareBean.getMp_link(), shareBean.getThumb_url(), shareBean.getTitle());
            }
        });
    }


    public void showShareDialog(String sharePic) {
        // The dialog reference is kept so onDismiss can cancel and clear it.
        shareDialog = AppDialog.showViewDialog(mContext, true, new AppDialog.InitDialogView() {


            @Override
            public void initView(final Dialog dialog, View view) {
                // shareImage is reassigned for each new dialog, so the handlers read the image of
                // the dialog that is showing.
                shareImage = view.findViewById(R.id.iv_share_image);
                TextView cancelView = view.findViewById(R.id.tv_share_cancel);
                TextView shareView = view.findViewById(R.id.tv_share_friend_cycle);
                TextView shareWechatView = view.findViewById(R.id.tv_share_wechat);
                TextView saveView = view.findViewById(R.id.tv_share_save);
                dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
                // Starting this load sets canShare to false until the bitmap arrives, which
                // disables the WeChat and save buttons in the meantime.
                loadShareImage(mContext, sharePic, shareImage);
                cancelView.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Friend circle goes through shareContent, which does its own canShare checks, and
                // the dialog closes even if nothing was shared.
                shareView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shareContent();
                        dialog.dismiss();
                    }
                });
                shareWechatView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // canShare is false while the image loads or after it failed, so this
                        // guard blocks until the image is shown.
                        if (!canShare) return;
                        // The last argument here is 1, where shareContent passes 0 for the same
                        // calls.
                        if (isWebShare) {
                            ShareUtils.shareWxWeb(mContext, sharePath, shareTitle, sellingPoint, MyUtils.drawableToBitmap(shareImage.getDrawable()), 1);
                        } else {
                            ShareUtils.ShareImg(mContext, MyUtils.drawableToBitmap(shareImage.getDrawable()), 1);
                        }
                        dialog.dismiss();
                    }
                });
                saveView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!canShare) return;
                        if (TextUtils.isEmpty(sharePic))return;
                        // Backslashes become slashes before splitting, for example a\b/c.jpg turns
                        // into a, b and c.jpg, so imageName becomes c.jpg.
                        String[] split = sharePic.replaceAll("\\\\", "/").split("/");
                        if (split.length > 1) {
                            imageName = split[split.length - 1];
                        }
                        Timber.d("图片名称》》》" + imageName);
                        // The bitmap comes from the displayed ImageView, which canShare has
                        // checked holds the loaded image.
                        mPresenter.saveBitmapToGallery(MyUtils.drawableToBitmap(shareImage.getDrawable()), imageName);
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Clearing the field means the next showShareDialog builds a fresh dialog rather
                // than reusing this one.
                if (shareDialog != null) {
                    shareDialog.cancel();
                    shareDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.layout_share_dialog;
            }
        });
    }


    private void loadShareImage(Context context, String url, ImageView target) {
        // Loads the picture as a bitmap through Glide with full disk caching and a default error
        // image, and reports progress through the target callbacks below.
        Glide.with(context).asBitmap()
                .load(url)
                .error(R.drawable.load_default_rect)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ImageViewTarget<Bitmap>(target) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the loading dialog closes but canShare stays false, so the
                        // WeChat and save buttons do nothing for this dialog.
                        super.onLoadFailed(errorDrawable);
                        hideLoading();
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // The loading dialog appears only if it has not been shown before, because
                        // of the once-only rule in showLoading().
                        canShare = false;
                        showLoading();
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // The loading dialog is hidden before the null check, so a null result
                        // still closes it while leaving sharing disabled.
                        hideLoading();
                        if (resource != null) {
                            canShare = true;
                            target.setImageBitmap(resource);
                        }
                    }
                });
    }


    /**
     * 分享动作
     */
    private void shareContent() {
        // Image and web shares use the bitmap currently in the dialog, so they wait for canShare;
        // the mini-program branch fetches its own thumbnail instead.
        if (isImageShare) {
            if (!canShare) return;
            ShareUtils.ShareImg(mContext, MyUtils.drawableToBitmap(shareImage.getDrawable()), 0);
        } else if (isWebShare) {
            if (!canShare) return;
            ShareUtils.shareWxWeb(mContext, sharePath, shareTitle, sellingPoint, MyUtils.drawableToBitmap(shareImage.getDrawable()), 0);
        } else {
            if (TextUtils.isEmpty(thumbData)) return;
            // The bitmap arrives asynchronously in a message on the main looper, and the
            // mini-program share is sent only after it arrives.
            MyUtils.returnBitMap(thumbData, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // The message object is expected to be the decoded bitmap; its height is
                    // logged before the share call.
                    Bitmap bitmap = (Bitmap) msg.obj;
                    Timber.d(">>>>>>>>>" + bitmap.getHeight());
                    ShareUtils.shareWXMiniProgram(imagesUrl, shareTitle, sellingPoint, sharePath, bitmap);
                }
            });

        }
    }




}
