/*
 * Lets the user edit a nickname: the field is prefilled from the "nickname" intent extra, tapping
 * the title bar's action text sends the trimmed value to the presenter, and the presenter's
 * success callback posts a login event, sets result code 200 and closes the screen.
 */
package com.norvenex.yuela.mvp.mine.setting.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.mvp.mine.setting.contract.NickNameActivityContract;
import com.norvenex.yuela.mvp.mine.setting.presenter.NickNameActivityPresenter;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.ClearableEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 昵称界面
 */
public class NickNameActivity extends RxBaseActivity<NickNameActivityPresenter> implements NickNameActivityContract.View {

    /**
     * Holds the last value submitted, already trimmed, and is written only when the action text is
     * tapped.
     */
    String nickname;

    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.et_nickname)
    ClearableEditText etNickname;
    @BindView(R.id.btn_next)
    TextView btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_nick_name;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        etNickname.setText(getIntent().getStringExtra("nickname"));
        topToolbar.setOnBackTitleListener(new BlackStyleBackTitleBar.OnBackTitleListener() {
            @Override
            public void onClickActionText(BlackStyleBackTitleBar title, TextView tvActionText) {
                // Trimming turns input made only of spaces, e.g. "   ", into "", so the check
                // below rejects it and the presenter never sees it.
                nickname = etNickname.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    ToastUitl.showShort("请输入昵称！");
                    return;
                }
                mPresenter.nickname(nickname);
            }
        });
    }

    @Override
    public void nicknameSuccess() {
        // LoginEvent subscribers are told of the change even when the caller did not start this
        // screen for a result.
        EventBus.getDefault().post(new LoginEvent("Login"));
        // Result code 200 goes back with the launching intent, so a caller waiting for a result
        // can tell the change went through.
        setResult(200, getIntent());
        finish();
    }


}
