/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static com.norvenex.yuela.server.State.map;
import static com.norvenex.yuela.server.State.yuan;

/**
 * Coupons: the user's coupons by status (v1/coupon/list: 0 unused, 1 used in an
 * order that was not cancelled, 2 expired), the unused ones sorted into usable / not usable for a
 * product (v1/coupon/unused: threshold = the amount, spu_id = SKU or goods ids) or for the SKUs
 * being settled (v2/coupon/unused, JSON CartCouponRequest), and the full-gift and return coupons
 * (v1/full_coupon/activityFullCoupon by status, v1/full_coupon/unused, v1/return_coupon/unused).
 * Answers are bean CouponListBean, CouponOrderBean, FullCouponListBean, FullCouponBean,
 * ReturnCouponBean.
 *
 * <p>A coupon the user holds is in {@link State#coupons} ("userId:couponId" -> {@link Coupon});
 * what it is worth comes from its definition: a brand coupon of the hot brands (HomeApi, received
 * through v1/coupon/receive) or a platform coupon of this area ({@link #PLATFORM}). Platform,
 * full-gift and return coupons reach a user only through {@link #grant}, {@link #grantFull},
 * {@link #grantReturn} (what the shop's campaigns do; tests call them).
 */
public final class CouponApi implements Area {
    /** What a coupon is worth and when it can be used. Money in cents; dates yyyy-MM-dd. */
    public static final class Def {
        public final String id;
        public final String name;
        public final long moneyCents;
        public final long thresholdCents;
        public final String description;
        public final String start;
        public final String end;
        /** The brand whose goods it applies to, or null for every goods. */
        public final String brandId;

        Def(String id, String name, long moneyCents, long thresholdCents, String description, String start,
            String end, String brandId) {
            this.id = id;
            this.name = name;
            this.moneyCents = moneyCents;
            this.thresholdCents = thresholdCents;
            this.description = description;
            this.start = start;
            this.end = end;
            this.brandId = brandId;
        }

        boolean expired() {
            return LocalDate.parse(end).isBefore(LocalDate.now());
        }
    }

    /** A full-gift coupon (a gift with an order from a threshold) or a return coupon a user holds. */
    public static final class Held {
        public String id;
        public String userId;
        public String defId;
        public String name;
        public String description;
        public long thresholdCents;
        public String start;
        public String end;
        /** The order it went into, or null. */
        public String usedInOrder;

        boolean expired() {
            return LocalDate.parse(end).isBefore(LocalDate.now());
        }
    }

    /** The platform coupons: 10 off any order, 20 off from 199, and one whose time is over. */
    public static final List<Def> PLATFORM = java.util.Arrays.asList(
            new Def("P-NEW10", "新人专享券", 1000, 0, "<p>全场通用，无门槛</p>", "2024-01-01", "2099-12-31", null),
            new Def("P-FULL20", "满199减20", 2000, 19900, "<p>全场通用，满199元可用</p>", "2024-01-01", "2099-12-31", null),
            new Def("P-OLD5", "限时5元券", 500, 0, "<p>活动已结束</p>", "2020-01-01", "2020-12-31", null));

    private static final Map<State, CouponApi> BY_STATE = new WeakHashMap<>();

    private State s;
    public final List<Held> fullCoupons = new ArrayList<>();
    public final List<Held> returnCoupons = new ArrayList<>();

