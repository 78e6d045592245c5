/*
 * Describes a product's selectable attributes and the combinations built from them, as nested
 * plain data with getters and setters. AttrValueBean lists each attribute with its options in
 * AttrValueIdBean, while AttrMapsBean holds one record per combination with its price strings,
 * stock, image and purchase limit. Nothing here links an option to a combination, so a caller has
 * to match them itself. Lists are stored and returned by reference, so changes a caller makes to a
 * returned list show up in this object.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class SkuListBean {

    private int id;
    /**
     * Both lists stay null until their setters run, so iterate only after a null check.
     */
    private List<AttrValueBean> attr_value;
    private List<AttrMapsBean> attr_maps;

    public int getId() {
        return id;
    }

    public List<AttrValueBean> getAttr_value() {
        return attr_value;
    }

    public List<AttrMapsBean> getAttr_maps() {
        return attr_maps;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setAttr_value(List<AttrValueBean> attr_value) {
        this.attr_value = attr_value;
    }

    public void setAttr_maps(List<AttrMapsBean> attr_maps) {
        this.attr_maps = attr_maps;
    }

    /**
     * One attribute: its name, its int id and the options that belong to it.
     */
    public static class AttrValueBean {

        private String attr_name;
        private int attr_id;
        private List<AttrValueIdBean> attr_value_id;

        public String getAttr_name() {
            return attr_name;
        }

        public int getAttr_id() {
            return attr_id;
        }

        public List<AttrValueIdBean> getAttr_value_id() {
            return attr_value_id;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public void setAttr_id(int attr_id) {
            this.attr_id = attr_id;
        }

        public void setAttr_value_id(List<AttrValueIdBean> attr_value_id) {
            this.attr_value_id = attr_value_id;
        }

        /**
         * One option of an attribute; checked is an int flag with no range check, and this attr_id
         * is stored separately from the parent's attr_id, with nothing here keeping the two equal.
         */
        public static class AttrValueIdBean {

            private int checked;
            private String attr_value_name;
            private int attr_id;

            public int getChecked() {
                return checked;
            }

            public String getAttr_value_name() {
                return attr_value_name;
            }

            public int getAttr_id() {
                return attr_id;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public void setAttr_value_name(String attr_value_name) {
                this.attr_value_name = attr_value_name;
            }

            public void setAttr_id(int attr_id) {
                this.attr_id = attr_id;
            }
        }
    }

    /**
     * One attribute combination, with its prices as strings and its stock and limit as ints; each
     * defaults to null or 0 when unset.
     */
    public static class AttrMapsBean {

        private int id;
        private int spu_id;
        private String attrs;
        private String attrs_value;
        private String price_fee;
        private String actually_money;
        private String buy_money;
        /**
         * Ints with no bounds: a stock or limit of 0 cannot be told apart here from a value that
         * was never set.
         */
        private int stock;
        private String thumb_url;
        private int limit_quantity;

        public int getId() {
            return id;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public String getAttrs() {
            return attrs;
        }

        public String getAttrs_value() {
            return attrs_value;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public String getActually_money() {
            return actually_money;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public int getStock() {
            return stock;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public int getLimit_quantity() {
            return limit_quantity;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSpu_id(int spu_id) {
            this.spu_id = spu_id;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public void setAttrs_value(String attrs_value) {
            this.attrs_value = attrs_value;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public void setActually_money(String actually_money) {
            this.actually_money = actually_money;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public void setLimit_quantity(int limit_quantity) {
            this.limit_quantity = limit_quantity;
        }
    }
}
