/*
 * Lets the user pick a recipient by phone number and hands the chosen user back over EventBus. A
 * search starts from the keyboard's search action or from the search button; both reject an empty
 * number with a toast before calling searchUserByPhone on the presenter. When user_status is 1,
 * showUser shows a card with avatar, type icon, nickname and phone. Otherwise it hides the card
 * and offers an invite dialog that opens the share screen. showSearchError hides the card and
 * shows a one-button notice. Tapping the card posts the stored result with tag "red_user" and
 * closes the screen.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopUserView;
import com.norvenex.yuela.di.component3.DaggerRedEnvelopUserComponent;
import com.norvenex.yuela.di.component3.RedEnvelopUserComponent;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.RedEnvelopeBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.mine.presenter.RedEnvelopUserPresenter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

public class RedEnvelopUserActivity extends BaseActivity<RedEnvelopUserPresenter> implements RedEnvelopUserView {
    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;//返回箭头
    @BindView(R.id.toolbar_back)
    LinearLayout toolbarBack;//返回箭头布局
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;//界面title
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;//标题右侧按钮
    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题布局

    @BindView(R.id.et_input_phone)
    EditText etInputPhone;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.iv_sh_img)
    ImageView ivShImg;
    @BindView(R.id.iv_type_img)
    ImageView ivTypeImg;
    @BindView(R.id.tv_sh_user)
    TextView tvShUser;
    @BindView(R.id.tv_sh_phone)
    TextView tvShPhone;

    private SweetAlertDialog loadingDialog;
    /**
     * Held so its onDismiss can cancel it and clear the field; each new showDialogMessage call
     * replaces the reference.
     */
    private Dialog noticeDialog;
    /**
     * Handled the same way as noticeDialog, for the invite prompt from showUser.
     */
    private Dialog inviteDialog;
    /**
     * Last result from showUser. Until a search succeeds it is null, and rlUser stays hidden.
     */
    private RedEnvelopeBean redEnvelope;
    private ImageLoader imageLoader;
    /**
     * Shows msg in a centered one-button dialog; confirm and cancel add no action, and only
     * onDismiss does any work.
     */
    private void showDialogMessage(String msg) {
        noticeDialog = AppDialog.showOneBtnDialog(Gravity.CENTER, RedEnvelopUserActivity.this,
                false, msg, getResources().getColor(2131034168), "确定",
                getResources().getColor(2131034439), new AppDialog.DialogClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {

                    }

                    @Override
                    public void onDismiss() {
                        // The null check guards against clearing twice, and resetting the field
                        // lets a later call start clean.
                        if (noticeDialog != null) {
                            noticeDialog.cancel();
                            noticeDialog = null;
                        }
                    }
                });
    }
    /**
     * Two-button prompt; only confirm acts, opening ShareActivity.startGoodsShare with "邀请注册" and
     * empty strings for the other arguments.
     */
    private void showInviteDialog(String msg) {
        inviteDialog = AppDialog.showTwoBtnCenterDialog(RedEnvelopUserActivity.this,
                false, msg, getResources().getColor(2131034168), "取消",
                getResources().getColor(2131034169), "去邀请", getResources().getColor(2131034165),
                new AppDialog.DialogClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {
                ShareActivity.startGoodsShare(RedEnvelopUserActivity.this, "邀请注册", "", "", "");
            }

            @Override
            public void onDismiss() {
                if (inviteDialog != null) {
                    inviteDialog.cancel();
                    inviteDialog = null;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused; isShowing prevents showing it twice.
        if(loadingDialog==null)
            loadingDialog=new SweetAlertDialog(this);
        if(!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void showSearchError(String msg) {
        // Hides any card from an earlier search so the old user cannot be picked after a failed
        // lookup.
        rlUser.setVisibility(View.GONE);
        showDialogMessage(msg);
    }

    @Override
    public void inject(@NonNull AppComponent appComponent) {
        // Gives the builder the app component and this activity as its view, then injects the
        // built component into this activity.
        RedEnvelopUserComponent.Builder builder = DaggerRedEnvelopUserComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void hideLoading() {
        // Null until showLoading has run, so hideLoading before any load does nothing.
        if(loadingDialog!=null){
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvToolbarTitle.setText("选择领取人");
        etInputPhone.setTypeface(MyUtils.getTypeface(this));
        // Taken before any search can start, since showUser uses it for both images.
        imageLoader=ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        etInputPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled. Returning true consumes it, and returning
                // false for other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so a number made only of spaces counts as empty.
                    String phone = etInputPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        showMessage("请输入领取人手机号");
                        return true;
                    }
                    mPresenter.searchUserByPhone(phone);
                    return true;
                }
                return false;
            }
        });
        // Same check and presenter call as the keyboard search, for taps on the search button.
        tvSearch.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String phone = etInputPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请输入领取人手机号");
                    return ;
                }
                mPresenter.searchUserByPhone(phone);

            }
        });
        rlUser.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The card is shown only by a showUser result with user_status 1, and it is hidden
                // again by a failed search or any other status. So a tap posts the latest
                // registered user found to subscribers of "red_user" before the screen closes.
                EventBus.getDefault().post(redEnvelope,"red_user");
                closePage();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showUser(RedEnvelopeBean data) {
        // redEnvelope is stored before the branch, so an unregistered result still replaces the
        // previous one while the card is hidden.
        int user_status = data.getUser_status();
        redEnvelope=data;
        // For example, user_status 1 fills and shows the card; any other value, such as 0, hides
        // it and shows the invite prompt.
        if(user_status==1){
            rlUser.setVisibility(View.VISIBLE);
            // The avatar shows img_default_head while loading and on error; the type icon below
            // uses ico_normal the same way.
            imageLoader.loadImage(this, CustomImageConfig.builder()
                    .errorPic(R.drawable.img_default_head)
                    .placeholder(R.drawable.img_default_head)
                    .imageView(ivShImg)
                    .url(data.getAvatar())
                    .build());
            imageLoader.loadImage(this, CustomImageConfig.builder()
                    .errorPic(R.drawable.ico_normal)
                    .placeholder(R.drawable.ico_normal)
                    .imageView(ivTypeImg)
                    .url(data.getUser_type_img())
                    .build());
            tvShUser.setText(data.getNickname());
            tvShPhone.setText(data.getTelephone());
        }else{
            rlUser.setVisibility(View.GONE);
            showInviteDialog("用户尚未注册账号，去邀请成为你的好友吧");
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_envelop_user;
    }
}
