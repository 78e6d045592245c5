/*
 * Shows a share screen that slides up from the bottom, reads an item type, goods id and sku id
 * from the launching intent, and asks the injected presenter to load data for that type. The
 * presenter then supplies the image URL, title, description, thumbnail and link: the Moments and
 * WeChat buttons pass these to ShareUtil, and the save button downloads the image. Saving goes
 * through ShareActivityPermissionsDispatcher, which checks storage permission, may show the
 * rationale dialog here, and calls back into DownLoadImage or the denied and never-ask handlers.
 */
package com.norvenex.yuela.mvp.share.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mob.ShareUtil;
import com.norvenex.yuela.mvp.share.contract.ShareActivityContract;
import com.norvenex.yuela.mvp.share.presenter.ShareActivityPresenter;
import com.norvenex.yuela.utils.AppUtils;
import com.norvenex.yuela.utils.DownLoadImage;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.LogUtil;
import com.norvenex.yuela.utils.ToastUitl;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions

public class ShareActivity extends RxBaseActivity<ShareActivityPresenter> implements ShareActivityContract.View {
    /**
     * These defaults match the intent lookups in initEventAndData, so a screen opened without
     * extras keeps type 0, id -1 and skuId -1.
     */
    private int type = 0;
    private int id = -1;
    private int skuId = -1;

    @BindView(R.id.iv_share)
    ImageView imageViewShare;


    /**
     * Starts the screen with no extras, so type, id and skuId fall back to 0, -1 and -1. It also
     * skips the slide-up transition that the other open methods use.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, ShareActivity.class);
    }

    public static void open(Activity activity, int itemType, int id) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("itemType", itemType);
        intent.putExtra("goodsId", id);
        activity.startActivity(intent);
        // Slides the screen in from the bottom; finish plays bottom_end, so closing mirrors
        // opening.
        activity.overridePendingTransition(R.anim.bottom_start, 0);
    }

    /**
     * Same as the three-argument open but also passes skuId; without it, getSkuId returns -1.
     */
    public static void open(Activity activity, int itemType, int id, int skuId) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtra("itemType", itemType);
        intent.putExtra("goodsId", id);
        intent.putExtra("skuId", skuId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.bottom_start, 0);
    }


    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish so that the exit animation replaces the default one for this
        // close.
        overridePendingTransition(0, R.anim.bottom_end);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // The extras are read before the presenter is called, since getDataByType and later calls
        // to getType, getID and getSkuId depend on them.
        type = getIntent().getIntExtra("itemType", 0);
        id = getIntent().getIntExtra("goodsId", -1);
        skuId = getIntent().getIntExtra("skuId", -1);
        mPresenter.getDataByType(type);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Only the back icon comes here; the share and save icons use OnClick below, a separate method
     * whose name differs only in case.
     */
    @OnClick(R.id.iv_back)
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public int getType() {
        return type;
    }

    @Override
    public ImageView getImageView() {
        return imageViewShare;
    }

    @Override
    public int getID() {
        return id;
    }

    @Override
    public int getSkuId() {
        return skuId;
    }

    @OnClick({R.id.iv_pyq, R.id.iv_save,R.id.iv_wechat})
    public void OnClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.iv_pyq:
                // Sharing needs the WeChat app installed; without it, a toast asks the user to
                // install it and nothing is shared.
                if (!AppUtils.isHaveApp(this, "com.tencent.mm")) {
                    ToastUitl.showShort("请先安装微信");
                    return;
                }
                // If the presenter has no image URL yet, the tap is ignored without any feedback.
                if (!TextUtils.isEmpty(mPresenter.getImageUrl())) {
                    ShareUtil.showShareWeChat(WechatMoments.NAME, this, mPresenter.getTitle(), mPresenter.getDesc(), mPresenter.getThum(), mPresenter.getUrl());
                }
                break;
            case R.id.iv_save:
                if (!TextUtils.isEmpty(mPresenter.getImageUrl())) {

                    // Goes through the dispatcher instead of calling DownLoadImage directly, so
                    // the storage permission is checked or requested first.
                    ShareActivityPermissionsDispatcher.DownLoadImageWithCheck(this,mPresenter.getImageUrl());
                }

                break;
            case R.id.iv_wechat:
                if (!AppUtils.isHaveApp(this, "com.tencent.mm")) {
                    ToastUitl.showShort("请先安装微信");
                    return;
                }
                if (!TextUtils.isEmpty(mPresenter.getImageUrl())) {
                    ShareUtil.showShareWeChat(Wechat.NAME, this, mPresenter.getTitle(), mPresenter.getDesc(), mPresenter.getThum(), mPresenter.getUrl());
                }
                break;
        }
    }
    /**
     * Runs only once WRITE_EXTERNAL_STORAGE is held, either straight from the dispatcher's check
     * or from a granted pending request.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void DownLoadImage(String url) {
        new DownLoadImage(this, url).download();
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationaleForGalary(final PermissionRequest request) {
        showRationaleDialog("悦啦精选正在请求访问设备上的文件权限", request);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showDeniedForWRITE_EXTERNAL_STORAGE() {
        ToastUitl.showShort("将无法保存图片至相册");
        LogUtil.d("用户拒绝权限");
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showNeverAskForWRITE_EXTERNAL_STORAGE() {
        ToastUitl.showShort("请前往“设置-应用-权限管理”开启权限");
        LogUtil.d("用户选择不再提醒");
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher resume a pending download after a grant, or
        // show the denied or never-ask toast after a refusal.
        ShareActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void showRationaleDialog(String messageResId, final PermissionRequest request) {
        // The dialog is not cancelable, so the user must choose. Allow calls request.proceed,
        // which asks the system for the permission again; refuse calls request.cancel, which ends
        // in the denied toast.
        new AlertDialog.Builder(this)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

}
