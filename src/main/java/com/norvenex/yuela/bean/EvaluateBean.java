/*
 * Holds a product list and a list of star strings; both accessors store and return the same List
 * references, and both are null until set.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class EvaluateBean {

    private List<ProductListBean> product_list;
    /**
     * Entries are Strings, not numbers, so numeric use needs parsing; nothing here ties its size
     * to product_list.
     */
    private List<String> star_list;

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public List<String> getStar_list() {
        return star_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public void setStar_list(List<String> star_list) {
        this.star_list = star_list;
    }

    /**
     * product_id is a String here, unlike the int ids in other beans, so it must be compared with
     * equals, not ==.
     */
    public static class ProductListBean {

        private String main_thumb_url;
        private String p_name;
        private String product_id;

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public String getP_name() {
            return p_name;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
