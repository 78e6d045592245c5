/*
 * Builds the Mine tab from one user-info response. initData wires every list to its adapter once.
 * After that, each resume, pull to refresh or "refresh_mine" event asks the presenter for data,
 * but only when logged in. The presenter hands back a MineBean through showMineInfo, which stores
 * it and redraws each section; the click handlers later read that stored bean, so they see the
 * last response. Lists kept in this class are refilled in place, the other adapters get fresh
 * copies through setList, and most taps send guests to LoginActivity.
 */
package com.norvenex.yuela.mvp.mine.ui.fragment;

import android.app.Dialog;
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.norvenex.yuela.mvp.mine.ui.adapter.BannerEntranceAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.CashAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.LevelUpInfoAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.MineSettingAdapter1;
import com.norvenex.yuela.mvp.mine.ui.adapter.MineSettingAdapter2;
import com.norvenex.yuela.mvp.mine.ui.adapter.OrderFunctionAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.StatisticsTodayAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.StatisticsUserIncomeAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.UserAssessmentAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.UserAssessmentAdapter2;
import com.norvenex.yuela.mvp.mine.ui.adapter.UserAssessmentDialogAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.UserAssessmentRuleAdapter;
import com.norvenex.yuela.mvp.mine.ui.adapter.UserAssetAdapter;
import com.norvenex.yuela.mvp.note.ui.activity.AttentionActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteIssueActivity;
import com.norvenex.yuela.mvp.note.ui.activity.NoteUserActivity;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OptingViewNoPading;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The Mine tab (MainActivity's fifth page): the user's head (name, avatar, invite code), the
 * wallet, the income and today's sales, the assessment, the banner entrance, the assets, the note
 * counts and the two entrance lists, all from v3/user/me (MinePresenter). The
 * views are bound by MineFragment_ViewBinding; every clickable one calls {@link #onViewClicked}.
 * Written from what stands beside it (binding, presenter, view contract, adapters, JumpUtils).
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    /**
     * Package-private so the binding can assign them. They are null until the view is bound, which
     * is why showMineInfo and the refresh paths check a view before using it.
     */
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
    /**
     * The last response, kept for the click handlers. It is null until the first load, and the
     * handlers check it before use.
     */
    private MineBean mineBean;
    /** Amounts hidden (iv_secret): the wallet shows "****". */
    private boolean secret;
    /**
     * The real wallet rows. Row clicks read jump targets from here, not from the adapter, whose
     * rows may be masked copies.
     */
    private final List<MineBean.MyWallet.ListBean> cashList = new ArrayList<>();
    /**
     * Owned here and passed to their adapters by reference, so they are cleared, refilled and then
     * notified, never replaced.
     */
    private final List<MineBean.EntranceListFirstBean> entranceFirst = new ArrayList<>();
    private final List<MineBean.EntranceListSecondBean> entranceSecond = new ArrayList<>();
    /** 待付款, 待发货, 待收货, 待评价, 售后: the order row, with the counts of v3/user/me. */
    private final List<OrderFunctionBean> orderFunctions = new ArrayList<>();
    private OrderFunctionAdapter orderFunctionAdapter;
    private CashAdapter cashAdapter;
    private MineSettingAdapter1 entranceFirstAdapter;
    private MineSettingAdapter2 entranceSecondAdapter;
    private StatisticsUserIncomeAdapter userIncomeAdapter;
    private UserAssessmentAdapter assessmentAdapter;
    private UserAssessmentAdapter2 assessmentAdapter2;
    private BannerEntranceAdapter bannerEntranceAdapter;
    private UserAssetAdapter userAssetAdapter;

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
            // Checked against cashList because the adapter draws its own list. The masked copies
            // carry no jump data, so the real row at the same position is used. A guest's tap
            // opens login instead.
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
        // The five statuses in display order. showMineInfo writes the server counts by the same
        // index, so this order and its count array must stay aligned.
        String[] types = {"待付款", "待发货", "待收货", "待评价", "售后"};
        int[] icons = {R.mipmap.payment, R.mipmap.shipment, R.mipmap.receive, R.mipmap.appraise, R.mipmap.after_sale};
        orderFunctions.clear();
        for (int i = 0; i < types.length; i++) {
            orderFunctions.add(new OrderFunctionBean(types[i], getResources().getDrawable(icons[i])));
        }
        orderFunctionAdapter = new OrderFunctionAdapter(orderFunctions, getActivity(), true);
        orderFunctionAdapter.setOnItemClickListener(
                (DefaultAdapter.OnRecyclerViewItemClickListener<OrderFunctionBean>)
                        (view, viewType, data, position) -> openOrders(data.getType()));
        // One column per status, so all five sit in a single row.
        rlvOrderList.setLayoutManager(new GridLayoutManager(getActivity(), types.length));
        rlvOrderList.setAdapter(orderFunctionAdapter);
        // Starts empty; showStatistics later gives it a list and a column count that matches the
        // rows.
        userIncomeAdapter = new StatisticsUserIncomeAdapter(R.layout.item_statistics_user_income, new ArrayList<>(), "", getActivity());
        rlvUserIncome.setAdapter(userIncomeAdapter);
        assessmentAdapter = new UserAssessmentAdapter(R.layout.item_user_assessment, new ArrayList<>(), getActivity());
        // an assessment's tap shows what it counted
        assessmentAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the adapter's own data, which showAssessment replaced with a copy of the
            // server list.
            MineBean.UserAssessmentBean.ListBean item = assessmentAdapter.getData().get(position);
            // A null detail list becomes an empty dialog list. The dialog has no left button and
            // no action on confirm.
            showLines(item.getTitle(), new UserAssessmentDialogAdapter(R.layout.item_mine_dialog_line,
                    item.getDetail() == null ? new ArrayList<>() : item.getDetail(), getActivity()), null, "知道了", null);
        });
        rlvPerformance.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvPerformance.setAdapter(assessmentAdapter);
        assessmentAdapter2 = new UserAssessmentAdapter2(R.layout.item_user_assessment2, new ArrayList<>(), getActivity());
        rlvPerformance2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvPerformance2.setAdapter(assessmentAdapter2);
        bannerEntranceAdapter = new BannerEntranceAdapter(R.layout.item_banner_entrance, new ArrayList<>(), "", getActivity());
        bannerEntranceAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineBean.BannerEntrance.ListBean item = bannerEntranceAdapter.getData().get(position);
            JumpUtils.doJump(getActivity(), item.getRedirect_type(), item.getWeb_link(), item.getMp_link(),
                    item.getApp_path_type(), item.getExtra());
        });
        rlvBannerEntrance.setAdapter(bannerEntranceAdapter);
        userAssetAdapter = new UserAssetAdapter(R.layout.item_user_asset, new ArrayList<>(), getActivity());
        rlvUserAsset.setAdapter(userAssetAdapter);
        // Only pull to refresh is used, and its listener reloads through the same login check as
        // onResume.
        mineSrl.setEnableLoadMore(false);
        mineSrl.setOnRefreshListener(refreshLayout -> loadMine());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a screen that changed the profile shows the
        // change.
        loadMine();
    }

    private void loadMine() {
        // A guest gets no request, so the pending refresh is ended here because no hideLoading
        // will follow. The null check covers a call that arrives before the view is bound.
        if (MyUtils.isLogin()) {
            mPresenter.getUserInfo();
        } else if (mineSrl != null) {
            mineSrl.finishRefresh();
        }
    }

    /** Posted after the profile changed elsewhere (nickname, avatar, a withdrawal). */
    @Subscriber(tag = "refresh_mine")
    public void refreshMine(boolean refresh) {
        // Runs only because useEventBus returns true, which lets the fragment be registered for
        // this tag.
        loadMine();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void hideLoading() {
        // Ends the pull-to-refresh spinner when a request finishes. The view may already be gone,
        // hence the null check.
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
        // A failed load leaves the old content on screen and only stops the spinner.
        if (mineSrl != null) {
            mineSrl.finishRefresh();
        }
    }

    @Override
    public void showMineInfo(MineBean mineBean) {
        // Stored before the view check, so clicks use this response even when nothing could be
        // drawn.
        this.mineBean = mineBean;
        // A null bean returns here after already replacing the stored one.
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
            // An empty avatar keeps whatever image the view already shows.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                imageLoader.loadImage(getActivity(), CustomImageConfig.builder()
                        .url(user.getAvatar())
                        .imageView(ivUserHead)
                        .build());
            }
        }
        MineBean.NoteBean note = mineBean.getNote();
        if (note != null) {
            // The note section shows only when is_show is 1; any other value hides it, but the
            // counts are still written.
            llN.setVisibility(note.getIs_show() == 1 ? View.VISIBLE : View.GONE);
            tvNoteNum.setText(String.valueOf(note.getPost_num()));
            tvAttentionNum.setText(String.valueOf(note.getFollow_num()));
            tvFollowedNum.setText(String.valueOf(note.getFan_num()));
        }
        MineBean.OrderBean order = mineBean.getOrder();
        if (order != null) {
            // Each count goes to the status at the same index as the list built in initData.
            int[] counts = {order.getUnpay(), order.getUndeliver(), order.getDeliver(), order.getUncomment(),
                    order.getAfter_sale()};
            for (int i = 0; i < counts.length; i++) {
                orderFunctions.get(i).setNum(counts[i]);
            }
            orderFunctionAdapter.notifyDataSetChanged();
        }
        showLevel(mineBean.getInvite_info());
        MineBean.NewPackageBean newPackage = mineBean.getNew_package();
        // The new-user banner shows only when is_show is 1. Its image still loads whenever a
        // banner url exists, even while hidden.
        ivActionBanner.setVisibility(newPackage != null && newPackage.getIs_show() == 1 ? View.VISIBLE : View.GONE);
        if (newPackage != null && !TextUtils.isEmpty(newPackage.getBanner())) {
            imageLoader.loadImage(getActivity(), CustomImageConfig.builder()
                    .url(newPackage.getBanner())
                    .imageView(ivActionBanner)
                    .build());
        }
        MineBean.MyWallet wallet = mineBean.getMy_wallet();
        // Cleared even when the wallet is missing, so no stale rows remain. In that case the
        // withdraw button keeps its previous visibility and text.
        cashList.clear();
        if (wallet != null && wallet.getList() != null) {
            cashList.addAll(wallet.getList());
            tvWithdraw.setVisibility(wallet.getWithdraw_button() != null
                    && wallet.getWithdraw_button().getIs_show() == 1 ? View.VISIBLE : View.GONE);
            if (wallet.getWithdraw_button() != null) {
                tvWithdraw.setText(wallet.getWithdraw_button().getButton_text());
            }
        }
        // Redraws the wallet from cashList, masked or not according to the current eye state.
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
        showStatistics(mineBean.getStatistics_user_income());
        showAssessment(mineBean.getUser_assessment());
        showBannerEntrance(mineBean.getBanner_entrance());
        showUserAsset(mineBean.getUser_asset());
    }

    /** The income (cl_cash2) and today's sales (ll_statistics_today), by the section's is_show. */
    private void showStatistics(MineBean.StatisticsUserIncomeBean statistics) {
        // Both parts need the section's is_show to be 1. When it is, each part still shows only if
        // its own bean exists.
        boolean shown = statistics != null && statistics.getIs_show() == 1;
        MineBean.StatisticsUserIncomeBean.IncomeBean income = shown ? statistics.getIncome() : null;
        MineBean.StatisticsUserIncomeBean.SaleBean sale = shown ? statistics.getSale() : null;
        clCash2.setVisibility(income != null ? View.VISIBLE : View.GONE);
        llStatisticsToday.setVisibility(sale != null ? View.VISIBLE : View.GONE);
        if (income != null) {
            tvUserIncome.setText(statistics.getTitle());
            tvUserIncome2.setText(income.getTitle());
            tvUserIncomeGold.setText(income.getValue());
            tvGoldNum.setText(statistics.getMore_text());
            tvIncomeSubtitle.setText(income.getSubtitle());
            tvIncomeSubvalue.setText(income.getSubvalue());
        }
        if (sale != null) {
            List<MineBean.StatisticsUserIncomeBean.SaleBean.ListBean> rows =
                    sale.getList() == null ? new ArrayList<>() : sale.getList();
            tvSaleTitle.setText(sale.getTitle());
            // One column per row, so the rows share a line; for example, three rows give three
            // columns. max keeps at least one column for an empty list, since GridLayoutManager
            // rejects a span below 1.
            rlvUserIncome.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, rows.size())));
            userIncomeAdapter.setList(new ArrayList<>(rows));
            // A new adapter is created on every response, over its own copy of the same rows, with
            // three fixed columns.
            rlvStatisticsToday.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            rlvStatisticsToday.setAdapter(new StatisticsTodayAdapter(R.layout.item_statistics_today,
                    new ArrayList<>(rows), sale.getTitle()));
        }
    }

    /** The assessment (rl_relegation, rl_user_assessment), by its is_show. */
    private void showAssessment(MineBean.UserAssessmentBean assessment) {
        boolean shown = assessment != null && assessment.getIs_show() == 1;
        rlRelegation.setVisibility(shown ? View.VISIBLE : View.GONE);
        rlUserAssessment.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) {
            return;
        }
        // The title and the message are joined by two spaces.
        tvRelegation.setText(assessment.getTitle() + "  " + assessment.getMessage());
        // An empty rule title keeps the text the view already had.
        if (!TextUtils.isEmpty(assessment.getRule_title())) {
            tvRelegationTip.setText(assessment.getRule_title());
        }
        assessmentAdapter.setList(assessment.getList() == null ? new ArrayList<>() : new ArrayList<>(assessment.getList()));
        // The earlier list and its divider show only when that list has rows; otherwise the second
        // adapter is emptied too.
        List<MineBean.UserAssessmentBean.ListBean> earlier = assessment.getUdaer_list();
        boolean hasEarlier = earlier != null && !earlier.isEmpty();
        linePerformance.setVisibility(hasEarlier ? View.VISIBLE : View.GONE);
        rlvPerformance2.setVisibility(hasEarlier ? View.VISIBLE : View.GONE);
        assessmentAdapter2.setList(hasEarlier ? new ArrayList<>(earlier) : new ArrayList<>());
    }

    /** The first banner entrance (ll_banner_entrance): its title, background and entrances. */
    private void showBannerEntrance(List<MineBean.BannerEntrance> banners) {
        // Only the first banner entrance is drawn and any others are ignored. The section hides
        // when that first one has no entries.
        MineBean.BannerEntrance banner = banners == null || banners.isEmpty() ? null : banners.get(0);
        boolean shown = banner != null && banner.getList() != null && !banner.getList().isEmpty();
        llBannerEntrance.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) {
            return;
        }
        tvBannerEntranceTitle.setText(banner.getTitle());
        if (banner.getBg_thumb() != null && !TextUtils.isEmpty(banner.getBg_thumb().getUrl())) {
            imageLoader.loadImage(getActivity(), CustomImageConfig.builder()
                    .url(banner.getBg_thumb().getUrl())
                    .imageView(ivBannerEntranceBg)
                    .build());
        }
        // Four entrances per row.
        rlvBannerEntrance.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        bannerEntranceAdapter.setList(new ArrayList<>(banner.getList()));
    }

    /** The assets the user holds (ll_user_asset), shown when there are any. */
    private void showUserAsset(MineBean.UserAsset asset) {
        boolean shown = asset != null && asset.getList() != null && !asset.getList().isEmpty();
        llUserAsset.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) {
            return;
        }
        if (asset.getBg_thumb() != null && !TextUtils.isEmpty(asset.getBg_thumb().getUrl())) {
            imageLoader.loadImage(getActivity(), CustomImageConfig.builder()
                    .url(asset.getBg_thumb().getUrl())
                    .imageView(ivUserAsset)
                    .build());
        }
        // One column per asset, with at least one; for example, two assets give two columns.
        rlvUserAsset.setLayoutManager(new GridLayoutManager(getActivity(), Math.max(1, asset.getList().size())));
        userAssetAdapter.setList(new ArrayList<>(asset.getList()));
    }

    /**
     * Feeds the adapter either a copy of cashList or masked copies, and the eye's selected state
     * shows which. A masked copy gets only the row's title and "****" as its value. For example,
     * two rows become two copies with the same titles, and no other field is set on them.
     */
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
        // An is_show other than 1 hides the row, but the texts below are still filled.
        clLevel.setVisibility(invite.getIs_show() == 1 ? View.VISIBLE : View.GONE);
        // An empty next-level name means the top level, so the tallest tag shows and the tip is
        // blank.
        boolean top = TextUtils.isEmpty(invite.getNext_level_name());
        tvTallest.setVisibility(top ? View.VISIBLE : View.GONE);
        tvNextLevel.setText(invite.getNext_level_name());
        // For example, 7 invited of 10 needed gives "7/10" and a bar at 7 of 10. With 12 invited
        // the text reads "12/10", but the min caps the bar at 10.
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
        // After-sale has its own screen; every other status, "全部" included, opens the order
        // manager.
        if ("售后".equals(type)) {
            ArmsUtils.startActivity(OrderAfterSaleActivity.class);
        } else {
            // Posted as a sticky event before the start, so the value is still held for a
            // subscriber that registers after this call.
            EventBus.getDefault().postSticky(type, "order_type");
            ArmsUtils.startActivity(OrderManagerActivity.class);
        }
    }

    /** The income list (PruchasingActivity) at its tab: 0 全部, 1 待结算. */
    private void openIncomes(int tab) {
        // The same sticky hand-off, carrying the tab index.
        EventBus.getDefault().postSticky(tab, "withdraw_sr");
        ArmsUtils.startActivity(PruchasingActivity.class);
    }

    /** The level-up (level_up_info): its conditions, and v2/levelup/do when the user meets them. */
    private void showLevelUp() {
        // Nothing opens before the first response or when the response has no level-up info.
        MineBean.LevelUpInfoBean info = mineBean == null ? null : mineBean.getLevel_up_info();
        if (info == null) {
            return;
        }
        showLines(info.getTitle(), new LevelUpInfoAdapter(R.layout.item_mine_dialog_line,
                        info.getContent() == null ? new ArrayList<>() : info.getContent(), getActivity()),
                "取消", info.getButton_text(), () -> {
                    // Confirm upgrades only when can_level_up is 1 and a level_up type exists.
                    // Otherwise it opens the invite share, so the user can gather invitees.
                    if (info.getCan_level_up() == 1 && mineBean.getLevel_up() != null) {
                        mPresenter.upgradeLevel(String.valueOf(mineBean.getLevel_up().getLevel_up_type()));
                    } else {
                        ShareActivity.startGoodsShare(getActivity(), "邀请注册", "", "", "");
                    }
                });
    }

    /** A rule of the tab's sections (the question marks): its lines, one block without a subtitle. */
    private void showRule(String title, List<String> lines) {
        // Null or empty lines open no dialog.
        if (lines != null && !lines.isEmpty()) {
            // The lines go into one content block with only subcontent set, so the rule adapter
            // draws them like a rule with a single block.
            MineBean.UserAssessmentBean.RuleBean.ContentBean block = new MineBean.UserAssessmentBean.RuleBean.ContentBean();
            block.setSubcontent(lines);
            showRules(title, Collections.singletonList(block));
        }
    }

    private void showRules(String title, List<MineBean.UserAssessmentBean.RuleBean.ContentBean> blocks) {
        showLines(title, new UserAssessmentRuleAdapter(R.layout.item_mine_dialog_line, blocks, getActivity()),
                null, "知道了", null);
    }

    /** A dialog of lines drawn by the adapter, with the buttons (no left one when cancel is null). */
    private void showLines(String title, RecyclerView.Adapter<?> lines, String cancel, String confirm, Runnable onConfirm) {
        // The dialog's views are built when it is shown, and the adapter passed in is attached to
        // its list.
        AppDialog.showViewDialog(getActivity(), true, new AppDialog.InitDialogView() {
            @Override
            public int getLayoutId() {
                return R.layout.dialog_mine_lines;
            }

            @Override
            public void initView(Dialog dialog, View view) {
                ((TextView) view.findViewById(R.id.tv_dialog_title)).setText(title);
                RecyclerView list = view.findViewById(R.id.rlv_dialog);
                list.setLayoutManager(new LinearLayoutManager(getActivity()));
                list.setAdapter(lines);
                TextView left = view.findViewById(R.id.tv_cancel);
                // A null cancel text hides the left button; when shown, the button only dismisses.
                left.setVisibility(cancel == null ? View.GONE : View.VISIBLE);
                left.setText(cancel);
                left.setOnClickListener(v -> dialog.dismiss());
                TextView right = view.findViewById(R.id.tv_confirm);
                right.setText(confirm);
                right.setOnClickListener(v -> {
                    // Dismisses first and then runs the action; with no action the button only
                    // closes the dialog.
                    dialog.dismiss();
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                });
            }
        });
    }

    public void onViewClicked(View view) {
        // Every tap here needs a session, the eye and the copy included. A guest is sent to login
        // and nothing else happens.
        if (!checkLogin()) {
            return;
        }
        int id = view.getId();
        // Fetched once for the two rule icons below; it is null before the first response.
        MineBean.StatisticsUserIncomeBean income = mineBean == null ? null : mineBean.getStatistics_user_income();
        if (id == R.id.iv_message) {
            ArmsUtils.startActivity(MessageActivity.class);
        } else if (id == R.id.iv_user_head || id == R.id.tv_user_name) {
            ArmsUtils.startActivity(UserInfoActivity.class);
        } else if (id == R.id.tv_invitation_code_copy) {
            // Copies nothing before the first response.
            if (mineBean != null && mineBean.getUser() != null) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("invite_code",
                        String.valueOf(mineBean.getUser().getInvite_code())));
                ArmsUtils.makeText(getActivity(), "复制成功");
            }
        } else if (id == R.id.iv_secret) {
            // Only flips the flag and redraws from the stored rows; no request is made.
            secret = !secret;
            showSecret();
        } else if (id == R.id.tv_withdraw) {
            // The reason is shown instead of the withdraw screen only when can_withdrawals is 0
            // and a reason is given. Every other case, including a missing withdrawals bean, opens
            // WithdrawActivity.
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
            // Passes null lines when any link of the chain is missing, which showRule treats as
            // nothing to show.
            showRule(income == null ? null : income.getTitle(),
                    income == null || income.getIncome() == null || income.getIncome().getRule() == null
                    ? null : income.getIncome().getRule().getContent());
        } else if (id == R.id.iv_statistics_today_tip) {
            showRule(income == null || income.getSale() == null ? null : income.getSale().getTitle(),
                    income == null || income.getSale() == null || income.getSale().getRule() == null
                    ? null : income.getSale().getRule().getContent());
        } else if (id == R.id.tv_relegation_tip) {
            MineBean.UserAssessmentBean assessment = mineBean == null ? null : mineBean.getUser_assessment();
            // Needs the rule and its content list; the title may still be null.
            if (assessment != null && assessment.getRule() != null && assessment.getRule().getContent() != null) {
                showRules(assessment.getRule().getTitle(), assessment.getRule().getContent());
            }
        }
    }

    @Override
    public boolean useEventBus() {
        // Returning true lets the framework register this fragment, which refreshMine depends on.
        return true;
    }
}
