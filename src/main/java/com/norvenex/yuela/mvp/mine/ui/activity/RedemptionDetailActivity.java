/*
 * Shows one redemption record, chosen by an id passed in the launching Intent. initData reads the
 * id, hides the content and asks the presenter for the detail. Results come back through the
 * RedemptionView callbacks; this screen acts only on showDetail, showLoading, hideLoading and
 * showMessage and leaves the rest empty. showDetail fills the status, prize, contact and shipping
 * sections and reveals the scroll view. Pull-to-refresh repeats the same request, and a scroll
 * listener switches the toolbar between a transparent look at the top and an opaque look once
 * scrolled.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.RedemptionView;
import com.norvenex.yuela.di.component3.DaggerMineComponent;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.base.BaseResponse;
import com.norvenex.yuela.bean.LivingRoomBean;
import com.norvenex.yuela.bean.ProvinceBean;
import com.norvenex.yuela.bean.RedemptionRequest.RedeemPicturesBean;
import com.norvenex.yuela.bean.RedemptionDetailBean;
import com.norvenex.yuela.bean.RedemptionListBean;
import com.norvenex.yuela.common.GlideEngine;
import com.norvenex.yuela.common.MyUtils;
import com.norvenex.yuela.mvp.home.ui.adapter.RedemptionListChildAdapter;
import com.norvenex.yuela.mvp.mine.presenter.RedemptionPresenter;
import com.norvenex.yuela.widget.ClearEditText;
import com.norvenex.yuela.widget.OptingView;
import com.norvenex.yuela.widget.RoundImageView;
import com.norvenex.yuela.widget.loading.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.integration.AppManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 兑奖详情页
 */
public class RedemptionDetailActivity extends BaseActivity<RedemptionPresenter> implements RedemptionView {
	@BindView(R.id.iv_left_back)
	ImageView   ivLeftBack;
	@BindView(R.id.toolbar_back)
	LinearLayout    toolbarBack;
	@BindView(R.id.tv_toolbar_title)
	TextView    tvToolbarTitle;
	@BindView(R.id.tv_toolbar_right)
	TextView    tvToolbarRight;
	@BindView(R.id.toolbar)
	Toolbar     toolbar;
	@BindView(R.id.srl_refresh)
	SmartRefreshLayout   srlRefresh;
	@BindView(R.id.scrollView)
	NestedScrollView     scrollView;
	@BindView(R.id.tv_name)
	TextView     tvName;
	@BindView(R.id.et_name)
	ClearEditText     etName;
	@BindView(R.id.tv_phone)
	TextView     tvPhone;
	@BindView(R.id.et_phone)
	ClearEditText     etPhone;
	@BindView(R.id.ov_room)
	OptingView   ovRoom;
	@BindView(R.id.iv_img)
	RoundImageView         ivImg;
	@BindView(R.id.tv_room_name)
	TextView     tvRoomName;
	@BindView(R.id.tv_time)
	TextView     tvTime;
	@BindView(R.id.rlv)
	RecyclerView rlv;
	@BindView(R.id.et_input_content)
	EditText     etInputContent;
	
	@BindView(R.id.tv_re_username)
	TextView         tvReUsername;
	@BindView(R.id.et_re_username)
	ClearEditText    etReUsername;
	@BindView(R.id.tv_re_userphone)
	TextView         tvReUserphone;
	@BindView(R.id.et_re_userphone)
	ClearEditText    etReUserphone;
	@BindView(R.id.tv_province)
	TextView         tvProvince;
	@BindView(R.id.ll_province)
	LinearLayout     llProvince;
	@BindView(R.id.tv_user_address)
	TextView         tvUserAddress;
	@BindView(R.id.et_user_address)
	ClearEditText    etUserAddress;
	@BindView(R.id.ll_bottom_layout)
	RelativeLayout   llBottomLayout;
	@BindView(R.id.iv_bg)
	ImageView        ivBg;
	@BindView(R.id.ll_remark)
	LinearLayout     llRemark;
	@BindView(R.id.ll_redeem_no)
	LinearLayout     llRedeemNo;
	@BindView(R.id.ll_service_remark)
	LinearLayout     llServiceRemark;
	@BindView(R.id.tv_redeem_no)
	TextView         tvRedeemNo;
	@BindView(R.id.tv_copy)
	TextView         tvCopy;
	@BindView(R.id.tv_delivery)
	TextView         tvDelivery;
	@BindView(R.id.iv_state)
	ImageView        ivState;
	@BindView(R.id.tv1)
	TextView         tv1;
	@BindView(R.id.tv_state)
	TextView         tvState;
	@BindView(R.id.tv_service_remark)
	TextView         tvServiceRemark;
	@BindView(R.id.rl_room)
	RelativeLayout   rlRoom;

