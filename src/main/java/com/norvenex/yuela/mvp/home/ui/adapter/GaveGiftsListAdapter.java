/*
 * Renders the gift products of a promotion in a BaseQuickAdapter list. Each row shows the gift
 * name, the bean's full product number, the price, a struck-through market price and a thumbnail.
 * The image loader is taken from the App singleton when the field is set up, so it does not depend
 * on the context passed in. llRecommend is filled only when the generated ViewBinding is run
 * against a view; convert never reads it.
 */
package com.norvenex.yuela.mvp.home.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.app.CustomImageConfig;
import com.norvenex.yuela.app.App;
import com.norvenex.yuela.bean.DouleEleven2021FullGift;
import com.norvenex.yuela.widget.MoneyTextView;
import com.norvenex.yuela.widget.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class GaveGiftsListAdapter extends BaseQuickAdapter<DouleEleven2021FullGift.ProductListBean,BaseViewHolder> {

    private Context context;
    /**
     * A field initializer runs before the constructor body, which is why it uses App.getInstance()
     * instead of the constructor's context.
     */
    private ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(App.getInstance()).imageLoader();
    RoundImageView thumbImage;
    TextView nameText;
    TextView numText;
    MoneyTextView priceView;
    TextView marketPriceText;
    /**
     * This is filled by GaveGiftsListAdapter_ViewBinding and not by convert.
     */
    @BindView(R.id.ll_recommend)
    RelativeLayout llRecommend;

    public GaveGiftsListAdapter(Context context, int layoutResId, List<DouleEleven2021FullGift.ProductListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DouleEleven2021FullGift.ProductListBean item) {

        thumbImage=helper.findView(R.id.iv_thumb);
        ImageView buyImage = helper.findView(R.id.iv_buy);
        nameText= helper.findView(R.id.tv_name);
        numText= helper.findView(R.id.tv_num);
        priceView= helper.findView(R.id.tv_exchange_price);
        marketPriceText= helper.findView(R.id.tv_market_price);




        nameText.setText(item.getGift_name());
        numText.setText(item.getFull_product_num());
        priceView.setRightText(item.getPrice_fee());
        //划线
        marketPriceText.setText(""+item.getMarket_price_fee());
        // setFlags replaces the existing paint flags, leaving strike-through as the only flag.
        marketPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        //商品图片
        imageLoader.loadImage(context, CustomImageConfig.builder()
            .url(item.getMain_thumb_url())
            .errorPic(R.mipmap.error_banner)
            .placeholder(R.mipmap.error_banner)
            .imageView(thumbImage)
            .build());

    }



}
