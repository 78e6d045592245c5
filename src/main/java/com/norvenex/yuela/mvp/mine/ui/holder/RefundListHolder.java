/*
 * Fills one refund-list row from a RefundListBean. It shows a product thumbnail loaded through the
 * app's image loader, plus status, product name, attributes, quantity, points text, time and
 * refund type. The loader is taken once from the app component in the constructor and reused for
 * every bind of this holder.
 */
package com.norvenex.yuela.mvp.mine.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.RefundListBean;
import com.norvenex.yuela.common.MyUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class RefundListHolder extends BaseHolder<RefundListBean> {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_format)
    TextView tvFormat;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Image loader obtained from the app component, shared by all binds of this holder.
     */
    private final ImageLoader imageLoader;
    private final Context context;

    public RefundListHolder(View itemView, List<RefundListBean> beans, Context context) {
        super(itemView);
        this.context = context;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
    }

    @Override
    public void setData(@NonNull RefundListBean bean, int position) {
        // The corner radius is given in dp and converted to pixels for the screen, so 6 dp becomes
        // about 12 px at density 2.0. The same image shows while loading and when loading fails.
        imageLoader.loadImage(context,
                CustomImageConfig.builder()
                        .url(bean.getSku_thumb_url())
                        .errorPic(R.mipmap.pic_b)
                        .placeholder(R.mipmap.pic_b)
                        .imageView(ivImg)
                        .imageRadius(ArmsUtils.dip2px(context, 6))
                        .build());
        tvState.setText(bean.getStatus());
        tvGoodsTitle.setText(bean.getP_name());
        // The price is formatted by MyUtils.numTwo with a yuan sign prefixed, and the next line
        // keeps the view hidden on every bind.
        tvGoodsPrice.setText("￥" + MyUtils.numTwo(bean.getPrice()));
        tvGoodsPrice.setVisibility(View.GONE);
        // Attributes and quantity get fixed prefixes, so a quantity of 2 shows as x2.
        tvFormat.setText("规格：" + bean.getP_attrs());
        tvGoodsNum.setText("x" + bean.getP_number());
        tvContent.setText(bean.getPoint());
        tvTime.setText(bean.getCreated_at());
        tvType.setText(bean.getText_refund_type());
    }
}
