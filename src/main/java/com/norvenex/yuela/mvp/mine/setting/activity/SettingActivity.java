/*
 * Settings menu. onResume refreshes the login state and the cache size label, and OnClick routes
 * each row. Guests are sent to login instead of personal info or account security. The cache row
 * and the exit link each ask for confirmation in a two-button dialog before clearing caches or
 * asking the presenter to log out.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.ui.activity.FeedBackActivity;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.mine.setting.contract.SettingActivityContract;
import com.norvenex.yuela.mvp.mine.setting.presenter.SettingActivityPresenter;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.utils.GlideCatchUtil;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AppDialog;

public class SettingActivity extends RxBaseActivity<SettingActivityPresenter> implements SettingActivityContract.View {

    /**
     * Login state is cached here, refreshed on each onResume and read by OnClick, so a login done
     * on another screen is picked up when this one resumes.
     */
    boolean isLogin;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_cache)
    TextView tvCache;

    public static void open(Context context) {
        IntentUtil.startActivity(context, SettingActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * Doing this in onResume rather than in initEventAndData means coming back from the login
     * screen updates the exit link and the cache size.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isLogin = UserManager.getInstance().isLogin();
        if (isLogin) {
            tvExit.setVisibility(View.VISIBLE);
        } else {
            tvExit.setVisibility(View.GONE);
        }
        tvCache.setText(GlideCatchUtil.getInstance().getCacheSize());
    }

    @OnClick({R.id.r_personal, R.id.tv_exit, R.id.r_account, R.id.r_cache, R.id.r_feedback, R.id.r_about})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.r_personal://个人信息
                // Guests are sent to the login screen, because personal info and account security
                // both need a logged-in user.
                if (!isLogin) {
                    LoginAndRegistActivity.open(this);
                } else {
                    BasicInfoActivity.open(this);
                }
                break;
            case R.id.tv_exit://退出
                showLogOutDialog();
                break;
            case R.id.r_account://账号安全
                if (!isLogin) {
                    LoginAndRegistActivity.open(this);
                } else {
                    AccountActivity.open(this);
                }
                break;
            case R.id.r_feedback://意见反馈
                // Feedback and About open whatever the login state.
                FeedBackActivity.start(this);
                break;
            case R.id.r_cache://清除缓存
                showAuthDialog();
                break;
            case R.id.r_about://关于月乐
                AboutActivity.open(this);
                break;
        }
    }

    /**
     * 弹出确定框
     */
    public void showAuthDialog() {
        AppDialog.textDoubleButton(mContext, "确定清除本地缓存？", "取消", "确定", new AppDialog.DoubleButtonOnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // The clearQiYuCache work runs on its own thread and is not waited for, so the
                // label below reflects only the Glide disk cache.
                clearQiYuCache();
                // The label and toast update only when cleanCatchDisk returns true, and a false
                // result shows nothing.
                if (GlideCatchUtil.getInstance().cleanCatchDisk()) {
                    tvCache.setText(GlideCatchUtil.getInstance().getCacheSize());
                    ToastUitl.showShort("缓存已清除");
                }
            }
        }).show();
    }

    public void showLogOutDialog() {
        AppDialog.textDoubleButton(mContext, "确定退出当前登录？", "取消", "确定", new AppDialog.DoubleButtonOnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                // Logging out, and anything shown after it, is left to the presenter.
                mPresenter.LogOut();
            }
        }).show();
    }

    public void clearQiYuCache(){
        // A plain thread keeps clearCache off the UI thread, and nothing reports when it ends or
        // whether it failed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                UnicornManager.clearCache();
            }
        }).start();
    }

}
