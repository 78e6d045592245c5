/*
 * Shows a help page in a web view with its own layout, plus buttons that open an in-app support
 * chat or phone a support number. The call path runs through H5HelpActivityPermissionsDispatcher.
 * A click asks it to check CALL_PHONE, and it then shows this screen's rationale dialog or the
 * system prompt. The answer comes back through onRequestPermissionsResult to callKefu or to one of
 * the denial messages.
 */
package com.norvenex.yuela.mvp.mine.web.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.webkit.WebSettings;

import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseWebWiewActivity;
import com.norvenex.yuela.qiyi.UnicornManager;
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
public class H5HelpActivity extends BaseWebWiewActivity {

    public static void open(Context context){
        IntentUtil.startActivity(context,H5HelpActivity.class);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Each load of the help page skips the WebView cache and fetches from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    @OnClick({R.id.l_line_kf,R.id.l_call_kf,R.id.l_line_kf_new})
    public void OnClick(View view){
        switch (view.getId()) {
            // Both chat buttons share the same support-chat entry; the call button never dials
            // directly but lets the dispatcher check the permission first.
            case R.id.l_line_kf_new:
            case R.id.l_line_kf:{
                UnicornManager.inToUnicorn(this,"客服与帮助","客服与帮助","客服与帮助");
            }
            break;
            case R.id.l_call_kf:{
                H5HelpActivityPermissionsDispatcher.callKefuWithCheck(this);
            }break;
        }
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callKefu() {
        // ACTION_CALL places the call without a dialer confirmation, which is why CALL_PHONE is
        // required; if the permission is still missing the method returns quietly instead of
        // letting startActivity throw a SecurityException.
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:400-000-0000"));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);
    }

    @OnShowRationale(Manifest.permission.CALL_PHONE)
    void showRationaleForGalary(final PermissionRequest request) {
        // Called by the dispatcher when the user has refused before; the dialog lets them continue
        // to the system prompt or give up.
        showRationaleDialog("悦啦精选正在请求电话权限", request);
    }


    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void showDeniedForWRITE_EXTERNAL_STORAGE() {
        ToastUitl.showShort("将无法拨打客服电话");
        LogUtil.d("用户拒绝权限");
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    void showNeverAskForWRITE_EXTERNAL_STORAGE() {
        ToastUitl.showShort("请前往“设置-应用-权限管理”开启权限");
        LogUtil.d("用户选择不再提醒");
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required, since the dispatcher only learns the outcome of its request
        // here.
        H5HelpActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    /**
     * setCancelable(false) keeps the dialog open until a button is pressed, so the pending request
     * ends in either proceed or cancel.
     */
    private void showRationaleDialog(String message, final PermissionRequest request) {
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
                }).setCancelable(false)
                .setMessage(message)
                .show();
    }

    @Override
    protected int getLayout() {
        // This layout must contain the three button ids bound in H5HelpActivity_ViewBinding.
        return R.layout.activity_web_wiew_kf_help;
    }

    @Override
    public String getToolbarTitle() {
        return "客服与帮助";
    }

    @Override
    public String getUrl() {
        return "http://web.shop.example/user/help/help_index.html";
    }
}
