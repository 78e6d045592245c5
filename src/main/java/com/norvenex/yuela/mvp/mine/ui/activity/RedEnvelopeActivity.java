/*
 * Runs the screen for sending a red envelope: the user types an amount, opens
 * RedEnvelopUserActivity to pick a recipient, confirms in a dialog, and the presenter is asked to
 * pay. The chosen recipient and the payment outcome come back as event-bus events tagged red_user
 * and pay_success. A red_user event fills the recipient row, and a pay_success event either opens
 * a share screen and closes this one or shows a failure. userRedEnvelope and recipientId carry the
 * chosen recipient from that event to the send. initData must run before either event or the
 * dialog, because it sets the image loader they use.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.RedEnvelopeBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.contract.RedEnvelopeModule;
import com.norvenex.yuela.di.component3.DaggerRedEnvelopeComponent;
import com.norvenex.yuela.di.component3.RedEnvelopeComponent;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.mine.presenter.RedEnvelopePresenter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.gyf.immersionbar.ImmersionBar;

import org.simple.eventbus.Subscriber;

public class RedEnvelopeActivity extends BaseActivity<RedEnvelopePresenter> implements RedEnvelopeModule {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_red_gold_tip)
    TextView tvRedGoldTip;
    @BindView(R.id.tv_red_user_tip)
    TextView tvRedUserTip;
    @BindView(R.id.tv_gold)
    EditText tvGold;
    @BindView(R.id.tv_gold_y)
    TextView tvGoldY;
    @BindView(R.id.iv_sh_img)
    ImageView ivShImg;
    @BindView(R.id.tv_sh_user)
    TextView tvShUser;
    @BindView(R.id.tv_sh_phone)
    TextView tvShPhone;
    @BindView(R.id.iv_type_img)
    ImageView ivTypeImg;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_select_tip)
    TextView tvSelectTip;
    @BindView(R.id.iv_row)
    ImageView ivRow;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.tv_sen_red)
    TextView tvSenRed;
    @BindView(R.id.tv_red_recoding)
    TextView tvRedRecoding;

    /**
     * Stays null until a recipient with user_status 1 arrives; until then 发红包 is disabled (the
     * layout), so the confirm dialog, which reads it, does not open.
     */
    private RedEnvelopeBean userRedEnvelope;
    /**
     * Taken from the app component in initData and null before that, so image loading in
     * getUserRed and in the dialog depends on initData having run.
     */
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;

    /**
     * Id of the chosen recipient, sent with the amount when payment is requested; it is set
     * together with userRedEnvelope.
     */
    private String recipientId;

    /**
     * The open confirmation dialog, or null once it has been dismissed.
     */
    private Dialog   sendDialog;

    /**
     * Called by the event bus for events posted with tag red_user. Only a bean whose user_status
     * is 1 is taken: it replaces the stored recipient, swaps the select prompt for the recipient
     * row and enables the send button. Any other status is logged and ignored, so the earlier
     * choice stays.
     */
    @Subscriber(tag = "red_user")
    public void getUserRed(RedEnvelopeBean userRedEnvelope) {
        timber.log.Timber.d(userRedEnvelope.getUser_status() + ">>>>>>>>>状态");
        if (userRedEnvelope.getUser_status() == 1) {
            this.userRedEnvelope = userRedEnvelope;
            recipientId = userRedEnvelope.getId();
            tvSelectTip.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.VISIBLE);
            tvSenRed.setEnabled(true);
            //渲染数据
            imageLoader.loadImage(this, CustomImageConfig.builder().errorPic(R.drawable.ic_default_user_img).placeholder(R.drawable.ic_default_user_img)
                    .imageView(ivShImg).url(userRedEnvelope.getAvatar()).build());
            // Like the avatar above, the type icon shows a default picture while loading and on
            // error.
            imageLoader.loadImage(this, CustomImageConfig.builder().errorPic(R.drawable.ic_default_type_img).placeholder(R.drawable.ic_default_type_img)
                    .imageView(ivTypeImg).url(userRedEnvelope.getUser_type_img()).build());
            tvShUser.setText(userRedEnvelope.getNickname());
            tvShPhone.setText(userRedEnvelope.getTelephone());
        }
    }

    @Override
    protected void onDestroy() {
        if (userRedEnvelope!=null){
            userRedEnvelope=null;
        }
        MyUtils.onRemove();
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_envelope;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component with this activity as the view,
        // then injects into this activity.
        RedEnvelopeComponent.RedEnvelopeComponentBuilder builder = DaggerRedEnvelopeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets ImmersionBar offset the title row by the status bar height.
        ImmersionBar.setTitleBar(this, rlTitle);
        imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        MyUtils.editTextChange(tvGold);
        tvGold.setFocusable(true); //将焦点设为获取
        tvGold.setFocusableInTouchMode(true); //设置为可触
        // Focusing the amount field and forcing the soft keyboard visible opens the keyboard as
        // soon as the screen appears.
        tvGold.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }




    @OnClick({R.id.iv_back, R.id.rl_user, R.id.tv_sen_red, R.id.tv_red_recoding})
    public void onViewClicked(View view) {
        // Drops the click when MyUtils.isDoubleClick reports a repeat; this sits on top of the
        // binding's own debouncing.
        if (MyUtils.isDoubleClick()){
            return;
        }
        // Routes by view id: back closes the screen, the recipient row opens
        // RedEnvelopUserActivity, the send button goes through onSendClicked, and the records link
        // opens RedRecodingActivity.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.rl_user:
                com.jess.arms.utils.ArmsUtils.startActivity(RedEnvelopUserActivity.class);
                break;
            case R.id.tv_sen_red:
                onSendClicked();
                break;
            case R.id.tv_red_recoding:
                com.jess.arms.utils.ArmsUtils.startActivity(RedRecodingActivity.class);
                break;
        }
    }

    private void onSendClicked() {
        // Trimming first makes input of only spaces count as empty: "  " becomes "", a prompt is
        // shown and no dialog opens. Any other non-empty text goes to the dialog unchanged.
        String gold = tvGold.getText().toString().trim();
        if (TextUtils.isEmpty(gold)){
            showMessage("请输入充值金额");
            return;
        }
        showSendDialog(gold);
    }

    /**
     * Opens the confirmation dialog through AppDialog. The callback fills the dialog's views from
     * the stored recipient and the amount field.
     */
    private void showSendDialog(String gold) {
        sendDialog = AppDialog.showViewDialog(this, true, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View view) {
                TextView tvClose = view.findViewById(2131232313);
                TextView tvShUser = view.findViewById(R.id.tv_sh_user);
                TextView tvShPhone = view.findViewById(R.id.tv_sh_phone);

                TextView tvSend = view.findViewById(2131232570);
                ImageView ivTypeImg = view.findViewById(R.id.iv_type_img);
                ImageView ivShImg = view.findViewById(R.id.iv_sh_img);

                // The amount is read again from the field rather than taken from the gold
                // argument. Captured here, it is the value that the payment click sends.
                String amount=tvGold.getText().toString().trim();

                // For an amount of 20 the text reads 给好友发20元悦啦红包.
                tvSend.setText("给好友发" + amount + "元悦啦红包");
                imageLoader.loadImage(RedEnvelopeActivity.this, CustomImageConfig.builder().errorPic(R.drawable.ic_default_user_img)
                        .imageView(ivShImg).url(userRedEnvelope.getAvatar()).build());
                imageLoader.loadImage(RedEnvelopeActivity.this, CustomImageConfig.builder().errorPic(R.drawable.ic_default_type_img).placeholder(R.drawable.ic_default_type_img)
                        .imageView(ivTypeImg).url(userRedEnvelope.getUser_type_img()).build());
                tvShUser.setText(userRedEnvelope.getNickname());
                tvShPhone.setText(userRedEnvelope.getTelephone());

                tvClose.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Requests payment for the stored recipientId and the captured amount,
                        // with 1 as the third argument.
                        mPresenter.payRedEnvelope(recipientId,amount,1);
                    }
                });

            }

            @Override
            public void onDismiss() {
                if (sendDialog != null) {
                    sendDialog.cancel();
                    sendDialog = null;
                }
            }

            @Override
            public int getLayoutId() {

                    return R.layout.red_send_dialog;

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it through ArmsUtils.makeText.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.makeText(this, message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void startWxPay(PayWxBean wxBean) {
        MyUtils.requestWxPay(wxBean);
    }

    /**
     * Called by the event bus for tag pay_success. True opens the share screen with a sent notice
     * and closes this activity; false leaves the screen open and shows a failure message.
     */
    @Subscriber(tag = "pay_success")
    public void paySuccess(boolean isSuccess) {
        if (isSuccess) {
            ShareActivity.startGoodsShare(this, "红包已发送好友","","","");
            killMyself();
        } else {
            showMessage("支付失败");
        }
    }

}
