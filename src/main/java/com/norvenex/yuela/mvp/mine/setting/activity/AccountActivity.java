/*
 * Account settings screen that only routes elsewhere. Tapping the binding row opens
 * AccountBindingActivity, and tapping the password row opens ResetPwByCodeActivity, both through
 * their static open helpers.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.utils.IntentUtil;

public class AccountActivity extends SimpleActivity {
    /**
     * Static entry point, so callers can start the screen without building an intent themselves.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, AccountActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected void initEventAndData() {

    }

    public void useNightMode(boolean isNightMode) {

    }

    @OnClick({R.id.r_binding, R.id.r_password})
    public void OnClick(View view) {
        switch (view.getId()) {
            //账号绑定
            case R.id.r_binding:
                AccountBindingActivity.open(this);
                break;

            //修改密码
            case R.id.r_password:
                ResetPwByCodeActivity.open(this);
                break;
        }
    }
}
