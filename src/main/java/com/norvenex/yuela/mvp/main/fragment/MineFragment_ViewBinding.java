/*
 * Finds each view the fragment needs in its inflated layout by resource id, stores it in the
 * matching field on the target fragment, and connects nineteen clickable views to the fragment's
 * single OnClick handler through debounced listeners. The constructor does all of the binding at
 * once, and the first required view that is missing or has the wrong type stops it with an
 * exception. The binder keeps its own reference to every clickable view so that unbind can detach
 * those listeners later. unbind then clears every fragment field, every listener and the binder's
 * own state, and it may run only once.
 */
package com.norvenex.yuela.mvp.main.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.MyGridView;
import com.norvenex.yuela.widget.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds one fragment instance; the type parameter lets a subclass of MineFragment reuse these
 * bindings, because every field written here is reached through T. The constructor must run before
 * the fragment touches any bound field, and unbind must follow it exactly once.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind. Its null value marks the binder as already cleared, and
   * unbind checks it to refuse a second call.
   */
  protected T target;

  /**
   * This field and the eighteen after it keep the raw View for each view that got a click
   * listener. unbind needs them to remove the listeners even after the fragment's own fields are
   * nulled, and the order does not matter because each one is handled on its own.
   */
  private View ivMessageView;

  private View ivPlusView;

  private View llShareView;

  private View tvCopyView;

  private View rlUserView;

  private View rlBecomeShopkeeperView;

  private View btnTvUpdateView;

  private View btnRechargeView;

  private View rlBecomeServerView;

  private View btnTvUpdatePerformanceView;

  private View rlAllRightsView;

  private View btnCashView;

  private View rlCashView;

  private View tvCultivate03View;

  private View rlDataPlusView;

  private View tvDataView;

  private View llPerformanceView;

  private View llPaymentView;

  private View llOrderAllView;

  /**
   * Runs on the UI thread with source as the root of the fragment's inflated layout. A required id
   * that cannot be found, or a view that cannot be cast to the declared class, throws during
   * construction, so the fragment may be left partly bound.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable that carries each clickable view from lookup, through the cast, to
    // the stored field and the listener. Plain fields skip it and are looked up and cast in a
    // single call.
    View view;
    // The quoted description names the field, and for clickable views also the method, so that a
    // failed lookup produces an error message a maintainer can trace back to the field.
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // Clickable views are first fetched as plain View, then cast. This keeps the uncast reference
    // for ivMessageView and the listener, while the fragment gets the typed ImageView.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'OnClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending the next main-thread pass. A rapid double tap, even across two different bound
    // views, therefore reaches OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nineteen listeners call the same OnClick with the clicked view. The fragment must
        // tell them apart, for example by v.getId(), so any new clickable id also needs a branch
        // there.
        target.OnClick(v);
      }
    });
    // lMsg is typed as LinearLayout, so changing its element in the layout to another container
    // class would make this cast throw.
    target.lMsg = Utils.findRequiredViewAsType(source, R.id.l_msg, "field 'lMsg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_plus, "field 'ivPlus' and method 'OnClick'");
    target.ivPlus = Utils.castView(view, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    ivPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // These three views make up the share row's content but get no listener. Only their container
    // llShare, bound next, reacts to taps.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShare01 = Utils.findRequiredViewAsType(source, R.id.tv_share_01, "field 'tvShare01'", TextView.class);
    target.tvShare02 = Utils.findRequiredViewAsType(source, R.id.tv_share_02, "field 'tvShare02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'OnClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The fragment field named relativeLayout is bound by the id of the same name, and the cast
    // requires the layout element to be a RelativeLayout or a subclass of it.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // tvCopy is a TextView that takes clicks. The copy action itself lives in the fragment's
    // OnClick, and tvCode, bound just before it, is the text shown beside it.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'OnClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    // rlUser wraps the user header views bound above (ivUser, tvUsername, ivLevel, tvCode). A tap
    // on the empty parts of that area reaches OnClick with rlUser as v.
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'OnClick'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // This run of subordinate and team counters is bound for display only, with no listeners, so
    // the fragment writes their text but never receives their clicks.
    target.tvTaskUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_task_upgrade, "field 'tvTaskUpgrade'", TextView.class);
    target.tvBecomeShopkeeper = Utils.findRequiredViewAsType(source, R.id.tv_become_shopkeeper, "field 'tvBecomeShopkeeper'", TextView.class);
    target.ivIntoShopkeeper = Utils.findRequiredViewAsType(source, R.id.iv_into_shopkeeper, "field 'ivIntoShopkeeper'", ImageView.class);
    target.tvSubordinatePlus = Utils.findRequiredViewAsType(source, R.id.tv_subordinate_plus, "field 'tvSubordinatePlus'", TextView.class);
    target.tvTeamPlus = Utils.findRequiredViewAsType(source, R.id.tv_team_plus, "field 'tvTeamPlus'", TextView.class);
    target.tvSubordinates = Utils.findRequiredViewAsType(source, R.id.tv_subordinates, "field 'tvSubordinates'", TextView.class);
    target.tvSubordinatesUnit = Utils.findRequiredViewAsType(source, R.id.tv_subordinates_unit, "field 'tvSubordinatesUnit'", TextView.class);
    target.tvSubordinatesLevel = Utils.findRequiredViewAsType(source, R.id.tv_subordinates_level, "field 'tvSubordinatesLevel'", TextView.class);
    target.tvTeams = Utils.findRequiredViewAsType(source, R.id.tv_teams, "field 'tvTeams'", TextView.class);
    target.tvTeamsUnit = Utils.findRequiredViewAsType(source, R.id.tv_teams_unit, "field 'tvTeamsUnit'", TextView.class);
    target.tvTeamsLevel = Utils.findRequiredViewAsType(source, R.id.tv_teams_level, "field 'tvTeamsLevel'", TextView.class);
    // lineTask is bound as a plain View with no cast, so any element type in the layout is
    // accepted for this id.
    target.lineTask = Utils.findRequiredView(source, R.id.line_task, "field 'lineTask'");
    target.tvSalesMeney = Utils.findRequiredViewAsType(source, R.id.tv_sales_meney, "field 'tvSalesMeney'", TextView.class);
    target.tvSalesMeneyName = Utils.findRequiredViewAsType(source, R.id.tv_sales_meney_name, "field 'tvSalesMeneyName'", TextView.class);
    // The looked-up view is both the fragment field and the listener's target. If the layout ever
    // nests a clickable child inside rlBecomeShopkeeper, the child takes the tap and OnClick sees
    // the child's id.
    view = Utils.findRequiredView(source, R.id.rl_become_shopkeeper, "field 'rlBecomeShopkeeper' and method 'OnClick'");
    target.rlBecomeShopkeeper = Utils.castView(view, R.id.rl_become_shopkeeper, "field 'rlBecomeShopkeeper'", RelativeLayout.class);
    rlBecomeShopkeeperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.llBecomeShopkeeper = Utils.findRequiredViewAsType(source, R.id.ll_become_shopkeeper, "field 'llBecomeShopkeeper'", LinearLayout.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // btnTvUpdate is a TextView that acts as a button. Its cast is to TextView, so a Button in the
    // layout would still pass, because Button extends TextView.
    view = Utils.findRequiredView(source, R.id.btn_tv_update, "field 'btnTvUpdate' and method 'OnClick'");
    target.btnTvUpdate = Utils.castView(view, R.id.btn_tv_update, "field 'btnTvUpdate'", TextView.class);
    btnTvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    target.tvMoneyUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_money_upgrade, "field 'tvMoneyUpgrade'", TextView.class);
    target.tvRechargeShopkeeper = Utils.findRequiredViewAsType(source, R.id.tv_recharge_shopkeeper, "field 'tvRechargeShopkeeper'", TextView.class);
    // btnRecharge follows the same pattern, and its enclosing rlRechargeShopkeeper, bound below,
    // has no listener of its own.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'OnClick'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlRechargeShopkeeper = Utils.findRequiredViewAsType(source, R.id.rl_recharge_shopkeeper, "field 'rlRechargeShopkeeper'", RelativeLayout.class);
    target.tvMoneyUpgradeServer = Utils.findRequiredViewAsType(source, R.id.tv_money_upgrade_server, "field 'tvMoneyUpgradeServer'", TextView.class);
    target.tvBecomeServer = Utils.findRequiredViewAsType(source, R.id.tv_become_server, "field 'tvBecomeServer'", TextView.class);
    // rlBecomeServer is clickable as a whole row. tvBecomeServer and tvMoneyUpgradeServer above
    // are only its display text.
    view = Utils.findRequiredView(source, R.id.rl_become_server, "field 'rlBecomeServer' and method 'OnClick'");
    target.rlBecomeServer = Utils.castView(view, R.id.rl_become_server, "field 'rlBecomeServer'", RelativeLayout.class);
    rlBecomeServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvUpdatePerformance = Utils.findRequiredViewAsType(source, R.id.tv_update_performance, "field 'tvUpdatePerformance'", TextView.class);
    // The performance upgrade button is bound separately from tvUpdatePerformance, so OnClick
    // receives only the button's id for this row.
    view = Utils.findRequiredView(source, R.id.btn_tv_update_performance, "field 'btnTvUpdatePerformance' and method 'OnClick'");
    target.btnTvUpdatePerformance = Utils.castView(view, R.id.btn_tv_update_performance, "field 'btnTvUpdatePerformance'", TextView.class);
    btnTvUpdatePerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlUpdatePerformance = Utils.findRequiredViewAsType(source, R.id.rl_update_performance, "field 'rlUpdatePerformance'", RelativeLayout.class);
    target.ivAllRights = Utils.findRequiredViewAsType(source, R.id.iv_all_rights, "field 'ivAllRights'", ImageView.class);
    target.tvAllRights = Utils.findRequiredViewAsType(source, R.id.tv_all_rights, "field 'tvAllRights'", TextView.class);
    // rlAllRights is the clickable row. The icon and label bound just above it get no listener.
    view = Utils.findRequiredView(source, R.id.rl_all_rights, "field 'rlAllRights' and method 'OnClick'");
    target.rlAllRights = Utils.castView(view, R.id.rl_all_rights, "field 'rlAllRights'", RelativeLayout.class);
    rlAllRightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Like lineTask, lineCash is an uncast View reference, so any element type in the layout is
    // accepted here.
    target.lineCash = Utils.findRequiredView(source, R.id.line_cash, "field 'lineCash'");
    // gvA must be a MyGridView in the layout. A stock GridView under this id would fail the cast
    // at construction time.
    target.gvA = Utils.findRequiredViewAsType(source, R.id.gv_a, "field 'gvA'", MyGridView.class);
    target.llOrderManagement = Utils.findRequiredViewAsType(source, R.id.ll_order_management, "field 'llOrderManagement'", LinearLayout.class);
    target.tvBalance01 = Utils.findRequiredViewAsType(source, R.id.tv_balance01, "field 'tvBalance01'", TextView.class);
    target.tvBalance02 = Utils.findRequiredViewAsType(source, R.id.tv_balance02, "field 'tvBalance02'", TextView.class);
    target.tvBalance03 = Utils.findRequiredViewAsType(source, R.id.tv_balance03, "field 'tvBalance03'", TextView.class);
    // btnCash and rlCash, bound next, both forward to OnClick, so the handler can be reached with
    // either id for the cash area.
    view = Utils.findRequiredView(source, R.id.btn_cash, "field 'btnCash' and method 'OnClick'");
    target.btnCash = Utils.castView(view, R.id.btn_cash, "field 'btnCash'", TextView.class);
    btnCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cash, "field 'rlCash' and method 'OnClick'");
    target.rlCash = Utils.castView(view, R.id.rl_cash, "field 'rlCash'", RelativeLayout.class);
    rlCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvCultivate01 = Utils.findRequiredViewAsType(source, R.id.tv_cultivate01, "field 'tvCultivate01'", TextView.class);
    target.tvCultivate02 = Utils.findRequiredViewAsType(source, R.id.tv_cultivate02, "field 'tvCultivate02'", TextView.class);
    // Of the three cultivate labels, only tvCultivate03 takes clicks.
    view = Utils.findRequiredView(source, R.id.tv_cultivate03, "field 'tvCultivate03' and method 'OnClick'");
    target.tvCultivate03 = Utils.castView(view, R.id.tv_cultivate03, "field 'tvCultivate03'", TextView.class);
    tvCultivate03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Despite its tv prefix, this field is cast to ImageView, so the element under
    // R.id.tv_cultivate must be an ImageView or a subclass of it.
    target.tvCultivate = Utils.findRequiredViewAsType(source, R.id.tv_cultivate, "field 'tvCultivate'", ImageView.class);
    target.rlCultivate = Utils.findRequiredViewAsType(source, R.id.rl_cultivate, "field 'rlCultivate'", RelativeLayout.class);
    // banner is a Banner view bound like any other field. Configuring and starting it is left to
    // the fragment after binding.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvSalesMeney01 = Utils.findRequiredViewAsType(source, R.id.tv_sales_meney_01, "field 'tvSalesMeney01'", TextView.class);
    target.tvDataPlus = Utils.findRequiredViewAsType(source, R.id.tv_data_plus, "field 'tvDataPlus'", TextView.class);
    target.ivDataPlus = Utils.findRequiredViewAsType(source, R.id.iv_data_plus, "field 'ivDataPlus'", ImageView.class);
    // rlDataPlus is the clickable container, while tvDataPlus and ivDataPlus inside it are bound
    // for display only.
    view = Utils.findRequiredView(source, R.id.rl_data_plus, "field 'rlDataPlus' and method 'OnClick'");
    target.rlDataPlus = Utils.castView(view, R.id.rl_data_plus, "field 'rlDataPlus'", RelativeLayout.class);
    rlDataPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // tvData and llPerformance both forward to OnClick, so the handler may see either id from the
    // data area.
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tvData' and method 'OnClick'");
    target.tvData = Utils.castView(view, R.id.tv_data, "field 'tvData'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
    target.tvSalesMeney02 = Utils.findRequiredViewAsType(source, R.id.tv_sales_meney_02, "field 'tvSalesMeney02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_performance, "field 'llPerformance' and method 'OnClick'");
    target.llPerformance = Utils.castView(view, R.id.ll_performance, "field 'llPerformance'", LinearLayout.class);
    llPerformanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
    // llPayment is clickable, while tvUserAccount, bound just before it, is display-only.
    view = Utils.findRequiredView(source, R.id.ll_payment, "field 'llPayment' and method 'OnClick'");
    target.llPayment = Utils.castView(view, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    llPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
    // gvB and lv use the custom MyGridView and MyListView classes, and their wrapper layouts llGvB
    // and llLv are bound separately so the fragment can reach them on their own.
    target.gvB = Utils.findRequiredViewAsType(source, R.id.gv_b, "field 'gvB'", MyGridView.class);
    target.llGvB = Utils.findRequiredViewAsType(source, R.id.ll_gv_b, "field 'llGvB'", LinearLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListView.class);
    target.llLv = Utils.findRequiredViewAsType(source, R.id.ll_lv, "field 'llLv'", LinearLayout.class);
    // refreshLayout is a SmartRefreshLayout. The binder only assigns it, and the refresh callbacks
    // are set elsewhere by the fragment.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // llOrderAll is the last clickable view. It is bound after refreshLayout and is unrelated to
    // llOrderManagement above.
    view = Utils.findRequiredView(source, R.id.ll_order_all, "field 'llOrderAll' and method 'OnClick'");
    target.llOrderAll = Utils.castView(view, R.id.ll_order_all, "field 'llOrderAll'", LinearLayout.class);
    llOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field to a local lets the method check it and keep using it, even though
    // this.target is cleared at the end.
    T target = this.target;
    // A second unbind, or one after a failed clear, finds target null and throws instead of
    // dereferencing it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled, including the display-only ones. Afterwards
    // the fragment can no longer reach views from a destroyed layout, and any access fails with a
    // NullPointerException instead of touching stale views.
    target.ivBackground = null;
    target.ivMessage = null;
    target.lMsg = null;
    target.ivPlus = null;
    target.ivShare = null;
    target.tvShare01 = null;
    target.tvShare02 = null;
    target.llShare = null;
    target.relativeLayout = null;
    target.ivUser = null;
    target.tvUsername = null;
    target.ivLevel = null;
    target.tvCode = null;
    target.tvCopy = null;
    target.llCode = null;
    target.rlUser = null;
    target.tvTaskUpgrade = null;
    target.tvBecomeShopkeeper = null;
    target.ivIntoShopkeeper = null;
    target.tvSubordinatePlus = null;
    target.tvTeamPlus = null;
    target.tvSubordinates = null;
    target.tvSubordinatesUnit = null;
    target.tvSubordinatesLevel = null;
    target.tvTeams = null;
    target.tvTeamsUnit = null;
    target.tvTeamsLevel = null;
    target.lineTask = null;
    target.tvSalesMeney = null;
    target.tvSalesMeneyName = null;
    target.rlBecomeShopkeeper = null;
    target.llBecomeShopkeeper = null;
    target.tvUpdate = null;
    target.btnTvUpdate = null;
    target.rlUpdate = null;
    target.tvMoneyUpgrade = null;
    target.tvRechargeShopkeeper = null;
    target.btnRecharge = null;
    target.rlRechargeShopkeeper = null;
    target.tvMoneyUpgradeServer = null;
    target.tvBecomeServer = null;
    target.rlBecomeServer = null;
    target.tvUpdatePerformance = null;
    target.btnTvUpdatePerformance = null;
    target.rlUpdatePerformance = null;
    target.ivAllRights = null;
    target.tvAllRights = null;
    target.rlAllRights = null;
    target.lineCash = null;
    target.gvA = null;
    target.llOrderManagement = null;
    target.tvBalance01 = null;
    target.tvBalance02 = null;
    target.tvBalance03 = null;
    target.btnCash = null;
    target.rlCash = null;
    target.tvCultivate01 = null;
    target.tvCultivate02 = null;
    target.tvCultivate03 = null;
    target.tvCultivate = null;
    target.rlCultivate = null;
    target.banner = null;
    target.tvSalesMeney01 = null;
    target.tvDataPlus = null;
    target.ivDataPlus = null;
    target.rlDataPlus = null;
    target.tvData = null;
    target.ivData = null;
    target.tvSalesMeney02 = null;
    target.llPerformance = null;
    target.tvUserAccount = null;
    target.llPayment = null;
    target.rlData = null;
    target.gvB = null;
    target.llGvB = null;
    target.lv = null;
    target.llLv = null;
    target.refreshLayout = null;
    target.llOrderAll = null;

    // Each anonymous listener holds the final target parameter. Removing the listeners stops the
    // retained views from keeping the fragment reachable, and nulling the stored View drops the
    // binder's own hold on it.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivPlusView.setOnClickListener(null);
    ivPlusView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    rlBecomeShopkeeperView.setOnClickListener(null);
    rlBecomeShopkeeperView = null;
    btnTvUpdateView.setOnClickListener(null);
    btnTvUpdateView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    rlBecomeServerView.setOnClickListener(null);
    rlBecomeServerView = null;
    btnTvUpdatePerformanceView.setOnClickListener(null);
    btnTvUpdatePerformanceView = null;
    rlAllRightsView.setOnClickListener(null);
    rlAllRightsView = null;
    btnCashView.setOnClickListener(null);
    btnCashView = null;
    rlCashView.setOnClickListener(null);
    rlCashView = null;
    tvCultivate03View.setOnClickListener(null);
    tvCultivate03View = null;
    rlDataPlusView.setOnClickListener(null);
    rlDataPlusView = null;
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    llPerformanceView.setOnClickListener(null);
    llPerformanceView = null;
    llPaymentView.setOnClickListener(null);
    llPaymentView = null;
    llOrderAllView.setOnClickListener(null);
    llOrderAllView = null;

    // Cleared last, so the target == null check at the top of unbind sees this binder as already
    // unbound from now on.
    this.target = null;
  }
}
