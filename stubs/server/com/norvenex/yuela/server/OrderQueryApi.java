/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import static com.norvenex.yuela.server.State.map;
import static com.norvenex.yuela.server.State.yuan;

/**
 * The user's orders after checkout (OrderApi makes and pays them): the list by
 * status (v2/order/orderList, order_status -1 all, 0 to pay, 1 to ship, 2 to receive, 3 to
 * review) or by keyword (the same call with keyword: goods name or order number), the detail
 * (v3/order/orderDetail), cancelling an unpaid order (v2/order/orderCancel: the stock goes back,
 * the coupon is free again), confirming receipt (v2/order/orderConfirm), reminding the shop to
 * ship (v1/order/orderRemind), the order's address and changing it before it ships
 * (v1/order/orderBaseInfo, orderModify), its parcels and their tracking
 * (v1/order/orderExpressList, orderExpressDetail), the review (v1/comment/order/get, post), the
 * received orders not reviewed yet (v1/comment/order/uncommentList, bean UnEvaluateBean) and
 * picture uploads (v1/image/post); and the parcel of a prize redeemed (HelpApi's redemptions:
 * v1/feedback/service_express, re_id), which the shop sends with {@link #shipPrize}. Bodies are the forms of app/utils/RequestParamUtils; answers
 * are bean OrderListBean, OrderDetailBean, BtnBean, AddressDetailBean, ExpressBean,
 * LogisticsInfoBean, EvaluateBean, PicListBean.
 *
 * <p>An order's state after payment lives here ({@link Track}): the shop ships it with
 * {@link #ship} (tests call it, as the merchant would), the user confirms receipt, then reviews.
 * After-sale records (AfterSaleApi) change the goods lines' buttons.
 */
public final class OrderQueryApi implements Area {
    /** What happened to an order after it was paid. */
    public static final class Track {
        public long shippedAt;
        public long receivedAt;
        public int reminded;
        public boolean commented;
        public final List<Parcel> parcels = new ArrayList<>();
    }

    /** A parcel of an order, with its tracking lines (newest first). */
    public static final class Parcel {
        public String id;
        public String orderId;
        public String company;
        public String code;
        public String no;
        public final List<String[]> traces = new ArrayList<>();
    }

    /** A posted review of an order. */
    public static final class Review {
        public String orderId;
        public String userId;
        public int expressStar;
        public int serviceStar;
        /** One per goods line: pid, star, comment, img_url. */
        public final List<Map<String, Object>> products = new ArrayList<>();
        public long createdAt = System.currentTimeMillis();
    }

    public static final String STATUS_TO_PAY = "待付款";
    static final List<String> STAR_TEXTS = Arrays.asList("非常差", "差", "一般", "好", "非常好");

    private static final Map<State, OrderQueryApi> BY_STATE = new WeakHashMap<>();

    private State s;
    public final Map<String, Track> tracks = new HashMap<>();
    public final List<Review> reviews = new ArrayList<>();
    /** redemption id -> the parcel its prize went in. */
    public final Map<String, Parcel> prizeParcels = new HashMap<>();
    /** The URLs of the pictures uploaded, in order. */
    public final List<String> pictures = new ArrayList<>();

    /** The area installed on this state (read and change it under the state's lock). */
    public static OrderQueryApi of(State state) {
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
        r.on("/Api/v2/order/orderList.php", this::list);
        r.on("/Api/v3/order/orderDetail.php", this::detail);
        r.on("/Api/v2/order/orderCancel.php", this::cancel);
        r.on("/Api/v2/order/orderConfirm.php", this::confirm);
        r.on("/Api/v1/order/orderRemind.php", this::remind);
        r.on("/Api/v1/order/orderBaseInfo.php", this::baseInfo);
        r.on("/Api/v1/order/orderModify.php", this::modify);
        r.on("/Api/v1/order/orderExpressList.php", this::expressList);
        r.on("/Api/v1/order/orderExpressDetail.php", this::expressDetail);
        r.on("/Api/v1/comment/order/get.php", this::reviewForm);
        r.on("/Api/v1/comment/order/post.php", this::postReview);
        r.on("/Api/v1/image/post.php", this::postPictures);
        r.on("/Api/v1/comment/order/uncommentList.php", this::uncommented);
        r.on("/Api/v1/feedback/service_express.php", this::prizeExpress);
    }

    // ---- what the shop does (tests call it) ----

