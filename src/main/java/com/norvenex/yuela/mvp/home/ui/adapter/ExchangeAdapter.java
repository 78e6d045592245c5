/*
 * Binds exchange products in a BaseQuickAdapter list. convert fills each row with a thumbnail,
 * name, exchange price and a struck-through market price, and wires the exchange button to the
 * OrderSettlePresenter. The image loader is taken from the app component once, in the constructor,
 * and reused for every row. The view fields are overwritten on every convert call, so they only
 * hold the views of the row bound most recently.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.bean.ProductExchangeListBean;
import com.norvenex.yuela.mvp.home.presenter.OrderSettlePresenter;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.OnMultiClickListener;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ExchangeAdapter extends BaseQuickAdapter<ProductExchangeListBean,BaseViewHolder> {

    private Context context;
    private ImageLoader imageLoader;

    /**
     * These fields are reassigned for each row inside convert, so read them only within that same
     * convert call.
     */
    RoundImageView thumbImage;
    TextView nameText;
    MoneyTextView exchangePriceView;
    TextView marketPriceText;
    TextView exchangeButton;
    private OrderSettlePresenter settlePresenter;

    public ExchangeAdapter(Context context,int layoutResId, List<ProductExchangeListBean> data,OrderSettlePresenter settlePresenter) {
        super(layoutResId, data);
        this.context = context;
        // Requires a context whose application exposes the Arms app component, because the lookup
        // runs during construction.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        this.settlePresenter = settlePresenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductExchangeListBean item) {

        thumbImage=helper.findView(R.id.iv_thumb);
        nameText= helper.findView(R.id.tv_name);
        exchangePriceView= helper.findView(R.id.tv_exchange_price);
        marketPriceText= helper.findView(R.id.tv_market_price);

        //商品图片
        imageLoader.loadImage(context, CustomImageConfig
            .builder()
            .url(item.getMain_thumb_url())
            .errorPic(R.mipmap.error_banner)
            .placeholder(R.mipmap.error_banner)
            .imageView(thumbImage)
            .build());

        //商品名称
        nameText.setText(item.getName());
        //兑换价格
        exchangePriceView.setRightText(item.getExchange_price_fee());
       //市场价
        marketPriceText.setText(""+item.getMarket_price_fee());
        // setFlags replaces the paint's flags rather than adding to them, so strike-through
        // becomes the only flag set.
        marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //兑换按钮
        exchangeButton =  helper.findView(R.id.tv_goods_exchange);
        exchangeButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The cast requires that the adapter was built with a FragmentActivity context;
                // any other context throws ClassCastException when the button is clicked.
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                String exchangeProductId = ""+item.getExchange_product_id();

                // The ids are turned into strings by joining them with an empty string. The
                // presenter receives the bean, the spu id, the attributes, the fragment manager
                // and the exchange product id.
                settlePresenter.loadSkuList(item,""+item.getSpu_id(),((ProductExchangeListBean)item).getAttr(), fm,exchangeProductId);
            }
        });
    }
}
