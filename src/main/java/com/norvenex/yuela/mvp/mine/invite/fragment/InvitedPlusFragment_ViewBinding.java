/*
 * Connects the view fields of InvitedPlusFragment, including the llHead header, to views found by
 * id in its inflated layout. unbind later sets each field and the stored target to null.
 */
package com.norvenex.yuela.mvp.mine.invite.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvitedPlusFragment_ViewBinding<T extends InvitedPlusFragment> implements Unbinder {
  protected T target;

  @UiThread
  public InvitedPlusFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the found view is not of
    // the given class. The quoted field name is used in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ivNoContent = Utils.findRequiredViewAsType(source, R.id.iv_no_content, "field 'ivNoContent'", ImageView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.rNoContent = Utils.findRequiredViewAsType(source, R.id.r_no_content, "field 'rNoContent'", RelativeLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.ivNoContent = null;
    target.tvNoContent = null;
    target.rNoContent = null;
    target.llHead = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
