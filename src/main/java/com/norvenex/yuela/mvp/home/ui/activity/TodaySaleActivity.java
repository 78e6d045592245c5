/*
 * Shows a daily sale page with a header image and colour, a horizontal row of groups, a vertical
 * list of products for the chosen group, a share button and a share dialog. initData asks the
 * presenter for the groups. The presenter answers through showGroupInfo, which marks the default
 * group, builds the group row and requests that group's products. Those products arrive in
 * showProductList. Tapping a group or receiving a "today_sale" event requests products again. The
 * share button asks the presenter for share info, which comes back through handleShareInfo and
 * opens a dialog whose buttons share or save the loaded image.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.TodaySaleView;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.GrouponListBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.bean.TodaySaleGroupBean;
import com.norvenex.yuela.bean.TodaySaleProductBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.common.ShareUtils;
import com.norvenex.yuela.di.component.TodaySaleActivityComponent;
import com.norvenex.yuela.di.component.TodaySaleComponent;
import com.norvenex.yuela.mvp.home.presenter.TodaySalePresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleGroupAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.TodaySaleProductListAdapter;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.tools.DoubleUtils;

import timber.log.Timber;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class TodaySaleActivity extends BaseActivity<TodaySalePresenter> implements TodaySaleView {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(androidx.legacy.v4.R.id.top)
    RelativeLayout top;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;


    //加载框只显示一次
    private boolean loadingPending = true;
    /**
     * Created lazily by showLoading and set back to null by hideLoading, so null means no dialog
     * exists.
     */
    private SweetAlertDialog loadingDialog;
    private ImageLoader imageLoader;
    /**
     * Filled by showGroupInfo and read later by the app bar listener; both are null until the
     * first group response.
     */
    String title;
    String bgColor;
    /**
     * Shared by the group adapter, the click handler, showProductList and the event handler; every
     * position used in this class is an index into this list.
     */
    List<TodaySaleGroupBean.ListBean> groups;
    TodaySaleGroupAdapter groupAdapter;
    TodaySaleProductListAdapter productAdapter;

    @OnClick(R.id.toolbar_back)
    @SingleClick
    public void onViewClicked(View view) {
        // A second guard against quick repeat taps, on top of @SingleClick and the binding's
        // debouncing listener.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.toolbar_back:
                finishActivity();
                break;
            default:
                break;
        }
    }

    private void loadData() {
        mPresenter.loadTodaySaleGroups();
    }

    /**
     * The context is only used to build the intent; ArmsUtils starts it itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TodaySaleActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and wires the back click; views used later, such as appBar
        // and rlvProduct, are null until this binding runs.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as its
        // module, then injects this activity's members.
        TodaySaleComponent.Builder builder = TodaySaleActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource handed back to the base class.
        return R.layout.activity_groupon_home_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Taken from the application's component instead of being injected.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
        initAppBarListener();

        // Moves the share button partly aside while the product list moves and brings it back when
        // scrolling stops.
        rlvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (ivShare != null) ivShare.setTranslationX(0);
                } else {
                    // Integer division: for a button 121 pixels wide the shift is 60 + 20 = 80
                    // pixels to the right.
                    if (ivShare != null) ivShare.setTranslationX(ivShare.getMeasuredWidth() / 2 + 20);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // Only the groups are requested here; the first product request follows from
        // showGroupInfo.
        loadData();
    }


    @Override
    public void showLoading() {

        // Only the first call shows the dialog, because the flag is false afterwards and is not
        // set back to true here.
        if (loadingPending) {
            loadingPending = false;
            if (loadingDialog == null)
                loadingDialog = new SweetAlertDialog(this);
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog exists; otherwise it dismisses the dialog and drops the
        // reference, so any later dialog would be a new one.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the toast is shown with the application context.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplication(), message);
    }

    private void initAppBarListener() {
        appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("appBar", "--------->State=" + state.name());
                switch (state) {
                    // Fully open: transparent toolbar and an empty title, so the header image
                    // shows through.
                    case EXPANDED:
                        //扩张
                        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
                        ivLeftBack.setImageResource(2131165281);
                        tvToolbarTitle.setText("");
                        break;
                    // COLLAPSED has no break, so it runs the IDLE branch: the toolbar takes the
                    // group colour, or turns white with a different back icon when no colour came
                    // back.
                    case COLLAPSED:
                        //折叠
                    case IDLE:
                        //中间
                        if (!TextUtils.isEmpty(bgColor)) {
                            // parseColor throws IllegalArgumentException if the server colour is
                            // not a valid colour string.
                            toolbar.setBackgroundColor(Color.parseColor(bgColor));
                            ivLeftBack.setImageResource(2131165281);
                        } else {
                            toolbar.setBackgroundResource(R.color.white);
                            ivLeftBack.setImageResource(2131165770);
                        }
                        // An empty title leaves the current toolbar text as it is.
                        if (!TextUtils.isEmpty(title)) tvToolbarTitle.setText(title);
                        break;
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout) {

            }
        });
    }

    @Override
    public void showGroupInfo(TodaySaleGroupBean groupBean) {

        // Kept in fields because the app bar listener reads them on later state changes.
        title = groupBean.getTitle();
        bgColor = groupBean.getBg_color();

        String header_url = groupBean.getHeader_thumb().getUrl();
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(header_url)
                .imageView(ivBg)
                .build());
        // Without a colour the backgrounds keep their layout defaults.
        if (!TextUtils.isEmpty(bgColor)) {
            coordinatorLayout.setBackgroundColor(Color.parseColor(bgColor));
            llContent.setBackgroundColor(Color.parseColor(bgColor));
        }
        groups = groupBean.getList();
        Timber.d("-------------list.size()》》》" + groups.size());
        int group_id = groupBean.getDefault_group_id();
        // Checks only groups whose id equals default_group_id. With ids 3, 5, 7 and default 5,
        // only the second is checked, and none is checked if no id matches.
        for (int i = 0; i < groups.size(); i++) {
            TodaySaleGroupBean.ListBean group = groups.get(i);
            if (group.getGroup_id() == group_id) {
                group.setChecked(true);
            } else {
                group.setChecked(false);
            }
        }
        initGroupList();
        setupShareButton(groupBean);


        // selectedGroup is still -1 here, so the first tap on any group passes the guard in the
        // click handler, including a tap on the group that is already checked.
        mPresenter.loadTodaySaleProducts(String.valueOf(groupBean.getDefault_group_id()));
    }

    private void setupShareButton(TodaySaleGroupBean groupBean) {
        TodaySaleGroupBean.ShareBean shareBean = groupBean.getShare();
        // Only is_show == 1 shows the button; any other value hides it, but the click listener is
        // attached either way.
        if (shareBean.getIs_show() == 1) {
            ivShare.setVisibility(View.VISIBLE);
            // Loaded as a circle, with an error image if the URL fails.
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
                // Ignores a second tap in quick succession; the presenter's reply arrives through
                // handleShareInfo.
                if (MyUtils.isDoubleClick()) return;
                mPresenter.shareCommonProduct(shareBean.getMp_link(), shareBean.getThumb_url(),
                        shareBean.getTitle());
            }
        });
    }


    /**
     * selectedGroup starts at -1 so no position matches before the first tap. groupChanged becomes
     * true only in the same step that sets a valid selectedGroup, and showProductList relies on
     * that when it indexes groups.
     */
    int selectedGroup = -1;
    boolean groupChanged;

    private void initGroupList() {

        // A new adapter is built on each group response and replaces any earlier one.
        groupAdapter = new TodaySaleGroupAdapter(2131427728, groups);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rlvGroup.setLayoutManager(layoutManager);
        rlvGroup.setAdapter(groupAdapter);
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Tapping the group that is already selected does nothing, so no duplicate request
                // is sent.
                if (selectedGroup == position) return;

                // After this loop exactly one group is checked. The adapter is only refreshed in
                // showProductList, so the new check shows once the products arrive.
                for (int i = 0; i < groups.size(); i++) {
                    if (i == position) groups.get(i).setChecked(true);
                    else groups.get(i).setChecked(false);
                }
                selectedGroup = position;
                groupChanged = true;

                mPresenter.loadTodaySaleProducts(String.valueOf(groups.get(position).getGroup_id()));
            }
        });

    }


    @Override
    public void showProductList(TodaySaleProductBean productBean) {

        TodaySaleProductBean.GroupInfoBean groupInfo = productBean.getGroup_info();
        // Once any group has been tapped, every later product response copies its remain_time into
        // the selected group and redraws the row.
        if (groupChanged) {
            groups.get(selectedGroup).setRemain_time(groupInfo.getRemain_time());
            groupAdapter.notifyDataSetChanged();
        }

        List<GrouponListBean> list = productBean.getList();
        // A new adapter and layout manager are set on each response, so the list starts from the
        // top for every group.
        productAdapter = new TodaySaleProductListAdapter(list, this, mPresenter);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlvProduct.setLayoutManager(layoutManager);
        rlvProduct.setAdapter(productAdapter);


    }

    @Override
    public void finishActivity() {
        finish();
    }

    private Dialog shareDialog;
    ImageView dialogImage;
    private String shareImages, shareTitle, sharePath, shareThumbData, sharePoint;

    @Override
    public void handleShareInfo(ShareBean shareBean) {

        // Kept in fields because shareCurrent and the dialog buttons read them after this method
        // returns.
        shareImages = shareBean.getImages();
        shareTitle = shareBean.getTitle();
        sharePath = shareBean.getPath();
        shareThumbData = shareBean.getThumbData();
        sharePoint = shareBean.getSelling_point();

        showShareDialog(shareImages);
    }

    /**
     * These flags choose the share kind in shareCurrent and on the WeChat button; when both are
     * false, the current option shares a mini program.
     */
    private boolean shareImage;
    private boolean shareWeb;

    //按位置加载对应分组的商品
    @Subscriber(tag = "today_sale")
    public void ScrollPinTuanEvent(int position) {
        // Unlike a tap, this changes neither the checked flags nor selectedGroup; a position
        // outside groups throws.
        mPresenter.loadTodaySaleProducts(String.valueOf(groups.get(position).getGroup_id()));
    }

    public void showShareDialog(final String shareURLS) {
        // The dialog view is inflated from the layout id returned by getLayoutId, and initView
        // wires its buttons.
        shareDialog = AppDialog.showViewDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(final Dialog dialog, View view) {

                dialogImage = view.findViewById(2131231232);
                TextView tvClose = view.findViewById(2131232221);
                TextView share_current = view.findViewById(2131232620);
                TextView share_wx = view.findViewById(2131232621);
                TextView share_image = view.findViewById(R.id.tv_share_save_picture);


                dialog.getWindow().setWindowAnimations(R.style.MyDialogStyle);

                // This load drives the loading dialog and sets clickable once a bitmap arrives.
                loadImage(TodaySaleActivity.this, shareURLS, dialogImage);

                // 取消
                tvClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                share_current.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareCurrent();

                        dialog.dismiss();
                    }
                });


                // 分享到微信
                share_wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Does nothing until clickable is true; this button passes 1 as the last
                        // argument where shareCurrent passes 0.
                        if (!clickable) return;

                        if (shareWeb) {
                            // Shares whatever bitmap the dialog image holds at the moment of the
                            // click.
                            ShareUtils.shareWxWeb(TodaySaleActivity.this, sharePath, shareTitle, sharePoint, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 1);
                        } else {
                            ShareUtils.ShareImg(TodaySaleActivity.this, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 1);
                        }

                        dialog.dismiss();
                    }
                });

                share_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!clickable) return;
                        if (TextUtils.isEmpty(shareURLS)) return;
                        // Backslashes become slashes and the last segment is the name, for example
                        // "img\\2\\p.png" becomes "img/2/p.png" and gives "p.png".
                        String[] splits = shareURLS.replaceAll("\\\\", "/").split("/");
                        // With no separator, imageName keeps its previous value, which is null at
                        // first.
                        if (splits.length > 1) imageName = splits[splits.length - 1];
                        Timber.d("图片名称》》》" + imageName);
                        // The presenter does the save and gets the current dialog bitmap and the
                        // derived name.
                        mPresenter.saveBitmapToGallery(MyUtils.drawableToBitmap(dialogImage.getDrawable()), imageName);
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Cancels the dialog and clears the field, so the next share opens a new dialog.
                if (shareDialog != null) {
                    shareDialog.cancel();
                    shareDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return 2131427545;
            }
        });
    }

    private void shareCurrent() {
        // shareImage is checked before shareWeb, so shareImage wins when both are true; the first
        // two branches also wait for clickable.
        if (shareImage) {
            if (!clickable) return;
            ShareUtils.ShareImg(this, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 0);
        } else if (shareWeb) {
            if (!clickable) return;
            ShareUtils.shareWxWeb(this, sharePath, shareTitle, sharePoint, MyUtils.drawableToBitmap(dialogImage.getDrawable()), 0);
        } else {
            // The mini program share needs thumbData; when it is empty, nothing is shared.
            if (TextUtils.isEmpty(shareThumbData)) return;
            // MyUtils fetches the thumbnail and posts it as msg.obj to this main-thread handler,
            // where the share call runs.
            MyUtils.returnBitMap(shareThumbData, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    Bitmap bitmap = (Bitmap) msg.obj;
                    Timber.d(">>>>>>>>>" + bitmap.getHeight());
                    ShareUtils.shareWXMiniProgram(shareImages, shareTitle, sharePoint, sharePath, bitmap);
                }
            });
        }
    }

    /*图片名称*/
    private String imageName;
    /**
     * Starts true and is set to true again after each successful image load; the share and save
     * actions check it first.
     */
    private boolean clickable = true;

    private void loadImage(Context context, String imagePath, ImageView imageView) {
        // Loads as a bitmap with full disk caching, so the dialog image can be turned back into a
        // bitmap for sharing and saving.
        Glide.with(context)
                .asBitmap()
                .load(imagePath)
                .error(2131165393)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Hides the loading dialog whether or not a bitmap arrived; clickable is
                        // only set when the bitmap is not null.
                        TodaySaleActivity.this.hideLoading();
                        if (resource != null) {
                            clickable = true;
                            imageView.setImageBitmap(resource);
                        }

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        TodaySaleActivity.this.hideLoading();
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // Because of loadingPending, only the first load in the activity's life
                        // actually shows the dialog.
                        TodaySaleActivity.this.showLoading();
                    }
                });
    }

}
