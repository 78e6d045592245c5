/*
 * Connects the multi-product order row's views to MultipleViewHolder. The constructor looks up
 * each view in the inflated row by resource ID and stores it in the holder field of the same name.
 * unbind sets those same fields back to null. ButterKnife.bind in the holder's constructor finds
 * this class by name and runs the constructor, so the fields are usable as soon as the holder's
 * constructor returns.
 */
package com.norvenex.yuela.mvp.mine.order.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class OrderRvAdapter$MultipleViewHolder_ViewBinding<T extends OrderRvAdapter.MultipleViewHolder> implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Runs on the main thread with source as the row root, and every ID below must be present under
   * it.
   */
  @UiThread
  public OrderRvAdapter$MultipleViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another class, naming the field in
    // the message. tv_title, tv_price and tv_number must exist in the multi-product layout even
    // though the adapter never fills them for this row type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    target.iv02 = Utils.findRequiredViewAsType(source, R.id.iv_02, "field 'iv02'", ImageView.class);
    target.iv03 = Utils.findRequiredViewAsType(source, R.id.iv_03, "field 'iv03'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvAppraise = Utils.findRequiredViewAsType(source, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvStatus = null;
    target.iv01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNumber = null;
    target.tvCount = null;
    target.tvSum = null;
    target.tvCancel = null;
    target.tvPayment = null;
    target.tvLogistics = null;
    target.tvReceive = null;
    target.tvBuy = null;
    target.tvAppraise = null;

    // Dropping the holder reference lets holder and views be released and arms the check above.
    this.target = null;
  }
}
