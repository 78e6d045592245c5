package com.norvenex.yuela.mvp.mine.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.MineBean;
import com.norvenex.yuela.bean.OrderFunctionBean;
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.di.component3.DaggerMineComponent2;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.contract.MineView;
import com.norvenex.yuela.mvp.mine.presenter.MinePresenter;
import com.norvenex.yuela.mvp.mine.ui.activity.BalanceActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.NewUserPackageActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderAfterSaleActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.OrderManagerActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.PruchasingActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WebActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.adapter.CashAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.MineSettingAdapter1;
import com.norvenex.yuela.mvp.mine.ui.adapter.MineSettingAdapter2;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderFunctionAdapter;
import com.norvenex.yuela.mvp.note.ui.activity.AttentionActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteIssueActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OptingViewNoPading;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * The Mine tab (MainActivity's fifth page): the user's head (name, avatar, invite code), the
 * wallet, the note counts and the two entrance lists, all from v3/user/me (MinePresenter). The
 * views are bound by MineFragment_ViewBinding; every clickable one calls {@link #onViewClicked}.
 * Written from what stands beside it (binding, presenter, view contract, adapters, JumpUtils).
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    ImageView ivHeaderThumb;
    ImageView ivBg;
    ImageView ivMessage;
    ImageView ivUserHead;
    TextView tvUserName;
    ImageView ivTypeImg2;
    LinearLayout llUsr;
    ImageView ivTypeImg;
    TextView tvInvitationCode;
    TextView tvInvitationCodeCopy;
    LinearLayout llCopy;
    ConstraintLayout clUserHead;
    TextView tvProgress;
    TextView tvProgressNum;
    TextView tvNextLevel;
    TextView tvNextLevelTip;
    ProgressBar progressBar;
    TextView tvInviteNum;
    TextView tvTallest;
    ImageView ivRight;
    ConstraintLayout clLevel;
    ImageView ivPass;
    TextView tvRelegation;
    TextView tvRelegationTip;
    RelativeLayout rlRelegation;
    RecyclerView rlvPerformance;
    ImageView ivNotPasss;
    RecyclerView rlvPerformance2;
    RelativeLayout rlUserAssessment;
    OptingViewNoPading tvOrderTag;
    RecyclerView rlvOrderList;
    LinearLayout llOrder;
    ImageView ivBannerEntranceBg;
    TextView tvBannerEntranceTitle;
    TextView tvBannerEntranceMore;
    RecyclerView rlvBannerEntrance;
    RelativeLayout llBannerEntrance;
    ImageView ivActionBanner;
    TextView tvTip;
    ImageView ivSecret;
    ConstraintLayout clLeft;
    TextView tvWithdraw;
    TextView tvConsumption;
    LinearLayout llConsumption;
    TextView tvBalanceDetail;
    LinearLayout llBalanceDetail;
    TextView tvWithdrawDetail;
    LinearLayout llWithdrawDetail;
    TextView tvCaption;
    LinearLayout llCaption;
    LinearLayout llAccountMessage;
    RecyclerView rlvCash;
    ConstraintLayout clCash2;
    TextView tvUserIncome;
    ImageView ivUserIncomeTip;
    TextView tvUserIncomeGold;
    TextView tvUserIncome2;
    TextView tvGoldNum;
    TextView tvIncomeSubtitle;
    TextView tvIncomeSubvalue;
    LinearLayout llIncomeSubtitle;
    TextView tvSaleTitle;
    RecyclerView rlvUserIncome;
    LinearLayout llUserIncome;
    TextView tvStatisticsToday;
    ImageView ivStatisticsTodayTip;
    TextView tvStatisticsTodayGold;
    RecyclerView rlvStatisticsToday;
    LinearLayout llStatisticsToday;
    ImageView ivUserAsset;
    RecyclerView rlvUserAsset;
    RelativeLayout llUserAsset;
    TextView tvCultivate01;
    TextView tvCultivate02;
    TextView tvCultivate03;
    ImageView ivCultivate;
    ConstraintLayout clCultivate;
    ImageView ivAddNote;
    TextView tvNoteNum;
    TextView tvNoteTag;
    LinearLayout llNote;
    TextView tvAttentionNum;
    TextView tvAttentionTag;
    LinearLayout llAttention;
    TextView tvFollowedNum;
    TextView tvFollowedTag;
    LinearLayout llFollowed;
    TextView tvAddNote;
    RelativeLayout llN;
    RecyclerView rlvEntranceListFirst;
    RecyclerView rlvEntranceListSecond;
    RelativeLayout rlHeader;
    SmartRefreshLayout mineSrl;
    View linePerformance;
    View v;
    View lineCash;

    private ImageLoader imageLoader;
    private MineBean mineBean;
    /** Amounts hidden (iv_secret): the wallet shows "****". */
    private boolean secret;
    private final List<MineBean.MyWallet.ListBean> cashList = new ArrayList<>();
    private final List<MineBean.EntranceListFirstBean> entranceFirst = new ArrayList<>();
    private final List<MineBean.EntranceListSecondBean> entranceSecond = new ArrayList<>();
    /** 待付款, 待发货, 待收货, 待评价, 售后: the order row, with the counts of v3/user/me. */
    private final List<OrderFunctionBean> orderFunctions = new ArrayList<>();
    private OrderFunctionAdapter orderFunctionAdapter;
    private CashAdapter cashAdapter;
    private MineSettingAdapter1 entranceFirstAdapter;
    private MineSettingAdapter2 entranceSecondAdapter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent2.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine_new, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        // the adapter keeps a list of its own: setList (the eye) replaces what it shows, not cashList
        cashAdapter = new CashAdapter(R.layout.item_mine_cash, new ArrayList<>(), "", getActivity());
        // a wallet row leads where the server's jump target says (path types 41 and 15)
        cashAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (checkLogin() && position < cashList.size()) {
                MineBean.MyWallet.ListBean row = cashList.get(position);
                JumpUtils.doJump(getActivity(), row.getRedirect_type(), row.getWeb_link(), row.getMp_link(),
                        row.getApp_path_type(), row.getExtra());
            }
        });
        rlvCash.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rlvCash.setAdapter(cashAdapter);
        entranceFirstAdapter = new MineSettingAdapter1(entranceFirst, getActivity());
        entranceFirstAdapter.setOnItemClickListener(
                (DefaultAdapter.OnRecyclerViewItemClickListener<MineBean.EntranceListFirstBean>)
                        (view, viewType, data, position) -> JumpUtils.doJump(getActivity(),
                                data.getRedirect_type(), data.getWeb_link(), data.getMp_link(),
                                data.getApp_path_type(), data.getExtra()));
        rlvEntranceListFirst.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rlvEntranceListFirst.setAdapter(entranceFirstAdapter);
        entranceSecondAdapter = new MineSettingAdapter2(entranceSecond, getActivity());
        entranceSecondAdapter.setOnItemClickListener(
                (DefaultAdapter.OnRecyclerViewItemClickListener<MineBean.EntranceListSecondBean>)
                        (view, viewType, data, position) -> JumpUtils.doJump(getActivity(),
                                data.getRedirect_type(), data.getWeb_link(), data.getMp_link(),
                                data.getApp_path_type(), data.getExtra()));
        rlvEntranceListSecond.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rlvEntranceListSecond.setAdapter(entranceSecondAdapter);
        String[] types = {"待付款", "待发货", "待收货", "待评价", "售后"};
        int[] icons = {R.mipmap.payment, R.mipmap.shipment, R.mipmap.receive, R.mipmap.appraise, R.mipmap.after_sale};
        for (int i = 0; i < types.length; i++) {
            orderFunctions.add(new OrderFunctionBean(types[i], getResources().getDrawable(icons[i])));
        }
        orderFunctionAdapter = new OrderFunctionAdapter(orderFunctions, getActivity(), true);
        orderFunctionAdapter.setOnItemClickListener(
                (DefaultAdapter.OnRecyclerViewItemClickListener<OrderFunctionBean>)
                        (view, viewType, data, position) -> openOrders(data.getType()));
        rlvOrderList.setLayoutManager(new GridLayoutManager(getActivity(), types.length));
        rlvOrderList.setAdapter(orderFunctionAdapter);
        mineSrl.setEnableLoadMore(false);
        mineSrl.setOnRefreshListener(refreshLayout -> loadMine());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMine();
    }

    private void loadMine() {
        if (MyUtils.isLogin()) {
            mPresenter.getUserInfo();
        } else if (mineSrl != null) {
            mineSrl.finishRefresh();
        }
    }

    /** Posted after the profile changed elsewhere (nickname, avatar, a withdrawal). */
    @Subscriber(tag = "refresh_mine")
    public void refreshMine(boolean refresh) {
        loadMine();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void hideLoading() {
        if (mineSrl != null) {
            mineSrl.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void showLoadFailed() {
        if (mineSrl != null) {
            mineSrl.finishRefresh();
        }
    }

    @Override
    public void showMineInfo(MineBean mineBean) {
        this.mineBean = mineBean;
        if (tvUserName == null || mineBean == null) {
            return;
        }
        MineBean.UserBean user = mineBean.getUser();
        if (user != null) {
            tvUserName.setText(user.getNickname());
            tvInvitationCode.setText("邀请码：" + user.getInvite_code());
            // the phone the account-safety screens verify (EditPwdActivity, AccountBindActivity)
            DataHelper.setStringSF(mContext, Constant.USER_PHONE, String.valueOf(user.getTelephone()));
            DataHelper.setStringSF(mContext, Constant.USER_PHONE_AREA, String.valueOf(user.getTelephone_int_code()));
            if (!TextUtils.isEmpty(user.getAvatar())) {
                imageLoader.loadImage(getActivity(), CustomImageConfig.builder()
                        .url(user.getAvatar())
                        .imageView(ivUserHead)
                        .build());
            }
        }
        MineBean.NoteBean note = mineBean.getNote();
        if (note != null) {
            llN.setVisibility(note.getIs_show() == 1 ? View.VISIBLE : View.GONE);
            tvNoteNum.setText(String.valueOf(note.getPost_num()));
            tvAttentionNum.setText(String.valueOf(note.getFollow_num()));
            tvFollowedNum.setText(String.valueOf(note.getFan_num()));
        }
        MineBean.OrderBean order = mineBean.getOrder();
        if (order != null) {
            int[] counts = {order.getUnpay(), order.getUndeliver(), order.getDeliver(), order.getUncomment(),
                    order.getAfter_sale()};
            for (int i = 0; i < counts.length; i++) {
                orderFunctions.get(i).setNum(counts[i]);
            }
            orderFunctionAdapter.notifyDataSetChanged();
        }
        showLevel(mineBean.getInvite_info());
        MineBean.NewPackageBean newPackage = mineBean.getNew_package();
        ivActionBanner.setVisibility(newPackage != null && newPackage.getIs_show() == 1 ? View.VISIBLE : View.GONE);
        if (newPackage != null && !TextUtils.isEmpty(newPackage.getBanner())) {
            imageLoader.loadImage(getActivity(), CustomImageConfig.builder()
                    .url(newPackage.getBanner())
                    .imageView(ivActionBanner)
                    .build());
        }
        MineBean.MyWallet wallet = mineBean.getMy_wallet();
        cashList.clear();
        if (wallet != null && wallet.getList() != null) {
            cashList.addAll(wallet.getList());
            tvWithdraw.setVisibility(wallet.getWithdraw_button() != null
                    && wallet.getWithdraw_button().getIs_show() == 1 ? View.VISIBLE : View.GONE);
            if (wallet.getWithdraw_button() != null) {
                tvWithdraw.setText(wallet.getWithdraw_button().getButton_text());
            }
        }
        showSecret();
        entranceFirst.clear();
        if (mineBean.getEntrance_list_first() != null) {
            entranceFirst.addAll(mineBean.getEntrance_list_first());
        }
        entranceFirstAdapter.notifyDataSetChanged();
        entranceSecond.clear();
        if (mineBean.getEntrance_list_second() != null) {
            entranceSecond.addAll(mineBean.getEntrance_list_second());
        }
        entranceSecondAdapter.notifyDataSetChanged();
    }

    private void showSecret() {
        ivSecret.setSelected(secret);
        if (secret) {
            List<MineBean.MyWallet.ListBean> hidden = new ArrayList<>();
            for (MineBean.MyWallet.ListBean item : cashList) {
                MineBean.MyWallet.ListBean copy = new MineBean.MyWallet.ListBean();
                copy.setTitle(item.getTitle());
                copy.setValue("****");
                hidden.add(copy);
            }
            cashAdapter.setList(hidden);
        } else {
            cashAdapter.setList(new ArrayList<>(cashList));
        }
    }

    @Override
    public void showUpgradeSuccess() {
        ArmsUtils.makeText(getActivity(), "升级成功");
    }

    /** The level row (cl_level): the invitees the next level needs and how many the user has. */
    private void showLevel(MineBean.InviteInfoBean invite) {
        if (invite == null) {
            return;
        }
        clLevel.setVisibility(invite.getIs_show() == 1 ? View.VISIBLE : View.GONE);
        boolean top = TextUtils.isEmpty(invite.getNext_level_name());
        tvTallest.setVisibility(top ? View.VISIBLE : View.GONE);
        tvNextLevel.setText(invite.getNext_level_name());
        tvProgressNum.setText(invite.getInvited_count() + "/" + invite.getLevel_up_invite_count());
        progressBar.setMax(invite.getLevel_up_invite_count());
        progressBar.setProgress(Math.min(invite.getInvited_count(), invite.getLevel_up_invite_count()));
        tvInviteNum.setText("已邀请" + invite.getInvited_count() + "人");
        tvNextLevelTip.setText(top ? "" : "邀请" + invite.getLevel_up_invite_count() + "位好友可升级为" + invite.getNext_level_name());
    }

    private boolean checkLogin() {
        if (!MyUtils.isLogin()) {
            ArmsUtils.startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    /** The order list at the tab of this status (OrderManagerActivity's titles), or the after-sale list. */
    private void openOrders(String type) {
        if (!checkLogin()) {
            return;
        }
        if ("售后".equals(type)) {
            ArmsUtils.startActivity(OrderAfterSaleActivity.class);
        } else {
            EventBus.getDefault().postSticky(type, "order_type");
            ArmsUtils.startActivity(OrderManagerActivity.class);
        }
    }

    /** The income list (PruchasingActivity) at its tab: 0 全部, 1 待结算. */
    private void openIncomes(int tab) {
        EventBus.getDefault().postSticky(tab, "withdraw_sr");
        ArmsUtils.startActivity(PruchasingActivity.class);
    }

    /** The level-up (level_up_info): its conditions, and v2/levelup/do when the user meets them. */
    private void showLevelUp() {
        MineBean.LevelUpInfoBean info = mineBean == null ? null : mineBean.getLevel_up_info();
        if (info == null) {
            return;
        }
        StringBuilder content = new StringBuilder();
        if (info.getContent() != null) {
            for (MineBean.LevelUpInfoBean.ContentBean line : info.getContent()) {
                content.append(content.length() == 0 ? "" : "\n").append(line.getText());
            }
        }
        int text = getResources().getColor(R.color.color_333333);
        AppDialog.showTwoBtnDialog(getActivity(), true, info.getTitle(), text, content.toString(), text,
                "取消", text, info.getButton_text(), getResources().getColor(R.color.color_red),
                new AppDialog.DialogClickListener() {
                    @Override
                    public void confirm() {
                        if (info.getCan_level_up() == 1 && mineBean.getLevel_up() != null) {
                            mPresenter.upgradeLevel(String.valueOf(mineBean.getLevel_up().getLevel_up_type()));
                        } else {
                            ShareActivity.startGoodsShare(getActivity(), "邀请注册", "", "", "");
                        }
                    }
                });
    }

    /** A rule of the tab's sections (the question marks), one line each. */
    private void showRule(List<String> lines) {
        if (lines != null && !lines.isEmpty()) {
            AppDialog.showOneBtnDialog(android.view.Gravity.CENTER, getActivity(), true, TextUtils.join("\n", lines),
                    getResources().getColor(R.color.color_333333), "知道了",
                    getResources().getColor(R.color.color_red), null);
        }
    }

    public void onViewClicked(View view) {
        if (!checkLogin()) {
            return;
        }
        int id = view.getId();
        MineBean.StatisticsUserIncomeBean income = mineBean == null ? null : mineBean.getStatistics_user_income();
        if (id == R.id.iv_message) {
            ArmsUtils.startActivity(MessageActivity.class);
        } else if (id == R.id.iv_user_head || id == R.id.tv_user_name) {
            ArmsUtils.startActivity(UserInfoActivity.class);
        } else if (id == R.id.tv_invitation_code_copy) {
            if (mineBean != null && mineBean.getUser() != null) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("invite_code",
                        String.valueOf(mineBean.getUser().getInvite_code())));
                ArmsUtils.makeText(getActivity(), "复制成功");
            }
        } else if (id == R.id.iv_secret) {
            secret = !secret;
            showSecret();
        } else if (id == R.id.tv_withdraw) {
            if (mineBean != null && mineBean.getWithdrawals() != null
                    && mineBean.getWithdrawals().getCan_withdrawals() == 0
                    && !TextUtils.isEmpty(mineBean.getWithdrawals().getDisabled_reason())) {
                ArmsUtils.makeText(getActivity(), mineBean.getWithdrawals().getDisabled_reason());
            } else {
                ArmsUtils.startActivity(WithdrawActivity.class);
            }
        } else if (id == R.id.tv_withdraw_detail) {
            ArmsUtils.startActivity(WithdrawDetailActivity.class);
        } else if (id == R.id.tv_balance_detail || id == R.id.tv_consumption) {
            ArmsUtils.startActivity(BalanceActivity.class);
        } else if (id == R.id.tv_caption) {
            WebActivity.startByType(getActivity(), "提现说明");
        } else if (id == R.id.tv_order_tag) {
            openOrders("全部");
        } else if (id == R.id.cl_level) {
            showLevelUp();
        } else if (id == R.id.cl_cultivate) {
            ShareActivity.startGoodsShare(getActivity(), "邀请注册", "", "", "");
        } else if (id == R.id.iv_action_banner) {
            ArmsUtils.startActivity(NewUserPackageActivity.class);
        } else if (id == R.id.iv_add_note || id == R.id.tv_add_note) {
            NoteIssueActivity.start(getActivity(), 1);
        } else if (id == R.id.ll_note) {
            if (mineBean != null && mineBean.getUser() != null) {
                NoteUserActivity.start(getActivity(), String.valueOf(mineBean.getUser().getId()));
            }
        } else if (id == R.id.ll_attention) {
            AttentionActivity.start(getActivity(), "关注");
        } else if (id == R.id.ll_followed) {
            AttentionActivity.start(getActivity(), "被关注");
        } else if (id == R.id.tv_user_income_gold || id == R.id.tv_user_income2 || id == R.id.tv_gold_num) {
            openIncomes(0);
        } else if (id == R.id.ll_income_subtitle) {
            openIncomes(1);
        } else if (id == R.id.tv_sale_title || id == R.id.tv_statistics_today_gold) {
            WithdrawDetailActivity.start(getActivity(), "数据统计");
        } else if (id == R.id.iv_user_income_tip) {
            showRule(income == null || income.getIncome() == null || income.getIncome().getRule() == null
                    ? null : income.getIncome().getRule().getContent());
        } else if (id == R.id.iv_statistics_today_tip) {
            showRule(income == null || income.getSale() == null || income.getSale().getRule() == null
                    ? null : income.getSale().getRule().getContent());
        } else if (id == R.id.tv_relegation_tip) {
            MineBean.UserAssessmentBean assessment = mineBean == null ? null : mineBean.getUser_assessment();
            List<String> lines = new ArrayList<>();
            if (assessment != null && assessment.getRule() != null && assessment.getRule().getContent() != null) {
                for (MineBean.UserAssessmentBean.RuleBean.ContentBean c : assessment.getRule().getContent()) {
                    lines.add(c.getSubtitle());
                    if (c.getSubcontent() != null) {
                        lines.addAll(c.getSubcontent());
                    }
                }
            }
            showRule(lines);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
