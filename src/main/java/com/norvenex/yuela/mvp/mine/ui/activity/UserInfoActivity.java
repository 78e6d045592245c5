/*
 * Shows and edits the user's profile. initData gets the app's image loader and asks the injected
 * presenter for the profile, and the presenter answers through showUserInfo, which fills in the
 * avatar, names, phone, verification label, introduction and background. Taps go through
 * onViewClicked to editor screens, the verification dialog or the avatar sheet. A gallery pick
 * comes back through onActivityResult under request code 188, goes to the presenter's
 * changeAvatar, and returns in onAvatarUpdated. Edits made elsewhere arrive as tagged EventBus
 * posts, and each @Subscriber method ignores empty values.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.content.Intent;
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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.UserInfoModule;
import com.norvenex.yuela.di.component3.UserInfoComponent;
import com.norvenex.yuela.di.component3.UserInfoComponentImpl;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.InfoBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.mvp.mine.presenter.UserInfoPresenter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.List;

import timber.log.Timber;

/**
 * Description：用户个人信息
 */
public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoModule {

    @BindView(R.id.cl_head)
    ConstraintLayout clHead;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.ov_user_name)
    OptingView ovUserName;
    @BindView(R.id.ov_user_phone)
    OptingView ovUserPhone;
    @BindView(R.id.ov_user_wx)
    OptingView ovUserWx;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.tv_brief)
    TextView tvBrief;
    @BindView(R.id.iv_row_1)
    ImageView ivRow1;
    @BindView(R.id.iv_row)
    ImageView ivRow;
    @BindView(R.id.iv_bg)
    YLCircleImageView ivBg;
    @BindView(R.id.rl_introduction)
    RelativeLayout rlIntroduction;
    @BindView(R.id.ov_user_real_name)
    OptingView ovUserRealName;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;

    /**
     * loadingDialog is built on the first showLoading and then reused. avatarDialog and
     * attestDialog hold the open sheet and dialog so that later callbacks can close them.
     */
    private SweetAlertDialog loadingDialog;
    private Dialog avatarDialog, attestDialog;
    /**
     * Path of the image last picked in the gallery; onActivityResult sets it and then hands it to
     * the presenter.
     */
    private String avatarPath;

    /**
     * Assigned in initData and used by showUserInfo, loadAvatar and editBgm, so those methods rely
     * on initData having run first.
     */
    private ImageLoader imageLoader;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component, with this activity as the module,
        // and injects it. This supplies the mPresenter that loadData and the avatar sheet call.
        UserInfoComponent.Builder builder = UserInfoComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.my_info);
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getApplication()).imageLoader();
        loadData();
    }

    private void loadData() {
        mPresenter.loadInfo();
    }

    @Override
    public void showUserInfo(InfoBean infoBean) {
        // Both images load from URLs through the image loader. The avatar is center-cropped to a
        // circle and falls back to the error drawable if it fails to load; the background has no
        // fallback image.
        String face = infoBean.getAvatar();
        //是否实名认证
        int  auth = infoBean.getAuth();

        imageLoader.loadImage(getApplication(),
                CustomImageConfig.builder()
                        .url(face)
                        .errorPic(R.drawable.error)
                        .isCenterCrop(true)
                        .isCircle(true)
                        .imageView(ivHead)
                        .build());

        // Only an auth value of exactly 1 shows the verified label, and any other number shows the
        // unverified one. handleRealNameClick later reads this label back.
        if (auth == 1){
            ovUserRealName.setRightText("已认证");
        }else{
            ovUserRealName.setRightText("未认证");
        }
        ovUserName.setRightText(infoBean.getNickname());
        ovUserPhone.setRightText(infoBean.getTelephone());
        ovUserWx.setRightText(infoBean.getWechat_name());
        //简介
        tvIntroduction.setText(infoBean.getIntroduce());
        //主页背景
        imageLoader.loadImage(getApplication(), CustomImageConfig.builder()
                .url(infoBean.getNote_bg_img_url())
                .imageView(ivBg)
                .build());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getApplication(), message);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused. The isShowing check stops a second showLoading
        // from calling show on a dialog that is already on screen.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void onAvatarUpdated(String avatarPath) {
        // Posts the new path under the edit_avatar tag, closes the avatar sheet if it is still
        // open, and redraws the circular avatar from that path the same way showUserInfo does.
        showMessage("修改成功");
        EventBus.getDefault().post(avatarPath, "edit_avatar");
        if (avatarDialog != null) {
            avatarDialog.dismiss();
        }
        loadAvatar(avatarPath);
    }

    private void loadAvatar(String path) {

        imageLoader.loadImage(getApplication(),
                CustomImageConfig.builder()
                        .url(path)
                        .errorPic(R.drawable.error)
                        .isCenterCrop(true)
                        .isCircle(true)
                        .imageView(ivHead)
                        .build());
    }

    @OnClick({R.id.tv_head, R.id.rl_introduction, R.id.rl_bg, R.id.iv_head, R.id.cl_head, R.id.ov_user_name, R.id.ov_user_wx, R.id.ov_user_real_name, R.id.ov_user_phone})
    public void onViewClicked(View view) {
        // The phone row is in the @OnClick list but has no case below, so tapping it runs through
        // the switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_head:
            case R.id.iv_head:
            case R.id.cl_head://头像
                showAvatarDialog();
                break;
            // The nickname and WeChat rows share EditNameActivity. The boolean passed with the
            // current text, false here and true below, picks which of the two values is edited.
            case R.id.ov_user_name://昵称
                EditNameActivity.start(this, ovUserName.getRightText(), false);
                break;
            case R.id.ov_user_wx://微信昵称
                EditNameActivity.start(this, ovUserWx.getRightText(), true);
                break;
            case R.id.ov_user_real_name://实名认证
                // Passes the shown label rather than the auth number; handleRealNameClick decides
                // from that text.
                handleRealNameClick(ovUserRealName.getRightText());
                break;
            case R.id.rl_introduction://简介
                EditIntroduceActivity.start(this, "填写简介", tvIntroduction.getText().toString().trim());
                break;
            case R.id.rl_bg://背景
                // The background row opens the same editor as the introduction, with its own title
                // and an empty starting text.
                EditIntroduceActivity.start(this, "主页背景设置", "");
                break;
        }
    }

    private void handleRealNameClick(String authState) {
        //如果没有实名认证 就触发实名认证对话框 ;如果实名认证了，就查看实名认证的信息
        if (TextUtils.equals(authState,"已认证")) {
            ArmsUtils.startActivity(UserAttestInfoActivity.class);//跳转到查看实名认证信息
        } else {
            showAttestDialog();
        }
    }

    private void showAttestDialog() {
        // A two-button dialog listing the documents to prepare. Confirm starts AttestActivity and
        // cancel does nothing itself. onDismiss cancels the dialog and drops the reference, so the
        // next tap builds a new one.
        attestDialog = AppDialog.showTwoBtnDialog(this, true, "实名认证需要准备以下资料,\n以便提高申请效率",
                getResources().getColor(R.color.font_normal),
                "身份正反面\n本人银行储蓄卡",
                getResources().getColor(R.color.font_normal),
                "稍后处理",
                getResources().getColor(R.color.font_normal),
                "去认证",
                getResources().getColor(R.color.colorPrimary), new AppDialog.DialogClickListener() {
            @Override
            public void confirm() {
                ArmsUtils.startActivity(AttestActivity.class);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void onDismiss() {
                if (attestDialog != null) {
                    attestDialog.cancel();
                    attestDialog = null;
                }
            }
        });
    }

    /**
     * 头像操作弹窗
     */
    private void showAvatarDialog() {
        avatarDialog = AppDialog.showBottomDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_pick_choice;
            }

            @Override
            public void initView(final Dialog dialog, View view) {
                TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
                TextView tvLocal = view.findViewById(R.id.tv_local);
                TextView tvCancel = view.findViewById(R.id.tv_cancel);
                tvTakePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //调用presenter的打开拍照的功能
                        mPresenter.openCameraPicker();
                    }
                });
                tvLocal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the gallery for one still image, with compression and a circular
                        // crop. The request code 188 must match the case in onActivityResult,
                        // which reads the result.
                        PictureSelector.create(UserInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .isAndroidQTransform(true)
                                .selectionMode(PictureConfig.SINGLE)
                                .isCamera(false)//是否显示拍照按钮
                                .isGif(false)//是否显示gif图片
                                .isCompress(true)//是否压缩
                                .isBmp(false)
                                .isEnableCrop(true)//是否裁剪
                                .circleDimmedLayer(true)//是否圆形裁剪
                                .showCropFrame(false)//是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(false)//是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .isWebp(false)
                                .isPageStrategy(false, true)//分页模式
                                .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                                .forResult(188);
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the cancel button closes the sheet here; after a pick the sheet
                        // stays open until onAvatarUpdated dismisses it.
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Subscriber(tag = "refresh_user_info")
    public void refreshData(boolean isRefresh) {
        // A false value is ignored; only true reloads the whole profile through the presenter.
        if (isRefresh) {
            loadData();
        }
    }

    @Subscriber(tag = "note_user_introduce")
    public void editIntroduce(String content) {
        // TextUtils.isEmpty treats null and "" alike, so neither one clears the shown
        // introduction. The background, nickname and WeChat handlers below follow the same rule.
        if (!TextUtils.isEmpty(content)) {
            tvIntroduction.setText(content);
        }
    }

    @Subscriber(tag = "note_user_bgm")
    public void editBgm(String url) {
        if (!TextUtils.isEmpty(url)) {
            imageLoader.loadImage(getApplication(), CustomImageConfig.builder()
                    .url(url)
                    .imageView(ivBg)
                    .build());
        }
    }

    @Subscriber(tag = "edit_name")
    public void getEditName(String name) {
        if (!TextUtils.isEmpty(name)) {
            ovUserName.setRightText(name);
        }
    }
    @Subscriber(tag = "edit_wx_name")
    public void getEditWXName(String name) {
        if (!TextUtils.isEmpty(name)) {
            ovUserWx.setRightText(name);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were canceled or failed are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The loop leaves avatarPath at the last item: its compressed path when
                    // compression ran, otherwise its original path. On an empty list, avatarPath
                    // keeps its earlier value, and that value is still sent to changeAvatar.
                    for (LocalMedia localMedia : selectList) {
                        if (localMedia.isCompressed()) {
                            avatarPath = localMedia.getCompressPath();
                        } else {
                            avatarPath = localMedia.getPath();
                        }
                    }
                    Timber.d("图片路径》》》》》"+avatarPath);
                    mPresenter.changeAvatar(avatarPath);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the files in PictureSelector's cache directory before the activity goes away.
        // avatarDialog is only dereferenced here, not dismissed.
        PictureFileUtils.deleteAllCacheDirFile(this);
        if (avatarDialog != null) {
            avatarDialog = null;
        }
        super.onDestroy();
    }
}
