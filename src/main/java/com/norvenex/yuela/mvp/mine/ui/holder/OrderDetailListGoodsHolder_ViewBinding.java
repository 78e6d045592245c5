/*
 * Connects an OrderDetailListGoodsHolder to the views of its item layout and later releases them.
 * The constructor looks up each of twenty-one view ids in the given source view and stores the
 * cast result in the matching package-visible field of the holder. unbind clears the holder
 * reference and nulls each of those same fields. The binding must be created on the UI thread
 * before the holder touches its views, and unbind may run only once per binding instance.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;

public class OrderDetailListGoodsHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private OrderDetailListGoodsHolder target;

  @UiThread
  public OrderDetailListGoodsHolder_ViewBinding(OrderDetailListGoodsHolder target, View source) {
    this.target = target;

    // Every lookup here is required. If the id is absent from source, or the view found is not of
    // the given class, findRequiredViewAsType throws with the field name in the message, so the
    // layout must contain all twenty-one ids.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatusText = Utils.findRequiredViewAsType(source, R.id.tv_status_text, "field 'tvStatusText'", TextView.class);
    // The button list is bound as a bare RecyclerView; no layout manager or adapter is attached
    // here.
    target.rlvBtn = Utils.findRequiredViewAsType(source, R.id.rlv_btn, "field 'rlvBtn'", RecyclerView.class);
    target.tvButtomText = Utils.findRequiredViewAsType(source, R.id.tv_buttom_text, "field 'tvButtomText'", TextView.class);
    target.ivWelfare = Utils.findRequiredViewAsType(source, R.id.iv_welfare, "field 'ivWelfare'", ImageView.class);
    target.tvWelfareTitle = Utils.findRequiredViewAsType(source, R.id.tv_welfare_title, "field 'tvWelfareTitle'", TextView.class);
    target.tvWelfareContent = Utils.findRequiredViewAsType(source, R.id.tv_welfare_content, "field 'tvWelfareContent'", TextView.class);
    target.llWelfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'llWelfare'", LinearLayout.class);
    target.ivLottery = Utils.findRequiredViewAsType(source, R.id.iv_lottery, "field 'ivLottery'", ImageView.class);
    target.tvLotteryTitle = Utils.findRequiredViewAsType(source, R.id.tv_lottery_title, "field 'tvLotteryTitle'", TextView.class);
    target.tvLotteryContent = Utils.findRequiredViewAsType(source, R.id.tv_lottery_content, "field 'tvLotteryContent'", TextView.class);
    target.llLottery = Utils.findRequiredViewAsType(source, R.id.ll_lottery, "field 'llLottery'", LinearLayout.class);
    target.ivFullWelfare = Utils.findRequiredViewAsType(source, R.id.iv_full_welfare, "field 'ivFullWelfare'", ImageView.class);
    target.tvFullWelfareTitle = Utils.findRequiredViewAsType(source, R.id.tv_full_welfare_title, "field 'tvFullWelfareTitle'", TextView.class);
    target.tvFullSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_full_sub_title, "field 'tvFullSubTitle'", TextView.class);
    target.tvFullWelfareContent = Utils.findRequiredViewAsType(source, R.id.tv_full_welfare_content, "field 'tvFullWelfareContent'", TextView.class);
    target.llFullWelfare = Utils.findRequiredViewAsType(source, R.id.ll_full_welfare, "field 'llFullWelfare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailListGoodsHolder target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    // Once nulled, these fields no longer hold the views, though the holder object itself may live
    // on; any use of them after unbind sees null.
    target.ivGoods = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.tvStatusText = null;
    target.rlvBtn = null;
    target.tvButtomText = null;
    target.ivWelfare = null;
    target.tvWelfareTitle = null;
    target.tvWelfareContent = null;
    target.llWelfare = null;
    target.ivLottery = null;
    target.tvLotteryTitle = null;
    target.tvLotteryContent = null;
    target.llLottery = null;
    target.ivFullWelfare = null;
    target.tvFullWelfareTitle = null;
    target.tvFullSubTitle = null;
    target.tvFullWelfareContent = null;
    target.llFullWelfare = null;
  }
}
