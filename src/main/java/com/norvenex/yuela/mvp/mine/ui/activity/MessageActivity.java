/*
 * Message center with three rows: customer service, promotions and notices. Setup only injects the
 * presenter and sets the toolbar title. Every view in a row routes to the same action through one
 * click handler. The customer service row opens a chat through UnicornManager, and the other two
 * rows each start their own list activity. Messages from the presenter are shown as a toast, and
 * the loading hooks do nothing.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.MessageModule;
import com.norvenex.yuela.di.component3.DaggerMessageComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.mine.presenter.MessagePresenter;
import com.norvenex.yuela.widget.SingleClick;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageModule {
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_kf)
    ImageView ivKf;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_last_message)
    TextView tvLastMessage;
    @BindView(R.id.tv_kf_message_num)
    TextView tvKfMessageNum;
    @BindView(R.id.rl_kf)
    RelativeLayout rlKf;
    @BindView(R.id.iv_promotion)
    ImageView ivPromotion;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.tv_last_promotion)
    TextView tvLastPromotion;
    @BindView(R.id.tv_promotion_num)
    TextView tvPromotionNum;
    @BindView(R.id.rl_promotion)
    RelativeLayout rlPromotion;
    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_last_notice)
    TextView tvLastNotice;
    @BindView(R.id.tv_notice_num)
    TextView tvNoticeNum;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Injects the presenter with this activity passed to the module as its view.
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText(R.string.message);
    }

    @Override
    public void killMyself() {
        // IView's default killMyself() does nothing
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * All fifteen ids share this handler. Any part of a row, whether the icon, title, last
     * message, count or the row itself, acts the same.
     */
    @OnClick({R.id.iv_kf, R.id.tv_service, R.id.tv_last_message, R.id.tv_kf_message_num, R.id.rl_kf,
            R.id.iv_promotion, R.id.tv_promotion, R.id.tv_last_promotion, R.id.tv_promotion_num, R.id.rl_promotion,
            R.id.iv_notice, R.id.tv_notice, R.id.tv_last_notice, R.id.tv_notice_num, R.id.rl_notice})
    @SingleClick
    public void onViewClicked(View view) {
        // Cases fall through in groups of five, one group per row.
        switch (view.getId()) {
            case R.id.iv_kf:
            case R.id.tv_service:
            case R.id.tv_last_message:
            case R.id.tv_kf_message_num:
            case R.id.rl_kf:
                // The same text is passed for all three string arguments.
                UnicornManager.inToUnicorn(this,"客服与帮助","客服与帮助",
                        "客服与帮助");
                break;
            case R.id.iv_promotion:
            case R.id.tv_promotion:
            case R.id.tv_last_promotion:
            case R.id.tv_promotion_num:
            case R.id.rl_promotion:
                // Opens the promotions list with no extras.
                com.jess.arms.utils.ArmsUtils.startActivity(MessagePromotionActivity.class);
                break;
            case R.id.iv_notice:
            case R.id.tv_notice:
            case R.id.tv_last_notice:
            case R.id.tv_notice_num:
            case R.id.rl_notice:
                // Opens the notices list with no extras.
                com.jess.arms.utils.ArmsUtils.startActivity(MessageNoticeActivity.class);
                break;
            // Only the ids listed in @OnClick reach this method, so this branch is not taken.
            default:
                break;

        }
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Uses the application context, so the toast does not depend on this activity's window.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
