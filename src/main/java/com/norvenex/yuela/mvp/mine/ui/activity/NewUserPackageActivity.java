/*
 * Shows a gift-claim screen: the presenter loads the package, and showPackageInfo stores the
 * remaining claim count, refills the shared product list and joins the rule lines into one text.
 * Tapping a product asks the presenter to check orders while claims remain, otherwise it opens the
 * share dialog; the presenter answers through handleOrderCheck or showNoChanceDialog. The share
 * button and the dialog's confirm both open ShareActivity with the same arguments. A scale
 * animation started in initData runs on the share button until onDestroy cancels it.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.NewUserPackageModule;
import com.norvenex.yuela.di.component3.NewUserPackageComponent;
import com.norvenex.yuela.di.component3.NewUserPackageComponentImpl;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.NewUserPackageBean;
import com.norvenex.yuela.mvp.home.ui.activity.GoodsDetailActivity;
import com.norvenex.yuela.mvp.home.ui.activity.ShareActivity;
import com.norvenex.yuela.mvp.mine.presenter.NewUserPackagePresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.NewUserPackageListAdapter;
import com.norvenex.yuela.widget.AppDialog;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class NewUserPackageActivity extends
		BaseActivity<NewUserPackagePresenter> implements NewUserPackageModule {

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
	@BindView(R.id.tv_num)
	TextView tvNum;
	@BindView(R.id.rlv_list)
	RecyclerView rlvList;
	@BindView(R.id.tv_rule_content)
	TextView tvRuleContent;
	@BindView(R.id.tv_share)
	TextView tvShare;

	private NewUserPackageListAdapter listAdapter;
	/**
	 * The same list instance is handed to the adapter in initData, so showPackageInfo clears and
	 * refills it in place rather than replacing it.
	 */
	private List<NewUserPackageBean.ProductBean> products;
	private ScaleAnimation shareAnimation;
	/**
	 * Stays 0 until showPackageInfo runs, so a product tap before the data arrives falls to the
	 * share dialog.
	 */
	private int canBuyTimes;
	/**
	 * Kept so onDismiss can cancel it and drop the reference once the dialog closes.
	 */
	private Dialog dialog;

	/**
	 * Confirm opens ShareActivity with a title and three empty strings, and cancel does nothing.
	 * Each call overwrites the dialog field with the new dialog.
	 */
	private void showShareDialog() {
		dialog = AppDialog
				.showTwoBtnCenterDialog(
						NewUserPackageActivity.this,
						false,
						"已经没有领取机会了，分享好友获得更多领取机会",
						getResources().getColor(2131034168),
						"取消",
						getResources().getColor(2131034169),
						"分享活动",
						getResources().getColor(2131034165),
						new AppDialog.DialogClickListener() {
							@Override
							public void confirm() {
								ShareActivity
										.startGoodsShare(
												NewUserPackageActivity.this,
												"新人礼包分享",
												"",
												"",
												"");
							}

							@Override
							public void cancel() {

							}

							@Override
							public void onDismiss() {
								// The null check keeps a repeated dismiss from cancelling an
								// already cleared dialog.
								if (dialog != null) {
									dialog.cancel();
									dialog = null;
								}
							}
						});
	}

	@Override
	protected void onDestroy() {
		// Cancelling before super.onDestroy stops the animation on tvShare, and nulling the field
		// drops the reference.
		if (shareAnimation != null) {
			shareAnimation.cancel();
			shareAnimation = null;
		}
		super.onDestroy();
	}

	@Override
	public void showNoChanceDialog() {
		showShareDialog();
	}

	// Injects the dependencies of this screen
	@Override
	public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		// The builder takes the app component and this activity as the module before build(), and
		// inject fills mPresenter, which initData then uses.
		NewUserPackageComponent.Builder builder = NewUserPackageComponentImpl
				.builder();
		builder.appComponent(appComponent);
		builder.module(this);
		builder.build().inject(this);
	}

	// Layout resource of this screen
	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return 2131427410;
	}

	// Sets up the views and loads the package
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		toolbar.setBackgroundColor(getResources().getColor(
				android.R.color.transparent));
		ivLeftBack.setImageResource(2131165624);
		tvToolbarTitle.setText("领取礼品");
		tvToolbarTitle.setTextColor(getResources().getColor(2131034439));
		// Created before the adapter so both share one list. The adapter is built while
		// canBuyTimes is still 0, and showPackageInfo later passes the real count through setType.
		products = new ArrayList<>();
		if (listAdapter == null) {
			listAdapter = new NewUserPackageListAdapter(products,
					this, canBuyTimes);
		} else {
			listAdapter.notifyDataSetChanged();
		}
		rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(
				this));
		rlvList.setAdapter(listAdapter);
		listAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(@NonNull View view, int position,
					@NonNull Object o, int view_types) {
				NewUserPackageBean.ProductBean bean = (NewUserPackageBean.ProductBean) o;

				// With canBuyTimes = 2, a tap calls checkOrder with the product id. With 0, or
				// before any data has loaded, it shows the share dialog instead.
				if (canBuyTimes > 0) {
					// 点击商品跳转商品详情页
					mPresenter.checkOrder(bean.getId());
				} else {
					showShareDialog();
				}
			}
		});
		// Requested after the list and adapter exist, because showPackageInfo writes into products
		// and listAdapter.
		mPresenter.loadNewUserPackage();
		startShareAnimation(tvShare);
		tvShare.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				ShareActivity.startGoodsShare(NewUserPackageActivity.this,
						"新人礼包分享", "", "", "");
			}
		});
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		com.jess.arms.utils.ArmsUtils.makeText(this, message);
	}

	@Override
	public void killMyself() {
		// IView's default killMyself() does nothing
	}

	@Override
	public void showPackageInfo(NewUserPackageBean newUserPackageBean) {
		// The count drives three things: the "你有N次领取机会" label, the adapter type and the tap branch
		// in initData.
		canBuyTimes = newUserPackageBean.getCan_buy_times();
		tvNum.setText("你有" + canBuyTimes + "次领取机会");
		List<NewUserPackageBean.ProductBean> productBeanList = newUserPackageBean
				.getProduct();
		products.clear();
		products.addAll(productBeanList);
		if (listAdapter != null) {
			listAdapter.setType(canBuyTimes);
		}
		// Joins the lines with "\n" and adds none after the last, so ["a","b","c"] gives "a\nb\nc"
		// and an empty list gives "".
		List<String> contentList = newUserPackageBean.getRule().getContent();
		StringBuilder content = new StringBuilder();
		for (int i = 0; i < contentList.size(); i++) {
			String s = contentList.get(i);
			if (i == contentList.size() - 1) {
				content.append(s);
			} else {
				content.append(s + "\n");
			}
		}
		tvRuleContent.setText(content.toString());
	}

	@Override
	public void handleOrderCheck(boolean canCheckout, String goodsId) {
		if (canCheckout) {
			GoodsDetailActivity.startClearTop(NewUserPackageActivity.this,
					goodsId);
		} else {
			showMessage("你已有一笔待付款活动订单，如需重新选择商品请取消订单");
		}
	}

	/**
	 * The loaded animation is kept in shareAnimation so onDestroy can cancel it.
	 */
	private void startShareAnimation(TextView mShareOrder) {
		shareAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(this,
				2130772030);
		mShareOrder.startAnimation(shareAnimation);
	}

}
