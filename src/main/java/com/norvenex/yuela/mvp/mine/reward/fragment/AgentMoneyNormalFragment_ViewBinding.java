/*
 * Binds the fragment's five views: the constructor looks up each id in the source view and stores
 * the result in the matching fragment field. unbind sets those fields back to null and drops the
 * target. Calling unbind a second time throws.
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

public class AgentMoneyNormalFragment_ViewBinding<T extends AgentMoneyNormalFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AgentMoneyNormalFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails if no view with this id exists in source or if it is not of the given class; the
    // quoted field name is used in that error message.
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
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.refreshLayout = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rNoContent = null;

    // Clearing target last is what the check above relies on to detect a repeated unbind.
    this.target = null;
  }
}
