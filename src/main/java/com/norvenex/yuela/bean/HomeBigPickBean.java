package com.norvenex.yuela.bean;

/**
 * Extends ProviderMultiEntity with product display fields and a local boolean tip flag. All the
 * display fields are strings, including the two prices, and the accessors read and write fields
 * directly.
 */
public class HomeBigPickBean extends ProviderMultiEntity {

    private String id;
    private String main_thumb_url;
    /**
     * Kept as a string here, while GrouponListBean holds a field of the same name as a double.
     */
    private String market_price_fee;
    private String name;
    private String name_icon;
    private String price_fee;
    private String selling_point;
    /**
     * Defaults to false. With the accessor pair isShowTip and setShowTip, JavaBeans introspection
     * names the property showTip, while a field-based mapper sees isShowTip.
     */
    private boolean isShowTip;

    public String getId() {
        return id;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public String getMarket_price_fee() {
        return market_price_fee;
    }

    public String getName() {
        return name;
    }

    public String getName_icon() {
        return name_icon;
    }

    public String getPrice_fee() {
        return price_fee;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public boolean isShowTip() {
        return isShowTip;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public void setMarket_price_fee(String market_price_fee) {
        this.market_price_fee = market_price_fee;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_icon(String name_icon) {
        this.name_icon = name_icon;
    }

    public void setPrice_fee(String price_fee) {
        this.price_fee = price_fee;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
    }

}
