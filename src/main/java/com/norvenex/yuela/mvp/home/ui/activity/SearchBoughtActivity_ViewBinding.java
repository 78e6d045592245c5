/*
 * Connects SearchBoughtActivity to its views: the constructor finds each required view in source
 * by id, stores it in the activity's fields, and routes clicks on the back icon and the message
 * text to onViewClicked. unbind reverses this. The two clickable views are also kept in this
 * object's own fields, so unbind can remove their listeners after the activity's references are
 * cleared. unbind may run only once per binding.
 */
package com.norvenex.yuela.mvp.home.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchBoughtActivity_ViewBinding implements Unbinder {
  private SearchBoughtActivity target;

  private View viewIvBack;

  private View viewTvMessage;

  @UiThread
  public SearchBoughtActivity_ViewBinding(final SearchBoughtActivity target, View source) {
    this.target = target;

    View view;
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // findRequiredView and castView are used here instead of findRequiredViewAsType because the
    // untyped view is also needed for the click listener and for the viewIvBack field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked. It
    // passes the clicked view on, so one handler serves both clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.lSearch = Utils.findRequiredViewAsType(source, R.id.l_search, "field 'lSearch'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBoughtActivity target = this.target;
    // A null target means unbind already ran, so a second call fails with IllegalStateException
    // instead of touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.smartRefresh = null;
    target.llLayout = null;
    target.ivBack = null;
    target.tvMessage = null;
    target.etSearch = null;
    target.lSearch = null;
    target.rlLayout = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
  }
}
