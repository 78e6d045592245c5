/*
 * Holds a background picture string and a list of goods rows, where each row has a name, a name
 * icon, two price strings, thumbnail strings and an int spu_id. A caller reads getList() and walks
 * its ListList entries. The bean does no checking, so an absent list stays null and an absent
 * spu_id reads as 0. The getters return the stored references, so changing the returned list
 * changes this object.
 */
package com.norvenex.yuela.mvp.model.main;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class NavigateGoodsInfoNew implements Serializable {
    private String ib_bg_pic;
    /**
     * The List implementation stored here must itself be Serializable, or Java serialization of
     * the whole bean fails even though ListList is Serializable.
     */
    private List<NavigateGoodsInfoNew.ListList> list;

    public String getIb_bg_pic() {
        return ib_bg_pic;
    }

    public void setIb_bg_pic(String ib_bg_pic) {
        this.ib_bg_pic = ib_bg_pic;
    }

    public List<NavigateGoodsInfoNew.ListList> getList() {
        return list;
    }

    public void setList(List<NavigateGoodsInfoNew.ListList> list) {
        this.list = list;
    }

    public static class ListList implements Serializable {
        private String main_thumb_url;
        private String market_price;
        private String name;
        private String name_icon;
        /**
         * Prices are kept as text and are never parsed or formatted here, so callers must convert
         * them before doing any arithmetic.
         */
        private String price;
        private int spu_id;
        private String thumb;

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName_icon() {
            return name_icon;
        }

        public void setName_icon(String name_icon) {
            this.name_icon = name_icon;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public void setSpu_id(int spu_id) {
            this.spu_id = spu_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