    /** The area installed on this state (read and change it under the state's lock). */
    public static CouponApi of(State state) {
        synchronized (BY_STATE) {
            return BY_STATE.get(state);
        }
    }

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        synchronized (BY_STATE) {
            BY_STATE.put(state, this);
        }
        r.on("/Api/v1/coupon/list.php", this::list);
        r.on("/Api/v1/coupon/unused.php", this::unusedForGoods);
        r.on("/Api/v2/coupon/unused.php", this::unusedForCart);
        r.on("/Api/v1/full_coupon/activityFullCoupon.php", this::fullList);
        r.on("/Api/v1/full_coupon/unused.php", this::fullUnused);
        r.on("/Api/v1/return_coupon/unused.php", this::returnUnused);
    }

    // ---- what the shop's campaigns do (tests call these) ----

    /** The user now holds this coupon (a platform coupon or a brand coupon). */
    public Coupon grant(String userId, String couponId) {
        if (def(couponId) == null) {
            throw new IllegalArgumentException("no coupon " + couponId);
        }
        Coupon c = new Coupon();
        c.id = couponId;
        c.userId = userId;
        s.coupons.put(userId + ":" + couponId, c);
        return c;
    }

    /** A full-gift coupon for the user: a gift with an order of at least the threshold. */
    public Held grantFull(String userId, String name, long thresholdCents, String end) {
        return hold(fullCoupons, userId, name, "满" + yuan(thresholdCents) + "元赠" + name, thresholdCents, end);
    }

    /** A return coupon for the user (money back on a later order of at least the threshold). */
    public Held grantReturn(String userId, String name, long thresholdCents, String end) {
        return hold(returnCoupons, userId, name, "满" + yuan(thresholdCents) + "元可用", thresholdCents, end);
    }

    private Held hold(List<Held> into, String userId, String name, String description, long threshold, String end) {
        Held h = new Held();
        h.id = s.nextId("held-coupon", 7000);
        h.defId = h.id;
        h.userId = userId;
        h.name = name;
        h.description = description;
        h.thresholdCents = threshold;
        h.start = "2024-01-01";
        h.end = end;
        into.add(h);
        return h;
    }

    // ---- definitions and status ----

    /** The definition of a coupon id: a platform coupon or a brand coupon of the hot brands. */
    public Def def(String id) {
        for (Def d : PLATFORM) {
            if (d.id.equals(id)) {
                return d;
            }
        }
        HomeApi home = HomeApi.of(s);
        if (home != null) {
            for (HomeApi.BrandSale sale : home.brandSales) {
                for (Map<String, Object> c : sale.coupons) {
                    if (id.equals(String.valueOf(c.get("coupon_id")))) {
                        return new Def(id, String.valueOf(c.get("coupon_name")), cents(c.get("coupon_money")),
                                cents(c.get("coupon_threshold")), String.valueOf(c.get("coupon_description")),
                                "2024-01-01", "2099-12-31", sale.brand.id);
                    }
                }
            }
        }
        return null;
    }

    /** 0 unused, 1 used (in an order that was not cancelled), 2 expired. */
    public int status(Coupon c) {
        for (Order o : s.orders.values()) {
            if (o.userId.equals(c.userId) && !o.cancelled && c.id.equals(o.couponId)) {
                return 1;
            }
        }
        Def d = def(c.id);
        return d == null || d.expired() ? 2 : 0;
    }

    private List<Coupon> held(String userId) {
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : s.coupons.values()) {
            if (userId.equals(c.userId) && def(c.id) != null) {
                out.add(c);
            }
        }
        return out;
    }

    // ---- calls ----

    /** page, limit, status: the user's coupons of that status, a page of them. */
    private Object list(Request q) {
        User u = q.user();
        int status = q.intParam("status", 0);
        if (status < 0 || status > 2) {
            throw ApiError.fail("参数错误: status");
        }
        List<Object> rows = new ArrayList<>();
        for (Coupon c : held(u.id)) {
            if (status(c) == status) {
                rows.add(couponRow(def(c.id), status));
            }
        }
        return page(rows, q.intParam("page", 1), q.intParam("limit", 20));
    }

    private static Map<String, Object> couponRow(Def d, int status) {
        String[] titles = {"去使用", "已使用", "已过期"};
        return map("id", d.id, "name", d.name, "money", yuan(d.moneyCents), "start_time", d.start,
                "end_time", d.end, "threshold_title", d.thresholdCents > 0 ? "满" + yuan(d.thresholdCents) + "元可用" : "无门槛",
                "threshold", d.thresholdCents / 100.0, "user_icon", "", "user_status", status,
                "user_title", titles[status], "coupon_time", d.start + "-" + d.end, "description", d.description);
    }

    /** threshold: the amount (yuan); spu_id: SKU or goods ids, comma-separated. */
    private Object unusedForGoods(Request q) {
        User u = q.user();
        long amount = cents(q.param("threshold", "0"));
        Set<String> brands = new HashSet<>();
        for (String id : q.param("spu_id", "").split(",")) {
            Goods g = goodsOf(id.trim());
            if (g != null) {
                brands.add(g.brandId);
            }
        }
        return sortOut(u, amount, brands);
    }

    /** JSON CartCouponRequest: buy_sku_list (sku_id, number), coupon_id (the chosen one). */
    private Object unusedForCart(Request q) {
        User u = q.user();
        Cart cart = cart(q.jsonObject());
        return sortOut(u, cart.amountCents, cart.brands);
    }

    private Map<String, Object> sortOut(User u, long amountCents, Set<String> brands) {
        List<Object> available = new ArrayList<>();
        List<Object> unavailable = new ArrayList<>();
        for (Coupon c : held(u.id)) {
            if (status(c) != 0) {
                continue;
            }
            Def d = def(c.id);
            boolean fits = amountCents >= d.thresholdCents && (d.brandId == null || brands.contains(d.brandId));
            Map<String, Object> row = map("id", d.id, "name", d.name, "money", yuan(d.moneyCents),
                    "threshold", d.thresholdCents / 100.0, "description", d.description, "start_time", d.start,
                    "end_time", d.end);
            (fits ? available : unavailable).add(row);
        }
        return map("available", available, "unavailable", unavailable);
    }

    /** status (0 unused, 1 used, 2 expired): the user's full-gift coupons. */
    private Object fullList(Request q) {
        User u = q.user();
        int status = q.intParam("status", 0);
        List<Object> out = new ArrayList<>();
        for (Held h : fullCoupons) {
            if (h.userId.equals(u.id) && heldStatus(h) == status) {
                out.add(map("user_full_coupon_id", Integer.parseInt(h.id), "name", h.name, "description",
                        h.description, "use_date_range", h.start + "-" + h.end));
            }
        }
        return out;
    }

    private static int heldStatus(Held h) {
        return h.usedInOrder != null ? 1 : h.expired() ? 2 : 0;
    }

    /** JSON CartCouponRequest: the user's unused full-gift coupons, usable or not for these SKUs. */
    private Object fullUnused(Request q) {
        User u = q.user();
        Cart cart = cart(q.jsonObject());
        String chosen = text(q.jsonObject(), "user_full_coupon_id");
        List<Object> available = new ArrayList<>();
        List<Object> unavailable = new ArrayList<>();
        for (Held h : fullCoupons) {
            if (!h.userId.equals(u.id) || heldStatus(h) != 0) {
                continue;
            }
            boolean fits = cart.amountCents >= h.thresholdCents;
            Map<String, Object> row = map("user_full_coupon_id", Integer.parseInt(h.id),
                    "full_coupon_id", Integer.parseInt(h.defId), "name", h.name, "description", h.description,
                    "use_date_range", h.start + "-" + h.end, "checked", h.id.equals(chosen) ? 1 : 0);
            (fits ? available : unavailable).add(row);
        }
        return map("available", available, "unavailable", unavailable);
    }

    /** JSON CartCouponRequest: the user's unused return coupons, usable or not for these SKUs. */
    private Object returnUnused(Request q) {
        User u = q.user();
        Cart cart = cart(q.jsonObject());
        String chosen = text(q.jsonObject(), "user_return_coupon_id");
        List<Object> available = new ArrayList<>();
        List<Object> unavailable = new ArrayList<>();
        for (Held h : returnCoupons) {
            if (!h.userId.equals(u.id) || heldStatus(h) != 0) {
                continue;
            }
            boolean fits = cart.amountCents >= h.thresholdCents;
            Map<String, Object> row = map("user_return_coupon_id", Integer.parseInt(h.id),
                    "return_coupon_id", Integer.parseInt(h.defId), "name", h.name, "description", h.description,
                    "use_date_range", h.start + "-" + h.end, "checked", h.id.equals(chosen) ? 1 : 0);
            (fits ? available : unavailable).add(row);
        }
        return map("available", available, "unavailable", unavailable);
    }

    // ---- helpers ----

    /** The SKUs of a CartCouponRequest: their amount and brands. */
    private static final class Cart {
        long amountCents;
        final Set<String> brands = new HashSet<>();
    }

    private Cart cart(JsonObject body) {
        Cart cart = new Cart();
        JsonElement list = body.get("buy_sku_list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw ApiError.fail("请选择商品");
        }
        for (JsonElement e : (JsonArray) list) {
            JsonObject line = e.getAsJsonObject();
            Sku k = s.sku(text(line, "sku_id"));
            if (k == null) {
                throw ApiError.fail("商品不存在");
            }
            int number;
            try {
                number = Math.max(1, Integer.parseInt(text(line, "number")));
            } catch (NumberFormatException ex) {
                number = 1;
            }
            cart.amountCents += k.priceCents * number;
            cart.brands.add(s.goods(k.goodsId).brandId);
        }
        return cart;
    }

    private Goods goodsOf(String id) {
        Sku k = s.sku(id);
        if (k != null) {
            return s.goods(k.goodsId);
        }
        return s.goods(id);
    }

    static List<Object> page(List<Object> rows, int page, int limit) {
        int from = Math.max(0, (page - 1) * Math.max(1, limit));
        int to = Math.min(rows.size(), from + Math.max(1, limit));
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, to));
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** "10" / "99.5" (yuan) -> cents; an empty or bad amount is 0. */
    static long cents(Object yuanText) {
        try {
            return Math.round(Double.parseDouble(String.valueOf(yuanText).trim()) * 100);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
