/*
 * Connects a MineFragment to the views of its layout. The constructor looks up each required id
 * under the source root, casts the view to the field's declared type and stores it on the
 * fragment. For 28 clickable views it also keeps the raw view in a private field and installs a
 * debouncing listener that forwards to the fragment's single onViewClicked handler. unbind
 * reverses this: it nulls every fragment field, detaches each listener, drops the kept views and
 * throws if called twice. Construction must finish on the UI thread before the fragment uses any
 * bound field, and unbind may follow at most once.
 */
package com.norvenex.yuela.mvp.mine.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.OptingViewNoPading;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the bound fragment and one private View per clickable view. Those extra references let
 * unbind remove listeners even after the fragment's own fields have already been set to null.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind, which also uses null here as its
   * already-cleared marker.
   */
  private MineFragment target;

  /**
   * Kept copy of the iv_message view. unbind nulls the fragment's ivMessage before it detaches
   * listeners, so by then this copy is the only handle left for that view.
   */
  private View viewIvMessage;

  /**
   * Each view* field below follows the same pattern: it is assigned once in the constructor next
   * to its listener and cleared in unbind right after that listener is removed.
   */
  private View viewIvUserHead;

  private View viewTvUserName;

  private View viewTvInvitationCodeCopy;

  private View viewClLevel;

  private View viewTvRelegationTip;

  private View viewTvOrderTag;

  private View viewIvActionBanner;

  private View viewIvSecret;

  private View viewTvWithdraw;

  private View viewTvConsumption;

  private View viewTvBalanceDetail;

  private View viewTvWithdrawDetail;

  private View viewTvCaption;

  private View viewIvUserIncomeTip;

  private View viewTvUserIncomeGold;

  private View viewTvUserIncome2;

  private View viewTvGoldNum;

  private View viewLlIncomeSubtitle;

  private View viewTvSaleTitle;

  private View viewIvStatisticsTodayTip;

  private View viewTvStatisticsTodayGold;

  private View viewClCultivate;

  private View viewIvAddNote;

  private View viewLlNote;

  private View viewLlAttention;

  private View viewLlFollowed;

  private View viewTvAddNote;

  /**
   * Must run on the main thread once the layout rooted at source exists. Fields are filled in
   * statement order, so a missing or mistyped view throws part way through. The fields and
   * listeners set before that point stay in place, and no binding object is returned to unbind
   * them.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Stored so unbind can null the same fragment's fields. The anonymous listeners do not read
    // this field; they capture the final parameter target directly.
    this.target = target;

    // Scratch variable reused for each clickable id. It holds the raw view just long enough to
    // cast it, keep it and attach its listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted description
    // appears only in the exception message when the id is absent or the view has another type.
    target.ivHeaderThumb = Utils.findRequiredViewAsType(source, R.id.iv_header_thumb, "field 'ivHeaderThumb'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // Clickable views take three steps instead of one: an untyped lookup, a separate cast into the
    // fragment field, and keeping the raw view so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    // DebouncingOnClickListener accepts one click, then ignores further clicks on any debounced
    // view until its re-enable runs on the main thread. A fast double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view lands in this one handler with the clicked view as argument, so the
        // fragment has to tell them apart by id. The listener holds target, which is why unbind
        // removes it.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    viewIvUserHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The name text gets its own listener, separate from the head image above it. Both calls still
    // reach the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    viewTvUserName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Field names and ids differ here. ivTypeImg2 receives the view with id iv_cloud, and
    // ivTypeImg two lines below receives iv_capes, so only those ids must stay in the layout.
    target.ivTypeImg2 = Utils.findRequiredViewAsType(source, R.id.iv_cloud, "field 'ivTypeImg2'", ImageView.class);
    target.llUsr = Utils.findRequiredViewAsType(source, R.id.ll_usr, "field 'llUsr'", LinearLayout.class);
    target.ivTypeImg = Utils.findRequiredViewAsType(source, R.id.iv_capes, "field 'ivTypeImg'", ImageView.class);
    target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
    // Only the copy view gets a listener. tv_invitation_code above it is bound as a plain TextView
    // and does not reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_invitation_code_copy, "field 'tvInvitationCodeCopy' and method 'onViewClicked'");
    target.tvInvitationCodeCopy = Utils.castView(view, R.id.tv_invitation_code_copy, "field 'tvInvitationCodeCopy'", TextView.class);
    viewTvInvitationCodeCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'llCopy'", LinearLayout.class);
    target.clUserHead = Utils.findRequiredViewAsType(source, R.id.cl_user_head, "field 'clUserHead'", ConstraintLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvProgressNum = Utils.findRequiredViewAsType(source, R.id.tv_progress_num, "field 'tvProgressNum'", TextView.class);
    target.tvNextLevel = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'tvNextLevel'", TextView.class);
    target.tvNextLevelTip = Utils.findRequiredViewAsType(source, R.id.tv_next_level_tip, "field 'tvNextLevelTip'", TextView.class);
    // Cast to ProgressBar. If the layout held another widget type under progress_bar, castView
    // would throw a message naming 'progressBar' and binding would stop here.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvTallest = Utils.findRequiredViewAsType(source, R.id.tv_tallest, "field 'tvTallest'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The listener sits on the whole cl_level ConstraintLayout, so onViewClicked receives that
    // container rather than any view inside it.
    view = Utils.findRequiredView(source, R.id.cl_level, "field 'clLevel' and method 'onViewClicked'");
    target.clLevel = Utils.castView(view, R.id.cl_level, "field 'clLevel'", ConstraintLayout.class);
    viewClLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    target.tvRelegation = Utils.findRequiredViewAsType(source, R.id.tv_relegation, "field 'tvRelegation'", TextView.class);
    // Only the tip text carries a listener; tv_relegation and the rl_relegation layout around
    // these lines are bound without one.
    view = Utils.findRequiredView(source, R.id.tv_relegation_tip, "field 'tvRelegationTip' and method 'onViewClicked'");
    target.tvRelegationTip = Utils.castView(view, R.id.tv_relegation_tip, "field 'tvRelegationTip'", TextView.class);
    viewTvRelegationTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlRelegation = Utils.findRequiredViewAsType(source, R.id.rl_relegation, "field 'rlRelegation'", RelativeLayout.class);
    target.rlvPerformance = Utils.findRequiredViewAsType(source, R.id.rlv_performance, "field 'rlvPerformance'", RecyclerView.class);
    target.ivNotPasss = Utils.findRequiredViewAsType(source, R.id.iv_not_pass, "field 'ivNotPasss'", ImageView.class);
    // Bound with findRequiredView and no cast, so the fragment field holds a plain View. lineCash
    // further down is bound the same way.
    target.linePerformance = Utils.findRequiredView(source, R.id.line_performance, "field 'linePerformance'");
    target.rlvPerformance2 = Utils.findRequiredViewAsType(source, R.id.rlv_performance2, "field 'rlvPerformance2'", RecyclerView.class);
    target.rlUserAssessment = Utils.findRequiredViewAsType(source, R.id.rl_user_assessment, "field 'rlUserAssessment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_tag, "field 'tvOrderTag' and method 'onViewClicked'");
    // tvOrderTag is cast to OptingViewNoPading, so the view under tv_order_tag must be that class
    // or a subclass for the cast to pass.
    target.tvOrderTag = Utils.castView(view, R.id.tv_order_tag, "field 'tvOrderTag'", OptingViewNoPading.class);
    viewTvOrderTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlvOrderList = Utils.findRequiredViewAsType(source, R.id.rlv_order_list, "field 'rlvOrderList'", RecyclerView.class);
    // llOrder is filled from id ll_follow. The lookup depends only on that id existing in the
    // layout, not on the field name.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'llOrder'", LinearLayout.class);
    target.ivBannerEntranceBg = Utils.findRequiredViewAsType(source, R.id.iv_banner_entrance_bg, "field 'ivBannerEntranceBg'", ImageView.class);
    target.tvBannerEntranceTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_entrance_title, "field 'tvBannerEntranceTitle'", TextView.class);
    target.tvBannerEntranceMore = Utils.findRequiredViewAsType(source, R.id.tv_banner_entrance_more, "field 'tvBannerEntranceMore'", TextView.class);
    target.rlvBannerEntrance = Utils.findRequiredViewAsType(source, R.id.rlv_banner_entrance, "field 'rlvBannerEntrance'", RecyclerView.class);
    // llBannerEntrance is cast to RelativeLayout despite its ll prefix. The same holds for
    // llUserAsset and llN further down, so their layout elements must be RelativeLayouts.
    target.llBannerEntrance = Utils.findRequiredViewAsType(source, R.id.ll_banner_entrance, "field 'llBannerEntrance'", RelativeLayout.class);
    // The banner image is clickable on its own, while the banner title, more text and list above
    // it are bound without listeners.
    view = Utils.findRequiredView(source, R.id.iv_action_banner, "field 'ivActionBanner' and method 'onViewClicked'");
    target.ivActionBanner = Utils.castView(view, R.id.iv_action_banner, "field 'ivActionBanner'", ImageView.class);
    viewIvActionBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_secret, "field 'ivSecret' and method 'onViewClicked'");
    target.ivSecret = Utils.castView(view, R.id.iv_secret, "field 'ivSecret'", ImageView.class);
    viewIvSecret = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.clLeft = Utils.findRequiredViewAsType(source, R.id.cl_left, "field 'clLeft'", ConstraintLayout.class);
    // tv_withdraw, tv_consumption, tv_balance_detail, tv_withdraw_detail and tv_caption each get a
    // listener. Their ll_ layouts are bound only as typed fields.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    viewTvWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    view = Utils.findRequiredView(source, R.id.tv_consumption, "field 'tvConsumption' and method 'onViewClicked'");
    target.tvConsumption = Utils.castView(view, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    viewTvConsumption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener; only tv_consumption above is routed to onViewClicked.
    target.llConsumption = Utils.findRequiredViewAsType(source, R.id.ll_consumption, "field 'llConsumption'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_balance_detail, "field 'tvBalanceDetail' and method 'onViewClicked'");
    target.tvBalanceDetail = Utils.castView(view, R.id.tv_balance_detail, "field 'tvBalanceDetail'", TextView.class);
    viewTvBalanceDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llBalanceDetail = Utils.findRequiredViewAsType(source, R.id.ll_balance_detail, "field 'llBalanceDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_detail, "field 'tvWithdrawDetail' and method 'onViewClicked'");
    target.tvWithdrawDetail = Utils.castView(view, R.id.tv_withdraw_detail, "field 'tvWithdrawDetail'", TextView.class);
    viewTvWithdrawDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llWithdrawDetail = Utils.findRequiredViewAsType(source, R.id.ll_withdraw_detail, "field 'llWithdrawDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_caption, "field 'tvCaption' and method 'onViewClicked'");
    target.tvCaption = Utils.castView(view, R.id.tv_caption, "field 'tvCaption'", TextView.class);
    viewTvCaption = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llCaption = Utils.findRequiredViewAsType(source, R.id.ll_caption, "field 'llCaption'", LinearLayout.class);
    target.llAccountMessage = Utils.findRequiredViewAsType(source, R.id.ll_account_message, "field 'llAccountMessage'", LinearLayout.class);
    // Like linePerformance, kept as an untyped View because no cast is requested.
    target.lineCash = Utils.findRequiredView(source, R.id.line_cash, "field 'lineCash'");
    target.rlvCash = Utils.findRequiredViewAsType(source, R.id.rlv_cash, "field 'rlvCash'", RecyclerView.class);
    target.clCash2 = Utils.findRequiredViewAsType(source, R.id.cl_cash2, "field 'clCash2'", ConstraintLayout.class);
    // tvUserIncome itself has no listener. The tip icon, gold text, second income text and gold
    // count that follow all forward to onViewClicked.
    target.tvUserIncome = Utils.findRequiredViewAsType(source, R.id.tv_user_income, "field 'tvUserIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_user_income_tip, "field 'ivUserIncomeTip' and method 'onViewClicked'");
    target.ivUserIncomeTip = Utils.castView(view, R.id.iv_user_income_tip, "field 'ivUserIncomeTip'", ImageView.class);
    viewIvUserIncomeTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_income_gold, "field 'tvUserIncomeGold' and method 'onViewClicked'");
    target.tvUserIncomeGold = Utils.castView(view, R.id.tv_user_income_gold, "field 'tvUserIncomeGold'", TextView.class);
    viewTvUserIncomeGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_income2, "field 'tvUserIncome2' and method 'onViewClicked'");
    target.tvUserIncome2 = Utils.castView(view, R.id.tv_user_income2, "field 'tvUserIncome2'", TextView.class);
    viewTvUserIncome2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_num, "field 'tvGoldNum' and method 'onViewClicked'");
    target.tvGoldNum = Utils.castView(view, R.id.tv_gold_num, "field 'tvGoldNum'", TextView.class);
    viewTvGoldNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvIncomeSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_income_subtitle, "field 'tvIncomeSubtitle'", TextView.class);
    target.tvIncomeSubvalue = Utils.findRequiredViewAsType(source, R.id.tv_income_subvalue, "field 'tvIncomeSubvalue'", TextView.class);
    // The ll_income_subtitle layout is clickable as a whole, while tv_income_subtitle and
    // tv_income_subvalue above are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_income_subtitle, "field 'llIncomeSubtitle' and method 'onViewClicked'");
    target.llIncomeSubtitle = Utils.castView(view, R.id.ll_income_subtitle, "field 'llIncomeSubtitle'", LinearLayout.class);
    viewLlIncomeSubtitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_title, "field 'tvSaleTitle' and method 'onViewClicked'");
    target.tvSaleTitle = Utils.castView(view, R.id.tv_sale_title, "field 'tvSaleTitle'", TextView.class);
    viewTvSaleTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlvUserIncome = Utils.findRequiredViewAsType(source, R.id.rlv_user_income, "field 'rlvUserIncome'", RecyclerView.class);
    target.llUserIncome = Utils.findRequiredViewAsType(source, R.id.ll_user_income, "field 'llUserIncome'", LinearLayout.class);
    target.tvStatisticsToday = Utils.findRequiredViewAsType(source, R.id.tv_statistics_today, "field 'tvStatisticsToday'", TextView.class);
    // The tip icon and the gold text below each get their own listener; tv_statistics_today is a
    // plain field.
    view = Utils.findRequiredView(source, R.id.iv_statistics_today_tip, "field 'ivStatisticsTodayTip' and method 'onViewClicked'");
    target.ivStatisticsTodayTip = Utils.castView(view, R.id.iv_statistics_today_tip, "field 'ivStatisticsTodayTip'", ImageView.class);
    viewIvStatisticsTodayTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statistics_today_gold, "field 'tvStatisticsTodayGold' and method 'onViewClicked'");
    target.tvStatisticsTodayGold = Utils.castView(view, R.id.tv_statistics_today_gold, "field 'tvStatisticsTodayGold'", TextView.class);
    viewTvStatisticsTodayGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The lists and layouts from here to iv_cultivate are typed fields only, with no listeners.
    target.rlvStatisticsToday = Utils.findRequiredViewAsType(source, R.id.rlv_statistics_today, "field 'rlvStatisticsToday'", RecyclerView.class);
    target.llStatisticsToday = Utils.findRequiredViewAsType(source, R.id.ll_statistics_today, "field 'llStatisticsToday'", LinearLayout.class);
    target.ivUserAsset = Utils.findRequiredViewAsType(source, R.id.iv_user_asset, "field 'ivUserAsset'", ImageView.class);
    target.rlvUserAsset = Utils.findRequiredViewAsType(source, R.id.rlv_user_asset, "field 'rlvUserAsset'", RecyclerView.class);
    target.llUserAsset = Utils.findRequiredViewAsType(source, R.id.ll_user_asset, "field 'llUserAsset'", RelativeLayout.class);
    target.tvCultivate01 = Utils.findRequiredViewAsType(source, R.id.tv_cultivate01, "field 'tvCultivate01'", TextView.class);
    target.tvCultivate02 = Utils.findRequiredViewAsType(source, R.id.tv_cultivate02, "field 'tvCultivate02'", TextView.class);
    target.tvCultivate03 = Utils.findRequiredViewAsType(source, R.id.tv_cultivate03, "field 'tvCultivate03'", TextView.class);
    target.ivCultivate = Utils.findRequiredViewAsType(source, R.id.iv_cultivate, "field 'ivCultivate'", ImageView.class);
    // cl_cultivate is the clickable container. tv_cultivate01 to tv_cultivate03 and iv_cultivate
    // above it carry no listener of their own.
    view = Utils.findRequiredView(source, R.id.cl_cultivate, "field 'clCultivate' and method 'onViewClicked'");
    target.clCultivate = Utils.castView(view, R.id.cl_cultivate, "field 'clCultivate'", ConstraintLayout.class);
    viewClCultivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both iv_add_note here and tv_add_note further down get their own listener. Both land in
    // onViewClicked, which receives a different view for each.
    view = Utils.findRequiredView(source, R.id.iv_add_note, "field 'ivAddNote' and method 'onViewClicked'");
    target.ivAddNote = Utils.castView(view, R.id.iv_add_note, "field 'ivAddNote'", ImageView.class);
    viewIvAddNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNoteNum = Utils.findRequiredViewAsType(source, R.id.tv_note_num, "field 'tvNoteNum'", TextView.class);
    target.tvNoteTag = Utils.findRequiredViewAsType(source, R.id.tv_note_tag, "field 'tvNoteTag'", TextView.class);
    // The ll_note, ll_attention and ll_followed layouts take the clicks; their number and tag
    // texts are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_note, "field 'llNote' and method 'onViewClicked'");
    target.llNote = Utils.castView(view, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    viewLlNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.tvAttentionTag = Utils.findRequiredViewAsType(source, R.id.tv_attention_tag, "field 'tvAttentionTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    viewLlAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvFollowedNum = Utils.findRequiredViewAsType(source, R.id.tv_followed_num, "field 'tvFollowedNum'", TextView.class);
    target.tvFollowedTag = Utils.findRequiredViewAsType(source, R.id.tv_followed_tag, "field 'tvFollowedTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_followed, "field 'llFollowed' and method 'onViewClicked'");
    target.llFollowed = Utils.castView(view, R.id.ll_followed, "field 'llFollowed'", LinearLayout.class);
    viewLlFollowed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last clickable view; it brings the listener count to 28, matching the view* fields.
    view = Utils.findRequiredView(source, R.id.tv_add_note, "field 'tvAddNote' and method 'onViewClicked'");
    target.tvAddNote = Utils.castView(view, R.id.tv_add_note, "field 'tvAddNote'", TextView.class);
    viewTvAddNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llN = Utils.findRequiredViewAsType(source, R.id.ll_n, "field 'llN'", RelativeLayout.class);
    target.rlvEntranceListFirst = Utils.findRequiredViewAsType(source, R.id.rlv_entrance_list_first, "field 'rlvEntranceListFirst'", RecyclerView.class);
    target.rlvEntranceListSecond = Utils.findRequiredViewAsType(source, R.id.rlv_entrance_list_second, "field 'rlvEntranceListSecond'", RecyclerView.class);
    target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    // Final lookup. Once it returns without throwing, every fragment field set above is non-null
    // and ready for use.
    target.mineSrl = Utils.findRequiredViewAsType(source, R.id.mineSrl, "field 'mineSrl'", SmartRefreshLayout.class);
  }

  /**
   * Releases every view reference held by the fragment and by this binding. Call it once, on the
   * UI thread, after the fragment is done with its views; overrides must call super because of
   * CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method still reaches the
    // fragment after this.target is null.
    MineFragment target = this.target;
    // A second call finds target already null and throws. For example, bind then unbind then
    // unbind fails at this check on the last call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as cleared even if a later line throws.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, including the untyped View
    // fields. After this the fragment must not touch them until a new binding is made.
    target.ivHeaderThumb = null;
    target.ivBg = null;
    target.ivMessage = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.ivTypeImg2 = null;
    target.llUsr = null;
    target.ivTypeImg = null;
    target.tvInvitationCode = null;
    target.tvInvitationCodeCopy = null;
    target.llCopy = null;
    target.clUserHead = null;
    target.tvProgress = null;
    target.tvProgressNum = null;
    target.tvNextLevel = null;
    target.tvNextLevelTip = null;
    target.progressBar = null;
    target.tvInviteNum = null;
    target.tvTallest = null;
    target.ivRight = null;
    target.clLevel = null;
    target.ivPass = null;
    target.tvRelegation = null;
    target.tvRelegationTip = null;
    target.rlRelegation = null;
    target.rlvPerformance = null;
    target.ivNotPasss = null;
    target.linePerformance = null;
    target.rlvPerformance2 = null;
    target.rlUserAssessment = null;
    target.tvOrderTag = null;
    target.rlvOrderList = null;
    target.llOrder = null;
    target.ivBannerEntranceBg = null;
    target.tvBannerEntranceTitle = null;
    target.tvBannerEntranceMore = null;
    target.rlvBannerEntrance = null;
    target.llBannerEntrance = null;
    target.ivActionBanner = null;
    target.tvTip = null;
    target.ivSecret = null;
    target.clLeft = null;
    target.tvWithdraw = null;
    target.v = null;
    target.tvConsumption = null;
    target.llConsumption = null;
    target.tvBalanceDetail = null;
    target.llBalanceDetail = null;
    target.tvWithdrawDetail = null;
    target.llWithdrawDetail = null;
    target.tvCaption = null;
    target.llCaption = null;
    target.llAccountMessage = null;
    target.lineCash = null;
    target.rlvCash = null;
    target.clCash2 = null;
    target.tvUserIncome = null;
    target.ivUserIncomeTip = null;
    target.tvUserIncomeGold = null;
    target.tvUserIncome2 = null;
    target.tvGoldNum = null;
    target.tvIncomeSubtitle = null;
    target.tvIncomeSubvalue = null;
    target.llIncomeSubtitle = null;
    target.tvSaleTitle = null;
    target.rlvUserIncome = null;
    target.llUserIncome = null;
    target.tvStatisticsToday = null;
    target.ivStatisticsTodayTip = null;
    target.tvStatisticsTodayGold = null;
    target.rlvStatisticsToday = null;
    target.llStatisticsToday = null;
    target.ivUserAsset = null;
    target.rlvUserAsset = null;
    target.llUserAsset = null;
    target.tvCultivate01 = null;
    target.tvCultivate02 = null;
    target.tvCultivate03 = null;
    target.ivCultivate = null;
    target.clCultivate = null;
    target.ivAddNote = null;
    target.tvNoteNum = null;
    target.tvNoteTag = null;
    target.llNote = null;
    target.tvAttentionNum = null;
    target.tvAttentionTag = null;
    target.llAttention = null;
    target.tvFollowedNum = null;
    target.tvFollowedTag = null;
    target.llFollowed = null;
    target.tvAddNote = null;
    target.llN = null;
    target.rlvEntranceListFirst = null;
    target.rlvEntranceListSecond = null;
    target.rlHeader = null;
    target.mineSrl = null;

    // Listeners are removed through the kept copies because the fragment's fields were nulled
    // above. Removing them also drops each listener's captured reference to the fragment from its
    // view.
    viewIvMessage.setOnClickListener(null);
    // Nulling the copy after detaching means this binding no longer holds the view either.
    viewIvMessage = null;
    viewIvUserHead.setOnClickListener(null);
    viewIvUserHead = null;
    viewTvUserName.setOnClickListener(null);
    viewTvUserName = null;
    viewTvInvitationCodeCopy.setOnClickListener(null);
    viewTvInvitationCodeCopy = null;
    viewClLevel.setOnClickListener(null);
    viewClLevel = null;
    viewTvRelegationTip.setOnClickListener(null);
    viewTvRelegationTip = null;
    viewTvOrderTag.setOnClickListener(null);
    viewTvOrderTag = null;
    viewIvActionBanner.setOnClickListener(null);
    viewIvActionBanner = null;
    viewIvSecret.setOnClickListener(null);
    viewIvSecret = null;
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewTvConsumption.setOnClickListener(null);
    viewTvConsumption = null;
    viewTvBalanceDetail.setOnClickListener(null);
    viewTvBalanceDetail = null;
    viewTvWithdrawDetail.setOnClickListener(null);
    viewTvWithdrawDetail = null;
    viewTvCaption.setOnClickListener(null);
    viewTvCaption = null;
    viewIvUserIncomeTip.setOnClickListener(null);
    viewIvUserIncomeTip = null;
    viewTvUserIncomeGold.setOnClickListener(null);
    viewTvUserIncomeGold = null;
    viewTvUserIncome2.setOnClickListener(null);
    viewTvUserIncome2 = null;
    viewTvGoldNum.setOnClickListener(null);
    viewTvGoldNum = null;
    viewLlIncomeSubtitle.setOnClickListener(null);
    viewLlIncomeSubtitle = null;
    viewTvSaleTitle.setOnClickListener(null);
    viewTvSaleTitle = null;
    viewIvStatisticsTodayTip.setOnClickListener(null);
    viewIvStatisticsTodayTip = null;
    viewTvStatisticsTodayGold.setOnClickListener(null);
    viewTvStatisticsTodayGold = null;
    viewClCultivate.setOnClickListener(null);
    viewClCultivate = null;
    viewIvAddNote.setOnClickListener(null);
    viewIvAddNote = null;
    viewLlNote.setOnClickListener(null);
    viewLlNote = null;
    viewLlAttention.setOnClickListener(null);
    viewLlAttention = null;
    viewLlFollowed.setOnClickListener(null);
    viewLlFollowed = null;
    // The last of 28 detach steps, matching the 28 listeners installed in the constructor. A new
    // clickable view needs a field, a listener block and a matching pair here.
    viewTvAddNote.setOnClickListener(null);
    viewTvAddNote = null;
  }
}
