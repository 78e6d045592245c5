/*
 * Fills the @BindView fields of TodaySaleProductListHolder with the matching views of one item
 * layout, and clears them on unbind. The constructor resolves all fifteen views once from the
 * given root and keeps the holder. After unbind every view field is null, so setData must not run
 * on that holder again.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvenex.yuela.R;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.NumberProgressBar;
import com.norvenex.yuela.widget.YLCircleImageView;

public class TodaySaleProductListHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private TodaySaleProductListHolder holder;

  @UiThread
  public TodaySaleProductListHolder_ViewBinding(TodaySaleProductListHolder holder, View view) {
    this.holder = holder;

    // Each call finds the view by id under the root and casts it to the stated class. A missing
    // view or a mismatched class stops construction with the quoted field name in the message.
    holder.ivGoodsUrl = Utils.findRequiredViewAsType(view, R.id.iv_goods_url, "field 'ivGoodsUrl'", YLCircleImageView.class);
    holder.ivTag = Utils.findRequiredViewAsType(view, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    holder.tvGoodsName = Utils.findRequiredViewAsType(view, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    holder.tvSellingPoint = Utils.findRequiredViewAsType(view, R.id.tv_selling_point, "field 'tvSellingPoint'", TextView.class);
    holder.clGoods = Utils.findRequiredViewAsType(view, R.id.cl_goods, "field 'clGoods'", RelativeLayout.class);
    holder.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", NumberProgressBar.class);
    holder.tvSoldQuantityText = Utils.findRequiredViewAsType(view, R.id.tv_sold_quantity_text, "field 'tvSoldQuantityText'", TextView.class);
    // These two ids are literal numbers rather than R.id names. They match the literal ids in the
    // holder's @BindView annotations, so both places must change together.
    holder.mtvGoodsPrice = Utils.findRequiredViewAsType(view, 2131231607, "field 'mtvGoodsPrice'", MoneyTextView.class);
    holder.tvGoodsPrice = Utils.findRequiredViewAsType(view, 2131232379, "field 'tvGoodsPrice'", TextView.class);
    holder.tvBuyBtn = Utils.findRequiredViewAsType(view, R.id.tv_buy_btn, "field 'tvBuyBtn'", TextView.class);
    holder.clStatus = Utils.findRequiredViewAsType(view, R.id.cl_status, "field 'clStatus'", ConstraintLayout.class);
    holder.rlvListImg = Utils.findRequiredViewAsType(view, R.id.rlv_list_img, "field 'rlvListImg'", RecyclerView.class);
    holder.tvShareNum = Utils.findRequiredViewAsType(view, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    holder.tvShareBtn = Utils.findRequiredViewAsType(view, R.id.tv_share_btn, "field 'tvShareBtn'", TextView.class);
    holder.clShare = Utils.findRequiredViewAsType(view, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the views are nulled, so a second unbind throws
    // IllegalStateException instead of running again.
    TodaySaleProductListHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Releases every view reference the constructor stored, in the same set of fields.
    holder.ivGoodsUrl = null;
    holder.ivTag = null;
    holder.tvGoodsName = null;
    holder.tvSellingPoint = null;
    holder.clGoods = null;
    holder.progressBar = null;
    holder.tvSoldQuantityText = null;
    holder.mtvGoodsPrice = null;
    holder.tvGoodsPrice = null;
    holder.tvBuyBtn = null;
    holder.clStatus = null;
    holder.rlvListImg = null;
    holder.tvShareNum = null;
    holder.tvShareBtn = null;
    holder.clShare = null;
  }
}
