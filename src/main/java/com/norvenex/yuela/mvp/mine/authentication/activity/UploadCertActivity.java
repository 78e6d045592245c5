/*
 * Collects two certificate images, one shown in ivIdentity and one in ivHandIdentity, and passes
 * both file paths to the presenter's idcard call when btn_next is tapped. Each slot has its own
 * ImagePickerHelper, and the shared ImageFlag field records which slot was tapped last. The bottom
 * sheet, permission callbacks, onActivityResult and state saving all read ImageFlag to reach the
 * right helper. Camera and gallery picks go through PermissionsDispatcher first, and a crop result
 * is read back from a fixed file in getFilesDir. initEventAndData must build the helpers and the
 * sheet before any click or result arrives.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.helper.ImagePickerHelper;
import com.norvenex.yuela.mvp.mine.authentication.contract.UploadCertActivityContract;
import com.norvenex.yuela.mvp.mine.authentication.presenter.UploadCertActivityPresenter;
import com.norvenex.yuela.utils.CacheActivity;
import com.norvenex.yuela.utils.ImageUtil;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.LogUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class UploadCertActivity extends RxBaseActivity<UploadCertActivityPresenter> implements UploadCertActivityContract.View {
    /**
     * Helper for the ivIdentity slot; its listener writes mImagePickerFilePath.
     */
    ImagePickerHelper mImagePickerHelper;
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_hand_identity)
    ImageView ivHandIdentity;
    @BindView(R.id.ll_hand_identity)
    LinearLayout llHandIdentity;
    @BindView(R.id.r_hand_identity)
    RelativeLayout rHandIdentity;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.ll_identity)
    LinearLayout llIdentity;
    @BindView(R.id.r_identity)
    RelativeLayout rIdentity;
    @BindView(R.id.btn_next)
    TextView btnNext;


    BottomSheetDialog bottomSheet;
    /**
     * Path submitted for the ivIdentity slot. It is null until a pick or crop sets it, and
     * btn_next refuses to submit while it is empty.
     */
    private String mImagePickerFilePath;
    /**
     * Path submitted for the ivHandIdentity slot, set by mImagePickerHelperBg's listener or by
     * cropCallback.
     */
    private String mImagePickerFilePathBg;
    /**
     * DISPLAYFLAG (true) and BGFLAG (false) are the only values assigned to ImageFlag; true
     * selects the ivIdentity slot.
     */
    private boolean DISPLAYFLAG = true;
    private boolean BGFLAG = false;
    /**
     * Starts false, so any result that arrives before a slot is tapped is routed to
     * mImagePickerHelperBg.
     */
    private boolean ImageFlag;
    ImagePickerHelper mImagePickerHelperBg;


    /**
     * A tap on an image slot sets ImageFlag before the shared sheet opens. Every later pick,
     * result and permission callback relies on that value.
     */
    @SingleClick
    @OnClick({R.id.r_hand_identity, R.id.r_identity, R.id.btn_next})
    public  void OnClick(View view){
        switch (view.getId()) {
            case R.id.r_identity://正面
                ImageFlag = DISPLAYFLAG;
                showBottomSheetDialog();
                break;
            case R.id.r_hand_identity://背面
                ImageFlag = BGFLAG;
                showBottomSheetDialog();
                break;
            case R.id.btn_next:
                // isEmpty treats null and "" alike, so nothing is sent until both slots hold a
                // path.
                if (TextUtils.isEmpty(mImagePickerFilePath) || TextUtils.isEmpty(mImagePickerFilePathBg)) {
                    ToastUitl.showShort("还未上传证件");
                } else {
                    mPresenter.idcard(mImagePickerFilePath, mImagePickerFilePathBg);
                }
                break;
        }
    }


    /**
     * Starts this activity from any Context through IntentUtil.
     */
    public static void open(Context mContext) {
        IntentUtil.startActivity(mContext, UploadCertActivity.class);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // The contains check keeps this instance from being added to CacheActivity's list twice.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
        // OnClick and the result callbacks dereference the helpers and bottomSheet, so both must
        // be built here before any input.
        init();
        initBottomDialog();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Builds one helper per slot. Each listener hides its slot's placeholder layout, loads the
     * thumbnail center-cropped into the slot's ImageView, and stores the thumbnail path for
     * submission.
     */
    public void init(){
        mImagePickerHelper = new ImagePickerHelper(this, null);
        mImagePickerHelper.setListener(new ImagePickerHelper.ImagePickerHelperListener() {
            @Override
            public void onImagePicked(ImageView imageView, String imagePath, String thumbnailPath) {
                Log.i(TAG, "-------->onImagePicked: imagePath=" + imagePath);
                Log.i(TAG, "-------->onImagePicked: thumbnailPath=" + thumbnailPath);
                File f1 = new File(getFilesDir(), "idcard_img_1.jpg");
                File f = new File(thumbnailPath);
                // The placeholder is hidden only when imagePath is non-null, but the thumbnail is
                // loaded and stored in either case.
                if (imagePath != null) {
                    llIdentity.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(thumbnailPath).centerCrop().into(ivIdentity);
                mImagePickerFilePath = thumbnailPath;
            }

            @Override
            public void onUserDeniedPermission() {
            }
        });
        mImagePickerHelperBg = new ImagePickerHelper(this, null);
        mImagePickerHelperBg.setListener(new ImagePickerHelper.ImagePickerHelperListener() {
            @Override
            public void onImagePicked(ImageView imageView, String imagePath, String thumbnailPath) {
                File f1 = new File(getFilesDir(), "idcard_img_2.jpg");
                File f = new File(thumbnailPath);
                // In this slot the check is on thumbnailPath, the same value that is loaded and
                // stored.
                if (thumbnailPath != null) {
                    llHandIdentity.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(thumbnailPath).centerCrop().into(ivHandIdentity);
                mImagePickerFilePathBg = thumbnailPath;
            }

            @Override
            public void onUserDeniedPermission() {

            }
        });
    }

    /**
     * Builds the camera/gallery/cancel sheet once and reuses it for both slots. Each pick option
     * dismisses the sheet right after starting its permission check.
     */
    private void initBottomDialog() {
        bottomSheet = new BottomSheetDialog(this);
        View bottomSheetLayout = LayoutInflater.from(this).inflate(R.layout.bottom_photo_dialog_layout, null, false);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(bottomSheetLayout);
        // design_bottom_sheet is the Material container around the content; clearing its
        // background lets the inflated layout's own background show.
        bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        TextView tvTakePhoto = (TextView) bottomSheetLayout.findViewById(R.id.tv_take_photo);
        TextView tvSelectFromPicture = (TextView) bottomSheetLayout.findViewById(R.id.tv_select_from_pictrue);
        TextView tv_cancel = (TextView) bottomSheetLayout.findViewById(R.id.tv_cancel);

        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The dispatcher calls PickFromCamera only when both permissions are granted;
                // otherwise it shows the rationale or requests them.
                UploadCertActivityPermissionsDispatcher.PickFromCameraWithCheck(UploadCertActivity.this);
                bottomSheet.dismiss();
            }
        });
        tvSelectFromPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadCertActivityPermissionsDispatcher.PickFromGalaryWithCheck(UploadCertActivity.this);
                bottomSheet.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6709: result of the crop screen
        if (requestCode == 6709 && resultCode == RESULT_OK) {
            cropCallback();
        } else {
            // Every other result, including code 6709 without RESULT_OK, goes to the active slot's
            // helper. For example, with ImageFlag true a camera result reaches mImagePickerHelper,
            // and its listener then sets mImagePickerFilePath.
            if (ImageFlag) {
                mImagePickerHelper.onActivityResult(requestCode, resultCode, data);
            } else {
                mImagePickerHelperBg.onActivityResult(requestCode, resultCode, data);

            }
        }
    }

    /**
     * 裁剪回调
     */
    private void cropCallback() {
        // Each slot reads its crop from a fixed name in getFilesDir: idcard_img_1.jpg for
        // ivIdentity, idcard_img_2.jpg otherwise. The first slot loads the file directly. The
        // second decodes it scaled to ivHandIdentity's current size and scale type, re-encodes it,
        // and loads the bytes.
        if (ImageFlag) {
            File file = new File(getFilesDir(), "idcard_img_1.jpg");
            String absPath = file.getAbsolutePath();
            File f1 = new File(getFilesDir(), "idcard_img_1.jpg");
            Glide.with(mContext).load(f1).centerCrop().into(ivIdentity);
            mImagePickerFilePath = absPath;
        } else {
            File file = new File(getFilesDir(), "idcard_img_2.jpg");
            String absPath = file.getAbsolutePath();
            Bitmap bitmap = null;
            try {
                // If the file is missing, the exception is only printed and bitmap stays null, so
                // the method returns before the compress call below.
                bitmap = ImageUtil.scaleImageFile(this, Uri.fromFile(new File(absPath)), ivHandIdentity.getWidth(), ivHandIdentity.getHeight(), ivHandIdentity.getScaleType());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (bitmap == null) {
                return;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            byte[] bitmapByte = baos.toByteArray();
            Glide.with(mContext).load(bitmapByte).centerCrop().into(ivHandIdentity);
            // The stored path is the cropped file on disk, not the re-encoded bytes shown in the
            // view.
            mImagePickerFilePathBg = absPath;
        }
    }

    /**
     * Runs only once WRITE_EXTERNAL_STORAGE is granted, then opens the gallery through the active
     * slot's helper.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void PickFromGalary() {
        if (ImageFlag) {
            mImagePickerHelper.pickFromGalary();
        } else {
            mImagePickerHelperBg.pickFromGalary();

        }

    }

    /**
     * Shown when the system advises a rationale; the dialog's buttons either continue or cancel
     * the pending request.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationaleForGalary(final PermissionRequest request) {
        showRationaleDialog("悦啦精选正在请求访问设备上的文件权限", request);
    }

    /**
     * Called when the storage request is refused; only a toast and a log entry follow, and no pick
     * starts.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showDeniedForGalary() {
        ToastUitl.showLong("将无法正常使用相册功能");
        LogUtil.d("用户拒绝权限");
    }

    /**
     * Called when the user has blocked further prompts, so the toast points to the system settings
     * instead.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showNeverAskForGalary() {
        ToastUitl.showLong("请前往“设置-应用-权限管理”开启权限");
        LogUtil.d("用户选择不再提醒");
    }

    /**
     * Needs both storage and camera permission before the active helper opens the camera.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void PickFromCamera() {
        if (ImageFlag) {
            mImagePickerHelper.pickFromCamera();
        } else {
            mImagePickerHelperBg.pickFromCamera();
        }
    }

    /**
     * Same rationale flow as the gallery, with wording that covers both permissions.
     */
    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void showRationaleForCamera(final PermissionRequest request) {

        showRationaleDialog("悦啦精选正在请求访问设备上的文件权限和相机权限", request);
    }

    /**
     * Called when either required permission is refused; no camera pick starts.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void showDeniedForCamera() {
        ToastUitl.showLong("将无法正常使用拍照功能");
        LogUtil.d("用户拒绝拍照权限");
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void showNeverAskForCamera() {
        ToastUitl.showLong("请前往“设置-应用-权限管理”开启权限");
        LogUtil.d("用户选择不再提醒");
    }

    /**
     * The first argument is the message text itself, passed straight to setMessage. Because the
     * dialog cannot be cancelled, the request always ends in proceed or cancel.
     */
    private void showRationaleDialog(String messageResId, final PermissionRequest request) {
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

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher resolves its own requests into the PickFrom methods or the denial
        // handlers. The same result is then passed to the active slot's helper.
        UploadCertActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        if (ImageFlag) {
            mImagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            mImagePickerHelperBg.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    @Override
    protected int getLayout() {
        // Layout that the base activity inflates; it must contain every view bound above.
        return R.layout.activity_upload_cert;
    }

    /**
     * Only the helper for the active slot saves state. ImageFlag is saved too, so after
     * recreation the helper of the slot that was active restores.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("upload_cert_image_flag", ImageFlag);
        if (ImageFlag) {
            mImagePickerHelper.onSaveInstanceState(outState);
        } else {
            mImagePickerHelperBg.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // If the key is absent, the current ImageFlag is kept, and the matching helper restores.
        ImageFlag = savedInstanceState.getBoolean("upload_cert_image_flag", ImageFlag);
        if (ImageFlag) {
            mImagePickerHelper.onRestoreInstanceState(savedInstanceState);
        } else {
            mImagePickerHelperBg.onRestoreInstanceState(savedInstanceState);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * ImageFlag must already be set, because the sheet's options route by it.
     */
    private void showBottomSheetDialog() {
        bottomSheet.show();
    }
}
