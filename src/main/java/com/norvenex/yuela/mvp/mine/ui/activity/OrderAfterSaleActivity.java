/*
 * Shows after-sale records as a paged list, with tabs that filter by status. pageNo, saleStatus
 * and orderSaleId hold the query, and every load goes through loadData. showRefundList replaces
 * the list on page 1, appends on later pages and turns load-more on or off by page size.
 * Pull-to-refresh, load-more, tab selection and the "refresh_sale_list" event each set pageNo
 * before loading. A title passed to start hides the tabs.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.norvenex.yuela.mvp.mine.contract.OrderAfterSaleView;
import com.norvenex.yuela.di.component3.OrderAfterSaleComponent;
import com.norvenex.yuela.di.component3.OrderAfterSaleComponentImpl;
import com.norvenex.yuela.base.BaseActivity;
import com.norvenex.yuela.bean.RefundListBean;
import com.norvenex.yuela.qiyi.UnicornManager;
import com.norvenex.yuela.mvp.mine.presenter.OrderAfterSalePresenter;
import com.norvenex.yuela.mvp.mine.ui.adapter.RefundListAdapter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RecyclerViewNoBugLinearLayoutManager;
import com.jess.arms.base.DefaultAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class OrderAfterSaleActivity extends
		BaseActivity<OrderAfterSalePresenter> implements OrderAfterSaleView {

	@BindView(R.id.order_tab)
	XTabLayout orderSaleTab;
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
	@BindView(R.id.rlv_list)
	RecyclerView rlvList;
	@BindView(R.id.smart_refresh)
	SmartRefreshLayout smartRefresh;
	private RefundListAdapter refundAdapter;
	private List<RefundListBean> refundList;
	/**
	 * One-based. Every full reload sets it back to 1 before calling loadData, so showRefundList
	 * clears the old rows.
	 */
	private int pageNo = 1;
	/**
	 * "-1" matches the first tab, "全部", so the first load returns all statuses.
	 */
	private String saleStatus = "-1";
	/**
	 * Read from the intent in initData. It is null when the screen was opened without the
	 * "order_sale_id" extra.
	 */
	private String orderSaleId;

	private void loadData() {
		mPresenter.loadRefundList(pageNo, saleStatus, orderSaleId);
	}

	@Override
	public void showRefundList(List<RefundListBean> list) {
		// Page 1 replaces the rows and later pages append to them. The adapter holds this same
		// list, so a notify is enough.
		if (pageNo == 1) {
			refundList.clear();
		}
		refundList.addAll(list);
		if (refundAdapter != null) {
			refundAdapter.notifyDataSetChanged();
		}
		// Load-more stays on only after a full page. A page of 10 rows enables it; a page of 7
		// disables it as the last page.
		if (list.size() < 10) {
			smartRefresh.setEnableLoadMore(false);
		} else {
			smartRefresh.setEnableLoadMore(true);
		}
	}

	/**
	 * Posted by other screens; reloads from page 1 so the list is replaced.
	 */
	@Subscriber(tag = "refresh_sale_list")
	public void refreshData(boolean reload) {
		// A false value is ignored. A true value reloads from page 1 with the current tab's
		// status.
		if (reload) {
			pageNo = 1;
			loadData();
		}
	}

	// Ends the running refresh and load-more
	@Override
	public void hideLoading() {
		// Both are finished because hideLoading cannot tell whether a refresh or a load-more
		// started the request.
		smartRefresh.finishRefresh();
		smartRefresh.finishLoadMore();
	}

	// Injects the dependencies of this screen
	@Override
	public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		OrderAfterSaleComponent.Builder builder = OrderAfterSaleComponentImpl
				.builder();
		builder.appComponent(appComponent);
		builder.module(this);
		builder.build().inject(this);
	}

	// Layout resource of this screen
	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return 2131427422;
	}

	/**
	 * The extras are read back in initData. A null or empty title keeps the tab bar and the
	 * default toolbar title.
	 */
	public static void start(Context context, String orderSaleId,String title) {
		Intent intent = new Intent(context, OrderAfterSaleActivity.class);
		intent.putExtra("order_sale_id", orderSaleId);
		intent.putExtra("titleText", title);
		com.jess.arms.utils.ArmsUtils.startActivity(intent);
	}

	// Sets up the tabs and the list and loads the first page
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		tvToolbarRight.setText("联系客服");
		orderSaleId = getIntent().getStringExtra("order_sale_id");
		final String toolTitle = getIntent().getStringExtra("titleText");
		// A given title replaces the tab bar, so the list stays filtered on the default status
		// "-1".
		if(TextUtils.isEmpty(toolTitle)){
			orderSaleTab.setVisibility(View.VISIBLE);
			tvToolbarTitle.setText(2131755039);
		}else {
			tvToolbarTitle.setText(toolTitle);
			orderSaleTab.setVisibility(View.GONE);
		}
		tvToolbarRight.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				UnicornManager.inToUnicorn(OrderAfterSaleActivity.this, "客服与帮助", "客服与帮助", "客服与帮助");
			}
		});
		List<String> tabTitleFixedList = new ArrayList<>();
		tabTitleFixedList.clear();
		tabTitleFixedList.add("全部");
		tabTitleFixedList.add("处理中");
		tabTitleFixedList.add("已完成");
		tabTitleFixedList.add("已取消");
		for (int i = 0; i < tabTitleFixedList.size(); i++) {
			XTabLayout.Tab tab = orderSaleTab.newTab();
			tab.setText(tabTitleFixedList.get(i));
			tab.setTag(Integer.valueOf(i));
			// Tabs are added before the listener is set, so selecting the first one here loads
			// nothing. The first page comes from the explicit loadData call below.
			if (i == 0) {
				orderSaleTab.addTab(tab, true);
			} else {
				orderSaleTab.addTab(tab, false);
			}
		}

		orderSaleTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(XTabLayout.Tab tab) {
				pageNo = 1;
				timber.log.Timber.d("??onTabSelected<>>" + tab.getText() + ">>>>>"
						+ tab.getTag());
				// The switch matches the tab text, so the cases must stay identical to the titles
				// above. Text that matches no case keeps the previous saleStatus.
				switch (tab.getText().toString()) {
				case "全部":
					saleStatus = "-1";
					break;
				case "处理中":
					saleStatus = "1";
					break;
				case "已完成":
					saleStatus = "2";
					break;
				case "已取消":
					saleStatus = "3";
					break;
				}
				loadData();
			}

			@Override
			public void onTabUnselected(XTabLayout.Tab tab) {
				timber.log.Timber.d("??onTabUnselected<>>" + tab.getText() + ">>>>>"
						+ tab.getTag());
			}

			@Override
			public void onTabReselected(XTabLayout.Tab tab) {
				timber.log.Timber.d("??onTabReselected<>>" + tab.getText()
						+ ">>>>>" + tab.getTag());
			}
		});

		// Created here and given to the adapter; showRefundList mutates this instance rather than
		// replacing it.
		refundList = new ArrayList<>();
		if (refundAdapter == null) {
			refundAdapter = new RefundListAdapter(refundList, this);
		} else {
			refundAdapter.notifyDataSetChanged();
		}
		rlvList.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
		rlvList.setAdapter(refundAdapter);
		refundAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(@NonNull View view, int position, @NonNull Object o,
					int view_types) {
				RefundListBean bean = (RefundListBean) o;
				// Opens the detail screen for the tapped record's r_id.
				RefundDetailActivity.launch(OrderAfterSaleActivity.this,bean.getR_id());
			}
		});
		// 加载数据
		loadData();
		smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				pageNo = 1;
				loadData();
			}

			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Advances from the last loaded page, so after page 1 the next request asks for
				// page 2 with the same status and orderSaleId.
				pageNo++;
				loadData();
			}
		});
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void killMyself() {
		// IView's default killMyself() does nothing
	}

}
