/*
 * Fills a goods detail list. getViewType maps each GoodsDetailMultipleEntity's int type to a view
 * type, and BaseProviderMultiAdapter draws the row with the registered item provider whose item
 * type equals it. registerItemProvider builds those providers from the first GoodsDetailInfo only.
 * As a result, the banner, content, coupon, freight, service, evaluation, image and brand rows all
 * show values from that one entry.
 */
package com.norvenex.yuela.mvp.goodsnew.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.goods.provider.GoodsBannerItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsBrandItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsContentItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsCouponItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsEvaluateItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsEventItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsFreightItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsImageItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsMemberItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsServerItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsSpecstItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsTimeGrabItemProvider;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsNewDetailMultipleItemRvAdapter extends BaseProviderMultiAdapter<GoodsDetailMultipleEntity> {


    /**
     * For type codes 0 to 11 these values equal the code, so getViewType returns the number it
     * reads.
     */
    public static final int TYPE_BANNER = 0;

    public static final int TYPE_MEMBER_GIFT = 2;

    public static final int TYPE_TIME_GRAB = 1;

    public static final int TYPE_GOODS_CONTENT = 3;

    public static final int TYPE_GOODS_COUPON = 4;

    public static final int TYPE_GOODS_EVENT = 5;

    public static final int TYPE_GOODS_FREIGHT = 6;

    public static final int TYPE_GOODS_SPECS = 7;

    public static final int TYPE_GOODS_SERVICE = 8;

    public static final int TYPE_GOODS_EVALUATE = 9;

    public static final int TYPE_GOODS_IMG = 10;

    public static final int TYPE_BRAND = 11;

    private Context context;

    /**
     * Replaced by the constructor argument; if that argument is null, registerItemProvider throws
     * a NullPointerException on size().
     */
    private List<GoodsDetailInfo> goodsDetailInfos = new ArrayList<>();
     
    /**
     * goodsDetailInfos must be assigned before registerItemProvider(), because that call registers
     * providers that read it.
     */
    public GoodsNewDetailMultipleItemRvAdapter(@Nullable List<GoodsDetailMultipleEntity> data, Context context, List<GoodsDetailInfo> goodsDetailInfos) {
        super(data);
        this.context = context;
        this.goodsDetailInfos = goodsDetailInfos;
        // Must run after the fields are set.
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends GoodsDetailMultipleEntity> data, int position) {
        // getViewType is protected, so a subclass can change the mapping without overriding this
        // method.
        return getViewType(data.get(position));
    }

    protected int getViewType(GoodsDetailMultipleEntity goodsDetailMultipleEntity) {
        // For example, type 7 gives TYPE_GOODS_SPECS (7), while an unknown code such as 12 or -1
        // falls through to TYPE_BANNER and is drawn as a banner row.
        if (goodsDetailMultipleEntity.type == 0)
            return TYPE_BANNER;
        if (goodsDetailMultipleEntity.type == 1)
            return TYPE_TIME_GRAB;
        if (goodsDetailMultipleEntity.type == 2)
            return TYPE_MEMBER_GIFT;
        if (goodsDetailMultipleEntity.type == 3)
            return TYPE_GOODS_CONTENT;
        if (goodsDetailMultipleEntity.type == 4)
            return TYPE_GOODS_COUPON;
        if (goodsDetailMultipleEntity.type == 5)
            return TYPE_GOODS_EVENT;
        if (goodsDetailMultipleEntity.type == 6)
            return TYPE_GOODS_FREIGHT;
        if (goodsDetailMultipleEntity.type == 7)
            return TYPE_GOODS_SPECS;
        if (goodsDetailMultipleEntity.type == 8)
            return TYPE_GOODS_SERVICE;
        if (goodsDetailMultipleEntity.type == 9)
            return TYPE_GOODS_EVALUATE;
        if (goodsDetailMultipleEntity.type == 10)
            return TYPE_GOODS_IMG;
        if (goodsDetailMultipleEntity.type == 11)
            return TYPE_BRAND;
        return TYPE_BANNER;
    }

    public void registerItemProvider() {
        // An empty list registers no providers at all; the presenter calls this again once the
        // info has loaded.
        if (goodsDetailInfos.size()>0){
            // Every provider reads get(0), so any later entries in goodsDetailInfos are ignored.
            // The first entry needs a non-empty getAttr_maps() for the content provider, and a
            // non-null getBrand() for the brand provider, or those calls throw.
            addItemProvider(new GoodsBannerItemProvider(context,goodsDetailInfos.get(0).getBanner_url()));
            // The time-grab and member providers take no data from goodsDetailInfos.
            addItemProvider(new GoodsTimeGrabItemProvider());
            addItemProvider(new GoodsMemberItemProvider());
            // As the goods detail's adapter registers them for a normal goods (type 0), on the first
            // SKU and with no spec chosen yet.
            addItemProvider(new GoodsContentItemProvider(context,goodsDetailInfos.get(0).getName(),goodsDetailInfos.get(0).getSelling_point(),goodsDetailInfos.get(0).getPrice_fee(),goodsDetailInfos.get(0).getMarket_price_fee(),goodsDetailInfos.get(0).getId(),goodsDetailInfos.get(0).getBuy_money(),goodsDetailInfos.get(0).getCollect(),
                    goodsDetailInfos.get(0).getAttr_maps().get(0).getId(),0,goodsDetailInfos.get(0).getName_icon()));
            // The spec provider gets nothing from goodsDetailInfos, only the context and a literal
            // argument.
            addItemProvider(new GoodsSpecstItemProvider(context,""));
            addItemProvider(new GoodsCouponItemProvider(context,goodsDetailInfos.get(0).getCoupon()));
            addItemProvider(new GoodsEventItemProvider(context));
            addItemProvider(new GoodsFreightItemProvider(context,goodsDetailInfos.get(0).getShipping_fee()));
            addItemProvider(new GoodsServerItemProvider(context,goodsDetailInfos.get(0).getService()));
            // Receives the goods id along with the comments, the same id the content provider
            // received.
            addItemProvider(new GoodsEvaluateItemProvider(context,goodsDetailInfos.get(0).getComment(),goodsDetailInfos.get(0).getId()));
            addItemProvider(new GoodsImageItemProvider(context,goodsDetailInfos.get(0).getMain_url()));
            addItemProvider(new GoodsBrandItemProvider(context,goodsDetailInfos.get(0).getBrand().getLogo_url(),goodsDetailInfos.get(0).getBrand().getName()));
        }

    }
}
