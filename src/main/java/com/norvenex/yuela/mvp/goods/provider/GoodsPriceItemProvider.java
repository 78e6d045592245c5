/*
 * Binds the price row of a goods detail list from the first GoodsDetailInfo of a list passed in at
 * construction. A login check picks which price is shown, the market price is struck through
 * beside it, and the background comes from a type fixed at construction. Only the list reference
 * is kept, so each bind reads whatever the caller's list holds at that moment.
 */
package com.norvenex.yuela.mvp.goods.provider;

import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.norvenex.yuela.R;
import com.norvenex.yuela.manager.UserManager;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

/**
 * 商品详情优惠价
 */
public class GoodsPriceItemProvider extends BaseItemProvider<GoodsDetailMultipleEntity> {
    private Context context;
    private List<GoodsDetailInfo> goodsDetailInfoList;
    /**
     * type picks the background: 0 for the plain price, 1 for gift, 2 for group-buy, and any other
     * value keeps the layout's own. specSelectPos indexes getAttr_maps() of the first entry.
     */
    private int type,specSelectPos;

    public GoodsPriceItemProvider(Context context, List<GoodsDetailInfo> goodsDetailInfoList, int type, int specSelect) {
        this.context = context;
        this.goodsDetailInfoList = goodsDetailInfoList;
        this.type = type;
        this.specSelectPos = specSelect;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailMultipleEntity entity) {
        int position = helper.getAdapterPosition();
        // An empty list leaves both price texts as laid out, but the background switch below still
        // runs.
        if (goodsDetailInfoList.size()>0) {
            if (UserManager.getInstance().isLogin()){
                // Logged-in users see the selected spec's actual money, while guests get the
                // goods-level price fee, so specSelectPos is only read after login.
                helper.setText(R.id.tv_price,""+goodsDetailInfoList.get(0).getAttr_maps().get(specSelectPos).getActually_money());
                helper.setText(R.id.tv_line_price,"¥"+goodsDetailInfoList.get(0).getMarket_price_fee());
            }else{
                helper.setText(R.id.tv_price,""+goodsDetailInfoList.get(0).getPrice_fee());
                // Both branches show the same market price with a ¥ prefix. The calls after them
                // replace the paint's flags with strike-through alone, which also clears
                // anti-aliasing, so anti-aliasing is set again.
                helper.setText(R.id.tv_line_price,"¥"+goodsDetailInfoList.get(0).getMarket_price_fee());
            }
            ((TextView) helper.getView(R.id.tv_line_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            ((TextView) helper.getView(R.id.tv_line_price)).getPaint().setAntiAlias(true);
        }
        switch (type) {
            case 0:
                helper.getView(R.id.r_bg).setBackground(context.getResources().getDrawable(R.mipmap.bg_price));
                break;
            case 1:
                helper.getView(R.id.r_bg).setBackground(context.getResources().getDrawable(R.mipmap.bg_gift));
                break;
            case 2:
                helper.getView(R.id.r_bg).setBackground(context.getResources().getDrawable(R.mipmap.bg_pintuan));
                break;
        }
    }

    @Override
    public int getItemViewType() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_goods_price_item;
    }
}
