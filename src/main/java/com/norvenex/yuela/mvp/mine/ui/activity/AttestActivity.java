/*
 * Lets the user pick two identity-document photos, one per slot, either from the gallery or
 * through the presenter's openCamera2, shows each photo in its slot and submits both paths through
 * the presenter. A tap on a slot sets isBackSide and opens one reusable bottom picker dialog. The
 * gallery result comes back through onActivityResult into showPicture, which fills the slot chosen
 * by that flag and stores its path. The next button is enabled only while both paths are
 * non-empty. On success the result is posted as a sticky event under "id_attest_info" and
 * SureInfoActivity is started, and onDestroy removes that sticky event and deletes the picker's
 * cache files.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.AttestRepository;
import com.norvenex.yuela.di.component3.AttestComponent;
import com.norvenex.yuela.di.component3.DaggerAttestComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.IdAttestBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.mvp.mine.presenter.AttestPresenter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

public class AttestActivity extends BaseActivity<AttestPresenter> implements AttestRepository {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.iv_z)
    ImageView ivZ;
    @BindView(R.id.tv_z)
    TextView tvZ;
    @BindView(R.id.cl_z)
    ConstraintLayout clZ;
    @BindView(R.id.iv_f)
    ImageView ivF;
    @BindView(R.id.tv_f)
    TextView tvF;
    @BindView(R.id.cl_f)
    ConstraintLayout clF;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private SweetAlertDialog loadingDialog;
    private Dialog dialog;
    /**
     * True after a tap on the z slot (ivZ, tvZ, clZ) and false after a tap on the f slot;
     * showPicture reads it only when the picked image returns, so it must be set before the picker
     * opens.
     */
    private boolean isBackSide;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * Path taken from the latest gallery result, preferring the compressed file when there is one.
     */
    private String imagePath;
    /**
     * Path shown in the z slot; both it and frontImageUrl must be non-empty for tvNext to be
     * enabled, and both are passed to submitIdAttest.
     */
    private String backImageUrl;
    private String frontImageUrl;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_attest;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this activity registered as the view-side repository,
        // then injects this activity's dependencies.
        AttestComponent.Builder builder = DaggerAttestComponent.builder();
        builder.appComponent(appComponent);
        builder.repository(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.attest_str);
        // showPicture uses this loader, so it has to be set before any picture result arrives.
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this.getApplication()).imageLoader();
    }

    @Override
    public void showLoading() {
        // The dialog is created lazily once and then reused; the isShowing check stops a second
        // show call while it is already visible.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            // The instance is kept rather than nulled, so showLoading shows the same dialog again
            // next time.
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only the gallery request code is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The picker runs in single-selection mode, so this normally sees one item;
                    // with several items the last one wins, and with an empty list imagePath keeps
                    // its earlier value.
                    for (LocalMedia media : selectList) {
                        // The picker is configured to compress, so the compressed file is used
                        // when the media reports one.
                        if (media.isCompressed()) {
                            imagePath = media.getCompressPath();
                        } else {
                            imagePath = media.getPath();
                        }
                    }
                    timber.log.Timber.d("图片路径》》》》》" + imagePath);
                    showPicture(imagePath);
                    break;
            }
        }
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void onAttestSuccess(IdAttestBean idAttestBean) {
        // Posting it as sticky lets SureInfoActivity read the bean after it starts; onDestroy
        // removes the same tag.
        EventBus.getDefault().postSticky(idAttestBean, "id_attest_info");
        com.jess.arms.utils.ArmsUtils.startActivity(SureInfoActivity.class);
    }


    @Override
    protected void onDestroy() {
        // Removes the sticky bean posted under the tag used in onAttestSuccess, so a later screen
        // does not receive it, and deletes the picker's cached files.
        EventBus.getDefault().removeStickyEvent(IdAttestBean.class, "id_attest_info");
        PictureFileUtils.deleteAllCacheDirFile(this);
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_z, R.id.tv_z, R.id.cl_z, R.id.iv_f, R.id.tv_f, R.id.cl_f, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_z:
            case R.id.tv_z:
            case R.id.cl_z:
                // The flag is set before the picker opens because showPicture reads it only when
                // the result comes back.
                isBackSide = true;
                showPickerDialog();
                break;
            case R.id.iv_f:
            case R.id.tv_f:
            case R.id.cl_f:
                isBackSide = false;
                showPickerDialog();
                break;
            case R.id.tv_next:
                //点击了下一步
                mPresenter.submitIdAttest(backImageUrl, frontImageUrl);
                break;
        }
    }

    private void showPickerDialog() {
        // The dialog is built once and reused for both slots; its listeners don't depend on
        // isBackSide, which is only read when the result returns.
        if (dialog != null) {
            dialog.show();
            return;
        }
        dialog = AppDialog.showBottomDialog(AttestActivity.this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View view) {
                TextView takePhoto = view.findViewById(R.id.tv_take_photos);
                TextView openGallery = view.findViewById(R.id.tv_open_gallery);
                TextView cancel = view.findViewById(R.id.tv_cancel);
                takePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.openCamera2();
                    }
                });
                openGallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Requests a single image with no in-grid camera, no GIF, BMP or WebP, and
                        // compressed output; the result returns to onActivityResult under
                        // CHOOSE_REQUEST.
                        PictureSelector.create(AttestActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isAndroidQTransform(true)
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(false)
                                .isGif(false)
                                .isCompress(true)
                                .isBmp(false)
                                .isWebp(false)
                                .isPageStrategy(false, true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is only dismissed, not released, so showPickerDialog can show
                        // this instance again.
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public int getLayoutId() {
                return R.layout.fragment_attest;
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void showPicture(String image) {
        // Example: tapping tv_z sets isBackSide to true, so the picked path goes into ivZ and
        // backImageUrl; tapping tv_f afterwards sends the next path into ivF and frontImageUrl.
        if (isBackSide) {
            imageLoader.loadImage(getApplication(), CustomImageConfig.builder()
                    .url(image)
                    .errorPic(R.drawable.img_failure)
                    .isCenterCrop(true)
                    .imageView(ivZ)
                    .build());
            // Hides the slot's prompt text and sets a fixed background once the image is in place.
            tvZ.setVisibility(View.GONE);
            clZ.setBackgroundColor(getResources().getColor(R.color.color_F8F8F8));
            this.backImageUrl = image;
        } else {
            imageLoader.loadImage(getApplication(), CustomImageConfig.builder()
                    .url(image)
                    .errorPic(R.drawable.img_failure)
                    .isCenterCrop(true)
                    .imageView(ivF)
                    .build());
            tvF.setVisibility(View.GONE);
            clF.setBackgroundColor(getResources().getColor(R.color.color_F8F8F8));
            this.frontImageUrl = image;
        }
        // Closes the picker after the image has been placed.
        dialog.dismiss();
        // Recomputed after every pick: it is enabled only once one image has been picked for each
        // slot, and a pick for the same slot twice leaves it off.
        if (!TextUtils.isEmpty(frontImageUrl) && !TextUtils.isEmpty(backImageUrl)) {
            tvNext.setEnabled(true);
        } else {
            tvNext.setEnabled(false);
        }
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
