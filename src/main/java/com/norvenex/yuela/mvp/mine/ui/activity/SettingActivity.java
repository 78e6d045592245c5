/*
 * Rereads the login state and the cache size each time the screen comes forward, and sends each
 * tapped row to its screen or dialog. Rows that need a session pick their target from isLogin as
 * read at the last resume. Clearing the cache and logging out both ask through a two-button dialog
 * first, and only the right button acts. Logging out clears stored preferences, notifies other
 * screens over the event bus, and closes.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.di.component3.DaggerSettingComponent;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.contract.SettingView;
import com.norvenex.yuela.mvp.mine.presenter.SettingPresenter;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.utils.GlideCatchUtil;
import com.norvenex.yuela.widget.AppDialog;

import org.simple.eventbus.EventBus;

/**
 * Settings (JumpUtils app_path_type 34, the Mine tab's entrance list): personal info, account
 * safety, feedback, clearing the cache, about, and logging out. Entries that need a user send a
 * guest to LoginActivity. The newer version of mine/setting/activity/SettingActivity, on the same
 * layout.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {

    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    /** Read again in every onResume, so coming back from login or logout updates the entries. */
    private boolean isLogin;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLogin = MyUtils.isLogin();
        // The exit row is hidden for guests, so the logout dialog can only be opened while logged
        // in.
        tvExit.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // Recomputed here rather than in initData, so the size is current after other screens add
        // to the cache.
        tvCache.setText(GlideCatchUtil.getInstance().getCacheSize());
    }

    @OnClick({R.id.r_personal, R.id.tv_exit, R.id.r_account, R.id.r_cache, R.id.r_feedback, R.id.r_about})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.r_personal) {
            // Guests go to LoginActivity instead; onResume rereads isLogin when they come back, so
            // the next tap picks the real target.
            ArmsUtils.startActivity(isLogin ? UserInfoActivity.class : LoginActivity.class);
        } else if (id == R.id.r_account) {
            ArmsUtils.startActivity(isLogin ? AccountSafeActivity.class : LoginActivity.class);
        } else if (id == R.id.r_feedback) {
            ArmsUtils.startActivity(isLogin ? FeedBackActivity.class : LoginActivity.class);
        } else if (id == R.id.r_about) {
            // About is the one entry that needs no session.
            ArmsUtils.startActivity(AboutActivity.class);
        } else if (id == R.id.r_cache) {
            AppDialog.textDoubleButton(this, "确定清除本地缓存？", "取消", "确定",
                    new AppDialog.DoubleButtonOnClickListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            // The customer-service cache is cleared on a new thread that is not
                            // awaited. The Glide disk clear runs right after, on this thread.
                            new Thread(UnicornManager::clearCache).start();
                            // The size text and toast update only when the disk clear reports
                            // success; otherwise the dialog closes with no feedback.
                            if (GlideCatchUtil.getInstance().cleanCatchDisk()) {
                                tvCache.setText(GlideCatchUtil.getInstance().getCacheSize());
                                ArmsUtils.makeText(SettingActivity.this, "缓存已清除");
                            }
                        }
                    }).show();
        } else if (id == R.id.tv_exit) {
            AppDialog.textDoubleButton(this, "确定退出当前登录？", "取消", "确定",
                    new AppDialog.DoubleButtonOnClickListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            logOut();
                        }
                    }).show();
        }
    }

    /** Ends the session the way the app does on a 401: stored data cleared, agreements kept. */
    private void logOut() {
        MyUtils.stopJpush();
        DataHelper.clearShareprefrence(this);
        // Written after the clear, because the clear would otherwise have removed these two flags
        // as well.
        DataHelper.setIntergerSF(this, "agree", 1);
        DataHelper.setIntergerSF(this, "agree_login", 1);
        // MineFragment listens on "refresh_mine" and reloads; for a user who is now a guest that
        // only ends any running refresh.
        EventBus.getDefault().post(true, "refresh_mine");
        EventBus.getDefault().post(0, "view_index");
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }
}
