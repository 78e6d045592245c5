/*
 * Shows a QR code image fetched from the server and lets the user save that image or copy the name
 * that came with it to the clipboard. On start, initEventAndData calls qrcode, whose observer
 * stores name and imageUrl and loads the image into iv with Glide. The save and copy views both
 * read those two fields, so they have nothing to work with until the response arrives. Saving goes
 * through WeChatOfficialActivityPermissionsDispatcher, which checks the storage write permission
 * and then calls DownLoadImage, the rationale dialog or one of the denial callbacks.
 * onRequestPermissionsResult must forward system results to that class, or a pending download
 * never resumes.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.mvp.model.mine.Qrcode;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.DownLoadImage;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.LogUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.reactivex.disposables.Disposable;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation pairs this class with WeChatOfficialActivityPermissionsDispatcher, which calls
 * the permission-annotated methods below directly, so those methods must stay non-private and keep
 * their names and signatures.
 */
@RuntimePermissions
public class WeChatOfficialActivity extends SimpleActivity {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Both stay null until onNext of the qrcode request sets them. tv_copy copies name and tv_save
     * downloads imageUrl.
     */
    String name;
    String imageUrl;

    /**
     * Static entry point, so callers start this screen without building the Intent themselves.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, WeChatOfficialActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_we_chat_official;
    }


    @Override
    protected void initEventAndData() {
        qrcode();
    }

    /**
     * Fetches the QR code data once per screen start through RxUtil's transformers. Only
     * onSubscribe and onNext are overridden, so errors and completion are left to MyObserver.
     */
    private void qrcode() {
        NetClient.getInstance(mContext).getNetApi2().qrcode()
                .compose(RxUtil.aTSchedulers())
                .compose(RxUtil.dialogSchedulers(this, null))
                .subscribe(new MyObserver<Qrcode>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Qrcode qrcode) {
                        name = qrcode.getName();
                        imageUrl = qrcode.getQrcode();
                        // The placeholder is shown while loading and again if the load fails. DATA
                        // caches the downloaded source bytes on disk, and centerCrop fills the
                        // view.
                        Glide.with(WeChatOfficialActivity.this.mContext)
                                .load(imageUrl)
                                .placeholder(R.mipmap.bg_placeholder)
                                .error(R.mipmap.bg_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .centerCrop()
                                .into(iv);
                    }
                });
    }


    /**
     * Both views are wired here by WeChatOfficialActivity_ViewBinding, and the switch on the
     * clicked view's id picks the action.
     */
    @OnClick({R.id.tv_save, R.id.tv_copy})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Save does nothing while imageUrl is null or empty, that is before the request
                // succeeds or when it returned no URL.
                if (!TextUtils.isEmpty(imageUrl)) {
                    // Goes through the dispatcher rather than calling DownLoadImage directly, so
                    // the write permission is checked or requested first.
                    WeChatOfficialActivityPermissionsDispatcher.DownLoadImageWithCheck(this, imageUrl);
                }
                break;
            case R.id.tv_copy:
                // 获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("simple text", name);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                // The toast confirms the copy only after the clip has been placed on the system
                // clipboard.
                ToastUitl.showShort("已复制");
                break;
        }
    }

    /**
     * Reached only once the storage write permission is held, either straight from the dispatcher
     * or after a grant. It hands this activity and the URL to the DownLoadImage helper.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void DownLoadImage(String string) {
        new DownLoadImage(WeChatOfficialActivity.this, string).download();
    }

    /**
     * The dispatcher calls this instead of the system prompt when Android reports that a rationale
     * should be shown. The dialog's buttons then proceed or cancel the pending request.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationaleForGalary(PermissionRequest request) {
        showRationaleDialog("悦啦精选正在请求访问设备上的文件权限", request);
    }

    /**
     * Runs after a plain denial, or when the rationale dialog is refused. It shows a short toast
     * and logs the refusal.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showDeniedForWRITE_EXTERNAL_STORAGE() {
        ToastUitl.showShort("将无法保存图片至相册");
        LogUtil.d("用户拒绝权限");
    }

    /**
     * Runs when the permission is denied and Android will no longer show its prompt. The toast
     * points the user to the system settings.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showNeverAskForWRITE_EXTERNAL_STORAGE() {
        ToastUitl.showShort("请前往“设置-应用-权限管理”开启权限");
        LogUtil.d("用户选择不再提醒");

    }

    /**
     * The annotation silences the lint check for this override. super keeps the base handling, and
     * the dispatcher then grants or rejects the pending download for its own request code.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        WeChatOfficialActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * setCancelable(false) means back press or an outside touch cannot dismiss the dialog, so the
     * user must pick a button, which calls either proceed or cancel.
     */
    private void showRationaleDialog(String s, final PermissionRequest request) {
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
                .setMessage(s)
                .show();
    }

}
