/*
 * Holds a list of Data1 entries, each a flat bean of display strings, numeric keys and a list of
 * picture strings. The outer class only keeps the list reference, so whoever reads it must handle
 * null and empty.
 */
package com.norvenex.yuela.mvp.model.find;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class FindInfo implements Serializable {
    /**
     * Null until set and possibly empty. Iterate only after a null check, because a for-each loop
     * over null throws NullPointerException.
     */
    private List<FindInfo.Data1> data;

    public List<FindInfo.Data1> getData() {
        return data;
    }

    public void setData(List<FindInfo.Data1> data) {
        this.data = data;
    }

    public static class Data1 implements Serializable {
        /**
         * A list inside each entry that may also be null. Its runtime type must be serializable
         * for Data1 to serialize.
         */
        private List<String> define_discover_pic_url;
        private String define_head_img;
        private String description;
        /**
         * id is a long while product_spu_id is an int, so moving a value between them needs a cast
         * that can drop high bits.
         */
        private long id;
        /**
         * An int despite the name is_top. Nothing here limits it to 0 or 1, so test the value as
         * given rather than as a boolean.
         */
        private int is_top;
        private String main_thumb_url;
        private String name;
        /**
         * Price kept as text, so parse it before any sum: "19.90" + "5" concatenates to "19.905"
         * instead of adding.
         */
        private String price_fee;
        private int product_spu_id;
        private String tag_name;
        private String title;

        public List<String> getDefine_discover_pic_url() {
            return define_discover_pic_url;
        }

        public void setDefine_discover_pic_url(List<String> define_discover_pic_url) {
            this.define_discover_pic_url = define_discover_pic_url;
        }

        public String getDefine_head_img() {
            return define_head_img;
        }

        public void setDefine_head_img(String define_head_img) {
            this.define_head_img = define_head_img;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public int getProduct_spu_id() {
            return product_spu_id;
        }

        public void setProduct_spu_id(int product_spu_id) {
            this.product_spu_id = product_spu_id;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
