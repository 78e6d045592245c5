/*
 * Binds the fragment's list, refresh layout and empty-state views from an inflated layout, and
 * later clears them. The constructor looks up each view by id and writes it into the fragment's
 * fields; a lookup fails at once if the id is missing or the view has another type. unbind nulls
 * those fields and the stored target, so it can succeed only once after construction.
 */
package com.norvenex.yuela.mvp.mine.reward.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AgentMoneyPrepayFragment_ViewBinding<T extends AgentMoneyPrepayFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AgentMoneyPrepayFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rNoContent = Utils.findRequiredViewAsType(source, R.id.r_no_content, "field 'rNoContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rNoContent = null;

    this.target = null;
  }
}
