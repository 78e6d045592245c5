/*
 * Connects the eight @BindView fields of OrderAfterSaleActivity, including the tab bar and refresh
 * layout, to views found in a source view, and nulls them on unbind. initData depends on these
 * fields, so the binding has to be in place before it runs.
 */
package com.norvenex.yuela.mvp.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OrderAfterSaleActivity_ViewBinding implements Unbinder {
	private OrderAfterSaleActivity target;

	@UiThread
	public OrderAfterSaleActivity_ViewBinding(OrderAfterSaleActivity target, View source) {
		this.target = target;

		target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
		target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
		target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
		target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
		target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
		target.orderSaleTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'orderSaleTab'", XTabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Nulling this.target first makes a second unbind throw "Bindings already cleared."
		// instead of clearing the fields twice.
		OrderAfterSaleActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvToolbarTitle = null;
		target.toolbar = null;
		target.rlvList = null;
		target.smartRefresh = null;
		target.ivLeftBack = null;
		target.toolbarBack = null;
		target.tvToolbarRight = null;
		target.orderSaleTab = null;
	}
}
