/*
 * Shows and edits the user's basic profile: avatar, nickname and verification status. The
 * presenter's userInfomation call loads the profile, and the result comes back through updateUI,
 * which fills the views and copies the values into UserManager. The load runs on start, on a new
 * intent, on a BankCardEvent, after a nickname edit and after an avatar upload. Tapping the avatar
 * row sets ImageFlag and opens a bottom sheet; its two actions pass through the permissions
 * dispatcher to the image picker helper, and the picked file is cropped square into a fixed
 * avatar.jpg, decoded, shown and uploaded. ImageFlag gates every hand-off to the picker helper,
 * from activity results to saved state.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.NonNull;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.event.BankCardEvent;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.helper.ImagePickerHelper;
import com.norvenex.yuela.helper.MyObserver;
import com.norvenex.yuela.helper.RxUtil;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.setting.contract.BasicInfoActivityContract;
import com.norvenex.yuela.mvp.mine.setting.presenter.BasicInfoActivityPresenter;
import com.norvenex.yuela.mvp.model.mine.Infomation;
import com.norvenex.yuela.network.NetClient;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.norvenex.yuela.utils.ImageUtil;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.LogUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.bumptech.glide.Glide;
import com.soundcloud.android.crop.Crop;

import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Paired with BasicInfoActivityPermissionsDispatcher, which calls the annotated pick, rationale,
 * denied and never-ask methods directly, so those methods must stay at least package-visible.
 */
