/*
 * Drives a multi-section home feed. Each HomeMultipleEntity carries a numeric type, getItemType
 * turns it into a view type, and the base multi-adapter routes creation and binding to whichever
 * registered provider declares that type. The section data lists arrive once through the
 * constructor and are passed to the providers in registerItemProvider. The constructor calls that
 * method only after every field is assigned, so providers receive the caller's lists rather than
 * nulls. Which provider renders which type is set by each provider's own item type, not by this
 * class.
 */
package com.norvenex.yuela.mvp.main.adapter;

import android.content.Context;
import androidx.annotation.Nullable;

import com.norvenex.yuela.mvp.main.provider.AdvertItemProvider;
import com.norvenex.yuela.mvp.main.provider.BannerItemProvider;
import com.norvenex.yuela.mvp.main.provider.BottomBannerItemProvider;
import com.norvenex.yuela.mvp.main.provider.BottomGoodsShowItemProvider;
import com.norvenex.yuela.mvp.main.provider.ButtonItemNewProvider;
import com.norvenex.yuela.mvp.main.provider.ButtonItemProvider;
import com.norvenex.yuela.mvp.main.provider.Goods4ItemProvider;
import com.norvenex.yuela.mvp.main.provider.PinTuanItemProvider;
import com.norvenex.yuela.mvp.main.provider.PinTuanItemTopProvider;
import com.norvenex.yuela.mvp.main.provider.RecommendBrandItemProvider;
import com.norvenex.yuela.mvp.main.provider.RushGoodsProvider;
import com.norvenex.yuela.mvp.main.provider.RushItemProvider;
import com.norvenex.yuela.mvp.main.provider.SpecialItemProvider;
import com.norvenex.yuela.mvp.main.provider.TitleItemProvider;
import com.norvenex.yuela.mvp.model.main.GuestLikeInfo;
import com.norvenex.yuela.mvp.model.main.HomeMultipleEntity;
import com.norvenex.yuela.mvp.model.main.MainInfo;
import com.norvenex.yuela.mvp.model.main.MainInfoNew;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeMultipleItemRvAdapter extends BaseProviderMultiAdapter<HomeMultipleEntity> {
    private Context context;
    /**
     * Each list field is handed to the provider in registerItemProvider that renders that section;
     * this class does not read any of them otherwise.
     */
    private List<MainInfoNew.Banner> bannerList;
    private List<MainInfoNew.Navigation> navigationList;
    private List<MainInfoNew.Brand> brandList;
    private List<GuestLikeInfo> guestLikeInfoList;
    private List<MainInfo> mainInfoList;
    private List<MainInfoNew.CentralBanner> centralBannerList;
    /**
     * The empty default is replaced by the caller's list in the constructor. Both pin-tuan
     * providers are then given that same list object.
     */
    private List<Integer> pinTuanSelectPosition = new ArrayList<>();
    private List<MainInfoNew.TopBooths> topBoothsList;
    private List<MainInfoNew.BottomBanner> bottomBannerList;
    private List<MainInfoNew.Booths> boothsList;
    private List<MainInfoNew.Groupons> grouponsList;
    private List<Integer> listType;
    private List<MainInfoNew.DailySpecial> dailySpecialList;
    /**
     * The type constants take the values 0 to 18 with none repeated. TYPE_ADVERT (0) doubles as
     * the fallback type in getViewType.
     */
    public static final int TYPE_BANNER = 7;
    public static final int TYPE_BUTTON = 8;
    public static final int TYPE_GOODS1 = 1;
    public static final int TYPE_GOODS2 = 2;
    public static final int TYPE_GOODS3 = 3;
    public static final int TYPE_GOODS4 = 4;
    public static final int TYPE_ADVERT = 0;
    public static final int TYPE_RUSH_TIME = 5;
    public static final int TYPE_RUSH_GOODS = 10;
    public static final int TYPE_BUTTON_NEW = 11;
    public static final int TYPE_BOTTOM_BANNER = 12;
    public static final int TYPE_DISCOVER = 6;
    public static final int TYPE_TITLE = 9;
    public static final int TYPE_BRAND = 13;
    public static final int TYPE_PINTUAN = 14;
    public static final int TYPE_PINTUANTOP = 15;
    public static final int TYPE_RECOMMEND_BRAND = 16;
    public static final int TYPE_BOTTOM_GOODS_SHOW = 17;
    public static final int TYPE_SPECIAL = 18;

    /**
     * The constructor assigns every list before calling registerItemProvider, because the
     * providers are constructed from these fields.
     */
    public HomeMultipleItemRvAdapter(@Nullable List<HomeMultipleEntity> data, Context context, List<MainInfoNew.Banner> bannerList, List<MainInfoNew.TopBooths> topBoothsList, List<MainInfoNew.Navigation> navigationList, List<MainInfoNew.Brand> brandList, List<GuestLikeInfo> guestLikeInfoList, List<MainInfoNew.CentralBanner> centralBannerList, List<MainInfoNew.BottomBanner> bottomBannerList, List<MainInfoNew.Booths> boothsList, List<MainInfoNew.Groupons> grouponsList, List<MainInfoNew.DailySpecial> dailySpecialList, List<Integer> pinTuanSelectPosition, List<Integer> listType) {
        super(data);
        this.context = context;
        this.bannerList = bannerList;
        this.navigationList = navigationList;
        this.brandList = brandList;
        this.guestLikeInfoList = guestLikeInfoList;
        this.centralBannerList = centralBannerList;
        this.pinTuanSelectPosition = pinTuanSelectPosition;
        this.topBoothsList = topBoothsList;
        this.bottomBannerList = bottomBannerList;
        this.boothsList = boothsList;
        this.grouponsList = grouponsList;
        this.listType = listType;
        this.dailySpecialList = dailySpecialList;
        registerItemProvider();
    }

    /**
     * The library asks for the type of each position here, and the answer picks the provider used
     * to build and bind that row.
     */
    @Override
    protected int getItemType(List<? extends HomeMultipleEntity> data, int position) {
        return getViewType(data.get(position));
    }

    /**
     * Returns item.type unchanged when it matches one of the nineteen constants, which together
     * cover every value from 0 to 18. Anything else falls back to TYPE_ADVERT. Example: type 17
     * yields 17, while type 20 or -1 yields 0.
     */
    protected int getViewType(HomeMultipleEntity item) {
        if (item.type == TYPE_BANNER) {
            return TYPE_BANNER;
        }
        if (item.type == TYPE_BUTTON) {
            return TYPE_BUTTON;
        }
        if (item.type == TYPE_ADVERT) {
            return TYPE_ADVERT;
        }
        if (item.type == TYPE_GOODS1) {
            return TYPE_GOODS1;
        }
        if (item.type == TYPE_GOODS2) {
            return TYPE_GOODS2;
        }
        if (item.type == TYPE_GOODS3) {
            return TYPE_GOODS3;
        }
        if (item.type == TYPE_GOODS4) {
            return TYPE_GOODS4;
        }
        if (item.type == TYPE_DISCOVER) {
            return TYPE_DISCOVER;
        }
        if (item.type == TYPE_TITLE) {
            return TYPE_TITLE;
        }
        if (item.type == TYPE_RUSH_TIME) {
            return TYPE_RUSH_TIME;
        }
        if (item.type == TYPE_RUSH_GOODS) {
            return TYPE_RUSH_GOODS;
        }
        if (item.type == TYPE_BUTTON_NEW) {
            return TYPE_BUTTON_NEW;
        }
        if (item.type == TYPE_BOTTOM_BANNER) {
            return TYPE_BOTTOM_BANNER;
        }
        if (item.type == TYPE_BRAND) {
            return TYPE_BRAND;
        }
        if (item.type == TYPE_PINTUAN) {
            return TYPE_PINTUAN;
        }
        if (item.type == TYPE_PINTUANTOP) {
            return TYPE_PINTUANTOP;
        }
        if (item.type == TYPE_RECOMMEND_BRAND) {
            return TYPE_RECOMMEND_BRAND;
        }
        if (item.type == TYPE_BOTTOM_GOODS_SHOW) {
            return TYPE_BOTTOM_GOODS_SHOW;
        }
        if (item.type == TYPE_SPECIAL) {
            return TYPE_SPECIAL;
        }
        return TYPE_ADVERT;
    }


    /**
     * Reports whether the row at this adapter position has view type TYPE_GOODS1. It relies on
     * getItemViewType, so the position must be one the adapter currently holds.
     */
    public boolean isPinnedPosition(int position) {
        return getItemViewType(position) == TYPE_GOODS1;
    }

    /**
     * Registers fourteen providers. Four of them (button, title, rush and rush goods) get only the
     * context, and the rest also get their section lists. AdvertItemProvider receives
     * bottomBannerList, while BottomBannerItemProvider receives centralBannerList.
     * PinTuanItemProvider additionally receives listType.
     */
    public void registerItemProvider() {
        addItemProvider(new BannerItemProvider(context, bannerList, topBoothsList));
        addItemProvider(new ButtonItemProvider(context));
        addItemProvider(new AdvertItemProvider(context, bottomBannerList));
        addItemProvider(new Goods4ItemProvider(context, guestLikeInfoList));
        addItemProvider(new TitleItemProvider());
        addItemProvider(new RushItemProvider(context));
        addItemProvider(new RushGoodsProvider(context));
        addItemProvider(new ButtonItemNewProvider(context, navigationList));
        addItemProvider(new BottomBannerItemProvider(context, centralBannerList));
        addItemProvider(new PinTuanItemProvider(context, pinTuanSelectPosition, grouponsList, listType));
        addItemProvider(new PinTuanItemTopProvider(context, pinTuanSelectPosition, grouponsList));
        addItemProvider(new RecommendBrandItemProvider(context, brandList));
        addItemProvider(new BottomGoodsShowItemProvider(context, boothsList));
        addItemProvider(new SpecialItemProvider(context, dailySpecialList));
    }
}
