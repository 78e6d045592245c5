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
import com.norvenex.yuela.common.Constant;
import com.norvenex.yuela.common.JumpUtils;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.di.component3.DaggerMineComponent2;
import com.norvenex.yuela.mvp.main.ui.activity.LoginActivity;
import com.norvenex.yuela.mvp.mine.contract.MineView;
import com.norvenex.yuela.mvp.mine.presenter.MinePresenter;
import com.norvenex.yuela.mvp.mine.ui.activity.BalanceActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.MessageActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.UserInfoActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawActivity;
import com.norvenex.yuela.mvp.mine.ui.activity.WithdrawDetailActivity;
import com.norvenex.yuela.mvp.mine.ui.adapter.CashAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.MineSettingAdapter1;
import com.norvenex.yuela.mvp.mine.ui.adapter.MineSettingAdapter2;
import com.norvenex.yuela.widget.OptingViewNoPading;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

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
        cashAdapter = new CashAdapter(R.layout.item_mine_cash, cashList, "", getActivity());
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
        mineSrl.setEnableLoadMore(false);
        mineSrl.setOnRefreshListener(refreshLayout -> loadMine());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadMine();
    }

    private void loadMine() {
        // MinePresenter sends the token kept by the Application this tab was built in: a tab whose
        // Application holds none (a 401 cleared it) asks no more, or every 401's "refresh_mine"
        // would ask again
        if (MyUtils.isLogin() && mContext != null
                && !TextUtils.isEmpty(DataHelper.getStringSF(mContext, Constant.TOKEN_KEY))) {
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

    public void onViewClicked(View view) {
        if (!MyUtils.isLogin()) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }
        int id = view.getId();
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
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
