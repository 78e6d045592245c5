/*
 * Shows the result screen after a payment or order action and drives its follow-up content.
 * initData reads the payTitle extra and picks a mode. The success and failure titles set up the
 * live-room and share lists, then ask the presenter for after-pay info; that info returns through
 * showPayInfo and may open welfare, lottery and wheel dialogs. Any other title switches to a
 * results list of unevaluated orders and big-pick items, filled by showUnEvaluateList and
 * appendEvaluateList. Bottom buttons are dispatched by their visible label text in
 * handleButtonAction. The wheel dialog, showLotteryResult and the draw dialog share rewardList,
 * lotteryView and lotteryDraw to carry a draw from the button press to the prize popup.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.home.contract.PaySuccessView;
import com.norvenex.yuela.di.component.PaySuccessComponentImpl;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.AfterPayInfoBean;
import com.norvenex.yuela.bean.HomeBigPickBean;
import com.norvenex.yuela.bean.LotteryDrawBean;
import com.norvenex.yuela.bean.MyFriendsBaseBean;
import com.norvenex.yuela.bean.OrderLotteryWheelBean;
import com.norvenex.yuela.bean.PayWxBean;
import com.norvenex.yuela.bean.UnEvaluateBean;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.presenter.PaySuccessPresenter;
import com.norvenex.yuela.mvp.home.ui.adapter.AfterPayInfoAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.AfterPayShareAdapter;
import com.norvenex.yuela.mvp.home.ui.adapter.ResultAdapter;
import com.norvenex.yuela.mvp.home.ui.lotterynine.view.LotteryAdapter;
import com.norvenex.yuela.mvp.home.ui.lotterynine.view.LotteryRecyclerView;
import com.norvenex.yuela.mvp.mine.ui.activity.EvaluateActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderDetailActivity11;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderSearchActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Implements PaySuccessView, so the presenter injected in setupActivityComponent reports back
 * through showPayInfo, showUnEvaluateList, appendEvaluateList, showLotteryResult and launchWxPay.
 */
public class PaySuccessActivity extends BaseActivity<PaySuccessPresenter> implements PaySuccessView {


