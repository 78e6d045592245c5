/*
 * Builds the account screen and keeps it current. User info and banners are requested from the
 * presenter on setup, on resume, after login, reward and order events, and on pull-to-refresh. The
 * presenter's success and failure callbacks copy the reply into fields, cache parts of the profile
 * in UserManager, and use initLevel to choose which panels show for the user's type_id. Taps on
 * bound views first pass a repeat-tap check in onClickAdvice, then onClickBody opens an activity
 * or dialog. The isRefresh flag links the refresh runnable to whichever callback ends the spinner
 * first. EventBus registration in initEventAndData is paired with unregistration in onDestroyView.
 */
package com.norvenex.yuela.mvp.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.davidsu.library.ShadowConfig;
import cn.davidsu.library.ShadowHelper;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseFragment;
import com.norvenex.yuela.event.GiftRefreshEvent;
import com.norvenex.yuela.event.LoginEvent;
import com.norvenex.yuela.event.MsgListenerEvent;
import com.norvenex.yuela.event.OrderEvent;
import com.norvenex.yuela.event.RewardEvent;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.goods.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.main.adapter.GvAdapter;
import com.norvenex.yuela.mvp.main.adapter.MineLvAdapter;
import com.norvenex.yuela.mvp.main.contract.MineContract;
import com.norvenex.yuela.mvp.main.presenter.MinePresenter;
import com.norvenex.yuela.mvp.mine.goodsmoney.activity.GoodsMoneyNewActivity;
import com.norvenex.yuela.mvp.mine.message.activity.MessageActivity;
import com.norvenex.yuela.mvp.mine.order.activity.OrderManagementActivity;
import com.norvenex.yuela.mvp.mine.reward.activity.RewardBalanceActivity;
import com.norvenex.yuela.mvp.mine.setting.activity.BasicInfoActivity;
import com.norvenex.yuela.mvp.mine.web.activity.H5BannerActivity;
import com.norvenex.yuela.mvp.mine.web.activity.H5LevelShopkeeperActivity;
import com.norvenex.yuela.mvp.mine.web.activity.H5PlusGiftBayActivity;
import com.norvenex.yuela.mvp.mine.web.activity.H5PlusGiftShareActivity;
import com.norvenex.yuela.mvp.mine.web.activity.WeChatOfficialActivity;
import com.norvenex.yuela.mvp.model.entity.User;
import com.norvenex.yuela.mvp.model.mine.BannerBean;
import com.norvenex.yuela.mvp.model.mine.GvAdapterBeanMine;
import com.norvenex.yuela.mvp.model.mine.LvAdapterBeanMine;
import com.norvenex.yuela.mvp.share.activity.ShareActivity;
import com.norvenex.yuela.mvp.user.activity.LoginAndRegistActivity;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.utils.DensityUtils;
import com.norvenex.yuela.utils.GlideCircleWithBorderTransform;
import com.norvenex.yuela.utils.ToastUitl;
import com.norvenex.yuela.widget.SingleClick;
import com.norvenex.yuela.utils.singclick.SingleClickAspect;
import com.norvenex.yuela.utils.singclick.XClickUtil;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.GlideImageLoader;
import com.norvenex.yuela.widget.MyGridView;
import com.norvenex.yuela.widget.MyListView;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the view side of MineContract: mPresenter issues the loads, and the overridden callbacks
 * below receive the results on this fragment.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.btn_tv_update)
    TextView btnTvUpdate;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpdate;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_all_rights)
    TextView tvAllRights;
    @BindView(R.id.rl_all_rights)
    RelativeLayout rlAllRights;
    @BindView(R.id.tv_subordinates)
    TextView tvSubordinates;
    @BindView(R.id.tv_teams)
    TextView tvTeams;
    @BindView(R.id.tv_subordinates_level)
    TextView tvSubordinatesLevel;
    @BindView(R.id.tv_subordinates_unit)
    TextView tvSubordinatesUnit;
    @BindView(R.id.tv_teams_level)
    TextView tvTeamsLevel;
    @BindView(R.id.tv_teams_unit)
    TextView tvTeamsUnit;
    @BindView(R.id.ll_order_all)
    LinearLayout llOrderAll;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_become_shopkeeper)
    LinearLayout llBecomeShopkeeper;
    @BindView(R.id.ll_performance)
    LinearLayout llPerformance;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.l_msg)
    LinearLayout lMsg;
    @BindView(R.id.rl_become_shopkeeper)
    RelativeLayout rlBecomeShopkeeper;
    @BindView(R.id.rl_recharge_shopkeeper)
    RelativeLayout rlRechargeShopkeeper;
    @BindView(R.id.rl_become_server)
    RelativeLayout rlBecomeServer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.rl_cash)
    RelativeLayout rlCash;
    @BindView(R.id.rl_cultivate)
    RelativeLayout rlCultivate;
    @BindView(R.id.btn_cash)
    TextView btnCash;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.tv_cultivate03)
    TextView tvCultivate03;
    @BindView(R.id.tv_recharge_shopkeeper)
    TextView tvRechargeShopkeeper;
    @BindView(R.id.btn_tv_update_performance)
    TextView btnTvUpdatePerformance;
    @BindView(R.id.tv_update_performance)
    TextView tvUpdatePerformance;
    @BindView(R.id.rl_update_performance)
    RelativeLayout rlUpdatePerformance;
    @BindView(R.id.tv_become_server)
    TextView tvBecomeServer;
    @BindView(R.id.tv_become_shopkeeper)
    TextView tvBecomeShopkeeper;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;
    @BindView(R.id.tv_data_plus)
    TextView tvDataPlus;
    @BindView(R.id.rl_data_plus)
    RelativeLayout rlDataPlus;
    @BindView(R.id.tv_cultivate01)
    TextView tvCultivate01;
    @BindView(R.id.tv_cultivate02)
    TextView tvCultivate02;
    @BindView(R.id.tv_cultivate)
    ImageView tvCultivate;
    @BindView(R.id.iv_all_rights)
    ImageView ivAllRights;
    @BindView(R.id.tv_subordinate_plus)
    TextView tvSubordinatePlus;
    @BindView(R.id.tv_team_plus)
    TextView tvTeamPlus;
    @BindView(R.id.gv_a)
    MyGridView gvA;
    @BindView(R.id.gv_b)
    MyGridView gvB;
    @BindView(R.id.lv)
    MyListView lv;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.ll_gv_b)
    LinearLayout llGvB;
    @BindView(R.id.line_cash)
    View lineCash;
    @BindView(R.id.line_task)
    View lineTask;
    @BindView(R.id.tv_money_upgrade)
    TextView tvMoneyUpgrade;
    @BindView(R.id.tv_task_upgrade)
    TextView tvTaskUpgrade;
    @BindView(R.id.ll_lv)
    LinearLayout llLv;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.tv_money_upgrade_server)
    TextView tvMoneyUpgradeServer;
    @BindView(R.id.ll_order_management)
    LinearLayout llOrderManagement;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.tv_sales_meney_name)
    TextView tvSalesMeneyName;
    @BindView(R.id.tv_sales_meney)
    TextView tvSalesMeney;
    @BindView(R.id.tv_share_01)
    TextView tvShare01;
    @BindView(R.id.tv_share_02)
    TextView tvShare02;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.tv_sales_meney_01)
    TextView tvSalesMeney01;
    @BindView(R.id.tv_sales_meney_02)
    TextView tvSalesMeney02;
    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;
    @BindView(R.id.tv_balance01)
    TextView tvBalance01;
    @BindView(R.id.tv_balance02)
    TextView tvBalance02;
    @BindView(R.id.tv_balance03)
    TextView tvBalance03;
    @BindView(R.id.iv_data_plus)
    ImageView ivDataPlus;
    @BindView(R.id.iv_into_shopkeeper)
    ImageView ivIntoShopkeeper;
    /**
     * Created by initQBadgeView from initEventAndData; onResume, the refresh runnable and
     * MsgListenerEvent all set its number, so they rely on that setup having run.
     */
    QBadgeView qBadgeView;

    private static JoinPoint.StaticPart onClickJoinPoint = null;

    Unbinder unbinder;
    /**
     * True only from the moment the delayed refresh runnable fires until the first of the four
     * presenter callbacks handles it; loads started by onResume or events leave it false, so they
     * never call finishRefresh.
     */
    private boolean isRefresh = false;

    /**
     * User level from the server, passed to initLevel; values 0 to 5 each have a layout, and 0 is
     * also the guest layout.
     */
    int type_id;
    /**
     * Levelup kind read in getUserinfoSucceed: 0 hides every upgrade row, 1 drives the shopkeeper
     * rows, 2 drives the server rows.
     */
    int type;
    /**
     * Also read by onClickBody: btn_tv_update opens the upgrade page only when this is 1.
     */
    int status;//0未成团,1已成团
    /**
     * Read by onClickBody so btn_tv_update_performance opens the page only when this is 1.
     */
    int sales_status;//服务商，0未成团,1已成团
    /**
     * Applied after the type branch, so its 0 or 1 decides the final visibility of
     * rlBecomeShopkeeper and rlUpdate.
     */
    int both_status;
    int subordinates;
    int teams;
    String required_type;
    String levelup_type;
    String type_img;
    /**
     * Refreshed from UserManager in initEventAndData, onResume, the refresh runnable and the
     * LoginEvent handler; onClickBody reads this snapshot to choose between a feature screen and
     * the login screen.
     */
    boolean isLogin;
    /**
     * Read once from UserManager in initEventAndData and inserted into the share row texts and the
     * showTip message.
     */
    String plus;
    String reward;
    String estimated_money;
    String sales_meney;
    String user_account;
    String fans;
    String server;
    String money;
    String avatar;
    String invite_code;
    String nickname;
    /**
     * 0 hides the share row and shortens the header background; any other value shows it.
     */
    int gift_status;
    /**
     * 1 means buy, 2 means share; onClickBody routes iv_plus and ll_share by it, and any other
     * value makes those taps do nothing.
     */
    int gift_type;

    String user_type;
    String plus_package;
    /**
     * Five counts, one per order grid cell in title order; the fifth is always 0 because the
     * server order block supplies four.
     */
    int[] messages;

    String account;
    String sales_needed;

    /**
     * Builds the signature of public void OnClick(View view) in this class and stores its static
     * join point, which OnClick needs before any click arrives.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MineFragment.java", MineFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "OnClick", "com.norvenex.yuela.mvp.main.fragment.MineFragment", "android.view.View", "view", "", "void"), 723);
    }

    static {
        // Runs when the class loads, so onClickJoinPoint is set before any instance can receive a
        // click.
        initJoinPoints();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Needed for the @Subscribe handlers below to receive LoginEvent, RewardEvent, OrderEvent
        // and MsgListenerEvent.
        EventBus.getDefault().register(this);
        //创建BadgeView
        initQBadgeView();

        // Cached values are read before any load so initLevel already has the plus and server
        // labels for its texts.
        plus = UserManager.getInstance().getPLUS();
        fans = UserManager.getInstance().getFans();
        server = UserManager.getInstance().getServer();
        isLogin = UserManager.getInstance().isLogin();
        Log.i(TAG, "MineFragment initEventAndData: isLogin=" + isLogin);
        // A guest gets the guest layout at once and only banners are requested; a logged-in user
        // also triggers getUserinfo, whose callback picks the layout.
        if (!isLogin) {
            initLevel(0);
            mPresenter.getBanners();
        } else {
            mPresenter.getUserinfo();
            mPresenter.getBanners();
        }
        // Both grids and the list are built once here with zero counts; getUserinfoSucceed later
        // rebuilds grid A when an order block arrives.
        messages = new int[]{0, 0, 0, 0, 0};
        initGradViewA(messages);
        initGradViewB();
        initLv();
        initRefreshLayout();
    }

    //添加阴影效果
    private void initShadowConfig() {
        // Gives rlBecomeShopkeeper a white background with a rounded grey shadow shifted 5 down.
        ShadowConfig.Builder shadowConfig = new ShadowConfig.Builder()
                .setColor(getResources().getColor(R.color.white))//设置阴影背景色
                .setShadowColor(getResources().getColor(R.color.c3c3c3))//阴影渐变颜色
                .setRadius(5)//阴影圆角大小
                .setOffsetY(5);//Y轴偏移量
        //为View设置阴影背景
        ShadowHelper.setShadowBgForView(rlBecomeShopkeeper, shadowConfig);
    }

    /**
     * Expects user.getUser() and user.getGift() to be non-null, since both are dereferenced
     * directly; the levelup and order blocks may be null and are then skipped.
     */
    @Override
    public void getUserinfoSucceed(User user) {
        nickname = user.getUser().getNickname();
        avatar = user.getUser().getAvatar();
        user_type = user.getUser().getUser_type();
        type_id = user.getUser().getType_id();
        type_img = user.getUser().getType_img();
        plus_package = user.getUser().getPlus_package();
        invite_code = user.getUser().getInvite_code();
        // Caches profile values in UserManager, where later reads of the same keys pick them up.
        UserManager.getInstance().setAvatarUrl(avatar);
        UserManager.getInstance().setNickname(nickname);
        UserManager.getInstance().setUserType(user_type);
        UserManager.getInstance().setTypeId(type_id);
        UserManager.getInstance().setIfBindWx(user.getUser().getUnion_id());
        UserManager.getInstance().setUserId(user.getUser().getId());
        // initLevel runs before the gift and levelup blocks, so their visibility changes override
        // it; for example type_id 1 sets the background to 160dp, but gift_status 0 then shrinks
        // it back to 120dp.
        initLevel(type_id);

        // Visibility of the exclusive-rights row comes straight from the server flag and replaces
        // whatever initLevel chose.
        if (user.getAll_rights()) {//true 显示专属权益栏目,false不显示
            rlAllRights.setVisibility(View.VISIBLE);
        } else {
            rlAllRights.setVisibility(View.GONE);
        }
        User.GiftBean gift = user.getGift();//礼包
        gift_status = gift.getStatus();//1:显示,0:不显示
        gift_type = gift.getType();//1:购买，2:分享
        UserManager.getInstance().setGiftType(gift_type);

        // Only 0 hides the share row; 1 or any other value shows it with the taller background.
        if (gift_status == 0) {
            llShare.setVisibility(View.GONE);
            setLayoutWidthHeight(ivBackground, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 120));
        } else {
            llShare.setVisibility(View.VISIBLE);
            setLayoutWidthHeight(ivBackground, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 160));
        }

        account = user.getAccount();// 余额
        reward = user.getReward();//累计收入
        estimated_money = user.getEstimated_money();//预估收入
        sales_meney = user.getSales_meney();//货款余额
        user_account = user.getUser_account();
        //以下都是进度

        User.LevelupBean levelup = user.getLevelup();
        // With no levelup block, the upgrade and progress rows keep the visibility initLevel gave
        // them.
        if (levelup != null) {
            levelup_type = levelup.getLevelup_type();//升级或升级类型
            required_type = levelup.getRequired_type();//需要用户类型
            subordinates = levelup.getSubordinates();//  直属用户数
            teams = levelup.getTeams();//团队用户数
            money = levelup.getMoney();//金额（服务商） 服务商升级金额
            type = levelup.getType();//1是成为店长	2是成为服务商
            status = levelup.getStatus();//0未成团,1已成团
            sales_status = levelup.getSales_status();//服务商，0未成团,1已成团
            both_status = levelup.getBoth_status();//互助 0未成团,1已成团
            sales_needed = levelup.getSales_needed();//需完成业绩/元


            // Example: type 2 with sales_status 0 shows rlBecomeServer, hides rlUpdatePerformance
            // and rlRechargeShopkeeper. A type other than 0, 1 or 2 changes nothing in this
            // branch.
            if (type == 0) {//0：升级用户且无权限
                rlUpdate.setVisibility(View.GONE);
                rlUpdatePerformance.setVisibility(View.GONE);
                rlRechargeShopkeeper.setVisibility(View.GONE);
                rlBecomeServer.setVisibility(View.GONE);
            } else if (type == 1) {//成为店长
                // A status other than 0 or 1 leaves these two rows as initLevel left them.
                if (status == 0) {//0未成团
                    rlUpdate.setVisibility(View.GONE);
                    rlBecomeShopkeeper.setVisibility(View.VISIBLE);
                } else if (status == 1) {//1已成团
                    rlUpdate.setVisibility(View.VISIBLE);
                    rlBecomeShopkeeper.setVisibility(View.GONE);
                }
                rlRechargeShopkeeper.setVisibility(View.VISIBLE);
                rlBecomeServer.setVisibility(View.GONE);
            } else if (type == 2) {//成为服务商
                if (sales_status == 0) {//0未成团
                    rlUpdatePerformance.setVisibility(View.GONE);
                    rlBecomeServer.setVisibility(View.VISIBLE);
                } else if (sales_status == 1) {//1已成团
                    rlUpdatePerformance.setVisibility(View.VISIBLE);
                    rlBecomeServer.setVisibility(View.GONE);
                }
                // The become_server string is formatted with the levelup type name and the amount
                // needed.
                tvBecomeServer.setText(getString(R.string.become_server, levelup_type, money));
                rlRechargeShopkeeper.setVisibility(View.GONE);
            }
            // Runs after the type branch: type 1 with status 1 but both_status 0 ends with
            // rlBecomeShopkeeper visible and rlUpdate gone.
            if (both_status == 0) {//互助 0未成团,1已成团
                rlBecomeShopkeeper.setVisibility(View.VISIBLE);
                rlUpdate.setVisibility(View.GONE);
            } else if (both_status == 1) {
                rlBecomeShopkeeper.setVisibility(View.GONE);
                rlUpdate.setVisibility(View.VISIBLE);
            }
            tvRechargeShopkeeper.setText(getString(R.string.recharge_shopkeeper, levelup_type));
            // The int is joined with an empty string because setText(int) would treat the number
            // as a string resource id.
            tvSubordinates.setText(subordinates + "");
            tvSubordinatesLevel.setText("直属" + required_type);
            tvTeams.setText(teams + "");
            tvTeamsLevel.setText("团队" + required_type);
            tvSalesMeney.setText(sales_needed);
        }

        //订单统计
        User.OrderBean order = user.getOrder();
        if (order != null) {
            // A new array and a rebuilt grid adapter replace the zero counts; for example unpay 2
            // puts 2 on the first cell.
            messages = new int[]{order.getUnpay(), order.getUndeliver(), order.getDeliver(), order.getUncomment(), 0};
            initGradViewA(messages);
        }

        //设置数据
        tvUsername.setText(nickname);
        // The avatar is cropped to a circle with a 1.5 white border; a failed load shows the
        // default user image.
        Glide.with(mContext)
                .load(avatar)
                .placeholder(R.mipmap.bg_placeholder_round)
                .error(R.mipmap.user)
                .centerCrop()
                .transform(new GlideCircleWithBorderTransform(mContext, 1.5f, getResources().getColor(R.color.white)))
                .into(ivUser);

        // Account and reward only overwrite the text when non-empty, so a blank value keeps what
        // was shown before, while the loan balance fields are always set.
        if (!TextUtils.isEmpty(account)) {
            tvBalance02.setText(account);
        }
        if (!TextUtils.isEmpty(reward)) {
            tvBalance03.setText("累计收入(元)：" + reward);
        }
        tvSalesMeney01.setText("货款余额  " + user_account + "元");
        tvSalesMeney02.setText(sales_meney);
        tvUserAccount.setText(user_account);

        tvCode.setText(invite_code);

        // Ends the pull-to-refresh spinner if this load came from a refresh; clearing the flag
        // stops the second callback from ending it again.
        if (isRefresh) {
            refreshLayout.finishRefresh();//刷新结束
            isRefresh = false;
        }
        // Posted after every successful profile load.
        EventBus.getDefault().post(new GiftRefreshEvent());
    }

    /**
     * A failed load always falls back to the guest layout, even when the user is logged in.
     */
    @Override
    public void getUserinfoFaild() {
        initLevel(0);
        if (isRefresh) {
            refreshLayout.finishRefresh();//刷新结束
            isRefresh = false;
        }
    }

    /**
     * Image URLs are gathered in list order, so banner position i maps to list entry i for the
     * click handler; list must be non-null. An empty list leaves the banner as it was.
     */
    @Override
    public void setBanners(List<BannerBean> list) {
        List<String> lImages = new ArrayList<>();
        for (BannerBean bannerBean : list) {
            lImages.add(bannerBean.getThumb());
        }
        Log.i(TAG, "setBanners: " + lImages.toString());
        if (lImages.size() != 0) {
            initBanner(lImages, list);
        }
        if (isRefresh) {
            refreshLayout.finishRefresh();//刷新结束
            isRefresh = false;
        }
    }


    @Override
    public void getBannersFaild() {
        if (isRefresh) {
            refreshLayout.finishRefresh();//刷新结束
            isRefresh = false;
        }
    }

    /**
     * A pull waits 1000 ms, then reloads the same data as initEventAndData plus the cached message
     * count; load-more is turned off, so only pull-down applies.
     */
    public void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Runs on the UI thread once the layout's delay has passed, which is needed
                // because it updates views.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the presenter calls so whichever callback answers first sees
                        // it and ends the refresh.
                        isRefresh = true;
                        isLogin = UserManager.getInstance().isLogin();
                        if (!isLogin) {
                            initLevel(0);
                            mPresenter.getBanners();
                            // The badge is refreshed from UserManager's cached count, without a
                            // server call.
                            qBadgeView.setBadgeNumber(UserManager.getInstance().getMsgCount());
                        } else {
                            mPresenter.getUserinfo();
                            mPresenter.getBanners();
                            qBadgeView.setBadgeNumber(UserManager.getInstance().getMsgCount());
                        }
                    }
                }, 1000);
            }
        });

        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Each case sets the full group of panel visibilities for one level; a type_id outside 0 to 5
     * leaves every view as it was. The parameter shadows the field, while type_img and plus are
     * read from fields.
     */
    private void initLevel(int type_id) {
        switch (type_id) {
            // Guest layout: the list menu replaces grid B, the name reads as a login prompt,
            // avatar and order counts reset, the invite code row hides and the background drops to
            // 120dp.
            case 0://游客
                ivLevel.setVisibility(View.GONE);
                rlBecomeShopkeeper.setVisibility(View.GONE);
                rlRechargeShopkeeper.setVisibility(View.GONE);
                rlBecomeServer.setVisibility(View.GONE);
                rlUpdate.setVisibility(View.GONE);
                rlUpdatePerformance.setVisibility(View.GONE);
                lineCash.setVisibility(View.GONE);
                rlCash.setVisibility(View.GONE);
                rlCultivate.setVisibility(View.GONE);
                rlDataPlus.setVisibility(View.GONE);
                rlData.setVisibility(View.GONE);
                llGvB.setVisibility(View.GONE);
                llLv.setVisibility(View.VISIBLE);
                rlAllRights.setVisibility(View.GONE);
                ivPlus.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);

                tvUsername.setText("点击登录");
                Glide.with(mContext)
                        .load(R.mipmap.user)
                        .placeholder(R.mipmap.bg_placeholder_round)
                        .error(R.mipmap.user)
                        .centerCrop()
                        .transform(new GlideCircleWithBorderTransform(mContext, 1.5f, getResources().getColor(R.color.white)))
                        .into(ivUser);
                messages = new int[]{0, 0, 0, 0, 0};
                initGradViewA(messages);
                llCode.setVisibility(View.GONE);
                setLayoutWidthHeight(ivBackground, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 120));
                break;
            // Only this level fills tvAllRights, using the server label.
            case 1:
                ivLevel.setVisibility(View.VISIBLE);
                rlBecomeShopkeeper.setVisibility(View.GONE);
                rlRechargeShopkeeper.setVisibility(View.GONE);
                rlBecomeServer.setVisibility(View.GONE);
                rlUpdate.setVisibility(View.GONE);
                rlUpdatePerformance.setVisibility(View.GONE);
                lineCash.setVisibility(View.VISIBLE);
                rlCash.setVisibility(View.VISIBLE);
                rlCultivate.setVisibility(View.VISIBLE);
                rlDataPlus.setVisibility(View.VISIBLE);
                rlData.setVisibility(View.GONE);
                llGvB.setVisibility(View.VISIBLE);
                llLv.setVisibility(View.GONE);
                rlUpdate.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(type_img)
                        .into(ivLevel);
                tvAllRights.setText(getString(R.string.all_rights, server));
                llCode.setVisibility(View.VISIBLE);
                tvShare01.setText("分享礼包");
                tvShare02.setText("邀请用户成为" + plus);
                ivShare.setImageResource(R.mipmap.icon__me_share);
                setLayoutWidthHeight(ivBackground, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 160));
                break;
            // Levels 2 and 3 set the same views; compared with level 1 they show
            // rlBecomeShopkeeper and leave tvAllRights untouched.
            case 2:
                ivLevel.setVisibility(View.VISIBLE);
                rlBecomeShopkeeper.setVisibility(View.VISIBLE);
                rlRechargeShopkeeper.setVisibility(View.GONE);
                rlBecomeServer.setVisibility(View.GONE);
                rlUpdate.setVisibility(View.GONE);
                rlUpdatePerformance.setVisibility(View.GONE);
                lineCash.setVisibility(View.VISIBLE);
                rlCash.setVisibility(View.VISIBLE);
                rlCultivate.setVisibility(View.VISIBLE);
                rlDataPlus.setVisibility(View.VISIBLE);
                rlData.setVisibility(View.GONE);
                llGvB.setVisibility(View.VISIBLE);
                llLv.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(type_img)
                        .into(ivLevel);
                llCode.setVisibility(View.VISIBLE);
                tvShare01.setText("分享礼包");
                tvShare02.setText("邀请用户成为" + plus);
                ivShare.setImageResource(R.mipmap.icon__me_share);
                setLayoutWidthHeight(ivBackground, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 160));
                break;
            case 3:
                ivLevel.setVisibility(View.VISIBLE);
                rlBecomeShopkeeper.setVisibility(View.VISIBLE);
                rlRechargeShopkeeper.setVisibility(View.GONE);
                rlBecomeServer.setVisibility(View.GONE);
                rlUpdate.setVisibility(View.GONE);
                rlUpdatePerformance.setVisibility(View.GONE);
                lineCash.setVisibility(View.VISIBLE);
                rlCash.setVisibility(View.VISIBLE);
                rlCultivate.setVisibility(View.VISIBLE);
                rlDataPlus.setVisibility(View.VISIBLE);
                rlData.setVisibility(View.GONE);
                llGvB.setVisibility(View.VISIBLE);
                llLv.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(type_img)
                        .into(ivLevel);
                llCode.setVisibility(View.VISIBLE);
                tvShare01.setText("分享礼包");
                tvShare02.setText("邀请用户成为" + plus);
                ivShare.setImageResource(R.mipmap.icon__me_share);
                setLayoutWidthHeight(ivBackground, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 160));
                break;
            // Like levels 2 and 3, but also shows rlRechargeShopkeeper and hides rlDataPlus.
            case 4:
                ivLevel.setVisibility(View.VISIBLE);
                rlBecomeShopkeeper.setVisibility(View.VISIBLE);
                rlRechargeShopkeeper.setVisibility(View.VISIBLE);
                rlBecomeServer.setVisibility(View.GONE);
                rlUpdate.setVisibility(View.GONE);
                rlUpdatePerformance.setVisibility(View.GONE);
                lineCash.setVisibility(View.VISIBLE);
                rlCash.setVisibility(View.VISIBLE);
                rlCultivate.setVisibility(View.VISIBLE);
                rlDataPlus.setVisibility(View.GONE);
                rlData.setVisibility(View.GONE);
                llGvB.setVisibility(View.VISIBLE);
                llLv.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(type_img)
                        .into(ivLevel);
                llCode.setVisibility(View.VISIBLE);
                tvShare01.setText("分享礼包");
                tvShare02.setText("邀请用户成为" + plus);
                ivShare.setImageResource(R.mipmap.icon__me_share);
                setLayoutWidthHeight(ivBackground, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 160));
                break;
            // Uses the list menu like a guest, hides cash, cultivate and the invite code, and
            // turns the share row into an upgrade prompt with its own icon.
            case 5:
                ivLevel.setVisibility(View.VISIBLE);
                rlBecomeShopkeeper.setVisibility(View.GONE);
                rlRechargeShopkeeper.setVisibility(View.GONE);
                rlBecomeServer.setVisibility(View.GONE);
                rlUpdate.setVisibility(View.GONE);
                rlUpdatePerformance.setVisibility(View.GONE);
                lineCash.setVisibility(View.GONE);
                rlCash.setVisibility(View.GONE);
                rlCultivate.setVisibility(View.GONE);
                rlDataPlus.setVisibility(View.GONE);
                rlData.setVisibility(View.GONE);
                llGvB.setVisibility(View.GONE);
                llLv.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(type_img)
                        .into(ivLevel);
                llCode.setVisibility(View.GONE);
                tvShare01.setText("升级" + plus);
                tvShare02.setText("自买自省，分享赚钱");
                ivShare.setImageResource(R.mipmap.icon_me_upgrade);
                setLayoutWidthHeight(ivBackground, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(mContext, 160));
                break;
        }
    }

    /**
     * Binds this fragment's fields to the view returned by the superclass and keeps the Unbinder
     * for onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The 1000 is read back at click time by onClickAdvice through reflection and passed to
     * XClickUtil as the interval.
     */
    @SingleClick(1000)
    @OnClick({R.id.tv_copy, R.id.iv_plus, R.id.btn_tv_update, R.id.ll_share, R.id.rl_become_shopkeeper, R.id.rl_become_server, R.id.iv_message, R.id.rl_user, R.id.ll_performance, R.id.ll_payment, R.id.rl_cash, R.id.btn_cash, R.id.btn_recharge, R.id.btn_tv_update_performance, R.id.tv_data, R.id.ll_order_all, R.id.rl_data_plus, R.id.rl_all_rights, R.id.tv_cultivate03})
    public void OnClick(View view) {
        // Wraps the click as a join point with this fragment as target and the view as its only
        // argument, then hands it straight to the advice together with the aspect instance.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    //防重复点击：同一个View在间隔时间内的点击被忽略
    private static final void onClickAdvice(MineFragment fragment, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Finds the first View among the join point's arguments; for OnClick that is the tapped
        // view. With no View, or no @SingleClick on the method, it returns without running the
        // body.
        View clickedView;
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                clickedView = null;
                break;
            }
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            index++;
        }
        if (clickedView == null) {
            return;
        }
        // The reflected method is OnClick itself, so the annotation found here is the one declared
        // on it.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // When isFastDoubleClick reports a repeat, the tap is dropped with only a debug log;
        // otherwise the routing body runs.
        if (!XClickUtil.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(fragment, view, proceedingJoinPoint);
        } else {
            Log.d("SingleClickAspect", "重复点击！");
        }
    }

    private static final void onClickBody(MineFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.iv_message:
                MessageActivity.open(fragment.mContext);
                break;
            case R.id.rl_user:
                // Uses the isLogin snapshot last read from UserManager, not a fresh lookup.
                if (fragment.isLogin) {
                    BasicInfoActivity.open(fragment.mContext);
                } else {
                    LoginAndRegistActivity.open(fragment.mContext);
                }

                break;
            case R.id.ll_payment:
                GoodsMoneyNewActivity.open(fragment.mContext);
                break;
            case R.id.rl_cash:
            case R.id.btn_cash:
                RewardBalanceActivity.open(fragment.mContext);
                break;
            case R.id.btn_recharge:
                // The int passed to H5LevelShopkeeperActivity is 1 for the shopkeeper rows and 2
                // for the server and recharge rows throughout this switch.
                H5LevelShopkeeperActivity.open(fragment.mContext, 2);
                break;
            case R.id.btn_tv_update://前往升级
                // With status 0 the button does nothing.
                if (fragment.status == 1) {//0未成团 1是成团
                    H5LevelShopkeeperActivity.open(fragment.mContext, 1);
                }
                break;
            case R.id.btn_tv_update_performance://前往升级 服务商
                if (fragment.sales_status == 1) {//0未成团 1是成团
                    H5LevelShopkeeperActivity.open(fragment.mContext, 2);
                }
                break;
            case R.id.rl_become_server://成为服务商
                H5LevelShopkeeperActivity.open(fragment.mContext, 2);
                break;
            case R.id.rl_become_shopkeeper:
                H5LevelShopkeeperActivity.open(fragment.mContext, 1);
                break;
            case R.id.ll_order_all:
                if (fragment.isLogin) {
                    Bundle bundle = new Bundle();
                    // itemType 0 is handed to the order screen in a Bundle.
                    bundle.putInt("itemType", 0);
                    OrderManagementActivity.open(fragment.mContext, bundle);
                } else {
                    LoginAndRegistActivity.open(fragment.mContext);
                }
                break;
            case R.id.ll_performance:
                fragment.showWechatDialog();
                break;
            case R.id.rl_data_plus:
                GoodsMoneyNewActivity.open(fragment.mContext);
                break;
            case R.id.rl_all_rights:
                H5LevelShopkeeperActivity.open(fragment.mContext, 1);
                break;
            case R.id.iv_plus:
                if (fragment.isLogin) {
                    // gift_type 1 asks through a dialog before the buy page, while ll_share below
                    // goes to the buy page directly; 2 opens sharing in both.
                    if (fragment.gift_type == 1) {
                        //弹框提示购买礼包获取邀请码
                        fragment.showShareDialog();
                    } else if (fragment.gift_type == 2) {
                        //分享礼包
                        H5PlusGiftShareActivity.open(fragment.mContext);
                    }
                } else {
                    LoginAndRegistActivity.open(fragment.mContext);
                }
                break;
            case R.id.ll_share:
                if (fragment.isLogin) {
                    if (fragment.gift_type == 1) {
                        //跳转到购买礼包
                        H5PlusGiftBayActivity.open(fragment.mContext);
                    } else if (fragment.gift_type == 2) {
                        //分享礼包
                        H5PlusGiftShareActivity.open(fragment.mContext);
                    }
                } else {
                    LoginAndRegistActivity.open(fragment.mContext);
                }
                break;
            case R.id.tv_copy:
                //一键复制
                if (!TextUtils.isEmpty(fragment.invite_code)) {
                    fragment.copyToClipboard(fragment.invite_code);
                } else {
                    ToastUitl.showShort("邀请码为空！");
                }
                break;
            case R.id.tv_data:
                //数据前往wx
                WeChatOfficialActivity.open(fragment.mContext);
                break;
            case R.id.tv_cultivate03:
                //分享
                if (fragment.isLogin) {
                    // Passes the host activity rather than the context, with the arguments 2 and
                    // -1.
                    ShareActivity.open(fragment.getActivity(), 2, -1);
                } else {
                    LoginAndRegistActivity.open(fragment.mContext);
                }
                break;
        }
    }


    /**
     * Configures and restarts the banner on each load: circle indicator, Glide loader, auto loop
     * every 3000 ms, centred indicator. A click of type 1 opens the link page with title and link,
     * type 2 opens goods detail, and other types do nothing.
     */
    private void initBanner(List images, List<BannerBean> bannerBeans) {
        banner.setIndicator(new CircleIndicator(banner.getContext()));
        banner.setAdapter(new GlideImageLoader());
        banner.setDatas(images);
        banner.isAutoLoop(true);
        banner.setLoopTime(3000);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The position indexes bannerBeans directly because the image list was built from
                // it in the same order.
                BannerBean bannerBean = bannerBeans.get(position);
                int type = bannerBean.getType();
                if (type == 1) {
                    H5BannerActivity.open(mContext, bannerBean.getTitle(), bannerBean.getLink());
                } else if (type == 2) {
                    GoodsDetailActivity.StartActivity(getActivity(), bannerBean.getBanner_id());
                }
            }
        });
        banner.start();
    }

    /**
     * The list menu shown to guests and to type 5 users. The click handler in
     * MenuListItemClickListener goes by row position, so this order must match its cases.
     */
    private void initLv() {
        // Six rows, built once during setup.
        List<LvAdapterBeanMine> adapterBeanMines = new ArrayList<>();
        adapterBeanMines.add(new LvAdapterBeanMine("获取邀请码", R.mipmap.icon_invite_code));
        adapterBeanMines.add(new LvAdapterBeanMine("优惠券", R.mipmap.coupon));
        adapterBeanMines.add(new LvAdapterBeanMine("收藏", R.mipmap.collect));
        adapterBeanMines.add(new LvAdapterBeanMine("地址管理", R.mipmap.address));
        adapterBeanMines.add(new LvAdapterBeanMine("客服与帮助", R.mipmap.help));
        adapterBeanMines.add(new LvAdapterBeanMine("设置", R.mipmap.setting));
        MineLvAdapter mineLvAdapter = new MineLvAdapter(mContext, R.layout.list_item_mine, adapterBeanMines);
        lv.setAdapter(mineLvAdapter);
        lv.setOnItemClickListener(new MenuListItemClickListener(this));
    }

    /**
     * messages must hold at least five entries, one for each title. OrderGridItemClickListener
     * goes by this position order.
     */
    private void initGradViewA(int[] messages) {
        // Each cell gets its title, icon and messages[i]; a fresh adapter is set on each call so
        // new counts replace the old ones.
        String[] title = {"待付款", "待发货", "待收货", "待评价", "售后"};
        int[] icons = {R.mipmap.payment, R.mipmap.shipment, R.mipmap.receive, R.mipmap.appraise, R.mipmap.after_sale};
        List<GvAdapterBeanMine> list = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            list.add(new GvAdapterBeanMine(title[i], icons[i], messages[i]));

        }
        GvAdapter gvAdapter = new GvAdapter(mContext, R.layout.adapter_gv, list);
        gvA.setAdapter(gvAdapter);
        gvA.setOnItemClickListener(new OrderGridItemClickListener(this));

    }

    /**
     * Six cells with zero counts; the loop runs to title.length, so icons2 only needs at least six
     * entries.
     */
    private void initGradViewB() {
        String[] title = {"邀请", "优惠券", "收藏", "地址管理", "客服与帮助", "设置"};
        int[] icons = {R.mipmap.invite, R.mipmap.coupon, R.mipmap.collect, R.mipmap.address, R.mipmap.help, R.mipmap.setting};
        int[] icons2 = {0, 0, 0, 0, 0, 0, 0};
        List<GvAdapterBeanMine> gvAdapterBeans = new ArrayList<>();
        for (int i = 0; i < title.length; i++) {
            gvAdapterBeans.add(new GvAdapterBeanMine(title[i], icons[i], icons2[i]));

        }
        GvAdapter gvAdapter = new GvAdapter(mContext, R.layout.adapter_gv_b, gvAdapterBeans);
        gvB.setAdapter(gvAdapter);
        gvB.setOnItemClickListener(new MemberGridItemClickListener(this));
    }

    /**
     * Only the right button acts, opening the official account page; the left callback is empty.
     */
    public void showWechatDialog() {
        AppDialog.DoubleButtonOnClickListener doubleButtonOnClickListener =
                new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        //前往wx
                        WeChatOfficialActivity.open(mContext);
                    }

                    @Override
                    public void onLeftClick() {
                    }
                };
        AppDialog.textDoubleButton(mContext, "该数据需前往公众号查看", "取消", "前往公众号", doubleButtonOnClickListener).show();
    }

    /**
     * Shown by the iv_plus tap when gift_type is 1; the right button opens the gift purchase page.
     */
    public void showShareDialog() {
        AppDialog.DoubleButtonOnClickListener doubleButtonOnClickListener =
                new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        //前往购买礼包
                        H5PlusGiftBayActivity.open(mContext);
                    }

                    @Override
                    public void onLeftClick() {
                    }
                };
        AppDialog.textDoubleButton(mContext, "购买礼包商品后就可以获得自己专属的邀请码", "稍后处理", "去购买", doubleButtonOnClickListener).show();
    }

    /**
     * Delivered on the main thread, so the presenter calls and initLevel can touch views; a logout
     * resets to the guest layout but still reloads banners.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {
        Log.i(TAG, "------------>MineFragment onEvent: " + loginEvent.getMessage());
        isLogin = UserManager.getInstance().isLogin();
        if (isLogin) {
            mPresenter.getUserinfo();
            mPresenter.getBanners();
        } else {
            initLevel(0);
            mPresenter.getBanners();
        }
    }

    /**
     * Reloads the profile without setting isRefresh, so the callback leaves the refresh header
     * alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RewardEvent rewardEvent) {
        mPresenter.getUserinfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent orderEvent) {
        Log.i(TAG, "------------>MineFragment OrderEvent: " + orderEvent.getMessage());
        mPresenter.getUserinfo();
    }

    /**
     * Every return to the screen re-reads login state; a logged-in user reloads the profile, a
     * guest gets the guest layout, and the badge takes the cached count either way.
     */
    @Override
    public void onResume() {
        super.onResume();
        isLogin = UserManager.getInstance().isLogin();
        if (isLogin) {
            mPresenter.getUserinfo();
        } else {
            initLevel(0);
        }
        qBadgeView.setBadgeNumber(UserManager.getInstance().getMsgCount());
    }

    /**
     * Unregistration is guarded by isRegistered so it is skipped when registration never happened;
     * unbind comes last, after which the bound fields are null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unbinder.unbind();
    }


    /**
     * The right button opens a customer service session, passing the same after-sale label in all
     * three slots.
     */
    public void showAfterSaleDialog() {
        AppDialog.DoubleButtonOnClickListener doubleButtonOnClickListener =
                new AppDialog.DoubleButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        UnicornManager.inToUnicorn(mContext, "售后", "售后", "售后");
                    }

                    @Override
                    public void onLeftClick() {
                    }
                };
        AppDialog.textDoubleButton(mContext, "如需申请售后，请联系客服", "取消", "联系客服", doubleButtonOnClickListener).show();
    }

    /**
     * Binds the badge to lMsg, so lMsg must already be bound; it starts at 0, placed top-end,
     * white with the fb485C text colour and no shadow.
     */
    public void initQBadgeView() {
        qBadgeView = new QBadgeView(mContext);
        qBadgeView.bindTarget(lMsg)//绑定需要显示提醒红点数字的组件
                .setBadgeTextSize(9, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP)//徽章提示器位置,END右(在右边),TOP上(在顶部)
                .setBadgeBackgroundColor(mContext.getResources().getColor(R.color.white))//徽章背景的颜色
                .setBadgeTextColor(mContext.getResources().getColor(R.color.fb485C))//徽章文字颜色
                .setBadgePadding(3, true)//设置徽章内容与边框之间的空间
                .setShowShadow(false);//设置徽章的阴影效果
        qBadgeView.setBadgeNumber(0);//徽章显示的提示数
    }


    /**
     * Sets the badge directly from the count carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MsgListenerEvent(MsgListenerEvent messageEvent) {
        qBadgeView.setBadgeNumber(messageEvent.getMsgCount());
    }

    /**
     * 复制到剪切板
     */
    private void copyToClipboard(String text) {
        // Replaces the primary clip with a plain-text copy of the code, then confirms with a
        // toast.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("test", text);
        clipboard.setPrimaryClip(clip);
        ToastUitl.showShort("邀请码已复制到粘贴板");
    }

    /**
     * One-button notice whose message is get_invite_code formatted with plus; its button callback
     * is empty.
     */
    final void showTip() {
        AppDialog.OneButtonOnClickListener oneButtonOnClickListener =
                new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {

                    }
                };
        AppDialog.textOneButton(mContext, null, mContext.getString(R.string.get_invite_code, plus), "确定", oneButtonOnClickListener).show();
    }

    //升级提示框，确认后请求升级
    private void showUpdateTip(String s) {
        AppDialog.OneButtonOnClickListener oneButtonOnClickListener =
                new AppDialog.OneButtonOnClickListener() {
                    @Override
                    public void onRightClick() {
                        mPresenter.upgrade();
                    }
                };
        AppDialog.textOneButton(mContext, null, s, mContext.getString(R.string.upgrade_now), oneButtonOnClickListener).show();

    }

    /**
     * Casts the layout params to the parent's type before setting width and height; a parent that
     * is not a FrameLayout, RelativeLayout or LinearLayout leaves the view unchanged. Example:
     * ivBackground set to MATCH_PARENT by dp2px(120).
     */
    public void setLayoutWidthHeight(View view, int width, int height) {
        if ((view.getParent()) instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } else if ((view.getParent()) instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        } else if ((view.getParent()) instanceof LinearLayout) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
            view.requestLayout();
        }
    }
}
