/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.norvenex.yuela.server.State.map;
import static com.norvenex.yuela.server.State.yuan;

/**
 * Checkout and pay (and the cart's totals): the totals of a set of SKUs
 * (v6/order/orderCalculate: goods, freight, the best or the chosen coupon, the shipping address),
 * making the order (v1/order/cartOrderCreate from the cart, v5/order/orderCreate for "buy now",
 * v1/order/orderBalanceCreate to pay an order again), the WeChat pay parameters of an order
 * (v2/order/orderPay), and what the app asks after paying (v1/pay/syncPayInfo,
 * v2/pay/afterPayInfo, whose wheel draws through v1/activity_double_eleven2021/lotteryDraw). Bodies of the calculate and create calls are the JSON of bean
 * CartOrderCalculateRequest; answers are bean CartOrderCalculateBean, CreateOrderBean, PayWxBean,
 * AfterPayInfoBean, LotteryDrawBean.
 *
 * <p>Rules: every SKU must exist, be on sale and have the stock asked for; an order needs an
 * address; a create call must carry in X-CSRF-TOKEN the csrf_token of one of the user's
 * calculations (used up by the order). Making an order takes the stock and the cart lines it
 * settles; a coupon the user holds ({@link State#coupons}: a brand coupon received, a platform
 * coupon granted) applies when the goods of its brand, or of the order for a platform coupon, reach
 * its threshold, once; a full-gift coupon ({@link CouponApi#grantFull}) goes with an order that
 * reaches its threshold; the balance (红包) and the rewards (余额) pay part of the order when the
 * app asks, and a cancelled order gives them back. WeChat Pay never completes here: an order stays
 * unpaid unless a test calls {@link StubServer#markPaid}. Each paid order gives its buyer one draw
 * on the pay-result wheel, whose cells are the goods on sale (prizes) and "谢谢参与".
 */
