/*
 * Hosts the login screen: a toolbar, a tab layout over a NoScrollViewPager, and a terms line with
 * two tappable agreement links. The activity gives the toolbar to LoginActivityPresenter and then
 * calls init. It exposes the tab layout, the pager and the fragment manager through the contract
 * getters, and builds the agreement text itself. Both agreement links and the tv_rule view open
 * YueLaRulesActivity.
 */
package com.norvenex.yuela.mvp.user.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.RxBaseActivity;
import com.norvenex.yuela.mvp.user.contract.LoginActivityContract;
import com.norvenex.yuela.mvp.user.presenter.LoginActivityPresenter;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.widget.BlackStyleBackTitleBar;
import com.norvenex.yuela.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class LoginActivity extends RxBaseActivity<LoginActivityPresenter> implements LoginActivityContract.View {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar toolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tv_tips)
    TextView textView;


    public static void open(Context context) {
        IntentUtil.startActivity(context, LoginActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // The toolbar is handed over before init, and the terms text is built last, after textView
        // has been bound.
        mPresenter.initToolBar(toolbar);
        mPresenter.init();
        initSpannableString();
    }

    SpannableString  spanString;
    SpannableString  spanString1 ;
    /**
     * Each agreement title is its own SpannableString with a ClickableSpan over its full length.
     * Tapping anywhere on a title opens YueLaRulesActivity with that title and a type number: 1
     * for the registration agreement, 2 for the user service agreement.
     */
    public void initSpannableString() {

        spanString = new SpannableString("《注册协议》");
        spanString1 = new SpannableString("《用户服务协议》");


        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                YueLaRulesActivity.startactivity(LoginActivity.this, "注册协议", 1);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the default link underline and uses R.color.ff666666 in place of the
                // default link color.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.ff666666));// 设置超链接文字颜色
            }
        }, 0, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spanString.setSpan(new BackgroundColorSpan(Color.parseColor("#ffffff")), 0,spanString.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);



        spanString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                YueLaRulesActivity.startactivity(LoginActivity.this, "用户服务协议", 2);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.ff666666));// 设置超链接文字颜色
            }
        }, 0, spanString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        spanString1.setSpan(new BackgroundColorSpan(Color.parseColor("#ffffff")), 0,spanString1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // setText replaces any earlier text, and the two links are then appended. On screen the
        // order is the lead-in sentence, the registration agreement, then the user service
        // agreement.
        textView.setText("登录即代表您同意我们的");
        textView.append(spanString);
        textView.append(spanString1);
        // Without LinkMovementMethod the ClickableSpans would still be drawn, but taps on them
        // would not reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public SlidingTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public NoScrollViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public FragmentManager getFmManager() {
        // Returns the support FragmentManager, which matches the androidx FragmentManager type the
        // contract declares.
        return getSupportFragmentManager();
    }
 /**
  * tv_rule opens YueLaRulesActivity through open(), without the title and type that the agreement
  * links pass.
  */
 @OnClick(R.id.tv_rule)
  public void OnClick(View view){
     switch (view.getId()){
         case R.id.tv_rule:
             YueLaRulesActivity.open(this);
             break;
     }
 }


}
