/*
 * Holds an order id, a first-product summary, a product count and a boolean tip flag, each with
 * pass-through accessors and no validation.
 */
package com.norvenex.yuela.bean;

public class UnEvaluateBean {

    private String order_id;
    private FirstProductBean first_product;
    /**
     * Kept as a String, so callers must parse it before any arithmetic; a non-numeric value is
     * accepted without error.
     */
    private String product_count;
    /**
     * Defaults to false. The accessors are isShowTip() and setShowTip(boolean), so under JavaBeans
     * naming the property is showTip, not isShowTip.
     */
    private boolean isShowTip;

    public FirstProductBean getFirst_product() {
        return first_product;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getProduct_count() {
        return product_count;
    }

    public boolean isShowTip() {
        return isShowTip;
    }

    public void setFirst_product(FirstProductBean first_product) {
        this.first_product = first_product;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setProduct_count(String product_count) {
        this.product_count = product_count;
    }

    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
    }

    /**
     * Two strings that are null until set; reading getP_name() through getFirst_product() also
     * needs the outer field to be non-null.
     */
    public static class FirstProductBean {

        private String main_thumb_url;
        private String p_name;

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public String getP_name() {
            return p_name;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public void setP_name(String p_name) {
            this.p_name = p_name;
        }
    }
}
