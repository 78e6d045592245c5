/*
 * Connects the nine @BindView fields of NewUserPackageActivity to views looked up in a source
 * view, and nulls them again on unbind. The constructor must run before the activity touches any
 * bound view, and unbind may run only once per binding.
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

import com.norvenex.yuela.R;

public class NewUserPackageActivity_ViewBinding implements Unbinder {
	private NewUserPackageActivity target;

	@UiThread
	public NewUserPackageActivity_ViewBinding(NewUserPackageActivity target, View source) {
		this.target = target;

		target.ivLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
		target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
		target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
		target.tvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
		target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
		target.tvRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
		target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The local copy lets the fields be cleared after this.target is nulled. A second unbind
		// finds null and throws.
		NewUserPackageActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivLeftBack = null;
		target.toolbarBack = null;
		target.tvToolbarTitle = null;
		target.tvToolbarRight = null;
		target.toolbar = null;
		target.tvNum = null;
		target.rlvList = null;
		target.tvRuleContent = null;
		target.tvShare = null;
	}
}