	/**
	 * Created lazily by showLoading and set back to null by hideLoading, so it is null whenever no
	 * dialog has been created or one was just hidden.
	 */
	private SweetAlertDialog loadingDialog;
	/**
	 * Lets showLoading display the dialog only on its first call. Nothing sets this back to true.
	 */
	private boolean firstShow = true;
	/**
	 * Read from the "redeem_id" extra in initData, and 0 when that extra is absent. Used both to
	 * load the detail and to open logistics.
	 */
	private int     redeemId;
	/**
	 * Set by showDetail and null before it runs. The copy button copies whatever value was last
	 * shown.
	 */
	private String  redeemNo;

	@Inject
	ImageLoader imageLoader;

	/**
	 * Sets the title and the toolbar's initial transparent look. The scroll listener in initData
	 * restores exactly these values when scrollY is 0, so both places must change together.
	 */
	private void initListener(){
		tvToolbarTitle.setText("兑奖详情");
		tvToolbarTitle.setTextColor(getResources().getColor(2131034439));
		toolbar.setBackgroundColor(Color.parseColor("#00000000"));
		ivLeftBack.setImageResource(2131165281);
	}

	/**
	 * Turns redeemId into its decimal text (for example 42 becomes "42") because the presenter
	 * takes a String. Runs on the first load and on every pull-to-refresh.
	 */
	private void loadData(){
		mPresenter.loadRedemptionDetail(redeemId + "");
	}