@RuntimePermissions
public class BasicInfoActivity extends RxBaseActivity<BasicInfoActivityPresenter> implements BasicInfoActivityContract.View {

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.r_display)
    RelativeLayout rDisplay;
    @BindView(R.id.r_nickname)
    RelativeLayout rNickname;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.r_authorize)
    RelativeLayout rAuthorize;
    @BindView(R.id.tv_name)
    TextView tvNickname;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    /**
     * Last values received in updateUI; authentication is passed to the presenter when the
     * verification row is tapped.
     */
    String nickname;
    String avatar;
    boolean authentication;
    //上传的头像
    private String mImagePickerFilePath;
    ImagePickerHelper mImagePickerHelper;
    /**
     * Only set to true by a tap on the avatar row or restored from saved state; while false, no
     * picker result, permission result or saved state reaches mImagePickerHelper.
     */
    private boolean ImageFlag;
    /**
     * Built once in initBottomDialog and shown again on each avatar tap.
     */
    BottomSheetDialog bottomSheet;

    /**
     * If an existing instance receives the intent instead, onNewIntent reloads the profile.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, BasicInfoActivity.class);
    }

    @Override
    protected void initInject() {
        // Fills mPresenter through the activity component; see BasicInfoActivity_MembersInjector.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Pairs with the guarded unregister in onDestroy; without this registration onEvent never
        // runs.
        EventBus.getDefault().register(this);
        mPresenter.userInfomation();
        // The helper and the sheet are created here; click handlers and result callbacks that use
        // them depend on this having run.
        initView();
        initBottomDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mPresenter.userInfomation();
    }

    /**
     * 初始化布局
     */
    private void initView() {
        mImagePickerHelper = new ImagePickerHelper(this, null);
        // The helper only reports the chosen file; cropping is started here, and its result
        // returns to onActivityResult under Crop.REQUEST_CROP.
        mImagePickerHelper.setListener(new ImagePickerHelper.ImagePickerHelperListener() {
            @TargetApi(Build.VERSION_CODES.FROYO)
            @Override
            public void onImagePicked(final ImageView iv, String type, String fileSource) {
                // crop the picked image to a square avatar file
                Uri destination = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg"));
                // Every pick crops into the same avatar.jpg, so a new crop replaces the previous
                // file, and onActivityResult reads that same path back.
                Crop.of(Uri.fromFile(new File(fileSource)), destination).asSquare().start(BasicInfoActivity.this);
            }

            @Override
            public void onUserDeniedPermission() {

            }
        });
    }

    @Override
    public void updateUI(Infomation infomation) {
        // Called by the presenter with the loaded profile; the three values are also stored in
        // UserManager.
        nickname = infomation.getNickname();
        avatar = infomation.getAvatar();
        authentication = infomation.isAuthentication();
        // The label switches between the verified and unverified texts.
        if (authentication) {
            tvAuthentication.setText("已认证");
        } else {
            tvAuthentication.setText("未认证");
        }
        tvNickname.setText(nickname);

        // The placeholder shows while loading; the user mipmap is shown if the avatar URL fails or
        // is missing.
        Glide.with(mContext)
                .load(avatar)
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.user)
                .centerCrop()
                .transform(new GlideCircleWithBorderTransform(this, 0, 0))
                .into(ivPortrait);
        UserManager.getInstance().setAvatarUrl(avatar);
        UserManager.getInstance().setNickname(nickname);
        UserManager.getInstance().setIsAuthentication(authentication);
    }

    @OnClick({R.id.r_display, R.id.r_nickname, R.id.r_authorize})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.r_display:
                // Set before the sheet opens because the permission and picker paths check it.
                ImageFlag = true;
                showBottomSheetDialog();
                break;

            case R.id.r_nickname:

                Intent intent = new Intent(BasicInfoActivity.this, NickNameActivity.class);
                // The current label text is sent as the nickname extra; request code 100 must
                // match onActivityResult, where result code 200 triggers a reload.
                intent.putExtra("nickname", tvNickname.getText().toString());
                startActivityForResult(intent, 100);

                break;
            case R.id.r_authorize:
                // The presenter decides from the verification state what this row does.
                mPresenter.authorizeClick(authentication);
                break;
        }
    }


    private void showBottomSheetDialog() {
        bottomSheet.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBottomDialog() {
        bottomSheet = new BottomSheetDialog(this);

        // Inflated with a null parent; setContentView then attaches it to the sheet.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this)
                .inflate(R.layout.bottom_photo_dialog_layout, null, false);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(view);
        // The Material sheet container is made transparent, leaving only the inflated layout's
        // background visible.
        bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        TextView tv_take_photo = view.findViewById(R.id.tv_take_photo);
        TextView tv_select_from_pictrue = view.findViewById(R.id.tv_select_from_pictrue);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拍照
                BasicInfoActivityPermissionsDispatcher.PickFromCameraWithCheck(BasicInfoActivity.this);
                // The sheet closes right after the check call, whether the pick starts now or a
                // permission prompt appears first.
                bottomSheet.dismiss();
            }
        });
        tv_select_from_pictrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //从相册中获取
                BasicInfoActivityPermissionsDispatcher.PickFromGalaryWithCheck(BasicInfoActivity.this);
                bottomSheet.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();
            }
        });
    }


    @TargetApi(Build.VERSION_CODES.FROYO)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop takes this branch; every other result, including a cancelled
        // crop, goes to the else branch.
        if (requestCode == Crop.REQUEST_CROP && resultCode == RESULT_OK) {
            /**
             * 裁剪后设置图片的 Uri
             */
            if (ImageFlag) {

                // The same file that the crop started in onImagePicked writes to.
                File caphePath = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar.jpg");
                String filePath = caphePath.getAbsolutePath();
                Bitmap bitmap = null;
                try {
                    // If the file is missing, the exception is only printed and bitmap stays null,
                    // so the method returns before compress below.
                    bitmap = ImageUtil.scaleImageFile(BasicInfoActivity.this, Uri.fromFile(new File(filePath)), rAuthorize.getWidth(), ivPortrait.getHeight(), ivPortrait.getScaleType());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Re-encoded as PNG only to feed Glide bytes; PNG ignores the quality value, and
                // the upload below sends the file on disk, not these bytes.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                byte[] bytes = stream.toByteArray();
                Glide.with(mContext).load(bytes)
                        .placeholder(R.mipmap.bg_placeholder_round)
                        .error(R.mipmap.user)
                        .centerCrop()
                        .transform(new GlideCircleWithBorderTransform(this, 0, getResources().getColor(R.color.gray))).into(ivPortrait);

                // The path is kept in the field and then uploaded.
                mImagePickerFilePath = filePath;

                avatar(mImagePickerFilePath);
            }

        } else {
            if (ImageFlag) {
                // Results that are not a successful crop are forwarded so the helper can finish
                // picks it started.
                mImagePickerHelper.onActivityResult(requestCode, resultCode, data);

            }
            //昵称的处理
            if (requestCode == 100 && resultCode == 200) {

                mPresenter.userInfomation();
            }
        }
    }

    /**
     * Sends the file as a raw request body typed image/png; a null path does nothing.
     */
    private void avatar(String filePath) {
        if (filePath != null) {
            LogUtil.d("图片-----》" + filePath);
            File file = new File(filePath);
            // 创建 RequestBody，用于封装 请求RequestBody
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);

            // The RxUtil transformers are applied in order: first bTSchedulers, then
            // dialogSchedulers bound to this activity.
            NetClient.getInstance(mContext).getNetApi2().avatar(requestFile)
                    .compose(RxUtil.<BaseResponse>bTSchedulers())
                    .compose(RxUtil.<BaseResponse>dialogSchedulers(this, null))
                    .subscribe(new MyObserver<BaseResponse>(mContext) {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            // Code 200 counts as success: a LoginEvent is posted, a toast shown,
                            // and the profile reloaded so updateUI receives the new avatar URL.
                            // Any other code shows the server message.
                            if (response.getCode() == 200) {
                                EventBus.getDefault().post(new LoginEvent("Login"));
                                ToastUitl.showShort("上传成功");
                                mPresenter.userInfomation();
                            } else {
                                ToastUitl.showShort(response.getMessage());
                            }
                        }
                    });

        }
    }

    /**
     * 运行权限
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void PickFromGalary() {
        // The dispatcher calls this only once the storage permission is held; ImageFlag still
        // guards the helper call.
        if (ImageFlag) {

            mImagePickerHelper.pickFromGalary();
        }
    }

    /**
     * The rationale, denied and never-ask handlers are called by the dispatcher; the denied and
     * never-ask ones only inform the user and do not retry the pick.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationaleForGalary(PermissionRequest request) {
        showRationaleDialog("悦啦精选正在请求访问设备上的文件权限", request);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showDeniedForGalary() {
        ToastUitl.showLong("将无法正常使用相册功能");
        LogUtil.d("用户拒绝权限");
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showNeverAskForGalary() {
        ToastUitl.showLong("请前往“设置-应用-权限管理”开启权限");
        LogUtil.d("用户选择不再提醒");
    }
    /**
     * A camera pick needs both storage and camera permissions, which are checked and requested as
     * one group.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    public void PickFromCamera() {
        if (ImageFlag) {
            mImagePickerHelper.pickFromCamera();
        }
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void showRationaleForCamera(PermissionRequest request) {
        showRationaleDialog("悦啦精选正在请求访问设备上的文件权限和相机权限", request);
    }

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
     * The dialog cannot be cancelled, so the user must choose: Allow calls request.proceed, which
     * asks the system again, and Deny calls request.cancel, which runs the matching denied
     * handler.
     */
    private void showRationaleDialog(String message, final PermissionRequest request) {
        new AlertDialog.Builder(this).setPositiveButton("允许", new DialogInterface.OnClickListener() {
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
                .setMessage(message)
                .show();
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The dispatcher handles its own two request codes and ignores the rest; the helper also
        // receives every result, but only when ImageFlag is set.
        BasicInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        if (ImageFlag) {
            mImagePickerHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }


    }

    @Override
    protected int getLayout() {
        return R.layout.activity_basic_info;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Picker state is saved only after ImageFlag is set; ImageFlag is saved too, so after a
        // recreation the helper's state is restored.
        outState.putBoolean("basic_info_image_flag", ImageFlag);
        if (ImageFlag) {
            mImagePickerHelper.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Keeps the current value when the key is absent.
        ImageFlag = savedInstanceState.getBoolean("basic_info_image_flag", ImageFlag);
        if (ImageFlag) {
            mImagePickerHelper.onRestoreInstanceState(savedInstanceState);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }
    // Reloads the user info when a BankCardEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BankCardEvent event) {
        // Reloads via the presenter; updateUI then refreshes the views and UserManager.
        mPresenter.userInfomation();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so unregister only runs for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