    /** The shop ships a paid order: one parcel with the company and number, picked up and on its way. */
    public Parcel ship(String orderId, String company, String no) {
        Order o = s.orders.get(orderId);
        if (o == null || !o.paid || o.cancelled) {
            throw new IllegalArgumentException("not a paid order: " + orderId);
        }
        Track t = track(o.id);
        Parcel p = new Parcel();
        p.id = s.nextId("parcel", 60000);
        p.orderId = o.id;
        p.company = company;
        p.code = company.hashCode() % 2 == 0 ? "SF" : "YTO";
        p.no = no;
        p.traces.add(new String[]{time(System.currentTimeMillis()), "【" + o.city + "】快件运输中，下一站：" + o.district});
        p.traces.add(new String[]{time(System.currentTimeMillis() - 3600_000L), "【仓库】" + company + "已揽收"});
        t.parcels.add(p);
        t.shippedAt = System.currentTimeMillis();
        return p;
    }

    /** The shop sends the prize of one of the user's redemptions: one parcel, picked up and on its way. */
    public Parcel shipPrize(User u, String redeemId, String company, String no) {
        HelpApi.Redemption r = redemption(u, redeemId);
        Parcel p = new Parcel();
        p.id = s.nextId("parcel", 60000);
        p.company = company;
        p.code = company.hashCode() % 2 == 0 ? "SF" : "YTO";
        p.no = no;
        p.traces.add(new String[]{time(System.currentTimeMillis()), "【" + r.city + "】快件运输中：" + r.rewardName});
        p.traces.add(new String[]{time(System.currentTimeMillis() - 3600_000L), "【仓库】" + company + "已揽收"});
        r.deliveryNo = no;
        prizeParcels.put(r.id, p);
        return p;
    }

    private static HelpApi.Redemption redemption(User u, String id) {
        for (HelpApi.Redemption r : u.redemptions) {
            if (r.id.equals(id == null ? "" : id.trim())) {
                return r;
            }
        }
        throw ApiError.fail("兑奖记录不存在");
    }

    /** The after-payment state of the order (made on first use). */
    public Track track(String orderId) {
        return tracks.computeIfAbsent(orderId, k -> new Track());
    }

    // ---- status ----

    /** 0 to pay, 1 to ship, 2 to receive, 3 to review, 4 done, 5 cancelled. */
    public int status(Order o) {
        if (o.cancelled) {
            return 5;
        }
        if (!o.paid) {
            return 0;
        }
        Track t = track(o.id);
        if (t.shippedAt == 0) {
            return 1;
        }
        if (t.receivedAt == 0) {
            return 2;
        }
        return t.commented ? 4 : 3;
    }

    static final String[] STATUS_TEXTS = {STATUS_TO_PAY, "待发货", "待收货", "待评价", "已完成", "已取消"};

    /** The id of an order's goods line: the order id and the line's number, e.g. 880001 -> "88000101". */
    static String itemId(Order o, int index) {
        return o.id + String.format(Locale.ROOT, "%02d", index + 1);
    }

