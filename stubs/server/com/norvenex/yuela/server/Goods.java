/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.List;

/** A product (SPU) of the catalogue; its SKUs are in {@link State#skus}. Prices in cents. */
public class Goods {
    public String id;
    public String name;
    public String sellingPoint;
    public String brandId;
    public String category;
    public String mainThumbUrl;
    public List<String> bannerUrls = new ArrayList<>();
    public long priceCents;
    public long marketPriceCents;
    public long shippingCents;
    public String unit = "件";
    /** 1 = on sale. */
    public int status = 1;
    /** Attribute names in SKU order, e.g. ["颜色", "尺码"]; each SKU has one value per name. */
    public List<String> attrNames = new ArrayList<>();
}
