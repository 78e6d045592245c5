/*
 * Shows a fixed title and an empty-list text and offers only a back action; the shown code never
 * calls the injected presenter. setupActivityComponent passes the activity as the view to its
 * Dagger component. initData fills the two bound text views, and both the back click and
 * killMyself end in finish().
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
import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.di.component3.DaggerMessageNoticeComponent;
import com.norvenex.yuela.mvp.mine.contract.MessageNoticeView;
import com.norvenex.yuela.mvp.mine.presenter.MessageNoticePresenter;

/**
 * The 通知消息 list that MessageActivity's notice row opens. Its presenter and model make no call
 * (the messages come by push), so the screen shows its title and the empty state. Written from
 * what stands beside it (MessageNoticePresenter, MessageNoticeView, the message component).
 */
public class MessageNoticeActivity extends BaseActivity<MessageNoticePresenter> implements MessageNoticeView {

    /**
     * Filled by MessageNoticeActivity_ViewBinding; initData needs that binding done first, or it
     * throws a NullPointerException.
     */
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity as the view, so the presenter the component builds reports back to
        // this screen; inject fills the activity's injected members.
        DaggerMessageNoticeComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both texts are set in code on every start rather than loaded, so the screen always shows
        // its empty state.
        tvToolbarTitle.setText("通知消息");
        tvEmpty.setText("暂无消息");
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked(View view) {
        // Goes through killMyself rather than calling finish() directly, so the view interface's
        // close path is the one used.
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message through ArmsUtils, with this activity as the context.
        ArmsUtils.makeText(this, message);
    }
}
