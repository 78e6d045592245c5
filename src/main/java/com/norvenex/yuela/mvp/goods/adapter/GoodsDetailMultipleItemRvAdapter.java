/*
 * Builds the goods detail page as a list of sections. Each entity's type is mapped to one of
 * seventeen view types, and the provider for that type draws the section. Providers are
 * constructed with values read at registration time: fields of goodsDetailInfo, the selected spec
 * position, the first selected value, and type. For that reason the setters re-run
 * registerItemProvider, so providers are rebuilt with the new values. goodsDetailInfoList wraps
 * the single detail object for the providers that take a list.
 */
package com.norvenex.yuela.mvp.goods.adapter;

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
import com.norvenex.yuela.mvp.goods.provider.GoodsPriceItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsServerItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsShareGiftItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsSpecstItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsTimeGrabItemProvider;
import com.norvenex.yuela.mvp.goods.provider.GoodsUpGiftItemProvider;
import com.norvenex.yuela.mvp.goods.provider.PinTuanPriceSaveItemProvider;
import com.norvenex.yuela.mvp.goods.provider.PinTuanPriceTimeItemProvider;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailInfo;
import com.norvenex.yuela.mvp.model.goods.GoodsDetailMultipleEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailMultipleItemRvAdapter extends BaseProviderMultiAdapter<GoodsDetailMultipleEntity> {
    /**
     * Seventeen codes, 0 to 16, serve both as the entity type values and as the view types.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_TIME_GRAB = 1;
    public static final int TYPE_MEMBER_GIFT = 2;
    public static final int TYPE_GOODS_CONTENT = 3;
    public static final int TYPE_GOODS_COUPON = 4;
    public static final int TYPE_GOODS_EVENT = 5;
    public static final int TYPE_GOODS_FREIGHT = 6;
    public static final int TYPE_GOODS_SPECS = 7;
    public static final int TYPE_GOODS_SERVICE = 8;
    public static final int TYPE_GOODS_EVALUATE = 9;
    public static final int TYPE_GOODS_IMG = 10;
    public static final int TYPE_BRAND = 11;
    public static final int TYPE_PRICE = 12;
    public static final int TYPE_UP_GIFT = 13;
    public static final int TYPE_SHARE_GIFT = 14;
    public static final int TYPE_PRICE_TIME = 15;
    public static final int TYPE_PRICE_SAVE = 16;
    /**
     * Forwarded unchanged to the content and price providers; nothing here reads it otherwise.
     */
    private int type=0;

    /**
     * Only the first element is used, for the specs provider.
     */
    private List<String> selectValues=new ArrayList<>();
    /**
     * Must be a valid index into goodsDetailInfo's attr_maps, because registration reads that
     * entry's id.
     */
    private int specSelectPos;  //规格选中位置
    private Context context;
    private GoodsDetailInfo goodsDetailInfo;
    /**
     * Always holds exactly the one goodsDetailInfo given to the constructor, for providers that
     * take a list.
     */
    private List<GoodsDetailInfo> goodsDetailInfoList=new ArrayList<>();
    public int getSpecSelectPos() {
        return specSelectPos;
    }

    /**
     * Calls registerItemProvider again so providers are rebuilt with the new position, since they
     * take it at build time.
     */
    public void setSpecSelectPos(int specSelectPos) {
        this.specSelectPos = specSelectPos;
        registerItemProvider();
    }

    /**
     * Like setSpecSelectPos, this rebuilds every provider so the specs provider picks up the new
     * first value.
     */
    public void setSelectValues(List<String> selectValues) {
        this.selectValues = selectValues;
        registerItemProvider();
    }

    /**
     * Fields are assigned first and registration runs last, because every provider reads them when
     * built. goodsDetailInfo must be non-null, and its attr_maps must contain specSelectPos, or
     * registration throws.
     */
    public GoodsDetailMultipleItemRvAdapter(@Nullable List<GoodsDetailMultipleEntity> data, Context context, GoodsDetailInfo goodsDetailInfo, List<String> selectValues, int specSelectPos, int type) {
        super(data);
        this.context = context;
        this.goodsDetailInfo = goodsDetailInfo;
        this.selectValues = selectValues;
        this.specSelectPos = specSelectPos;
        this.type = type;
        // Cleared before adding so the list holds only this detail object.
        goodsDetailInfoList.clear();
        goodsDetailInfoList.add(goodsDetailInfo);
        registerItemProvider();
    }

    @Override
    protected int getItemType(List<? extends GoodsDetailMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    /**
     * Types outside 0..16 fall back to TYPE_BANNER; for example, type 20 is drawn as the banner
     * section.
     */
    protected int getViewType(GoodsDetailMultipleEntity bean) {
        if (bean.type == TYPE_BANNER) {
            return TYPE_BANNER;
        } else if (bean.type == TYPE_TIME_GRAB) {
            return TYPE_TIME_GRAB;
        } else if (bean.type == TYPE_MEMBER_GIFT) {
            return TYPE_MEMBER_GIFT;
        } else if (bean.type == TYPE_GOODS_CONTENT) {
            return TYPE_GOODS_CONTENT;
        } else if (bean.type == TYPE_GOODS_COUPON) {
            return TYPE_GOODS_COUPON;
        } else if (bean.type == TYPE_GOODS_EVENT) {
            return TYPE_GOODS_EVENT;
        } else if (bean.type == TYPE_GOODS_FREIGHT) {
            return TYPE_GOODS_FREIGHT;
        } else if (bean.type == TYPE_GOODS_SPECS) {
            return TYPE_GOODS_SPECS;
        } else if (bean.type == TYPE_GOODS_SERVICE) {
            return TYPE_GOODS_SERVICE;
        } else if (bean.type == TYPE_GOODS_EVALUATE) {
            return TYPE_GOODS_EVALUATE;
        } else if (bean.type == TYPE_GOODS_IMG) {
            return TYPE_GOODS_IMG;
        } else if (bean.type == TYPE_BRAND) {
            return TYPE_BRAND;
        } else if (bean.type == TYPE_PRICE) {
            return TYPE_PRICE;
        }else if (bean.type == TYPE_UP_GIFT) {
            return TYPE_UP_GIFT;
        }  else if (bean.type == TYPE_SHARE_GIFT) {
            return TYPE_SHARE_GIFT;
        }  else if (bean.type == TYPE_PRICE_TIME) {
            return TYPE_PRICE_TIME;
        }  else if (bean.type == TYPE_PRICE_SAVE) {
            return TYPE_PRICE_SAVE;
        }
        return TYPE_BANNER;
    }

    /**
     * override this method to register more type ItemProviders
     */
    public void registerItemProvider() {
        // Each provider gets the values read from goodsDetailInfo here. A later change to those
        // fields reaches the providers only when registration runs again.
        addItemProvider(new GoodsBannerItemProvider(context, goodsDetailInfo.getBanner_url()));
        addItemProvider(new GoodsTimeGrabItemProvider());
        addItemProvider(new GoodsMemberItemProvider());
        // The content provider receives the id of the attr_maps entry at specSelectPos, so
        // selecting another spec changes that id. An index outside the list throws.
        addItemProvider(new GoodsContentItemProvider(context, goodsDetailInfo.getName(), goodsDetailInfo.getSelling_point(), goodsDetailInfo.getPrice_fee(), goodsDetailInfo.getMarket_price_fee(),goodsDetailInfo.getId(),goodsDetailInfo.getBuy_money(),goodsDetailInfo.getCollect(),
                goodsDetailInfo.getAttr_maps().get(specSelectPos).getId(),type,goodsDetailInfo.getName_icon()));
        addItemProvider(new GoodsCouponItemProvider(context, goodsDetailInfo.getCoupon()));
        addItemProvider(new GoodsEventItemProvider(context));
        addItemProvider(new GoodsFreightItemProvider(context, goodsDetailInfo.getShipping_fee()));
        // An empty list passes an empty string; otherwise the first value is used, for example
        // "Red" from ["Red", "L"].
        addItemProvider(new GoodsSpecstItemProvider(context, selectValues.size() == 0 ? "" : selectValues.get(0)));
        addItemProvider(new GoodsServerItemProvider(context, goodsDetailInfo.getService()));
        addItemProvider(new GoodsEvaluateItemProvider(context, goodsDetailInfo.getComment(),goodsDetailInfo.getId()));
        addItemProvider(new GoodsImageItemProvider(context, goodsDetailInfo.getMain_url()));
        // The brand provider is added only when a brand object exists, since its logo URL and name
        // are read from it.
        if(goodsDetailInfo.getBrand()!=null){
            addItemProvider(new GoodsBrandItemProvider(context, goodsDetailInfo.getBrand().getLogo_url(), goodsDetailInfo.getBrand().getName()));
        }
        // The price provider receives the wrapper list plus type and the spec position.
        addItemProvider(new GoodsPriceItemProvider(context,goodsDetailInfoList,type,specSelectPos));
        // The share gift provider receives the wrapper list and the spec position.
        addItemProvider(new GoodsShareGiftItemProvider(context,goodsDetailInfoList,specSelectPos));
        addItemProvider(new GoodsUpGiftItemProvider(context, goodsDetailInfoList));



        // Both PinTuan providers read the wrapper list at the current spec position.
        addItemProvider(new PinTuanPriceTimeItemProvider(context, goodsDetailInfoList,specSelectPos));
        addItemProvider(new PinTuanPriceSaveItemProvider(context, goodsDetailInfoList,specSelectPos));


    }
}
