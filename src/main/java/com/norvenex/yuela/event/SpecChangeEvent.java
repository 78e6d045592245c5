/*
 * Bundles a spec's ids, attribute texts, thumbnail, price strings, stock and list position in one
 * object built in a single constructor call. Prices are kept as strings, not numbers.
 */
package com.norvenex.yuela.event;

/**
 * The spec chosen in the goods spec sheet: its values and its position in the spec list.
 */
public class SpecChangeEvent {
    private String spec;
    private int id;
    private int spuId;
    private String attrs;
    private String thumbUrl;
    private String priceFee;
    private String buyMoney;
    private int stock;
    private int position;

    /**
     * Stores all nine arguments in order with no checks, so null strings or a negative stock pass
     * through unchanged.
     */
    public SpecChangeEvent(String spec, int id, int spuId, String attrs, String thumbUrl,
                           String priceFee, String buyMoney, int stock, int position) {
        this.spec = spec;
        this.id = id;
        this.spuId = spuId;
        this.attrs = attrs;
        this.thumbUrl = thumbUrl;
        this.priceFee = priceFee;
        this.buyMoney = buyMoney;
        this.stock = stock;
        this.position = position;
    }

    /** The chosen spec's values text (attrs_value). */
    public String getSpec() {
        return spec;
    }
}
