/*
 * Shows a screen of grouped products. The presenter's group data fills a horizontal tab list, an
 * optional grid of custom thumbnails and a share button, and then product data for the chosen
 * group fills a vertical list. Tapping a tab, or receiving a "today_sale" event, asks the
 * presenter for that group's products, and showProducts swaps in a new product adapter each time.
 * The share button asks the presenter for share data. showShare stores that data in fields and
 * opens an image dialog, whose buttons share or save the bitmap Glide loaded into it, gated by
 * canShare.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.HotModule;
import com.norvenex.yuela.di.component.HotActivityComponent;
import com.norvenex.yuela.di.component.HotComponentImpl;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.HotGroupBean;
import com.norvenex.yuela.bean.HotProductBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.mvp.home.presenter.HotPresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.HotCustomListAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.HotGroupAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.HotGroupProductListAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class HotActivity extends BaseActivity<HotPresenter> implements HotModule {

    @BindView(R.id.rlBack)
    RelativeLayout rlBack;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.rlvGroup)
    RecyclerView rlvGroup;
    @BindView(R.id.rlvCustom)
    RecyclerView rlvCustom;
    @BindView(R.id.rlvProduct)
    RecyclerView rlvProduct;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private SweetAlertDialog loadingDialog;
    /**
     * Cleared by the first showLoading call and never set back in this class, so only the first
     * call can show the loading dialog, however many image loads start later.
     */
    private boolean loadingPending = true;
    private ImageLoader imageLoader;
    /**
     * Group tabs from the last showGroups call. Positions in this list are adapter positions,
     * shared by the tab click handler, ScrollPinTuanEvent and showProducts.
     */
    List<HotGroupBean.ListBean> groupList;
    HotGroupAdapter groupAdapter;
    /**
     * Set on the first tab tap and never cleared here. From then on, every showProducts call
     * writes remain_time into the tab at selectedGroup.
     */
    boolean groupChanged;

    /**
     * Adapter position of the last tapped tab. It stays -1 until a tap, because showGroups checks
     * the default group without setting it.
     */
    int selectedGroup = -1;
    private Dialog dialog;
    private String images;
    private String title;
    private String path;
    private String thumbData;
    private String sellingPoint;
    private boolean isWebShare;
    /**
     * False from the start of a dialog image load until a non-null bitmap arrives. The dialog's
     * share and save buttons return early while it is false, so they act only on a loaded image.
     */
    private boolean canShare = true;
    private boolean isImageShare;
    private String imageName;

    /**
     * Picks one of three share paths. The image and web paths reuse the bitmap already shown in
     * dialogImage and need canShare. The third path asks MyUtils.returnBitMap to turn thumbData
     * into a bitmap, which arrives as msg.obj through a Handler bound to the main looper, so the
     * share call runs on the UI thread. An empty thumbData ends the call with nothing shared.
     */
    private void shareCurrent() {
        if (isImageShare) {
            if (!canShare)
                return;
            // Passes 0 as the last argument, where the dialog's second share button passes 1 to
            // the same call.
            ShareUtils.ShareImg(this, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 0);
        } else {
            if (isWebShare) {
                if (!canShare)
                    return;
                ShareUtils.shareWxWeb(this, path, title, sellingPoint, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 0);
            } else {
                if (TextUtils.isEmpty(thumbData))
                    return;
                MyUtils.returnBitMap(thumbData, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(@NonNull Message msg) {
                        super.handleMessage(msg);
                        Bitmap bitmap = (Bitmap) msg.obj;
                        timber.log.Timber.d(">>>>>>>>>" + bitmap.getHeight());
                        ShareUtils.shareWXMiniProgram(images, title, sellingPoint, path, bitmap);
                    }
                });
            }
        }
    }

    /**
     * Uses the event's int as a position in groupList, not as a group id, and loads that group's
     * products. groupList must already be filled by showGroups, and the position must be in range.
     */
    @Subscriber(tag = "today_sale")
    public void ScrollPinTuanEvent(int group_id) {
        mPresenter.loadHotProducts(String.valueOf(groupList.get(group_id).getGroup_id()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and ivBack's click handler to views of the content layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ivBack)
    @SingleClick
    public void onViewClicked(View view) {
        // Drops a second tap that follows too quickly, so the activity is not asked to finish
        // twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                killMyself();
                break;
        }
    }

    /**
     * start your own activity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HotActivity.class);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        if (loadingPending) {
            loadingPending = false;
            // Created lazily on first use and reused while the field still holds it.
            if (loadingDialog == null)
                loadingDialog = new SweetAlertDialog(this);
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    ImageView dialogImage;

    /**
     * Opens the share dialog for the given image URL. dialogImage is kept in a field so that
     * shareCurrent and the buttons can read the bitmap Glide loads into it.
     */
    public void showImageDialog(final String images) {
        dialog = AppDialog.showViewDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View view) {
                dialogImage = view.findViewById(R.id.iv_image);
                TextView close = view.findViewById(R.id.tv_close);
                TextView share = view.findViewById(R.id.tv_share);
                TextView wxShare = view.findViewById(R.id.tv_share_wx);
                TextView save = view.findViewById(R.id.tv_save);
                dialog.getWindow().setWindowAnimations(R.style.mAnimationDialog); // 添加动画
                // Starts the load that toggles canShare and the loading dialog. Buttons pressed
                // before it finishes return early.
                loadDialogImage(HotActivity.this, images, dialogImage);

                close.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        dialog.dismiss();
                    }
                });
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // shareCurrent checks its own conditions, so the dialog is dismissed even
                        // when nothing was shared.
                        shareCurrent();
                        dialog.dismiss();
                    }
                });
                wxShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This button dismisses the dialog after sharing, while the save button
                        // leaves it open.
                        if (!canShare)
                            return;
                        if (isWebShare) {
                            ShareUtils.shareWxWeb(HotActivity.this, path, title, sellingPoint, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 1);
                        } else {
                            ShareUtils.ShareImg(HotActivity.this, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 1);
                        }
                        dialog.dismiss();
                    }
                });
                save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!canShare)
                            return;
                        if (TextUtils.isEmpty(images))
                            return;
                        // Takes the last path segment as the file name: img\a\b.jpg becomes
                        // img/a/b.jpg and yields b.jpg. With no separator the split has one part,
                        // and imageName keeps its previous value, which is null until an earlier
                        // save has set it.
                        String s = images.replaceAll("\\\\", "/");
                        String[] split = s.split("/");
                        if (split.length > 1)
                            imageName = split[split.length - 1];
                        timber.log.Timber.d("图片名称》》》" + imageName);
                        mPresenter.saveBitmapToGallery(MyUtils.drawableToBitmap(dialogImage.getDrawable()), imageName);
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Here dialog is the activity's field. Clearing it lets the next showImageDialog
                // store a new dialog.
                if (dialog != null) {
                    dialog.cancel();
                    dialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_share_image;
            }
        });
    }

    @Override
    public void hideLoading() {
        // Clears the field after dismissing, so the next call is a no-op and showLoading() builds
        // a new dialog if it ever runs again.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component with this activity as its module, then
        // injects into this activity.
        HotActivityComponent.Builder builder = HotComponentImpl.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    private void setupShare(HotGroupBean data) {
        // Visibility and icon follow is_show, but the click listener is set either way. After a
        // double-click check, a tap sends the share link, thumbnail and title to the presenter.
        HotGroupBean.ShareBean shareInfo = data.getShare();
        if (shareInfo.getIs_show() == 1) {
            ivShare.setVisibility(View.VISIBLE);
            imageLoader.loadImage(this, CustomImageConfig.builder()
                    .errorPic(R.drawable.place_holder)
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
                if (MyUtils.isDoubleClick())
                    return;
                mPresenter.requestCommonShare3(
                        shareInfo.getMp_link(),
                        shareInfo.getThumb_url(),
                        shareInfo.getTitle());
            }
        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fetched here and again in showGroups, so whichever runs first has a loader.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
        // Starts the group request. showGroups in turn requests products for the default group.
        mPresenter.loadHotGroups();

        rlvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Slides the share button right by half its width plus 20 px while the list is
                // dragged or flinging, and back to 0 when it settles. For example, a 100 px wide
                // button moves 100/2 + 20 = 70 px.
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showGroups(HotGroupBean data) {
        // The image loader is fetched again here, so setupShare has one even if this runs before
        // initData(Bundle) sets it.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();

        tvTitle.setText(data.getTitle());
        //分组列表
        groupList = data.getList();
        //默认选择分组
        int default_group_id = data.getDefault_group_id();

        //设置默认分组
        for (int i = 0; i < groupList.size(); i++) {
            HotGroupBean.ListBean group = groupList.get(i);
            // Only groups whose id equals default_group_id are checked. If none match, every tab
            // starts unchecked.
            if (group.getGroup_id() == default_group_id) {
                group.setChecked(true);
            } else {
                group.setChecked(false);
            }
        }

        // A new adapter and layout manager are set on every showGroups call, replacing any earlier
        // ones.
        groupAdapter = new HotGroupAdapter(R.layout.hot_layout_list_group_item, groupList);
        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rlvGroup.setLayoutManager(manager);

        rlvGroup.setAdapter(groupAdapter);

        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps on the already selected tab are ignored. Because selectedGroup starts at
                // -1, the first tap on any tab, the default one included, still reloads products.
                if (selectedGroup == position)
                    return;

                for (int i = 0; i < groupList.size(); i++) {
                    if (i == position) {
                        groupList.get(i).setChecked(true);
                    } else {
                        groupList.get(i).setChecked(false);
                    }
                }

                // Tells showProducts to copy the new group's remain_time into this tab.
                groupChanged = true;
                selectedGroup = position;

                mPresenter.loadHotProducts(String.valueOf(groupList.get(position).getGroup_id()));
            }
        });

        HotGroupBean.CustomThumbBean custom_thumb = data.getCustom_thumb();
        setupCustomThumb(custom_thumb);

        //根据默认分组显示产品列表
        mPresenter.loadHotProducts(String.valueOf(data.getDefault_group_id()));

        setupShare(data);

    }

    /**
     * Shows or hides the custom strip by is_show, but builds its grid and adapter in both cases.
     */
    private void setupCustomThumb(HotGroupBean.CustomThumbBean custom_thumb) {
        if (custom_thumb.getIs_show() == 1) {
            rlvCustom.setVisibility(View.VISIBLE);
        } else {
            rlvCustom.setVisibility(View.GONE);
        }

        List<HotGroupBean.CustomThumbBean.ListBean> thumbs = custom_thumb.getList();


        GridLayoutManager manager;
        // With a 12-column grid, each thumb_type takes part of a row: type 1 takes 3 spans, type 3
        // takes 4, type 4 takes 6, and type 2 or any other value takes all 12. For example, types
        // 1, 1 and 4 fill a row as 3 + 3 + 6 = 12.
        manager = new GridLayoutManager(this, 12);
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int thumb_type = thumbs.get(position).getThumb_type();//1代表1/4宽度的图片 2代表通栏img,3代表1/3宽度的图片,4代表1/2宽度的图片
                Log.i(TAG, "-------------------->getSpanSize: position=" + position);
                Log.i(TAG, "-------------------->getSpanSize: thumb_type=" + thumb_type);
                if (thumb_type == 1) {
                    return 3;
                } else if (thumb_type == 2) {
                    return 12;
                } else if (thumb_type == 3) {
                    return 4;
                } else if (thumb_type == 4) {
                    return 6;
                } else {
                    return 12;
                }
            }
        };
        manager.setSpanSizeLookup(spanSizeLookup);
        rlvCustom.setLayoutManager(manager);
        rlvCustom.setItemAnimator(new DefaultItemAnimator());
        rlvCustom.setNestedScrollingEnabled(false);//还是要禁止嵌套的recyclerview的滚动
        HotCustomListAdapter hotCustomListAdapter = new HotCustomListAdapter(thumbs, this);
        rlvCustom.setAdapter(hotCustomListAdapter);
    }

    @Override
    public void showProducts(HotProductBean data) {
        HotProductBean.GroupInfoBean group_info = data.getGroup_info();
        // groupChanged stays true after the first tab tap, so this write uses selectedGroup, which
        // holds a tapped position from then on.
        if (groupChanged) {
            groupList.get(selectedGroup).setRemain_time(group_info.getRemain_time());
            groupAdapter.notifyDataSetChanged();
        }

        List<HotProductBean.ListBean> list = data.getList();
        // Each response builds a new adapter and layout manager, so the previous list's scroll
        // position is not kept.
        HotGroupProductListAdapter productAdapter = new HotGroupProductListAdapter(list,
                getApplicationContext(),
                mPresenter);
        RecyclerViewNoBugLinearLayoutManager manager = new RecyclerViewNoBugLinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rlvProduct.setLayoutManager(manager);
        rlvProduct.setAdapter(productAdapter);

    }

    @Override
    public void showShare(ShareBean data) {
        // These fields are read later by shareCurrent and the dialog's buttons, so they are stored
        // before showImageDialog opens the dialog.
        images = data.getImages();
        title = data.getTitle();
        path = data.getPath();
        thumbData = data.getThumbData();
        sellingPoint = data.getSelling_point();
        showImageDialog(images);
    }


    /**
     * Loads the URL as a bitmap, with full disk caching, into a custom target. onLoadStarted
     * blocks sharing and shows the loading dialog, and setResource hides it and re-enables sharing
     * only for a non-null bitmap. onLoadFailed hides it while canShare stays false, so a failed
     * image cannot be shared or saved.
     */
    private void loadDialogImage(final Context context, String url, final ImageView iv_image) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .error(R.drawable.loading_faild)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ImageViewTarget<Bitmap>(iv_image) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        HotActivity.this.hideLoading();
                        if (resource != null) {
                            canShare = true;
                            iv_image.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        HotActivity.this.hideLoading();
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        canShare = false;
                        HotActivity.this.showLoading();
                    }
                });
    }
}
