/*
 * Shows one friend's order. A round avatar and a goods image are loaded through the image loader,
 * then nickname, pay date, product name, amount, price and order id are written as text. The buy
 * button sends the order id to the shared SearchBoughtPresenter to generate a receipt, passing the
 * holder's context as the Activity.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.FriendOrderBean;
import com.norvenex.yuela.mvp.home.presenter.SearchBoughtPresenter;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 好友购买
 */
public class SearchFriendOrderHolder extends BaseHolder<FriendOrderBean> {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_top_layout)
    LinearLayout llTopLayout;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_caption)
    TextView tvCaption;
    @BindView(R.id.tv_spe)
    TextView tvSpe;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_buy_btn)
    TextView tvBuyBtn;

    private final Context context;
    private final ImageLoader imageLoader;
    private SearchBoughtPresenter presenter;

    public SearchFriendOrderHolder(View itemView, List<FriendOrderBean> list, Context mContext, SearchBoughtPresenter presenter) {
        super(itemView);
        this.context = mContext;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        this.presenter = presenter;
    }

    @Override
    public void setData(@NonNull FriendOrderBean data, int position) {

        imageLoader.loadImage(context, CustomImageConfig.builder().url(data.getAvatar()).errorPic(2131165393).placeholder(2131165393).imageView(ivHead).isCircle(true).build());
        imageLoader.loadImage(context, CustomImageConfig.builder().url(data.getSku_thumb_url()).errorPic(2131165393).placeholder(2131165393).imageView(ivImg).build());

        tvName.setText(data.getNickname());//昵称
        tvTime.setText(data.getPay_date());//交易时间
        tvCaption.setText(data.getP_name());//商品名
        // Amount and price get fixed prefixes, for example an amount of 2 reads X2 and a price of
        // 9.9 reads ¥9.9.
        tvSpe.setText("X" + data.getAmount());//数量
        tvPrice.setText("¥" + data.getPrice());//价格
        tvOrderNum.setText("订单编号：" + data.getOrder_id());//订单编号

        // The listener is replaced on each bind and captures this bind's data, so a recycled row
        // acts on the order it currently shows.
        tvBuyBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The context given to the constructor must be an Activity because it is cast
                // here; any other Context type makes the click throw ClassCastException.
                presenter.generateReceipt((Activity) context, data.getOrder_id());
            }
        });
    }
}