    @BindView(R.id.toolbarBack)
    LinearLayout toolbarBack;
    @BindView(R.id.toolbar_tv_title)
    TextView tvToolbarTitle;
    @BindView(R.id.toolbar_tv_right)
    TextView tvToolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * payTitle selects the screen mode in initData and onNewIntent. payStatus is the "1" or "0"
     * code sent with the after-pay info request, and it stays null in the results-list mode.
     */
    private String payTitle;
    private String payStatus;
    private String orderId;
    private String totalFee;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.ll_layout2)
    LinearLayout llLayout2;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.tv_go_home)
    TextView tvGoHome;
    @BindView(R.id.tv_look_order)
    TextView tvLookOrder;
    /**
     * Backing list for resultAdapter, created only in the results-list branch of initData.
     * showUnEvaluateList and appendEvaluateList write into it and then hand it back to the adapter
     * with setList.
     */
    private List<MyFriendsBaseBean> resultList;
    private ResultAdapter resultAdapter;

    /**
     * showPayInfo fills both lists in place, so they must be the same instances the adapters
     * received in setupInfoList and setupShareList.
     */
    private List<AfterPayInfoBean.LiveRoomBean.ListBean> liveRoomList;
    private List<AfterPayInfoBean.ShareProductBean.ListBean> shareProductList;
    @BindView(R.id.rlv_share_product)
    RecyclerView rlvShareProduct;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_share_more)
    TextView tvShareMore;
    private ImageLoader imageLoader;
    /**
     * Set from the official-account block of showPayInfo and opened by the follow click. When that
     * block is hidden it keeps its previous value, or null.
     */
    private String oaLink;
    /**
     * Each dialog field holds the value returned by AppDialog.showViewDialog and is cleared in
     * that dialog's own onDismiss callback.
     */
    private Dialog welfareDialog;
    private Dialog lotteryDialog;
    private Dialog lotteryWheelDialog;
    /**
     * Wheel state shared across callbacks: lotteryView is assigned when the wheel dialog builds
     * its view, and showLotteryResult drives it later.
     */
    OrderLotteryWheelBean lotteryWheelBean;
    LotteryRecyclerView lotteryView;
    private AfterPayInfoAdapter infoAdapter;
    private AfterPayShareAdapter shareAdapter;
    /**
     * Whether the share list shows all items; the more button toggles it and passes it to
     * shareAdapter.setShowAll.
     */
    private boolean shareExpanded = false;
    private SweetAlertDialog loadingDialog;

    @BindView(R.id.rl_oa)
    RelativeLayout rlOa;
    @BindView(R.id.iv_oa_logo)
    ImageView ivOaLogo;
    @BindView(R.id.tv_oa_name)
    TextView tvOaName;
    @BindView(R.id.tv_oa_tag)
    TextView tvOaTag;
    @BindView(R.id.tv_oa_description)
    TextView tvOaDescription;
    @BindView(R.id.ll_live)
    LinearLayout llLive;
    private Dialog drawDialog;
    /**
     * lotteryDraw keeps the latest draw result so onSpinFinished can show it once the wheel stops.
     * rewardList is the wheel's item list with a button entry inserted, and its indexes are what
     * setWin receives.
     */
    LotteryDrawBean lotteryDraw;
    List<OrderLotteryWheelBean.RewardListBean> rewardList = new ArrayList<>();


    @Override
    public void showUnEvaluateList(List<UnEvaluateBean> unEvaluates) {
        // Clearing first drops entries from an earlier load, for example when onNewIntent reloads
        // after an evaluation.
        resultList.clear();
        // With an empty input nothing is added and setList is not called, but the big-pick request
        // below still runs.
        if (!unEvaluates.isEmpty()) {
            for (int i = 0; i < unEvaluates.size(); i++) {
                UnEvaluateBean item = unEvaluates.get(i);
                // Only the first entry gets the tip flag, so three items get true, false, false.
                if (i == 0) {
                    item.setShowTip(true);
                } else {
                    item.setShowTip(false);
                }
                // true marks an unevaluated-order entry; appendEvaluateList adds big-pick entries
                // with false, so the adapter can tell the two kinds apart.
                resultList.add(new MyFriendsBaseBean(true, item));
            }
            resultAdapter.setList(resultList);
        }
        //未评论列表显示完成后，再去加载大牌拼团
        mPresenter.loadBigPicks(true);

    }

    @BindView(R.id.iv_left_back)
    ImageView ivLeftBack;

    @BindView(R.id.tv_oa_follow)
    TextView tvOaFollow;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource for this screen; every @BindView id in this class must exist
        // in it.
        return R.layout.activity_pay_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The extras use the keys written by start. Any of them may be null, and a null payTitle
        // matches none of the TextUtils.equals checks, so it falls into the last branch.
        payTitle = getIntent().getStringExtra("payTitle");
        orderId = getIntent().getStringExtra("order_id");
        totalFee = getIntent().getStringExtra("total_fee");
        imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();

        tvPayType.setText(payTitle);
        // The success and failure branches differ only in payStatus, button label and styling. The
        // label text set here is what handleButtonAction later matches.
        if (TextUtils.equals(payTitle, "支付成功")) {
            payStatus = "1";
            if (!TextUtils.isEmpty(totalFee)) {
                tvGold.setText("￥" + totalFee);
                MyUtils.setTypeface(tvGold, this);
            }
            tvGoHome.setText("继续逛");
            tvGoHome.setTextColor(getResources().getColor(R.color.white));
            tvGoHome.setBackgroundResource(R.drawable.icon_zf_back);
            // Both lists and their adapters must exist before loadAfterPayInfo, because
            // showPayInfo fills liveRoomList and shareProductList and notifies their adapters.
            setupShareList();
            setupInfoList();
            mPresenter.loadAfterPayInfo(payStatus, orderId);
            Drawable ad = getResources().getDrawable(R.drawable.icon_zf_success);
            tvPayType.setCompoundDrawablesWithIntrinsicBounds(ad, null, null, null);
        } else if (TextUtils.equals(payTitle, "支付失败")) {
            payStatus = "0";
            if (!TextUtils.isEmpty(totalFee)) {
                tvGold.setText("￥" + totalFee);
                MyUtils.setTypeface(tvGold, this);
            }
            tvGoHome.setText("重新支付");
            tvGoHome.setTextColor(getResources().getColor(R.color.color_324a6f));
            tvGoHome.setBackgroundResource(R.drawable.icon_sb_back);
            Drawable ad = getResources().getDrawable(R.drawable.icon_zf_fail);
            tvPayType.setCompoundDrawablesWithIntrinsicBounds(ad, null, null, null);
            // Same order as the success branch: lists first, then the request whose result reaches
            // showPayInfo.
            setupShareList();
            setupInfoList();
            mPresenter.loadAfterPayInfo(payStatus, orderId);
        } else {
            // Posted under the "refresh_order_list" tag so subscribers to that tag can reload
            // order data; only this branch posts it.
            EventBus.getDefault().post(true, "refresh_order_list");
            llLayout.setBackgroundResource(R.color.bg_page);
            llLayout2.setBackgroundResource(R.color.bg_page);
            tvGold.setVisibility(View.GONE);
            // tvLookOrder is relabelled "返回首页", which handleButtonAction handles the same way as
            // "继续逛".
            tvLookOrder.setText("返回首页");
            tvLookOrder.setTextColor(getResources().getColor(R.color.white));
            tvLookOrder.setBackgroundResource(R.drawable.icon_zf_back);
            Drawable ad = getResources().getDrawable(R.drawable.icon_evaluate_ok);
            tvPayType.setCompoundDrawablesWithIntrinsicBounds(ad, null, null, null);
            // The value from ArmsUtils.dip2px is passed to setTextSize, which reads it as sp.
            tvPayType.setTextSize(ArmsUtils.dip2px(this, 7.0f));
            tvPayType.setTextColor(getResources().getColor(R.color.white));
            tvPayType.setBackgroundResource(R.color.bg_page);

            // resultList is created only here, so showUnEvaluateList and appendEvaluateList depend
            // on this branch having run.
            resultList = new ArrayList<>();
            resultList.clear();
            resultAdapter = new ResultAdapter(this, R.layout.item_uncomment_list, R.layout.item_big_picks, resultList);
            rlvList.setLayoutManager(new LinearLayoutManager(this));
            rlvList.setAdapter(resultAdapter);

            // "交易成功" shows the comment button and loads big picks with false, which clears
            // resultList before filling it. Other titles hide the button and start with the
            // unevaluated list, which then chains on to big picks.
            if (TextUtils.equals(payTitle, "交易成功")) {
                tvGoHome.setVisibility(View.VISIBLE);
                // The tab padding is part of the label and must match the case string in
                // handleButtonAction exactly.
                tvGoHome.setText("\t去评论\t");
                tvGoHome.setBackgroundResource(R.drawable.icon_sb_back);
                mPresenter.loadBigPicks(false);
            } else {
                tvGoHome.setVisibility(View.GONE);
                //获取未评论列表
                mPresenter.loadUncommentList();
            }


        }


    }


    /**
     * On the first call this creates infoAdapter bound to the new liveRoomList; a later call only
     * notifies the existing adapter. rlvList gets a RecyclerViewNoBugLinearLayoutManager here,
     * replacing any manager set earlier.
     */
    private void setupInfoList() {
        liveRoomList = new ArrayList<>();
        if (infoAdapter == null) {
            infoAdapter = new AfterPayInfoAdapter(PaySuccessActivity.this, R.layout.item_pay_success_info, liveRoomList);
        } else {
            infoAdapter.notifyDataSetChanged();
        }
        rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvList.setAdapter(infoAdapter);
    }

    /**
     * Creates a new list and a new adapter on each call, so shareAdapter holds the current
     * shareProductList.
     */
    private void setupShareList() {
        shareProductList = new ArrayList<>();
        shareAdapter = new AfterPayShareAdapter(PaySuccessActivity.this, R.layout.item_pay_success_info_share, shareProductList);
        rlvShareProduct.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        rlvShareProduct.setAdapter(shareAdapter);

    }


    @Override
    public void killMyself() {
        this.finish();
    }


    @Override
    protected void onDestroy() {
        // Posted before super.onDestroy, so subscribers to "refresh_mine" hear about every close
        // of this screen, whatever mode it was in.
        EventBus.getDefault().post(true, "refresh_mine");
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new extras; without it the reads below would still
        // see the launch intent.
        setIntent(intent);
        payTitle = getIntent().getStringExtra("payTitle");
        orderId = getIntent().getStringExtra("order_id");
        totalFee = getIntent().getStringExtra("total_fee");
        // Only "评价成功" triggers a reload; other titles update the fields but leave the views as
        // they are, since initData is not run again. The reload goes through showUnEvaluateList,
        // which writes into the resultList created in the results-list mode.
        if (TextUtils.equals(payTitle, "评价成功")) {
            Timber.d("订单id》》》" + orderId);
            mPresenter.loadUncommentList();
        }
    }


    /**
     * Entry point. All three extras are strings. The launch itself goes through ArmsUtils.startActivity, not
     * the context passed in.
     */
    public static void start(Context context, String payTitle, String orderId, String totalFee) {
        // These keys must match the ones initData and onNewIntent read back.
        Intent intent = new Intent(context, PaySuccessActivity.class);
        intent.putExtra("payTitle", payTitle);
        intent.putExtra("order_id", orderId);
        intent.putExtra("total_fee", totalFee);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void appendEvaluateList(List<HomeBigPickBean> bigPickBeans, boolean isUncomment) {
        // Null or empty input changes nothing, so the previous list stays on screen.
        if (bigPickBeans != null && !bigPickBeans.isEmpty()) {
            Timber.d("评价订单》》》》》" + isUncomment);
            // With false (the direct big-pick load) the list is replaced. With true the picks are
            // appended after the unevaluated entries from showUnEvaluateList, so two unevaluated
            // entries plus three picks give five rows, with tips on rows 0 and 2.
            if (!isUncomment) {

                resultList.clear();

            }
            for (int i = 0; i < bigPickBeans.size(); i++) {
                HomeBigPickBean item = bigPickBeans.get(i);
                if (i == 0) {
                    item.setShowTip(true);
                } else {
                    item.setShowTip(false);
                }
                resultList.add(new MyFriendsBaseBean(false, item));
            }
            resultAdapter.setList(resultList);

        }


    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as its module and injects its fields, including
        // mPresenter, which the rest of this class calls.
        PaySuccessComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Creates a single dialog lazily and reuses it; the isShowing check keeps repeated
        // requests from calling show twice.
        if (loadingDialog == null) {
            loadingDialog = new SweetAlertDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing before the first showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismissWithAnimation();
            loadingDialog.dismiss();
        }
    }


    @OnClick({R.id.tv_look_order, R.id.tv_go_home, R.id.tv_share_more, R.id.tv_oa_follow})
    public void onViewClicked(View view) {
        // Taps that MyUtils.isDoubleClick flags as repeats are dropped before any action runs.
        if (MyUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // Both bottom buttons dispatch on their current label text, because initData relabels
            // them for each mode.
            case R.id.tv_look_order:
                handleButtonAction(tvLookOrder.getText().toString());
                break;
            case R.id.tv_go_home:
                handleButtonAction(tvGoHome.getText().toString());
                break;
            case R.id.tv_share_more:
                // Each tap flips the state, and the label and left icon follow it. setBounds is
                // needed because setCompoundDrawables, unlike the WithIntrinsicBounds variant,
                // draws with the drawable's own bounds.
                shareExpanded = !shareExpanded;
                if (shareAdapter != null) {
                    shareAdapter.setShowAll(shareExpanded);
                }
                if (shareExpanded) {
                    tvShareMore.setText("点击收起");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_up);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvShareMore.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tvShareMore.setText("点击查看更多");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_more);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    tvShareMore.setCompoundDrawables(drawable, null, null, null);
                }

                break;
            case R.id.tv_oa_follow:
                // oaLink comes from the official-account block in showPayInfo.
                WebActivity.startByUrl(this, oaLink);
                break;
        }
    }

    /**
     * 按钮动作
     */
    private void handleButtonAction(String text) {
        // Labels not listed here do nothing. Both home labels post 0 under "view_index", close the
        // listed checkout, detail and order screens through AppManager, and then finish this one.
        switch (text) {
            case "继续逛":
            case "返回首页":
                EventBus.getDefault().post(0, "view_index");
                AppManager.getAppManager().killActivity(OrderSettleCartActivity.class);
                AppManager.getAppManager().killActivity(OrderSettleCartActivity11.class);
                AppManager.getAppManager().killActivity(GoodsDetailActivity.class);
                AppManager.getAppManager().killActivity(OrderDetailActivity11.class);
                AppManager.getAppManager().killActivity(OrderManagerActivity.class);
                AppManager.getAppManager().killActivity(OrderSearchActivity.class);
                killMyself();
                break;
            case "重新支付":
                // The retry asks the presenter to pay the same orderId again while this screen
                // stays open; launchWxPay is the view callback that passes WeChat payment data to
                // MyUtils.requestWxPay.
                mPresenter.payOrder(orderId);
                break;
            case "\t去评论\t":
                EvaluateActivity.start(PaySuccessActivity.this, orderId);
                killMyself();
                break;
            case "查看订单":
                OrderDetailActivity11.launch(PaySuccessActivity.this, orderId);
                killMyself();
                break;
        }
    }

    @Override
    public void showPayInfo(AfterPayInfoBean infoBean) {
        // Each of the six sections is driven by its own is_show flag, and only the value 1 shows
        // it. Live-room entries are copied into the list infoAdapter holds, and then the adapter
        // is notified.
        AfterPayInfoBean.LiveRoomBean liveRoom = infoBean.getLive_room();
        if (liveRoom.getIs_show() == 1) {
            llLive.setVisibility(View.VISIBLE);
            liveRoomList.clear();
            liveRoomList.addAll(liveRoom.getList());
            infoAdapter.notifyDataSetChanged();
        } else {
            llLive.setVisibility(View.GONE);
        }
        AfterPayInfoBean.ShareProductBean shareProduct = infoBean.getShare_product();
        if (shareProduct.getIs_show() == 1) {
            llShare.setVisibility(View.VISIBLE);
            shareProductList.clear();
            shareProductList.addAll(shareProduct.getList());
            // The more button appears only with at least two items: one item hides it, three show
            // it.
            if (shareProductList.size() < 2) {
                tvShareMore.setVisibility(View.GONE);
            } else {
                tvShareMore.setVisibility(View.VISIBLE);
            }
            // Resets the adapter to collapsed whenever new data arrives.
            shareAdapter.setShowAll(false);
        } else {
            llShare.setVisibility(View.GONE);
        }

        AfterPayInfoBean.OaInfoBean oaInfo = infoBean.getOa_info();
        if (oaInfo.getIs_show() == 1) {
            rlOa.setVisibility(View.VISIBLE);
            // The logo loads through the app-wide ImageLoader obtained in initData.
            imageLoader.loadImage(this, CustomImageConfig.builder()
                    .url(oaInfo.getLogo())
                    .imageView(ivOaLogo)
                    .build());
            tvOaName.setText(oaInfo.getName());
            tvOaTag.setText(oaInfo.getTag_name());
            tvOaDescription.setText(oaInfo.getDescription());
            oaLink = oaInfo.getLink();
        } else {
            rlOa.setVisibility(View.GONE);
        }

        // The three popups are checked independently, so when all their flags are 1 the welfare,
        // lottery and wheel dialogs open in that order.
        AfterPayInfoBean.OrderWelfareBean orderWelfare = infoBean.getOrder_welfare();
        if (orderWelfare.getIs_show() == 1) {
            showWelfareDialog(orderWelfare);
        }
        AfterPayInfoBean.OrderLotteryBean orderLottery = infoBean.getOrder_lottery();
        if (orderLottery.getIs_show() == 1) {
            showLotteryDialog(orderLottery);
        }
        // Kept in a field; this is the only section checked for null before its is_show is read.
        lotteryWheelBean = infoBean.getOrder_lottery_wheel();
        if (lotteryWheelBean != null && lotteryWheelBean.getIs_show() == 1) {
            showLotteryWheelDialog(lotteryWheelBean);
        }
    }

    @Override
    public void launchWxPay(PayWxBean payWxBean) {
        MyUtils.requestWxPay(payWxBean);
    }

    @Override
    public void showLotteryResult(LotteryDrawBean lotteryDrawBean) {
        // Stored before the wheel is told to spin, so onSpinFinished can pass it to the draw
        // dialog.
        lotteryDraw = lotteryDrawBean;
        int remainNum = lotteryDrawBean.getRemain_num();
        int rewardId = lotteryDrawBean.getReward_id();
        int win = 0;
        // Searches rewardList, which includes the inserted button entry, for the drawn reward_id.
        // win stays 0 if nothing matches, and the last match wins on duplicates. For ids 11, 12,
        // 13, 14, then the button, then 15, a reward_id of 15 gives win 5.
        for (int i = 0; i < rewardList.size(); i++) {
            if (rewardList.get(i).getReward_id() == rewardId) {
                Timber.d("-------->win=" + i);
                win = i;
            }
        }
        // The remaining draw count is set before setWin.
        lotteryView.setLotteryNumber(remainNum);
        Timber.d("--------> lrv_get_prize.setWin(win)");
        lotteryView.setWin(win);
    }


    /**
     * @Description 展示单个弹窗
     */
    private void showWelfareDialog(AfterPayInfoBean.OrderWelfareBean orderWelfare) {
        welfareDialog = AppDialog.showViewDialog(PaySuccessActivity.this, false, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View dialogView) {
                TextView tvContent = dialogView.findViewById(R.id.tv_content);
                TextView tvConfirm = dialogView.findViewById(R.id.tv_receive);
                TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);

                // Each content line is followed by a newline, so two lines "a" and "b" become
                // "a\nb\n", with a trailing break.
                List<String> content = orderWelfare.getContent();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < content.size(); i++) {
                    buffer.append(content.get(i));
                    buffer.append("\n");
                }
                tvContent.setText(buffer.toString());
                // Both buttons only dismiss the dialog.
                tvConfirm.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                // Clears the field so the next showWelfareDialog starts from a fresh dialog
                // reference.
                if (welfareDialog != null) {
                    welfareDialog.cancel();
                    welfareDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_welfare;
            }
        });
    }

    /**
     * @Description 展示单个弹窗
     */
    private void showLotteryDialog(AfterPayInfoBean.OrderLotteryBean orderLottery) {
        lotteryDialog = AppDialog.showViewDialog(PaySuccessActivity.this, false, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View dialogView) {
                TextView tvTitle = dialogView.findViewById(R.id.tv_title);
                TextView tvContent = dialogView.findViewById(R.id.tv_content);
                TextView tvConfirm = dialogView.findViewById(R.id.tv_receive);
                TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);

                tvTitle.setText(orderLottery.getTitle());
                List<String> content = orderLottery.getContent();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < content.size(); i++) {
                    buffer.append(content.get(i));
                    buffer.append("\n");
                }
                tvContent.setText(buffer.toString());
                // A lottery_status of 1 selects "收下福利" for the confirm button, and any other value
                // selects "下次再试试"; either way the button only dismisses.
                if (orderLottery.getLottery_status() == 1) {
                    tvConfirm.setText("收下福利");
                } else {
                    tvConfirm.setText("下次再试试");
                }
                tvConfirm.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                if (lotteryDialog != null) {
                    lotteryDialog.cancel();
                    lotteryDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_lottery;
            }
        });
    }


    /**
     * @Description 展示转盘弹窗
     */
    private void showLotteryWheelDialog(OrderLotteryWheelBean orderLotteryWheelBean) {

        lotteryWheelDialog = AppDialog.showViewDialog(PaySuccessActivity.this, false, new AppDialog.InitDialogView() {
            @Override
            public void initView(Dialog dialog, View dialogView) {
                TextView tvTitle = dialogView.findViewById(R.id.tv_title);
                TextView tvContent = dialogView.findViewById(R.id.tv_content);
                TextView tvConfirm = dialogView.findViewById(R.id.tv_receive);
                TextView tvCancel = dialogView.findViewById(R.id.tv_cancel);
                RecyclerView rvReward = dialogView.findViewById(R.id.rv_reward);

                // The title shows lottery_num, turned into text by string concatenation.
                tvTitle.setText(orderLotteryWheelBean.getLottery_num() + "");
                // Cleared on each build so reopening the dialog does not stack rewards from
                // earlier data.
                rewardList.clear();
                List<OrderLotteryWheelBean.RewardListBean> reward_list = orderLotteryWheelBean.getReward_list();
                if (reward_list != null) {
                    rewardList.addAll(reward_list);
                    // 在第 5 个位置插入抽奖按钮项
                    OrderLotteryWheelBean.RewardListBean rewardListBean = new OrderLotteryWheelBean.RewardListBean();
                    rewardListBean.setWheel_name("抽奖");
                    // The inserted entry carries only a wheel name. The insert needs at least four
                    // rewards, and rewards from index 4 onward shift up by one: eight rewards
                    // become nine items, with the new entry at index 4.
                    rewardList.add(4, rewardListBean);
                }
                // lotteryView stays referenced after this dialog closes, and showLotteryResult
                // drives it.
                lotteryView = dialogView.findViewById(R.id.lrv_get_prize);
                lotteryView.setData(rewardList, orderLotteryWheelBean);
                // A button click only requests a draw. The result arrives through
                // showLotteryResult, and when the spin ends onSpinFinished opens the prize dialog
                // with lotteryDraw.
                lotteryView.setOnBtnClickListener(new LotteryAdapter.SpinListener() {
                    @Override
                    public void onButtonClick() {
                        Timber.d("-------->开始抽奖 onDrawItem");
                        mPresenter.drawLottery();
                    }

                    @Override
                    public void onSpinFinished(Object item) {
                        Timber.d("-------->onWinPrizeItem");

                        showLotteryDrawDialog(PaySuccessActivity.this, lotteryDraw);

                    }
                });

                // Cancel closes the wheel dialog.
                tvCancel.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                if (lotteryWheelDialog != null) {
                    lotteryWheelDialog.cancel();
                    lotteryWheelDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_lottery_wheel;
            }
        });
    }


    /**
     * @Description 展示单个弹窗
     */
    public void showLotteryDrawDialog(Context context, LotteryDrawBean drawBeans) {
        // Built with the given context; its onDismiss clears drawDialog in the same way as the
        // other dialogs.
        drawDialog = AppDialog.showViewDialog(context, false, new AppDialog.InitDialogView() {

            @Override
            public void initView(Dialog dialog, View dialogView) {
                TextView tvTitle = dialogView.findViewById(R.id.tv_title);
                TextView tvContent = dialogView.findViewById(R.id.tv_content);
                TextView tvTime = dialogView.findViewById(R.id.tv_time);
                TextView tvConfirm = dialogView.findViewById(R.id.tv_ok);
                ImageView ivImage = dialogView.findViewById(R.id.iv_image);
                // Without a draw result the views keep their layout defaults and the confirm
                // button gets no listener.
                if (drawBeans == null) {
                    return;
                }
                tvTitle.setText(drawBeans.getTitle());
                tvContent.setText(drawBeans.getContent());
                tvTime.setText(drawBeans.getTime());
                tvConfirm.setText(drawBeans.getButton_text());
                // The prize image comes from center_thumb through the shared imageLoader.
                imageLoader.loadImage(context, CustomImageConfig.builder()
                        .url(drawBeans.getCenter_thumb())
                        .imageView(ivImage)
                        .build());

                tvConfirm.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onDismiss() {
                if (drawDialog != null) {
                    drawDialog.cancel();
                    drawDialog = null;
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.dialog_lottery_draw;
            }
        });
    }

}