	@Override
	public void showDetail(RedemptionDetailBean item){
		scrollView.setVisibility(View.VISIBLE);
		// Each listed status picks its own state image, and status 3 also swaps the
		// redemption-number row for the service-remark row. Any other status leaves the image and
		// both rows as they were.
		switch (item.getStatus()) {
			case 1:
				ivState.setImageResource(2131165734);
				break;
			case 2:
				ivState.setImageResource(2131165735);
				break;
			case 3:
				ivState.setImageResource(2131165736);
				llRedeemNo.setVisibility(View.GONE);
				llServiceRemark.setVisibility(View.VISIBLE);
				break;
		}
		tvState.setText(item.getTitle());
		// Kept in a field because the tv_copy handler reads it later.
		redeemNo = item.getRedeemNo();
		tvRedeemNo.setText(redeemNo);
		tvServiceRemark.setText(item.getServiceRemark());

		// The anchor thumbnail uses the same drawable as placeholder and error image, with corners
		// rounded by 4dp converted to pixels.
		imageLoader.loadImage(this, CustomImageConfig.builder()
				.url(item.getAnchorThumb())
				.errorPic(2131165393)
				.placeholder(2131165393)
				.imageView(ivImg)
				.imageRadius(ArmsUtils.dip2px(this, 4))
				.build());
		tvRoomName.setText(item.getRoomName());
		tvTime.setText(item.getStartTime());
		etName.setText(item.getRedeemUsername());
		etPhone.setText(item.getRedeemUserphone() + "");
		List<RedeemPicturesBean> redeemPictures = item.getRedeemPictures();
		// Shows the pictures in a four-column grid. A new adapter is built on every call, so a
		// refresh replaces the old items.
		RedemptionListChildAdapter adapter = new RedemptionListChildAdapter(2131427705, redeemPictures);
		GridLayoutManager manager = new GridLayoutManager(this, 4);
		rlv.setLayoutManager(manager);
		rlv.setAdapter(adapter);
		// Collects the picture URLs in adapter order, so a tapped position indexes the matching
		// LocalMedia in previewList.
		List<String> list = new ArrayList<>();
		list.clear();
		for (RedeemPicturesBean redeemPicture : redeemPictures) {
			list.add(redeemPicture.getUrl());
		}
		List<LocalMedia> previewList = new ArrayList<>();
		previewList.clear();
		for (String s : list) {
			LocalMedia media = new LocalMedia();
			media.setPath(s);
			previewList.add(media);
		}
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// Opens the full-screen preview at the tapped position, launched from the activity
				// that AppManager reports as current.
				PictureSelector.create(AppManager.getAppManager().getCurrentActivity())
						.themeStyle(2131821080)
						.imageEngine(GlideEngine.createGlideEngine())
						.openExternalPreview(position, previewList);
			}
		});
		// The remark text is set either way, but its row is shown only when the remark is
		// non-empty.
		String redeemRemark = item.getRedeemRemark();
		etInputContent.setText(redeemRemark);
		if(TextUtils.isEmpty(redeemRemark)){
			llRemark.setVisibility(View.GONE);
		}else{
			llRemark.setVisibility(View.VISIBLE);
		}
		etReUsername.setText(item.getReUsername());
		etReUserphone.setText(item.getReUserphone() + "");
		// Province, city and country are joined with no separator between them.
		tvProvince.setText(item.getReUserProvince() + item.getReUserCity() + item.getReUserCountry());
		etUserAddress.setText(item.getReUserAddress());
		
		// The bottom layout is shown only when a delivery number exists.
		if(TextUtils.isEmpty(item.getDeliveryNo())){
			llBottomLayout.setVisibility(View.GONE);
		}else{
			llBottomLayout.setVisibility(View.VISIBLE);
		}
		// The header background has an error image but no placeholder.
		imageLoader.loadImage(this, CustomImageConfig.builder()
				.url(item.getTopBg())
				.errorPic(2131165415)
				.imageView(ivBg)
				.build());
	}

	/**
	 * Copy puts the number loaded by showDetail on the clipboard along with a confirmation text.
	 * Delivery opens logistics for the same redeemId that loaded this page.
	 */
	@OnClick({R.id.tv_copy, R.id.tv_delivery})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_copy:
				MyUtils.copyToClipboard(RedemptionDetailActivity.this, redeemNo, "复制成功");
				break;
			case R.id.tv_delivery:
				LogisticsInfoActivity.startByRedeemId(RedemptionDetailActivity.this, redeemId);
				break;
		}
	}

	/**
	 * The id travels as the "redeem_id" int extra that initData reads back. Context is used only
	 * to build the Intent; the launch goes through ArmsUtils.
	 */
	public static void start(Context context, int redeemId) {
		Intent intent = new Intent(context, RedemptionDetailActivity.class);
		intent.putExtra("redeem_id", redeemId);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerMineComponent.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		initListener();

		redeemId = getIntent().getIntExtra("redeem_id", 0);

		srlRefresh.setEnableLoadMore(false);
		// Content stays hidden until showDetail runs. The service-remark row stays hidden unless
		// the status is 3.
		scrollView.setVisibility(View.GONE);
		llServiceRemark.setVisibility(View.GONE);
		// Refresh reloads the same id. Load-more is turned off because the page shows a single
		// record.
		srlRefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				loadData();

			}
		});
		scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// Only scrollY 0 counts as the top; any other offset applies the opaque look. This
				// branch must match initListener.
				if (scrollY == 0) {
					toolbar.setBackgroundColor(Color.parseColor("#00000000"));
					ivLeftBack.setImageResource(2131165281);
					tvToolbarTitle.setTextColor(getResources().getColor(2131034439));
				} else {
					toolbar.setBackgroundResource(2131034439);
					ivLeftBack.setImageResource(2131165770);
					tvToolbarTitle.setTextColor(getResources().getColor(2131034168));
				}
			}
		});
		loadData();
	}


	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return 2131427441;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/** 加载中 */
	@Override
	public void showLoading() {
		// Only the first call shows anything, because firstShow is never reset, so later loads
		// show no dialog. The isShowing check avoids calling show twice.
		if (firstShow) {
			firstShow = false;
			if (null == loadingDialog) {
				loadingDialog = new SweetAlertDialog(RedemptionDetailActivity.this);
			}
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		}

	}

	@Override
	public void hideLoading() {
		// Dismisses the dialog and drops it, so a later showLoading would need a new one. Does
		// nothing when no dialog exists.
		if (null != loadingDialog) {
			loadingDialog.dismissWithAnimation();
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * Callbacks from the shared RedemptionView contract that this page does not use.
	 */
	@Override
	public void showRooms(List<LivingRoomBean> list) {
		
	}

	@Override
	public void onRefreshComplete() {

	}

	@Override
	public void onResponse(BaseResponse s) {

	}

	@Override
	public void showProvinces(List<ProvinceBean> list) {

	}

	@Override
	public void showRedemptionList(List<RedemptionListBean> list) {

	}

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // Shows presenter messages as a toast through ArmsUtils, using the application context.
        com.jess.arms.utils.ArmsUtils.makeText(getApplication(), message);
    }
}
