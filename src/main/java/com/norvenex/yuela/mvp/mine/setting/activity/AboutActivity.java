/*
 * Shows the app's version and offers a manual update check through the Bugly Beta upgrade module.
 * initEventAndData puts the version name into its text view, and a tap on the update row calls
 * checkUpgrade in manual mode. checkUpgrade first installs a listener on Beta's static field and
 * then starts the check. Of the listener's callbacks, only the no-new-version one reacts: it shows
 * a toast and hides the dot view.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.SimpleActivity;
import com.norvenex.yuela.utils.AppUtils;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class AboutActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.tv_dot)
    TextView TvDot;
    @BindView(R.id.iv_about)
    ImageView ivAbout;

    public static void open(Context context) {
        IntentUtil.startActivity(context, AboutActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initEventAndData() {
        String versionName = AppUtils.getVersionName(this);
        tvVersion.setText(versionName);
    }

    @OnClick({R.id.rl_update})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_update:
                //检查更新
                checkUpgrade(mContext, true);
                break;
        }
    }

    //检查更新
    public void checkUpgrade(final Context context, boolean isManUal) {
        // 检查更新监听
        Beta.upgradeStateListener = new UpgradeStateListener() {
            // Success, failure, progress and download completion are left empty, so none of them
            // gets a reaction from this screen.
            @Override
            public void onUpgradeSuccess(boolean b) {

            }

            @Override
            public void onUpgradeFailed(boolean b) {

            }

            @Override
            public void onUpgrading(boolean b) {

            }

            @Override
            public void onDownloadCompleted(boolean b) {

            }

            @Override
            public void onUpgradeNoVersion(boolean b) {


                ToastUitl.showLong(getString(R.string.strToastYourAreTheLatestVersion));

                // The view change is posted through runOnUiThread because the callback is not
                // bound to any particular thread, and views may only be touched on the main
                // thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TvDot.setVisibility(View.GONE);
                    }
                });
            }
        };
        // isManUal picks the argument pair: true passes (true, false) and false passes (false,
        // true).
        if(isManUal){
            Beta.checkUpgrade(true, false);
        }else {
            Beta.checkUpgrade(false, true);
        }
    }
}