    /** The order and line of an item id (or, given an order id, its first line); null when unknown. */
    Object[] item(String id) {
        if (id == null) {
            return null;
        }
        String key = id.trim();
        Order o = s.orders.get(key);
        if (o != null && !o.items.isEmpty()) {
            return new Object[]{o, 0};
        }
        if (key.length() > 2) {
            o = s.orders.get(key.substring(0, key.length() - 2));
            if (o != null) {
                try {
                    int index = Integer.parseInt(key.substring(key.length() - 2)) - 1;
                    if (index >= 0 && index < o.items.size()) {
                        return new Object[]{o, index};
                    }
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private Order orderOf(User u, String id) {
        Order o = id == null ? null : s.orders.get(id.trim());
        if (o == null || !u.id.equals(o.userId)) {
            throw ApiError.fail("订单不存在");
        }
        return o;
    }

    private static Map<String, Object> button(int type, String text) {
        return map("type", type, "button_text", text, "name", text, "is_show", 1, "is_disabled", 0,
                "disabled_reason", "", "debug_message", "");
    }

    /** The buttons of an order in a list row, by status (types as OrderListFragment reads them). */
    private List<Object> listButtons(Order o) {
        List<Object> b = new ArrayList<>();
        switch (status(o)) {
            case 0:
                b.add(button(1, "取消订单"));
                b.add(button(2, "修改地址"));
                b.add(button(3, "去支付"));
                break;
            case 1:
                b.add(button(12, "提醒发货"));
                break;
            case 2:
                b.add(button(5, "查看物流"));
                b.add(button(6, "确认收货"));
                break;
            case 3:
                b.add(button(9, "申请售后"));
                b.add(button(7, "评价晒单"));
                break;
            case 4:
                b.add(button(9, "申请售后"));
                break;
            default:
                break;
        }
        return b;
    }

    /** The buttons at the foot of the order detail (types as OrderDetailActivity11 reads them). */
    private List<Object> detailButtons(Order o) {
        List<Object> b = new ArrayList<>();
        switch (status(o)) {
            case 0:
                b.add(button(1, "取消订单"));
                b.add(button(2, "修改地址"));
                b.add(button(3, "去支付"));
                break;
            case 1:
                b.add(button(8, "申请退款"));
                b.add(button(12, "提醒发货"));
                break;
            case 2:
                b.add(button(4, "查看物流"));
                b.add(button(6, "确认收货"));
                break;
            case 3:
                b.add(button(9, "申请售后"));
                b.add(button(7, "评价晒单"));
                break;
            case 4:
                b.add(button(9, "申请售后"));
                break;
            default:
                break;
        }
        return b;
    }

    private List<String> parcelIds(Order o) {
        List<String> ids = new ArrayList<>();
        for (Parcel p : track(o.id).parcels) {
            ids.add(p.id);
        }
        return ids;
    }

    // ---- calls ----

    /**
     * page, limit, order_status (-1 all, 0 to pay, 1 to ship, 2 to receive, 3 to review) or
     * keyword (goods name or order number): the user's orders, newest first.
     */
    private Object list(Request q) {
        User u = q.user();
        int status = q.intParam("order_status", -1);
        String keyword = q.param("keyword");
        List<Order> mine = new ArrayList<>();
        for (Order o : s.orders.values()) {
            if (u.id.equals(o.userId)) {
                mine.add(o);
            }
        }
        Collections.reverse(mine);
        List<Object> rows = new ArrayList<>();
        for (Order o : mine) {
            if (keyword != null) {
                if (!matches(o, keyword.trim())) {
                    continue;
                }
            } else if (status != -1 && status(o) != status) {
                continue;
            }
            rows.add(listRow(o));
        }
        return CouponApi.page(rows, q.intParam("page", 1), q.intParam("limit", 20));
    }

    private static boolean matches(Order o, String keyword) {
        if (keyword.isEmpty()) {
            return false;
        }
        if (o.no != null && o.no.contains(keyword)) {
            return true;
        }
        for (Order.Item it : o.items) {
            if (it.name != null && it.name.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> listRow(Order o) {
        List<Object> items = new ArrayList<>();
        List<Integer> itemIds = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < o.items.size(); i++) {
            Order.Item it = o.items.get(i);
            int id = Integer.parseInt(itemId(o, i));
            itemIds.add(id);
            count += it.number;
            items.add(map("id", id, "sku_id", intOf(it.skuId), "spu_id", intOf(it.goodsId), "name", it.name,
                    "main_thumb_url", it.thumbUrl, "price", yuan(it.priceCents), "amount", it.number,
                    "order_source", it.orderSource == null ? "" : it.orderSource, "status", status(o),
                    "final_status", 0, "item_cancel_status", 0, "product_type", 1, "buttons", new ArrayList<>(),
                    "tag", new ArrayList<>()));
        }
        int st = status(o);
        return map("id", o.id, "no", o.no, "created_at", time(o.createdAt), "money", yuan(o.totalCents),
                "number", String.valueOf(count), "order_warehose_no", "", "status", st,
                "status_text", STATUS_TEXTS[st], "type", 1, "buttons", listButtons(o),
                "express_ids", parcelIds(o), "items", items, "pay_date", o.paid ? time(o.paidAt) : "",
                "cancel_status", o.cancelled ? 1 : 0, "item_ids", itemIds);
    }

    /** orderId: the order in full. */
    private Object detail(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.param("orderId"));
        int st = status(o);
        AfterSaleApi afterSale = AfterSaleApi.of(s);
        List<Object> items = new ArrayList<>();
        List<String> itemIds = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < o.items.size(); i++) {
            Order.Item it = o.items.get(i);
            String id = itemId(o, i);
            itemIds.add(id);
            count += it.number;
            AfterSaleApi.Record rec = afterSale == null ? null : afterSale.latestOf(id);
            List<Object> buttons = new ArrayList<>();
            if (rec != null) {
                buttons.add(button(11, "查看售后"));
            }
            items.add(map("o_item_id", id, "sku_id", it.skuId, "product_sku_id", it.skuId, "spu", it.goodsId,
                    "spu_id", it.goodsId, "name", it.name, "attrs", it.attrs, "thumb", it.thumbUrl,
                    "price", yuan(it.priceCents), "price_fee", yuan(it.priceCents * it.number), "number", it.number,
                    "order_source", it.orderSource == null ? "" : it.orderSource, "status", st,
                    "status_text", rec == null ? "" : rec.statusText(), "after_sale_id", rec == null ? "" : rec.id,
                    "buttom_text", "", "buttons", buttons, "can_product_apply", st == 1 || st >= 3 ? 1 : 0,
                    "refund_button", 0, "service_status", rec == null ? 0 : 1, "type", 1));
        }
        String[] tips = {"等待付款", "等待商家发货", "商家已发货", "交易成功，快去评价吧", "交易已完成", "订单已取消"};
        String[] tipTexts = {"订单将在30分钟后自动取消", "商家正在为您打包商品", "请留意物流信息，收到后确认收货",
                "感谢您的购买", "感谢您的购买", "订单已取消，库存已退回"};
        List<Object> costs = new ArrayList<>();
        costs.add(cost("商品总价", "¥" + yuan(o.goodsCents)));
        costs.add(cost("运费", "¥" + yuan(o.shippingCents)));
        if (o.couponCents > 0) {
            costs.add(cost("优惠券", "-¥" + yuan(o.couponCents)));
        }
        costs.add(cost(o.paid ? "实付款" : "需付款", "¥" + yuan(o.totalCents)));
        List<Object> info = new ArrayList<>();
        Map<String, Object> number = cost("订单编号", o.no);
        number.put("is_show_copy", 1);
        info.add(number);
        info.add(cost("下单时间", time(o.createdAt)));
        if (o.paid) {
            info.add(cost("支付时间", time(o.paidAt)));
        }
        Map<String, Object> d = map("id", o.id, "no", o.no, "status", st, "type", 1,
                "tips", map("title", tips[st], "text", tipTexts[st]),
                "user_name", o.contactName, "user_phone", o.contactPhone,
                "user_address", OrderApi.shownAddress(o),
                "province", o.province, "city", o.city, "district", o.district,
                "items", items, "item_ids", itemIds, "number", count, "buttons", detailButtons(o),
                "express_ids", parcelIds(o), "cost_detail", costs, "order_info", info,
                "bg_thumb", map("url", "https://img.example/order/bg_" + st + ".png"),
                "explain", map("is_show", 0, "explain_title", "", "explain_icon", ""),
                "activity_discount_detail", map("is_show", 0, "title", "", "list", new ArrayList<>()),
                "total_amount", yuan(o.goodsCents), "total_fee", yuan(o.totalCents), "pay_amount", yuan(o.totalCents),
                "actually_amount", yuan(o.totalCents), "shipping_amount", yuan(o.shippingCents),
                "coupon", o.couponId == null ? 0 : 1, "coupon_price", o.couponCents / 100.0,
                "created_at", time(o.createdAt), "pay_date", o.paid ? time(o.paidAt) : "",
                "order_remark", o.remark == null ? "" : o.remark, "cancel_status", o.cancelled ? 1 : 0,
                "wait_comment", st == 3 ? 1 : 0, "remind_status", track(o.id).reminded > 0 ? 1 : 0,
                "can_product_apply", st == 1 || st >= 3 ? 1 : 0);
        return d;
    }

    private static Map<String, Object> cost(String title, String value) {
        return map("style_type", 1, "title", title, "value", value, "icon", "", "is_show_copy", 0,
                "more", map("is_show", 0, "title", "", "list", new ArrayList<>()));
    }

    /** id (the order), sources: an unpaid order is cancelled; its stock goes back. */
    private Object cancel(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.require("id", "订单不存在"));
        if (o.cancelled) {
            throw ApiError.fail("订单已取消");
        }
        if (o.paid) {
            throw ApiError.fail("订单已支付，无法取消");
        }
        o.cancelled = true;
        OrderApi.giveBack(s, o);
        for (Order.Item it : o.items) {
            Sku k = s.sku(it.skuId);
            if (k != null) {
                k.stock += it.number;
            }
        }
        return Reply.of(null, "订单已取消");
    }

    /** order_id: the user has the goods of a shipped order. */
    private Object confirm(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.require("order_id", "订单不存在"));
        if (status(o) != 2) {
            throw ApiError.fail(status(o) < 2 ? "订单还未发货" : "订单已确认收货");
        }
        track(o.id).receivedAt = System.currentTimeMillis();
        return Reply.of("确认收货成功", "确认收货成功");
    }

    /** order_id: the shop is reminded to ship a paid order (once a day counts; the button turns grey). */
    private Object remind(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.require("order_id", "订单不存在"));
        if (status(o) != 1) {
            throw ApiError.fail("当前订单状态无法提醒发货");
        }
        Track t = track(o.id);
        t.reminded++;
        return map("button_text", "已提醒", "is_disabled", 1,
                "message", t.reminded == 1 ? "已提醒商家尽快为您发货" : "您已提醒过了，商家会尽快发货");
    }

    /** order_id: the order's address (for the change-address form). */
    private Object baseInfo(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.require("order_id", "订单不存在"));
        return map("id", "", "order_id", o.id, "contact_name", o.contactName, "contact_phone", o.contactPhone,
                "province", o.province, "city", o.city, "district", o.district, "address", o.address,
                "is_default", 0);
    }

