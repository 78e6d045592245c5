/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.List;

/** One buyable variant of a {@link Goods}. Prices in cents. */
public class Sku {
    public String id;
    public String goodsId;
    /** One value per {@link Goods#attrNames}, in that order. */
    public List<String> attrValues = new ArrayList<>();
    public long priceCents;
    public int stock;
    public String thumbUrl;

    /** The values joined the way the app shows a chosen SKU, e.g. "红色 M". */
    public String attrsText() {
        return String.join(" ", attrValues);
    }
}
