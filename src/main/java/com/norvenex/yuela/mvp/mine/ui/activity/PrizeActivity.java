/*
 * Shows the user's prize image or a no-prize panel, and lets the user reload the data or save the
 * shown image. initData sets the title, takes the image loader from the app component and calls
 * PrizePresenter.loadCustomer. The PrizeView callback showPrize then toggles rlPrize and llNoPrize
 * and loads the URL into ivImg. The refresh button repeats the same request with refreshRequested
 * set. The save button passes the current bitmap and a name cut from prizeUrl to
 * PrizePresenter.saveBitmap.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.mvp.mine.contract.PrizeView;
import com.norvenex.yuela.di.component3.PrizeComponent2;
import com.norvenex.yuela.di.component3.PrizeComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.mvp.mine.presenter.PrizePresenter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

public class PrizeActivity extends BaseActivity<PrizePresenter> implements PrizeView {
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;//返回箭头
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;//返回箭头布局
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;//界面title
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;//标题右侧按钮
    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题布局

    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_save_img)
    TextView tvSaveImg;
    @BindView(R.id.rl_prize)
    RelativeLayout rlPrize;
    @BindView(R.id.ll_no_prize)
    LinearLayout llNoPrize;
    /**
     * Created on the first showLoading and reused after that; hideLoading does nothing while it is
     * still null.
     */
    private SweetAlertDialog loadingDialog;
    private ImageLoader imageLoader;
    /**
     * Last non-empty URL passed to showPrize; a later empty result does not reset it.
     */
    private String prizeUrl;
    /**
     * File name handed to saveBitmap, taken from the last path segment of prizeUrl.
     */
    private String imageName;
    /**
     * Stays false for the first load, so an empty result on opening only shows the empty panel. A
     * refresh tap sets it for good, so every later empty result also shows the toast.
     */
    private boolean refreshRequested=false;
    /**
     * Only place a fetch starts; initData and the refresh button both go through it.
     */
    private void loadData() {
        mPresenter.loadCustomer();
    }

    @Override
    public void showPrize(String url) {
        // TextUtils.isEmpty treats both null and "" as no prize.
        if(TextUtils.isEmpty(url)){
            llNoPrize.setVisibility(View.VISIBLE);
            if(refreshRequested) {
                showMessage("您暂无领取资格条件");
            }
            rlPrize.setVisibility(View.GONE);
        }else{
            prizeUrl=url;
            rlPrize.setVisibility(View.VISIBLE);
            llNoPrize.setVisibility(View.GONE);
            // imageLoader must already be set here, which initData does before its first loadData
            // call.
            imageLoader.loadImage(this, CustomImageConfig.builder()
                    .url(url)
                    .imageView(ivImg)
                    .build());
        }
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null){
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // Creates one dialog lazily; the isShowing check stops repeated showLoading calls from
        // showing it again.
        if(loadingDialog==null)
            loadingDialog=new SweetAlertDialog(this);
        if(!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        inject(appComponent);
    }

    @Override
    public void inject(@NonNull AppComponent appComponent) {
        // Gives the builder the app component and this activity as module, then injects the built
        // component into this activity.
        PrizeComponent2.Builder builder = PrizeComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("奖品兑换");
        // Fetched before loadData because showPrize uses imageLoader as soon as a URL arrives.
        imageLoader=ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        loadData();
        tvRefresh.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Set before reloading so that an empty result from this request shows the
                // no-eligibility toast.
                refreshRequested=true;
                loadData();
            }
        });
        tvSaveImg.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // prizeUrl is only set when showPrize got a non-empty URL, so an empty value means
                // no prize image was ever shown.
                if(TextUtils.isEmpty(prizeUrl)){
                    return;
                }
                // Nothing is saved unless the image view currently holds a BitmapDrawable.
                if(!(ivImg.getDrawable() instanceof BitmapDrawable)){
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) ivImg.getDrawable()).getBitmap();
                // Turns backslashes into slashes and keeps the last segment: "a\img\p1.png"
                // becomes "a/img/p1.png", split gives [a, img, p1.png], and imageName is "p1.png".
                // With no separator, split returns one element and imageName keeps its previous
                // value, which is null if it was never set.
                String[] split = prizeUrl.replaceAll("\\\\", "/").split("/");
                if(split.length>1) {
                    imageName = split[split.length - 1];
                }
                timber.log.Timber.d("图片名称》》》"+imageName);
                mPresenter.saveBitmap(bitmap,imageName);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void closePage() {
        // Uses PrizeView's default closePage instead of calling finish here.
        PrizeView.super.closePage();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_prize;
    }
}
