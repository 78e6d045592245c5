/*
 * A result screen that shows a success heading, passed as the type extra, and for some types a tip
 * message or an icon. One start overload passes only the type and the other adds a message.
 * initData shows the type and then, by switching on it, either fills tvTips with the message or
 * places the ic_success drawable above the heading. Tapping back closes the screen unless MyUtils
 * reports a double click. showLoading and hideLoading do nothing.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.SuccessView;
import com.norvenex.yuela.di.component3.DaggerSuccessComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.presenter.SuccessPresenter;
import com.jess.arms.utils.ArmsUtils;

public class SuccessActivity extends BaseActivity<SuccessPresenter> implements SuccessView {
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar  toolbar;
    @BindView(R.id.tv_succeed)
    TextView tvSucceed;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSuccessComponent //如找不到該类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .successModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String type = getIntent().getStringExtra("type");
        tvSucceed.setText(type);

        // The cases match the exact strings callers pass. "Withdrawal request submitted" and
        // "submitted successfully" show the message extra, "bound successfully" adds the icon, and
        // any other type leaves the tips and icon as the layout defines them.
        switch (type) {
            case "提现申请已提交":
            case "提交成功":
                // null when the single-argument start overload was used, which leaves tvTips
                // empty.
                String message = getIntent().getStringExtra("message");
                tvTips.setText(message);
                break;
            case "绑定成功":
                // Puts the icon above the heading; the nulls leave the left, right and bottom
                // drawables empty.
                tvSucceed.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_success), null, null);
                break;
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // Returns early when MyUtils reports a double click, so a quick second tap does not reach
        // killMyself.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        killMyself();
    }

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SuccessActivity.class);
        intent.putExtra("type", type);
        ArmsUtils.startActivity(intent);
    }

    public static void start(Context context, String type, String message) {
        Intent intent = new Intent(context, SuccessActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("message", message);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
