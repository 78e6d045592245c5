/*
 * Shows the outcome screen after an authentication or binding step, and decides what its single
 * button does. open stores the type under the extra "authType". initUI reads it back, defaulting
 * to 0, and sets the tip visibility, button text and headline, plus the image for type 1. The
 * click handler reads the same authType field, so its switch must match initUI's. Any value other
 * than 0 or 1 keeps the layout defaults and makes the button do nothing.
 */
package com.norvenex.yuela.mvp.mine.authentication.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.mine.authentication.contract.SubmitSuccessActivityContract;
import com.norvenex.yuela.mvp.mine.authentication.presenter.SubmitSuccessActivityPresenter;
import com.norvenex.yuela.utils.CacheActivity;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;

public class SubmitSuccessActivity extends RxBaseActivity<SubmitSuccessActivityPresenter> implements SubmitSuccessActivityContract.View {


    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_succeed)
    TextView tvSucceed;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_next)
    TextView button;
    /**
     * 标志,0是认证,1是绑定
     */
    private int authType=0;

    public static void open(Activity context, int authType) {
        Intent intent = new Intent(context,SubmitSuccessActivity.class);
        intent.putExtra("authType",authType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // The contains check adds this screen to the shared CacheActivity list only once.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
        initUI();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

     public void initUI(){
         // The value is stored in the field, not just read locally, because OnClick later branches
         // on it again.
         authType = getIntent().getIntExtra("authType",0);
         switch (authType){
             case 0:
                 tvTips.setVisibility(View.VISIBLE);
                 button.setText(getString(R.string.back));
                 tvSucceed.setText("提交成功");
                 break;
             case 1:
                 tvTips.setVisibility(View.GONE);
                 button.setText(getString(R.string.text_down));
                 tvSucceed.setText("绑定成功");
                 // Only type 1 replaces the image; type 0 keeps the one from the layout.
                 iv.setImageResource(R.mipmap.bind_success);
                 break;
         }

     }

    @SingleClick
    @OnClick({R.id.btn_next})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
               switch (authType){
                   case 0:
                       // Type 0 leaves the closing to CacheActivity.finishActivity, the list this
                       // screen added itself to. Type 1 only finishes this screen.
                       CacheActivity.finishActivity();
                       break;
                   case 1:
                       finish();
                       break;
               }

                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_submit_success;
    }
}
