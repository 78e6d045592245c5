/*
 * Shows the details of one redemption record, identified by an int id that arrives in the
 * launching intent. initData sets up the transparent toolbar and pull-to-refresh, then asks the
 * presenter to load the record. showLoading, hideLoading and showRedemptionDetail update the
 * screen around that request: the detail callback fills in the status icon, redemption number,
 * recipient fields, remark and images. Pull-to-refresh repeats the same request. The stored
 * redemption number and id feed the copy and logistics buttons.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.PrizeInfoBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.mine.contract.TeamRedemptionView;
import com.norvenex.yuela.di.component3.DaggerComponentFactory;
import com.norvenex.yuela.mvp.mine.presenter.TeamRedemptionPresenter;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RoundImageView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

public class TeamRedemptionDetailActivity extends BaseActivity<TeamRedemptionPresenter>
    implements TeamRedemptionView {

  /**
   * Filled in by setupActivityComponent. Used to load the header background and the reward
   * thumbnail.
   */
  @Inject ImageLoader imageLoader;

  @BindView(R.id.iv_left_back)
  ImageView ivLeftBack;

  @BindView(R.id.toolbar_back)
  LinearLayout toolbarBack;

  @BindView(R.id.tv_toolbar_title)
  TextView tvToolbarTitle;

  @BindView(R.id.tv_toolbar_right)
  TextView tvToolbarRight;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.srl_refresh)
  SmartRefreshLayout srlRefresh;

  @BindView(R.id.scrollView)
  NestedScrollView scrollView;

  @BindView(R.id.tv1)
  TextView tv1;

  @BindView(R.id.iv_state)
  ImageView ivState;

  @BindView(R.id.iv_bg)
  ImageView ivBg;

  @BindView(R.id.rl_v)
  RecyclerView rlv;

  @BindView(R.id.tv_state)
  TextView tvState;

  @BindView(R.id.ll_redeem_no)
  LinearLayout llRedeemNo;

  @BindView(R.id.tv_redeem_no)
  TextView tvRedeemNo;

  @BindView(R.id.tv_copy)
  TextView tvCopy;

  @BindView(R.id.tv_name)
  TextView tvName;

  @BindView(R.id.et_name)
  ClearEditText etName;

  @BindView(R.id.tv_phone)
  TextView tvPhone;

  @BindView(R.id.et_phone)
  ClearEditText etPhone;

  @BindView(R.id.ov_room)
  OptingView ovRoom;

  @BindView(R.id.et_input_content)
  EditText etInputContent;

  @BindView(R.id.tv_re_username)
  TextView tvReUsername;

  @BindView(R.id.et_re_username)
  ClearEditText etReUsername;

  @BindView(R.id.tv_re_userphone)
  TextView tvReUserphone;

  @BindView(R.id.et_re_userphone)
  ClearEditText etReUserphone;

  @BindView(R.id.tv_province)
  TextView tvProvince;

  @BindView(R.id.ll_province)
  LinearLayout llProvince;

  @BindView(R.id.tv_user_address)
  TextView tvUserAddress;

  @BindView(R.id.et_user_address)
  ClearEditText etUserAddress;

  @BindView(R.id.ll_remark)
  LinearLayout llRemark;

  @BindView(R.id.ll_service_remark)
  LinearLayout llServiceRemark;

  @BindView(R.id.tv_service_remark)
  TextView tvServiceRemark;

  @BindView(R.id.ll_bottom_layout)
  RelativeLayout llBottomLayout;

  @BindView(R.id.tv_room_name)
  TextView tvRoomName;

  @BindView(R.id.tv_delivery)
  TextView tvDelivery;

  @BindView(R.id.iv_img)
  RoundImageView ivImg;

  @BindView(R.id.tv_time)
  TextView tvTime;

  @BindView(R.id.rl_room)
  RelativeLayout rlRoom;

  @BindView(R.id.iv_goods)
  RoundImageView ivGoods;

  @BindView(R.id.tv_goods_name)
  TextView tvGoodsName;

  @BindView(R.id.tv_activity_name)
  TextView tvActivityName;

  @BindView(R.id.rl_goods)
  RelativeLayout rlGoods;

  /**
   * Set from each detail response and copied to the clipboard by tv_copy. It stays null until the
   * first response arrives.
   */
  private String redeemNo;

  /**
   * Read from the "redeem_id" extra in initData, with 0 when the extra is missing. It is sent to
   * the presenter as a decimal string.
   */
  private int redeemId;

  /**
   * Created lazily by showLoading and set back to null by hideLoading.
   */
  private SweetAlertDialog progressDialog;

  /**
   * Starts true and is set to false the first time showLoading runs. Nothing sets it back to true.
   */
  private boolean dialogPending = true;

  private void loadData() {
    // For example, redeemId 42 is sent as "42".
    mPresenter.loadRedemptionDetail(redeemId + "");
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_team_redemption_detail;
  }

  /**
   * Ends both loading indicators, since either the first load or a pull-to-refresh may have
   * started the request. The dialog is dropped after dismissal, so a later showLoading would have
   * to create a new one, although dialogPending already prevents that.
   */
  @Override
  public void hideLoading() {
    srlRefresh.finishRefresh();
    if (progressDialog != null) {
      progressDialog.dismissWithAnimation();
      progressDialog.dismiss();
      progressDialog = null;
    }
  }

  @Override
  public void showLoading() {
    // The loading dialog is only shown for the first request
    if (dialogPending) {
      dialogPending = false;
      if (progressDialog == null)
        progressDialog = new SweetAlertDialog(this);

      // Avoids calling show on a dialog that is already visible.
      if (!progressDialog.isShowing())
        progressDialog.show();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills every @BindView field from the activity's current view tree and attaches onViewClicked
    // to tv_copy and tv_delivery. A required id missing from that tree makes the call throw.
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the component with this activity as its view and injects this activity's @Inject
    // members, including imageLoader.
    DaggerComponentFactory.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    tvToolbarTitle.setText("兑奖详情");
    tvToolbarTitle.setTextColor(getResources().getColor(R.color.White));
    // A fully transparent ARGB colour, so the header image shows through at the top.
    toolbar.setBackgroundColor(Color.parseColor("#00000000"));
    ivLeftBack.setImageResource(R.mipmap.btn_back_white);
    redeemId = getIntent().getIntExtra("redeem_id", 0);
    srlRefresh.setEnableLoadMore(false);
    // The content stays hidden until showRedemptionDetail makes it visible, so the empty form is
    // not shown while the first request runs.
    scrollView.setVisibility(View.GONE);
    // Hidden by default. Only status 3 in showRedemptionDetail reveals it.
    llServiceRemark.setVisibility(View.GONE);
    srlRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadData();
      }
    });

    // Toolbar is transparent at the top and turns opaque once the content scrolls
    scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
      @Override
      public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the exact top position (scrollY 0) restores the transparent look. Any offset, even
        // 1 pixel, switches to a white background, the dark back icon and a gray title.
        if (scrollY == 0) {
          toolbar.setBackgroundColor(Color.parseColor("#00000000"));
          ivLeftBack.setImageResource(R.mipmap.btn_back_white);
          tvToolbarTitle.setTextColor(getResources().getColor(R.color.White));
        } else {
          toolbar.setBackgroundResource(R.color.White);
          ivLeftBack.setImageResource(R.mipmap.btn_back);
          tvToolbarTitle.setTextColor(getResources().getColor(R.color.Gray));
        }
      }
    });

    // The first request for the record. Later requests come from pull-to-refresh.
    loadData();
  }

  @OnClick({R.id.tv_copy, R.id.tv_delivery})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_copy:
        // Copies the number from the latest response. Before any response arrives, redeemNo is
        // still null.
        MyUtils.copyToClipboard(this, redeemNo, "复制成功");
        break;
      case R.id.tv_delivery:
        // Opens logistics for the same record by its int id, not by the redemption number.
        LogisticsInfoActivity.startByRedeemId(this, redeemId);
        break;
    }
  }

  /**
   * The shared view contract also has prize, province, room, list and empty-data callbacks. This
   * screen gives them empty bodies, so those results change nothing here.
   */
  @Override
  public void showResponse(BaseResponse response) {

  }

  @Override
  public void showPrizeInfo(PrizeInfoBean bean) {

  }

  @Override
  public void showProvinces(List<ProvinceBean> data) {

  }

  @Override
  public void showRoomList(List<LivingRoomBean> data) {

  }

  @Override
  public void showRedemptionDetail(RedemptionDetailBean data) {
    scrollView.setVisibility(View.VISIBLE);
    // Only statuses 1, 2 and 3 are handled; any other value leaves the state icon and the number
    // and remark rows as they were. Status 3 also hides the number row and shows the service
    // remark row.
    switch (data.getStatus()) {
      case 1:
        ivState.setImageResource(R.mipmap.icon_ljbj);
        break;
      case 2:
        ivState.setImageResource(R.mipmap.icon_yjs);
        break;
      case 3:
        ivState.setImageResource(R.mipmap.icon_ybh);
        llRedeemNo.setVisibility(View.GONE);
        llServiceRemark.setVisibility(View.VISIBLE);
        break;
    }
    tvState.setText(data.getTitle());
    redeemNo = data.getRedeemNo();
    tvRedeemNo.setText(redeemNo);
    tvServiceRemark.setText(data.getServiceRemark());
    // The remark row is shown only when the remark has text; both null and "" hide it.
    String remark = data.getRedeemRemark();
    etInputContent.setText(remark);
    if (TextUtils.isEmpty(remark)) {
      llRemark.setVisibility(View.GONE);
    } else {
      llRemark.setVisibility(View.VISIBLE);
    }
    etReUsername.setText(data.getReUsername());
    // Appending "" turns whatever the getter returns into text for setText.
    etReUserphone.setText(data.getReUserphone() + "");
    // The three parts are joined with no separator, so "A", "B" and "C" display as "ABC".
    tvProvince.setText(data.getReUserProvince() + data.getReUserCity() + data.getReUserCountry());
    etUserAddress.setText(data.getReUserAddress());
    // The bottom layout is shown only when a delivery number is present; null or empty hides it.
    if (TextUtils.isEmpty(data.getDeliveryNo()))
      llBottomLayout.setVisibility(View.GONE);
    else
      llBottomLayout.setVisibility(View.VISIBLE);

    // Header background, with a fallback image shown if loading fails.
    imageLoader.loadImage(this, CustomImageConfig.builder()
        .url(data.getTopBg())
        .errorPic(R.mipmap.bg_hd_topo)
        .imageView(ivBg)
        .build());


    // Reward thumbnail with 4 dp corners, converted to pixels for this screen's density. The same
    // fallback image is used while loading and on error.
    imageLoader.loadImage(this, CustomImageConfig.builder()
        .url(data.getRewardThumbUrl())
        .errorPic(R.mipmap.banner_bg_other)
        .placeholder(R.mipmap.banner_bg_other)
        .imageView(ivGoods)
        .imageRadius(ArmsUtils.dip2px(this, 4))
        .build());
    tvGoodsName.setText(data.getRewardName());
    tvActivityName.setText(data.getGroupTitle());
  }

  @Override
  public void onDataEmpty() {

  }

  @Override
  public void showRedemptionList(List<RedemptionListBean> data) {

  }

  @Override
  public void finishPage() {
    killMyself();
  }


  /**
   * Callers open this screen with the record id, which travels as the "redeem_id" int extra that
   * initData reads.
   */
  public static void start(Context context, int redeemId) {
    Intent intent = new Intent(context, TeamRedemptionDetailActivity.class);
    intent.putExtra("redeem_id", redeemId);
    ArmsUtils.startActivity(intent);
  }

    /**
     * Passes the application context, not this activity, to ArmsUtils.makeText.
     */
    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