public final class OrderApi implements Area {
    private State s;
    /** user id -> the csrf tokens of the user's calculations not used by an order yet. */
    private final Map<String, Set<String>> csrfTokens = new HashMap<>();
    /** user id -> the wheel cells the user's draws stopped at (goods id, or 0 for none won), in order. */
    public final Map<String, List<Integer>> draws = new HashMap<>();

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        seedAddress();
        r.on("/Api/v6/order/orderCalculate.php", this::calculate);
        r.on("/Api/v1/order/cartOrderCreate.php", q -> create(q, "cart"));
        r.on("/Api/v5/order/orderCreate.php", q -> create(q, "buy"));
        r.on("/Api/v1/order/orderBalanceCreate.php", this::balanceCreate);
        r.on("/Api/v2/order/orderPay.php", this::pay);
        r.on("/Api/v1/pay/syncPayInfo.php", this::syncPayInfo);
        r.on("/Api/v2/pay/afterPayInfo.php", this::afterPayInfo);
        r.on("/Api/v1/activity_double_eleven2021/lotteryDraw.php", this::draw);
    }

    /** The seeded account ships to one default address. */
    private void seedAddress() {
        User u = s.userByPhone(Seed.USER_PHONE);
        if (u == null) {
            return;
        }
        for (Address a : s.addresses.values()) {
            if (u.id.equals(a.userId)) {
                return;
            }
        }
        Address a = new Address();
        a.id = s.nextId("address");
        a.userId = u.id;
        a.contactName = "张小悦";
        a.contactPhone = Seed.USER_PHONE;
        a.province = "浙江省";
        a.city = "杭州市";
        a.district = "西湖区";
        a.address = "文三路100号";
        a.isDefault = true;
        s.addresses.put(a.id, a);
    }

    // ---- the calculation ----

    /** One line of buy_sku_list, checked against the catalogue. */
    private static final class Line {
        Sku sku;
        Goods goods;
        int number;
        String source;
        String cartItemId;
    }

    /** What a calculation comes to. */
    private static final class Totals {
        final List<Line> lines = new ArrayList<>();
        long goodsCents;
        long shippingCents;
        long couponCents;
        String couponId;
        String couponMessage = "暂无可用优惠券";
        /** The full-gift coupon going with the order, or null; whether the user holds any unused. */
        CouponApi.Held fullCoupon;
        boolean holdsFullCoupon;
        /** Paid from the balance (红包 on the settle screen) and from the rewards (余额). */
        long balanceCents;
        long rewardCents;
        /** The first rule the order breaks (stock, sale), or null. */
        String problem;
        Address address;

        long total() {
            return goodsCents + shippingCents - couponCents - balanceCents - rewardCents;
        }

        int pieces() {
            int n = 0;
            for (Line l : lines) {
                n += l.number;
            }
            return n;
        }
    }

    private Totals totals(User u, JsonObject body) {
        Totals t = new Totals();
        JsonElement list = body.get("buy_sku_list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw ApiError.fail("请选择要结算的商品");
        }
        Set<String> shippedGoods = new HashSet<>();
        for (JsonElement e : (JsonArray) list) {
            JsonObject o = e.getAsJsonObject();
            Line l = new Line();
            l.sku = s.sku(text(o, "sku_id"));
            if (l.sku == null) {
                throw ApiError.fail("商品规格不存在");
            }
            l.goods = s.goods(l.sku.goodsId);
            l.number = o.has("number") ? o.get("number").getAsInt() : 0;
            if (l.number < 1) {
                throw ApiError.fail("请选择购买数量");
            }
            l.source = text(o, "order_source");
            l.cartItemId = text(o, "cart_item_id");
            String label = "「" + l.goods.name + " " + l.sku.attrsText() + "」";
            if (t.problem == null && l.goods.status != 1) {
                t.problem = label + "已下架";
            } else if (t.problem == null && l.sku.stock < l.number) {
                t.problem = l.sku.stock == 0 ? label + "已售罄" : label + "库存不足，仅剩" + l.sku.stock + "件";
            }
            t.lines.add(l);
            t.goodsCents += l.sku.priceCents * l.number;
            if (shippedGoods.add(l.goods.id)) {
                t.shippingCents += l.goods.shippingCents;
            }
        }
        applyCoupon(u, t, text(body, "coupon_id"));
        String full = text(body, "user_full_coupon_id");
        applyFullCoupon(u, t, "0".equals(full) ? "" : full);
        applyAccounts(u, t, body);
        t.address = address(u, body);
        return t;
    }

    /**
     * The coupon asked for (it must fit), or else the best one that fits: a coupon the user holds
     * unused ({@link CouponApi#status} 0) whose threshold the goods reach, those of its brand for a
     * brand coupon, the whole order for a platform coupon.
     */
    private void applyCoupon(User u, Totals t, String wanted) {
        CouponApi coupons = CouponApi.of(s);
        Map<String, Long> brandGoods = new LinkedHashMap<>();
        for (Line l : t.lines) {
            brandGoods.merge(l.goods.brandId, l.sku.priceCents * l.number, Long::sum);
        }
        String best = null;
        long bestCents = 0;
        for (Coupon c : s.coupons.values()) {
            CouponApi.Def d = u.id.equals(c.userId) ? coupons.def(c.id) : null;
            if (d == null || coupons.status(c) != 0) {
                continue;
            }
            long goods = d.brandId == null ? t.goodsCents : brandGoods.getOrDefault(d.brandId, 0L);
            if (goods == 0 || goods < d.thresholdCents) {
                continue;
            }
            if (c.id.equals(wanted)) {
                best = c.id;
                bestCents = d.moneyCents;
                break;
            }
            if (d.moneyCents > bestCents) {
                best = c.id;
                bestCents = d.moneyCents;
            }
        }
        if (wanted != null && !wanted.isEmpty() && !wanted.equals(best)) {
            throw ApiError.fail("该优惠券不可用");
        }
        if (best != null) {
            t.couponId = best;
            t.couponCents = Math.min(bestCents, t.goodsCents);
            t.couponMessage = "-¥" + yuan(t.couponCents);
        }
    }

    /**
     * The full-gift coupon asked for (it must fit), or else the first that fits: one the user
     * holds unused ({@link CouponApi#grantFull}) whose threshold the goods reach. A gift: the
     * total stays.
     */
    private void applyFullCoupon(User u, Totals t, String wanted) {
        for (CouponApi.Held h : CouponApi.of(s).fullCoupons) {
            if (!h.userId.equals(u.id) || h.usedInOrder != null || h.expired()) {
                continue;
            }
            t.holdsFullCoupon = true;
            if (t.fullCoupon == null && t.goodsCents >= h.thresholdCents && (wanted.isEmpty() || wanted.equals(h.id))) {
                t.fullCoupon = h;
            }
        }
        if (!wanted.isEmpty() && t.fullCoupon == null) {
            throw ApiError.fail("该满赠券不可用");
        }
    }

    /** The balance (use_red_packet) and the rewards (use_user_reward) asked for, up to what is left to pay. */
    private static void applyAccounts(User u, Totals t, JsonObject body) {
        if ("1".equals(text(body, "use_red_packet"))) {
            t.balanceCents = Math.min(u.balanceCents, t.total());
        }
        if ("1".equals(text(body, "use_user_reward"))) {
            t.rewardCents = Math.min(u.rewardCents, t.total());
        }
    }

    /** The address sent (province ... in the body), else the user's default one, else null. */
    private Address address(User u, JsonObject body) {
        String province = text(body, "province");
        if (!province.isEmpty()) {
            Address a = new Address();
            a.id = text(body, "user_address_id");
            a.userId = u.id;
            a.province = province;
            a.city = text(body, "city");
            a.district = text(body, "district");
            a.address = text(body, "address");
            a.contactName = text(body, "contact_name");
            a.contactPhone = text(body, "contact_phone");
            return a;
        }
        Address first = null;
        for (Address a : s.addresses.values()) {
            if (u.id.equals(a.userId)) {
                if (a.isDefault) {
                    return a;
                }
                if (first == null) {
                    first = a;
                }
            }
        }
        return first;
    }

    /**
     * JSON CartOrderCalculateRequest: buy_sku_list, coupon_id, the address fields, init_status
     * (2 = the cart's running total). The totals and, for the settle screen, the address, the
     * goods by brand, the coupon, the cost lines and a csrf_token for creating the order.
     */
    private Object calculate(Request q) {
        User u = q.user();
        JsonObject body = q.jsonObject();
        Totals t = totals(u, body);
        boolean cart = "2".equals(text(body, "init_status"));

        String problem = t.problem != null ? t.problem : t.address == null ? "请添加收货地址" : null;
        String token = s.digits(8) + Long.toHexString(System.nanoTime());
        csrfTokens.computeIfAbsent(u.id, k -> new HashSet<>()).add(token);

        Map<String, Object> addr = map("id", 0, "province", "", "city", "", "district", "", "address", "",
                "contact_name", "", "contact_phone", "", "is_disabled", 0, "disabled_reason", "");
        if (t.address != null) {
            addr = map("id", intOf(t.address.id), "province", t.address.province, "city", t.address.city,
                    "district", t.address.district, "address", t.address.address,
                    "contact_name", t.address.contactName, "contact_phone", t.address.contactPhone,
                    "is_disabled", 0, "disabled_reason", "");
        }

        Map<String, List<Object>> byBrand = new LinkedHashMap<>();
        Map<String, Integer> piecesByBrand = new LinkedHashMap<>();
        for (Line l : t.lines) {
            byBrand.computeIfAbsent(l.goods.brandId, b -> new ArrayList<>()).add(map(
                    "id", intOf(l.goods.id), "sku_id", intOf(l.sku.id), "name", l.goods.name,
                    "attr", l.sku.attrsText(), "price", yuan(l.sku.priceCents), "amount", l.number,
                    "main_thumb_url", l.sku.thumbUrl, "bottom_text", "", "tag", new ArrayList<>()));
            piecesByBrand.merge(l.goods.brandId, l.number, Integer::sum);
        }
        List<Object> detail = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byBrand.entrySet()) {
            Brand b = s.brands.get(e.getKey());
            int n = piecesByBrand.get(e.getKey());
            detail.add(map("brand_id", e.getKey(), "title", b == null ? "" : b.name, "type", 1,
                    "discount_rule_id", 0, "total_amount", n, "amount_text", "共" + n + "件",
                    "all_discount", map("is_show", 0, "list", new ArrayList<>()), "list", e.getValue()));
        }

        List<Object> costs = new ArrayList<>();
        costs.add(costRow("商品金额", "¥" + yuan(t.goodsCents)));
        costs.add(costRow("运费", t.shippingCents == 0 ? "免运费" : "¥" + yuan(t.shippingCents)));
        if (t.couponCents > 0) {
            costs.add(costRow("优惠券", "-¥" + yuan(t.couponCents)));
        }
        if (t.balanceCents > 0) {
            costs.add(costRow("红包", "-¥" + yuan(t.balanceCents)));
        }
        if (t.rewardCents > 0) {
            costs.add(costRow("余额", "-¥" + yuan(t.rewardCents)));
        }
        List<Object> assets = new ArrayList<>();
        assets.add(map("asset_type", 1, "is_show", 1, "title", "优惠券", "is_disabled", 0, "disabled_reason", ""));
        assets.add(map("asset_type", 5, "is_show", t.holdsFullCoupon ? 1 : 0, "title", "满赠券", "is_disabled", 0,
                "disabled_reason", ""));
        assets.add(map("asset_type", 2, "is_show", u.balanceCents > 0 ? 1 : 0, "title", "红包", "is_disabled", 0,
                "disabled_reason", ""));
        assets.add(map("asset_type", 3, "is_show", u.rewardCents > 0 ? 1 : 0, "title", "余额", "is_disabled", 0,
                "disabled_reason", ""));

        Map<String, Object> d = new LinkedHashMap<>();
        d.put("address", addr);
        d.put("user_address_id", t.address == null || t.address.id == null ? "" : t.address.id);
        d.put("detail", detail);
        d.put("product_exchange", map("is_show", 0, "title", "", "title_suffix", "", "more_text", "",
                "list", new ArrayList<>(), "checked_list", new ArrayList<>()));
        d.put("csrf_token", token);
        d.put("seltte_info", map("total_fee_prefix", "共" + t.pieces() + "件，合计", "total_fee", yuan(t.total()),
                "button_text", "提交订单"));
        d.put("account", map("type", u.balanceCents > 0 ? 1 : 0, "amount", yuan(u.balanceCents), "recommend_text", ""));
        d.put("account_reward", map("type", u.rewardCents > 0 ? 1 : 0, "amount", yuan(u.rewardCents), "recommend_text", ""));
        d.put("coupon", map("status", t.couponId == null ? 0 : 1, "coupon_id", t.couponId == null ? "" : t.couponId,
                "message", t.couponMessage, "coupon_price", yuan(t.couponCents),
                "actually_coupon_price", yuan(t.couponCents), "real_coupon_id", t.couponId == null ? "" : t.couponId,
                "error_message", ""));
        CouponApi.Held full = t.fullCoupon;
        d.put("full_coupon", map("status", full == null ? 0 : 1, "user_full_coupon_id", full == null ? 0 : intOf(full.id),
                "full_coupon_id", full == null ? 0 : intOf(full.defId), "error_message", "",
                "message", full != null ? full.description : t.holdsFullCoupon ? "未满足使用条件" : "暂无可用满赠券"));
        d.put("use_red_packet", t.balanceCents > 0 ? 1 : 0);
        d.put("use_user_reward", t.rewardCents > 0 ? 1 : 0);
        d.put("use_mingpin_integral", 0);
        d.put("red_packet", t.balanceCents / 100.0);
        d.put("user_reward", t.rewardCents / 100.0);
        d.put("is_allow", problem == null ? 1 : 0);
        d.put("template_msg", problem == null ? "" : problem);
        d.put("cost_detail", map("total_fee_prefix", cart ? "合计:" : "实付款:", "total_fee", yuan(t.total()),
                "list", costs));
        d.put("pay_button_text", "提交订单");
        d.put("step", new ArrayList<>());
        d.put("top_tip", new ArrayList<>());
        d.put("user_asset", assets);
        d.put("calculate_info", map("order", map("total_amount", yuan(t.goodsCents),
                "shipping_fee", yuan(t.shippingCents), "coupon_price", yuan(t.couponCents),
                "coupon_id", t.couponId == null ? "" : t.couponId, "total_fee", yuan(t.total())),
                "order_items", new ArrayList<>()));
        return d;
    }

    private static Map<String, Object> costRow(String title, String price) {
        return map("title", title, "price_text", price, "icon", "", "style_type", 0, "is_show_separator", 0,
                "more", map("is_show", 0, "title", "", "list", new ArrayList<>()));
    }

    // ---- making and paying the order ----

    /**
     * X-CSRF-TOKEN; the JSON of the settle screen (buy_sku_list, coupon_id, the address fields):
     * a new unpaid order. "cart" also takes the settled lines out of the cart.
     */
    private Object create(Request q, String by) {
        User u = q.user();
        String token = q.header("X-CSRF-TOKEN");
        Set<String> issued = csrfTokens.getOrDefault(u.id, new HashSet<>());
        if (token == null || !issued.contains(token)) {
            throw ApiError.fail("页面已过期，请返回重新下单");
        }
        JsonObject body = q.jsonObject();
        Totals t = totals(u, body);
        if (t.problem != null) {
            throw ApiError.fail(t.problem);
        }
        Address a = t.address;
        if (a == null || text(body, "province").isEmpty() || a.contactName == null || a.contactName.isEmpty()
                || a.contactPhone == null || a.contactPhone.isEmpty()) {
            throw ApiError.fail("请添加收货地址");
        }
        issued.remove(token);

        Order o = new Order();
        o.id = s.nextId("order", 880000);
        o.no = "YL" + o.id + s.digits(4);
        o.userId = u.id;
        o.createdBy = by;
        for (Line l : t.lines) {
            Order.Item it = new Order.Item();
            it.skuId = l.sku.id;
            it.goodsId = l.goods.id;
            it.name = l.goods.name;
            it.attrs = l.sku.attrsText();
            it.thumbUrl = l.sku.thumbUrl;
            it.priceCents = l.sku.priceCents;
            it.number = l.number;
            it.orderSource = l.source;
            o.items.add(it);
            l.sku.stock -= l.number;
        }
        o.goodsCents = t.goodsCents;
        o.shippingCents = t.shippingCents;
        o.couponCents = t.couponCents;
        o.totalCents = t.total();
        o.couponId = t.couponId;
        o.balanceCents = t.balanceCents;
        o.rewardCents = t.rewardCents;
        u.balanceCents -= t.balanceCents;
        u.rewardCents -= t.rewardCents;
        record(u.balanceEntries, 1, t.balanceCents, t.lines.get(0).goods.name);
        record(u.rewardEntries, 1, t.rewardCents, t.lines.get(0).goods.name);
        if (t.fullCoupon != null) {
            t.fullCoupon.usedInOrder = o.id;
        }
        o.contactName = a.contactName;
        o.contactPhone = a.contactPhone;
        o.province = a.province;
        o.city = a.city;
        o.district = a.district;
        o.address = a.address;
        o.remark = text(body, "remark");
        s.orders.put(o.id, o);

        if ("cart".equals(by)) {
            Set<String> settled = new HashSet<>();
            Set<String> settledSkus = new HashSet<>();
            for (Line l : t.lines) {
                settled.add(l.cartItemId);
                settledSkus.add(l.sku.id);
            }
            s.cartOf(u.id).removeIf(c -> settled.contains(c.id)
                    || (settled.contains("") || settled.contains("0")) && settledSkus.contains(c.skuId));
        }
        return created(o);
    }

    /**
     * The order's address as the detail shows it: the address the app sent, which holds the
     * province, city and district already when the settle screen put them in front of the street;
     * else they go in front (the settle screen's own rule).
     */
    static String shownAddress(Order o) {
        String a = o.address == null ? "" : o.address;
        String p = o.province == null ? "" : o.province;
        String c = o.city == null ? "" : o.city;
        String d = o.district == null ? "" : o.district;
        return a.contains(p) && a.contains(c) && a.contains(d) ? a : p + c + d + a;
    }

    /** A line of a ledger (the balance's or the rewards'): 1 = spent, 2 = given back; none for 0. */
    private static void record(List<BalanceEntry> ledger, int type, long cents, String title) {
        if (cents > 0) {
            BalanceEntry e = new BalanceEntry();
            e.type = type;
            e.title = title;
            e.cents = cents;
            ledger.add(e);
        }
    }

    /** A cancelled order gives back the balance and rewards it took and its full-gift coupon. */
    static void giveBack(State s, Order o) {
        User u = s.user(o.userId);
        u.balanceCents += o.balanceCents;
        u.rewardCents += o.rewardCents;
        record(u.balanceEntries, 2, o.balanceCents, o.items.get(0).name);
        record(u.rewardEntries, 2, o.rewardCents, o.items.get(0).name);
        for (CouponApi.Held h : CouponApi.of(s).fullCoupons) {
            if (o.id.equals(h.usedInOrder)) {
                h.usedInOrder = null;
            }
        }
    }

    private static Map<String, Object> created(Order o) {
        return map("status", o.paid ? 1 : 0, "order_id", o.id, "no", o.no, "total_fee", yuan(o.totalCents));
    }

    /** The user's order by its id; a refused call when there is none. */
    private Order orderOf(User u, String id) {
        Order o = s.orders.get(id == null ? "" : id.trim());
        if (o == null || !u.id.equals(o.userId)) {
            throw ApiError.fail("订单不存在");
        }
        return o;
    }

    /** X-CSRF-TOKEN; balance_order_id: an unpaid order of the user, to be paid again. */
    private Object balanceCreate(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.jsonObject().has("balance_order_id") ? text(q.jsonObject(), "balance_order_id") : null);
        if (o.cancelled) {
            throw ApiError.fail("订单已取消");
        }
        if (o.paid) {
            throw ApiError.fail("订单已支付");
        }
        return created(o);
    }

    /**
     * order_id, pay_type ("1" WeChat): the WeChat pay parameters of an unpaid order. A plain stand-in
     * for WeChat Pay's prepay: the payment itself never completes here (a test marks an order paid).
     */
    private Object pay(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.require("order_id", "订单不存在"));
        if (o.cancelled) {
            throw ApiError.fail("订单已取消，无法支付");
        }
        if (o.paid) {
            throw ApiError.fail("订单已支付，请勿重复支付");
        }
        // The prepay id is made locally from random digits and the order id, whereas WeChat Pay
        // issues it from its own order-placing call. Each call here also replaces the order's
        // previous prepay id, which matters because syncPayInfo matches only the latest one.
        o.prepayId = "wx" + s.digits(10) + o.id;
        String nonce = s.digits(16);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // The sign is only the upper-case hex of Java's String.hashCode over prepay id, nonce and
        // time, with no key. WeChat Pay's app-pay sign is computed over the parameters with a key
        // the merchant holds.
        String sign = Integer.toHexString((o.prepayId + nonce + time).hashCode()).toUpperCase();
        // The appid and partnerid are fixed strings rather than values registered with WeChat Pay.
        // Only "package" and the shape of the fields follow the app-pay parameter set.
        return map("appid", "wx-stub-app", "partnerid", "1900000001", "prepayid", o.prepayId, "noncestr", nonce,
                "timestamp", time, "package", "Sign=WXPay", "sign", sign);
    }

    /** pay_id (the prepay id WeChat paid): whether the server holds that order paid. */
    private Object syncPayInfo(Request q) {
        User u = q.user();
        String prepay = q.require("pay_id", "支付信息不存在");
        for (Order o : s.orders.values()) {
            if (u.id.equals(o.userId) && prepay.equals(o.prepayId)) {
                return Reply.of(map("order_id", o.id, "is_paid", o.paid ? 1 : 0), o.paid ? "支付成功" : "订单尚未支付");
            }
        }
        throw ApiError.fail("支付信息不存在");
    }

    /**
     * is_paid (what the app believes), order_id: the pay-result screen's sections. A paid order
     * offers its goods to share; an order the app thinks paid but the server holds unpaid is
     * refused.
     */
    private Object afterPayInfo(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.require("order_id", "订单不存在"));
        if ("1".equals(q.param("is_paid")) && !o.paid) {
            throw ApiError.fail("订单尚未支付");
        }
        List<Object> share = new ArrayList<>();
        if (o.paid) {
            for (Order.Item it : o.items) {
                share.add(map("spu_id", it.goodsId, "sku_id", it.skuId, "main_thumb_url", it.thumbUrl,
                        "button_text", "分享「" + it.name + "」", "order_source", it.orderSource));
            }
        }
        Map<String, Object> hidden = map("is_show", 0, "list", new ArrayList<>(), "content", new ArrayList<>());
        return map("share_product", map("is_show", share.isEmpty() ? 0 : 1, "list", share),
                "live_room", map("is_show", 0, "message", "", "list", new ArrayList<>()),
                "red_packet", map("is_show", 0, "message", "", "list", new ArrayList<>()),
                "oa_info", map("is_show", 0), "order_welfare", hidden, "order_lottery", hidden,
                "member_benefit", hidden, "alert", map("is_show", 0), "order_lottery_wheel", o.paid ? wheel(u) : map("is_show", 0));
    }

    /** The draws the user has left: one a paid order, less those made. */
    private int drawsLeft(User u) {
        int paid = 0;
        for (Order o : s.orders.values()) {
            if (u.id.equals(o.userId) && o.paid && !o.cancelled) {
                paid++;
            }
        }
        return paid - draws.getOrDefault(u.id, new ArrayList<>()).size();
    }

    /** The wheel's eight cells: up to four goods on sale (prizes), the rest "谢谢参与" (reward 0). */
    private List<Map<String, Object>> wheelCells() {
        List<Map<String, Object>> cells = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (g.status == 1 && cells.size() < 4) {
                cells.add(map("reward_id", intOf(g.id), "wheel_name", g.name, "center_thumb", g.mainThumbUrl,
                        "lottery_status", 1, "bg_white", ""));
            }
        }
        for (int i = cells.size(); i < 8; i++) {
            cells.add(map("reward_id", 0, "wheel_name", "谢谢参与",
                    "center_thumb", "", "lottery_status", 0, "bg_white", ""));
        }
        return cells;
    }

    /** The pay-result wheel: shown while the user has draws left. */
    private Map<String, Object> wheel(User u) {
        int left = Math.max(drawsLeft(u), 0);
        return map("is_show", left > 0 ? 1 : 0, "type", 1, "lottery_num", left, "button_text", "抽奖",
                "button_thumb", "", "wheel_frame", "", "message", "", "icon_delete", "",
                "title", map("prefix", "剩余", "total", left, "suffix", "次"), "reward_list", wheelCells());
    }

    /** Authorization: one draw of the user's; the wheel stops at a random cell. */
    private Object draw(Request q) {
        User u = q.user();
        if (drawsLeft(u) <= 0) {
            throw ApiError.fail("暂无抽奖次数");
        }
        List<Map<String, Object>> cells = wheelCells();
        Map<String, Object> cell = cells.get(s.random.nextInt(cells.size()));
        int reward = (Integer) cell.get("reward_id");
        draws.computeIfAbsent(u.id, k -> new ArrayList<>()).add(reward);
        boolean won = reward != 0;
        return map("reward_id", reward, "lottery_status", won ? 1 : 0,
                "title", won ? "恭喜抽中「" + cell.get("wheel_name") + "」" : "谢谢参与",
                "content", won ? "奖品：" + cell.get("wheel_name") : "本次未中奖", "time", OrderQueryApi.time(System.currentTimeMillis()),
                "remain_num", drawsLeft(u), "button_text", won ? "收下奖品" : "我知道了",
                "center_thumb", cell.get("center_thumb"), "left_icon", "", "right_icon", "");
    }

    // ---- helpers ----

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int intOf(String id) {
        try {
            return id == null ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
