/*
 * Builds the entry screen with phone login, registration, rules pages, a login through another
 * app, and a footer of two tappable agreement links. It overrides the base class hooks getLayout,
 * initInject and initEventAndData, and initEventAndData builds the footer. Clicks reach OnClick
 * through the view binding. The phone-login branch puts this activity into
 * CacheActivity.activityList, and onResume takes it back out when the user returns. The activity
 * listens on the default EventBus from onCreate to onDestroy and closes itself when a
 * LoginAndRegistFinishEvent or WechatLoginEvent is posted.
 */
package com.norvenex.yuela.mvp.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.norvenex.yuela.event.LoginAndRegistFinishEvent;
import com.norvenex.yuela.event.WechatLoginEvent;
import com.norvenex.yuela.mvp.user.contract.LoginAndRegistActivityContract;
import com.norvenex.yuela.mvp.user.presenter.LoginAndRegistActivityPresenter;
import com.norvenex.yuela.utils.AppUtils;
import com.norvenex.yuela.utils.CacheActivity;
import com.norvenex.yuela.utils.IntentUtil;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.AppDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAndRegistActivity extends RxBaseActivity<LoginAndRegistActivityPresenter> implements LoginAndRegistActivityContract.View{
    public static void open(Context context){
        IntentUtil.startActivity(context,LoginAndRegistActivity.class);
    }

    /**
     * Use this variant when a result is wanted back. The context is cast to Activity, so passing
     * any other Context throws ClassCastException.
     */
    public static void open(Context context,int requestCode){
        Intent intent=new Intent(context,LoginAndRegistActivity.class);
        IntentUtil.startActivityFroResultWithAnim((Activity) context,intent,requestCode);

    }

    /**
     * The agreement link texts, rebuilt each time initSpannableString runs.
     */
    SpannableString spanString;
    SpannableString spanString1;
    /**
     * The footer view that holds the lead-in sentence followed by both links.
     */
    @BindView(R.id.tv_tips)
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy. Without it, neither @Subscribe method below ever
        // runs.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



    @Override
    protected void initEventAndData() {
        // initSpannableString writes to textView, so that view must already be bound when this
        // hook is called.
        initSpannableString();
    }

    /**
     * Each string is covered end to end by a ClickableSpan and a white BackgroundColorSpan. A tap
     * opens YueLaRulesActivity with the agreement title and a type number: 1 for the first link
     * and 2 for the second.
     */
    public void initSpannableString(){
        spanString=new SpannableString("《注册协议》");
        spanString1=new SpannableString("《用户服务协议》");
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                YueLaRulesActivity.startactivity(LoginAndRegistActivity.this,"注册协议",1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//取消下划线
                // super sets the default link colour and underline, and both are then overridden,
                // so the link is drawn in the plain grey resource colour.
                ds.setColor(getResources().getColor(R.color.ff666666));
            }
        },0,spanString.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The first string uses INCLUSIVE_EXCLUSIVE and the second EXCLUSIVE_EXCLUSIVE. These
        // flags only affect text inserted at a span edge, and neither string is edited after its
        // spans are set.
        spanString.setSpan(new BackgroundColorSpan(Color.parseColor("#ffffff")),0,spanString.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                YueLaRulesActivity.startactivity(LoginAndRegistActivity.this,"用户服务协议",2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//取消下划线
                ds.setColor(getResources().getColor(R.color.ff666666));

            }
        },0,spanString1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanString1.setSpan(new BackgroundColorSpan(Color.parseColor("#ffffff")),0,spanString1.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText replaces the previous contents before the appends, so a repeated call does not
        // duplicate the links.
        textView.setText("登录即代表您同意我们的");
        textView.append(spanString);
        textView.append(spanString1);
        // Without LinkMovementMethod, taps on the ClickableSpans are never dispatched and the
        // links do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_and_regist;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * One handler serves four views, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.tv_register, R.id.tv_rule, R.id.btn_phone_login, R.id.l_wechat})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id){
            case R.id.tv_register:
                RegisterActivity.open(this);
                break;
            case R.id.tv_rule:
                YueLaRulesActivity.open(this);
                break;
            case R.id.btn_phone_login:
                // The contains check keeps the activity from being listed twice.
                if(!CacheActivity.activityList.contains(this))CacheActivity.addActivity(LoginAndRegistActivity.this);
                LoginActivity.open(this);
                break;
            case R.id.l_wechat:
                // If package com.tencent.mm is missing, a toast is shown and nothing else happens.
                // Otherwise a confirmation dialog opens, and only its right button starts the
                // login.
                if( !AppUtils.isHaveApp(this,"com.tencent.mm")){
                    ToastUitl.showShort("请先安装微信");
                    return;
                }
                showOpenWeChatDialog().show();
                break;
        }


    }

    /**
     * Builds the dialog without showing it, so the caller must call show(). Only the right button
     * acts: it calls mPresenter.wechatLogin(). The left button handler is empty.
     */
    public AppDialog showOpenWeChatDialog() {
        return AppDialog.openWeChatDialog(this, "“悦啦”想要打开“微信”", getString(R.string.cancel),
                getString(R.string.confirmed), new AppDialog.DoubleButtonOnClickListener() {

                    @Override
                    public void onRightClick() {
                        mPresenter.wechatLogin();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Removes this screen from the cache on return. The loop compares the item at i with
        // this, so only this screen's entries are removed and other activities stay cached.
        for(int i=0;i<CacheActivity.activityList.size();i++){
            if(CacheActivity.activityList.get(i)==this){
                // The i-- makes up for the shift after a removal, so the item that moves into slot
                // i still gets checked. For example, with [A, this, this], index 1 is removed and
                // index 1 is checked again, now holding the second entry.
                CacheActivity.activityList.remove(i--);
            }
        }
    }

    /**
     * Runs on the main thread whenever a LoginAndRegistFinishEvent is posted. The event's contents
     * are ignored; it only closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CollectClickEvent(LoginAndRegistFinishEvent loginAndRegistFinishEvent){
        this.finish();
    }

    /**
     * Closes this screen on the main thread when a WechatLoginEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WechatLoginEvent(WechatLoginEvent loginEvent){
        finish();
    }
}
