/*
 * Binds one searched product row: name, hot text, current price, struck-through market price, two
 * images, and a buy button whose look and click action come from the first entry of the item's
 * button list. A click on an enabled button asks the shared SearchBoughtPresenter to apply for the
 * product, passing the item id as a string and the adapter position. A click on a disabled button
 * shows the disabled reason in a toast instead. Context, image loader and presenter are set once
 * in the constructor.
 */
package com.norvenex.yuela.mvp.home.ui.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.SearchBoughtBean;
import com.norvenex.yuela.mvp.home.presenter.SearchBoughtPresenter;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.YLCircleImageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SearchBoughtProductListHolder extends BaseHolder<SearchBoughtBean> {

    @BindView(R.id.iv_goods_url)
    YLCircleImageView ivGoodsUrl;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_hot_text)
    TextView tvHotText;
    @BindView(R.id.cl_goods)
    RelativeLayout clGoods;
    @BindView(R.id.mtv_price_fee)
    MoneyTextView mtvPriceFee;
    @BindView(R.id.tv_market_price_fee)
    TextView tvMarketPriceFee;
    @BindView(R.id.cl_status)
    ConstraintLayout clStatus;
    @BindView(R.id.tv_buy_btn)
    TextView tvBuyBtn;

    private final Context context;
    private final ImageLoader imageLoader;
    /**
     * Assigned only in the constructor and called from the buy button's click handler, so it must
     * be non-null for buy clicks to work.
     */
    private SearchBoughtPresenter presenter;

    public SearchBoughtProductListHolder(View itemView, List<SearchBoughtBean> list, Context mContext, SearchBoughtPresenter presenter) {
        super(itemView);
        this.context = mContext;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        this.presenter = presenter;
    }

    @Override
    public void setData(@NonNull SearchBoughtBean data, int position) {
        tvGoodsName.setText(data.getP_name());
        tvHotText.setText(data.getHot_text());
        mtvPriceFee.setRightText(data.getPrice_fee() + "");
        tvMarketPriceFee.setText("¥ " + data.getMarket_price_fee());
        tvMarketPriceFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        List<SearchBoughtBean.ButtonsBean> buttons = data.getButtons();
        // Only the first button is used, so the list must hold at least one entry; with none,
        // get(0) throws and the row cannot be bound.
        SearchBoughtBean.ButtonsBean button = buttons.get(0);
        if (button.getIs_show() == 1) {
            tvBuyBtn.setVisibility(View.VISIBLE);
            tvBuyBtn.setText(button.getButton_text());//按钮文字

            // An is_disabled value of 1 selects red text on one background resource, and any other
            // value gives white text on another.
            if (button.getIs_disabled() == 1) {
                tvBuyBtn.setTextColor(Color.parseColor("#FA445B"));
                tvBuyBtn.setBackgroundResource(2131165443);
            } else {
                tvBuyBtn.setTextColor(Color.parseColor("#FFFFFF"));
                tvBuyBtn.setBackgroundResource(2131165450);
            }
        } else {
            tvBuyBtn.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind and reads the button and data captured for this
        // bind, so a recycled row acts on its current item. It is attached even when the button is
        // hidden.
        tvBuyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (button.getIs_disabled() == 1) {
                    Toast.makeText(context, button.getDisabled_reason(), Toast.LENGTH_SHORT).show();
                } else {
                    presenter.applyProduct("", data.getId() + "", position);
                }
            }
        });

        imageLoader.loadImage(context, CustomImageConfig.builder().url(data.getMain_thumb_url()).errorPic(2131165393).placeholder(2131165393).imageView(ivGoodsUrl).build());
        imageLoader.loadImage(context, CustomImageConfig.builder().url(data.getHot_img_url()).errorPic(2131165393).placeholder(2131165393).imageView(ivIcon).build());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