    /** order_id and the address fields: the address of an order that has not shipped. */
    private Object modify(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.require("order_id", "订单不存在"));
        int st = status(o);
        if (st > 1) {
            throw ApiError.fail("订单已发货，无法修改地址");
        }
        String name = q.require("contact_name", "请输入收件人姓名");
        String phone = q.require("contact_phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) {
            throw ApiError.fail("请输入正确的手机号码");
        }
        o.contactName = name;
        o.contactPhone = phone;
        o.province = q.require("province", "请选择地区");
        o.city = q.require("city", "请选择地区");
        o.district = q.require("district", "请选择地区");
        o.address = q.require("address", "请填写详细地址");
        return Reply.of(null, "修改成功");
    }

    /** order_id: the order's parcels. */
    private Object expressList(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.require("order_id", "订单不存在"));
        List<Object> out = new ArrayList<>();
        int n = 1;
        for (Parcel p : track(o.id).parcels) {
            out.add(parcelRow(o, p, n++));
        }
        return out;
    }

    private Map<String, Object> parcelRow(Order o, Parcel p, int n) {
        int amount = 0;
        for (Order.Item it : o.items) {
            amount += it.number;
        }
        return map("id", n, "express_id", p.id, "express_name", p.company, "express_no", p.no,
                "express_code", p.code, "amonut", String.valueOf(amount),
                "thumb_url", o.items.isEmpty() ? "" : o.items.get(0).thumbUrl);
    }

    /** express_id: the tracking of one parcel of the user's orders. */
    private Object expressDetail(Request q) {
        User u = q.user();
        String id = q.require("express_id", "物流单不存在");
        for (Track t : tracks.values()) {
            for (Parcel p : t.parcels) {
                if (p.id.equals(id)) {
                    Order o = orderOf(u, p.orderId);
                    return logistics(o, p);
                }
            }
        }
        throw ApiError.fail("物流单不存在");
    }

    /** LogisticsInfoBean of a parcel (also the return parcels of after-sales). */
    static Map<String, Object> logistics(Order o, Parcel p) {
        int amount = 0;
        for (Order.Item it : o.items) {
            amount += it.number;
        }
        return logistics(o.items.isEmpty() ? "" : o.items.get(0).thumbUrl, amount, p);
    }

    /** LogisticsInfoBean of a parcel holding amount pieces, shown with the thumb. */
    static Map<String, Object> logistics(String thumb, int amount, Parcel p) {
        List<Object> lines = new ArrayList<>();
        for (String[] t : p.traces) {
            lines.add(map("time", t[0], "status", t[1]));
        }
        String state = p.traces.size() > 1 ? "运输中" : "已揽收";
        return map("express_code", p.code, "express_name", p.company, "express_no", p.no,
                "thumb_url", thumb, "amonut", String.valueOf(amount),
                "delivery_status", "1", "delivery_status_text", state,
                "express", map("status", "0", "msg", "ok", "result", map("number", p.no, "type", p.code,
                        "expName", p.company, "expSite", "", "expPhone", "", "courier", "", "courierPhone", "",
                        "updateTime", p.traces.isEmpty() ? "" : p.traces.get(0)[0], "takeTime", "",
                        "logo", "", "deliverystatus", "1", "issign", "0", "list", lines)));
    }

    /** re_id: the tracking of the prize parcel of one of the user's redemptions. */
    private Object prizeExpress(Request q) {
        HelpApi.Redemption r = redemption(q.user(), q.require("re_id", "兑奖记录不存在"));
        Parcel p = prizeParcels.get(r.id);
        if (p == null) {
            throw ApiError.fail("奖品还未发货");
        }
        return logistics(r.rewardThumb, 1, p);
    }

    /** The user's received orders not reviewed yet, newest first: each with its first goods and piece count. */
    private Object uncommented(Request q) {
        User u = q.user();
        List<Object> out = new ArrayList<>();
        List<Order> mine = new ArrayList<>(s.orders.values());
        Collections.reverse(mine);
        for (Order o : mine) {
            if (u.id.equals(o.userId) && status(o) == 3 && !o.items.isEmpty()) {
                int count = 0;
                for (Order.Item it : o.items) {
                    count += it.number;
                }
                Order.Item first = o.items.get(0);
                out.add(map("order_id", o.id, "product_count", String.valueOf(count),
                        "first_product", map("p_name", first.name, "main_thumb_url", first.thumbUrl)));
            }
        }
        return out;
    }

    /** order_id: the goods to review and the texts of the five stars. */
    private Object reviewForm(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.require("order_id", "订单不存在"));
        if (status(o) != 3) {
            throw ApiError.fail(status(o) == 4 ? "该订单已评价" : "确认收货后才能评价");
        }
        List<Object> products = new ArrayList<>();
        for (int i = 0; i < o.items.size(); i++) {
            Order.Item it = o.items.get(i);
            products.add(map("product_id", itemId(o, i), "p_name", it.name, "main_thumb_url", it.thumbUrl));
        }
        return map("product_list", products, "star_list", STAR_TEXTS);
    }

    /**
     * order_id, express_star, service_star (1-5), platform, products_comment_json (the lines:
     * pid, star, comment, img_url): the review of a received order, once.
     */
    private Object postReview(Request q) {
        User u = q.user();
        Order o = orderOf(u, q.require("order_id", "订单不存在"));
        if (status(o) != 3) {
            throw ApiError.fail(status(o) == 4 ? "该订单已评价" : "确认收货后才能评价");
        }
        Review r = new Review();
        r.orderId = o.id;
        r.userId = u.id;
        r.expressStar = star(q.param("express_star"), "请为物流评分");
        r.serviceStar = star(q.param("service_star"), "请为服务评分");
        JsonElement lines;
        try {
            lines = JsonParser.parseString(q.require("products_comment_json", "请填写评价"));
        } catch (RuntimeException e) {
            throw ApiError.fail("评价内容格式错误");
        }
        if (!lines.isJsonArray()) {
            throw ApiError.fail("评价内容格式错误");
        }
        for (JsonElement e : (JsonArray) lines) {
            JsonObject line = e.getAsJsonObject();
            String pid = line.has("pid") && !line.get("pid").isJsonNull() ? line.get("pid").getAsString() : "";
            Object[] at = item(pid);
            if (at == null || at[0] != o) {
                throw ApiError.fail("评价的商品不在订单中");
            }
            List<String> images = new ArrayList<>();
            if (line.has("img_url") && line.get("img_url").isJsonArray()) {
                for (JsonElement img : line.getAsJsonArray("img_url")) {
                    images.add(img.getAsString());
                }
            }
            r.products.add(map("pid", pid,
                    "star", line.has("star") ? line.get("star").getAsInt() : 5,
                    "comment", line.has("comment") && !line.get("comment").isJsonNull() ? line.get("comment").getAsString() : "",
                    "img_url", images));
        }
        reviews.add(r);
        track(o.id).commented = true;
        return Reply.of(null, "评价成功");
    }

    private static int star(String value, String missing) {
        try {
            int n = Integer.parseInt(value == null ? "" : value.trim());
            if (n >= 1 && n <= 5) {
                return n;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw ApiError.fail(missing);
    }

    /** pic[] (files), path_type: the pictures are stored; their URLs come back in order. */
    private Object postPictures(Request q) {
        q.user();
        List<String> urls = new ArrayList<>();
        for (Request.Upload up : q.uploads()) {
            if (up.bytes.length == 0) {
                continue;
            }
            String url = "https://img.example/upload/" + q.param("path_type", "0") + "/"
                    + s.nextId("picture", 90000) + "_" + up.fileName;
            pictures.add(url);
            urls.add(url);
        }
        if (urls.isEmpty()) {
            throw ApiError.fail("请选择图片");
        }
        return map("pic_urls", urls);
    }

    // ---- helpers ----

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    private static int intOf(String id) {
        try {
            return id == null ? 0 : Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
