/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.List;

/**
 * An order ({@link State#orders}). OrderApi adds the rest. It stays unpaid unless a test calls
 * {@link StubServer#markPaid}. Money in cents.
 */
public class Order {
    /** One bought SKU, with the name, attributes and price it had when the order was made. */
    public static class Item {
        public String skuId;
        public String goodsId;
        public String name;
        public String attrs;
        public String thumbUrl;
        public long priceCents;
        public int number;
        public String orderSource;
    }

    public String id;
    /** The order number shown to the user. */
    public String no;
    public String userId;
    public long createdAt = System.currentTimeMillis();
    public boolean paid;
    public long paidAt;
    public boolean cancelled;
    public final List<Item> items = new ArrayList<>();
    public long goodsCents;
    public long shippingCents;
    public long couponCents;
    public long totalCents;
    /** The coupon used (its id), or null. */
    public String couponId;
    /** Paid from the buyer's balance and from the buyer's rewards (cents). */
    public long balanceCents;
    public long rewardCents;
    public String contactName;
    public String contactPhone;
    public String province;
    public String city;
    public String district;
    public String address;
    public String remark;
    /** "cart" (v1/order/cartOrderCreate), "buy" (v5/order/orderCreate) or "balance". */
    public String createdBy;
    /** The WeChat prepay id of the last v2/order/orderPay, or null. */
    public String prepayId;
}
