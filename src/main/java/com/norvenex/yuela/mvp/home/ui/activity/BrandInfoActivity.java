/*
 * Shows one brand's profile. initView reads the brand id from the intent extra and asks the
 * presenter for that brand, and the presenter answers through showBrandInfo, which fills the name,
 * description and four images. Pull-to-refresh sends the same request again. showLoading and
 * hideLoading control a dialog and the refresh indicator. A new intent on a reused instance runs
 * initView again with the new id, and the list, detail, share and coupon callbacks of the shared
 * view contract do nothing here.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.BrandInfoView;
import com.norvenex.yuela.di.component.BrandComponent;
import com.norvenex.yuela.di.component.DaggerHotBrandListComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.BrandInfoBean;
import com.norvenex.yuela.bean.HotBrandBean;
import com.norvenex.yuela.bean.HotBrandDetailBean;
import com.norvenex.yuela.bean.ShareBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.mvp.home.presenter.HotBrandListPresenter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*品牌信息*/
public class BrandInfoActivity extends BaseActivity<HotBrandListPresenter> implements BrandInfoView {
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ivBgMask)
    ImageView ivBgMask;
    @BindView(R.id.clBrand)
    ConstraintLayout clBrand;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rlBack)
    RelativeLayout rlBack;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.ivTape)
    ImageView ivTape;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.srlRefresh)
    SmartRefreshLayout srlRefresh;

    @BindView(R.id.tvQualification)
    TextView tvQualification;
    @BindView(R.id.ivQualification)
    ImageView ivQualification;
    /**
     * Taken from the app-wide component in initView and used by showBrandInfo for every image it
     * loads.
     */
    private ImageLoader imageLoader;

    /**
     * Read from the "brand_id" extra that start writes, and 0 when the extra is missing; every
     * request sends this value.
     */
    int brandId;
    /**
     * Both flags start true and are cleared by the first showLoading call, so the dialog appears
     * only for that first call and later calls show nothing.
     */
    private boolean firstLoadingPending = true, secondLoadingPending = true;

    private SweetAlertDialog loadingDialog;

    /**
     * Runs from initData and again from onNewIntent, so each time it rereads the id and replaces
     * the refresh listener before loading. Load-more is switched off, which leaves onLoadMore
     * unused, and a pull-down refresh just sends the brand request again.
     */
    private void initView() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        imageLoader = appComponent.imageLoader();
        brandId = getIntent().getIntExtra("brand_id", 0);
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
        // Loads at once instead of waiting for a pull, so the page fills as soon as it opens.
        loadData();
    }

    private void loadData() {
        mPresenter.requestBrand2(brandId);
    }

    /**
     * Dismisses and drops the dialog, then ends both the refresh and load-more states. The null
     * check on srlRefresh is needed because the binding's unbind sets that field to null.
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
    public void showLoading() {
        // With both flags set, the first block creates and shows the dialog, and the second finds
        // it already showing, so only its flag changes.
        if (firstLoadingPending) {
            firstLoadingPending = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        if (secondLoadingPending) {
            secondLoadingPending = false;
            if (loadingDialog == null) {
                loadingDialog = new SweetAlertDialog(this);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the back-button click through
        // BrandInfoActivity_ViewBinding, so the activity's views must already exist at this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance rereads the extras through getIntent(), which returns the new intent
        // once setIntent has stored it, so the brand id follows the request.
        setIntent(intent);
        initView();
    }

    @SingleClick
    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        // Drops a tap that comes too soon after the previous one, on top of the debouncing
        // listener the binding installs.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                back();
                break;
            default:
                break;
        }
    }

    /**
     * Stores the id under the same "brand_id" key that initView reads, and ArmsUtils.startActivity
     * launches the intent.
     */
    public static void start(Context context, int brandId) {
        Intent intent = new Intent(context, BrandInfoActivity.class);
        intent.putExtra("brand_id", brandId);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the view, then
        // injects into this activity; this must happen before loadData uses mPresenter.
        BrandComponent.Builder builder = DaggerHotBrandListComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        BrandComponent build = builder.build();
        build.inject(this);


    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_brand_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    /**
     * The logo is drawn round and falls back to a default avatar on error, while the other three
     * images have no fallback. The qualification URL is used twice: once for the thumbnail and
     * once as the only item in a preview list that opens at index 0 on tap. Each call replaces the
     * tap listener with one that holds the latest URL.
     */
    @Override
    public void showBrandInfo(BrandInfoBean result) {
        tvName.setText(result.getName());
        tvDescription.setText(result.getDescription());
        //加载Logo图
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(result.getLogo_url())
                .errorPic(R.mipmap.ic_default_avatar)
                .imageView(ivLogo).isCircle(true).build());
        //加载标签
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(result.getQualification_type())
                .imageView(ivTape)
                .build());
        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(result.getBg_url())
                .imageView(ivBg)
                .build());

        imageLoader.loadImage(this, CustomImageConfig.builder()
                .url(result.getQualification_url())
                .imageView(ivQualification)
                .build());
        List<LocalMedia> localMedias = new ArrayList<>();
        localMedias.clear();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(result.getQualification_url());
        localMedias.add(localMedia);
        ivQualification.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // The preview is hosted by the activity that AppManager reports as current.
                PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
                        .themeStyle(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, localMedias);
            }
        });
    }

    /**
     * Reached from the back button through onViewClicked, and does nothing but finish the
     * activity.
     */
    @Override
    public void back() {
        finish();
    }

    /**
     * This screen leaves the contract's remaining callbacks empty, so results delivered to them
     * are ignored.
     */
    @Override
    public void onCouponReceived(int result) {

    }

    @Override
    public void showHotBrandList(HotBrandBean result) {

    }

    @Override
    public void showHotBrandDetail(HotBrandDetailBean result) {

    }

    @Override
    public void showShare(ShareBean result) {

    }


}
