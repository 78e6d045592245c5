/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static com.norvenex.yuela.server.State.map;
import static com.norvenex.yuela.server.State.yuan;

/**
 * After-sale: the after-sale types a goods line of a shipped order offers
 * (v1/after_sale/refundType), the form data of one type (v1/after_sale/orderRefundInfo), applying
 * (v1/after_sale/apply), the user's applications by state (v1/after_sale/list: -1 all, 1 in
 * progress, 2 done, 3 withdrawn), one application and its progress (v1/after_sale/detail,
 * processList), withdrawing it (v1/after_sale/cancel), the return parcel (expressNameList,
 * modifyExpress, expressDetail); and the refunds of paid orders that have not shipped
 * (v1/order/orderRefundApplyInfo + v3/order/orderRefund for the whole order,
 * v1/order/orderProductApply for one line). Bodies are the forms of app/utils/RequestParamUtils
 * (buildApplyRefundGold, buildCancelApply, buildSubmitExpress, buildRefund, orderProductApply);
 * answers are bean RefundOrderBean, OrderRefundInfoBean, NullBean (after_sale_id), RefundListBean,
 * RefundDetailBean, ProcessBean, ExpressBean, LogisticsInfoBean, OrderRefundBean, RefundIdBean,
 * OrderProductApplyBean.
 *
 * <p>Rules: a goods line has at most one application in progress; the number asked back is 1 to
 * the number bought, the money at most what was paid for them; a reason of the list is required.
 * The shop's side ({@link #approve}, {@link #finish}) is what tests call.
 */
public final class AfterSaleApi implements Area {
    /** 1 return goods and refund, 2 refund only, 4 exchange. */
    static final String[] TYPE_NAMES = {"", "退货退款", "仅退款", "退款", "换货"};
    static final List<String> REASONS = Arrays.asList("七天无理由退货", "商品质量问题", "商品与描述不符", "发错货/漏发",
            "不想要了");

    /** One step of an application's progress. */
    public static final class Step {
        public int type;
        public String title;
        public String remark;
        public String time;
        public final List<String> images = new ArrayList<>();
    }

    /** An after-sale application. Money in cents. */
    public static final class Record {
        public String id;
        public String no;
        public String userId;
        public String orderId;
        public String itemId;
        public int refundType;
        public int number;
        public long feeCents;
        public int reasonType;
        public String reason;
        public final List<String> images = new ArrayList<>();
        public String receiverName;
        public String receiverPhone;
        public String receiverAddress;
        /** 1 waiting for review, 2 approved (send the goods back), 3 refunding, 4 done, 5 withdrawn. */
        public int status = 1;
        public String returnCompany;
        public String returnNo;
        public String returnImage;
        public long createdAt = System.currentTimeMillis();
        public final List<Step> steps = new ArrayList<>();

        public boolean inProgress() {
            return status <= 3;
        }

        public String statusText() {
            switch (status) {
                case 1:
                    return "待审核";
                case 2:
                    return "待寄回商品";
                case 3:
                    return "退款中";
                case 4:
                    return "已完成";
                default:
                    return "已撤销";
            }
        }
    }

    private static final Map<State, AfterSaleApi> BY_STATE = new WeakHashMap<>();

    private State s;
    public final List<Record> records = new ArrayList<>();

    /** The area installed on this state (read and change it under the state's lock). */
    public static AfterSaleApi of(State state) {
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
        r.on("/Api/v1/after_sale/refundType.php", this::types);
        r.on("/Api/v1/after_sale/orderRefundInfo.php", this::form);
        r.on("/Api/v1/after_sale/apply.php", this::apply);
        r.on("/Api/v1/after_sale/list.php", this::list);
        r.on("/Api/v1/after_sale/detail.php", this::detail);
        r.on("/Api/v1/after_sale/processList.php", this::steps);
        r.on("/Api/v1/after_sale/cancel.php", this::cancel);
        r.on("/Api/v1/after_sale/expressNameList.php", this::companies);
        r.on("/Api/v1/after_sale/modifyExpress.php", this::returnParcel);
        r.on("/Api/v1/after_sale/expressDetail.php", this::returnTracking);
        r.on("/Api/v1/order/orderRefundApplyInfo.php", this::refundAlert);
        r.on("/Api/v3/order/orderRefund.php", this::refundOrder);
        r.on("/Api/v1/order/orderProductApply.php", this::refundLine);
    }

    // ---- the shop's side (tests call these) ----

    /** The shop agrees: goods to come back (return / exchange) or the refund under way. */
    public void approve(String id) {
        Record rec = byId(id);
        rec.status = rec.refundType == 2 ? 3 : 2;
        step(rec, rec.status == 2 ? 3 : 7, rec.status == 2 ? "商家已同意，请寄回商品" : "商家已同意退款",
                rec.status == 2 ? "请在7天内寄回商品并填写物流单号" : "退款将原路退回");
    }

    /** The shop ends it: the money is back (or the new goods sent). */
    public void finish(String id) {
        Record rec = byId(id);
        rec.status = 4;
        step(rec, 8, "售后完成", rec.refundType == 4 ? "换货已寄出" : "¥" + yuan(rec.feeCents) + "已原路退回");
    }

    public Record byId(String id) {
        for (Record rec : records) {
            if (rec.id.equals(id)) {
                return rec;
            }
        }
        throw new IllegalArgumentException("no after-sale " + id);
    }

    /** The newest application of a goods line, or null. */
    public Record latestOf(String itemId) {
        Record found = null;
        for (Record rec : records) {
            if (rec.itemId.equals(itemId)) {
                found = rec;
            }
        }
        return found;
    }

    // ---- helpers ----

    private OrderQueryApi orders() {
        return OrderQueryApi.of(s);
    }

    /** The user's order and line of an item id (an order id means its first line). */
    private Object[] lineOf(User u, String itemId) {
        Object[] at = orders() == null ? null : orders().item(itemId);
        if (at == null || !u.id.equals(((Order) at[0]).userId)) {
            throw ApiError.fail("订单商品不存在");
        }
        return at;
    }

    private static long paidFor(Order o, Order.Item it, int number) {
        // The line's share of what was paid: its goods, less its share of the coupon.
        long goods = it.priceCents * number;
        if (o.goodsCents <= 0 || o.couponCents <= 0) {
            return goods;
        }
        return goods - o.couponCents * goods / o.goodsCents;
    }

    private Record newRecord(User u, Order o, String itemId, int type, int number, long fee) {
        Record rec = new Record();
        rec.id = s.nextId("after-sale", 30000);
        rec.no = "SH" + rec.id + s.digits(4);
        rec.userId = u.id;
        rec.orderId = o.id;
        rec.itemId = itemId;
        rec.refundType = type;
        rec.number = number;
        rec.feeCents = fee;
        records.add(rec);
        return rec;
    }

    private static void step(Record rec, int type, String title, String remark) {
        Step st = new Step();
        st.type = type;
        st.title = title;
        st.remark = remark;
        st.time = OrderQueryApi.time(System.currentTimeMillis());
        rec.steps.add(st);
    }

    private Record recordOf(User u, String id) {
        for (Record rec : records) {
            if (rec.id.equals(id == null ? "" : id.trim()) && rec.userId.equals(u.id)) {
                return rec;
            }
        }
        throw ApiError.fail("售后单不存在");
    }

    private void checkNoOpenRecord(String itemId) {
        Record last = latestOf(itemId);
        if (last != null && last.inProgress()) {
            throw ApiError.fail("该商品已有售后申请在处理中");
        }
    }

    // ---- applying for an after-sale of a shipped order ----

    /** order_item_id: the types this goods line can have. */
    private Object types(Request q) {
        User u = q.user();
        Object[] at = lineOf(u, q.require("order_item_id", "订单商品不存在"));
        Order o = (Order) at[0];
        int index = (Integer) at[1];
        if (orders().status(o) < 2 || orders().status(o) == 5) {
            throw ApiError.fail("订单发货后才能申请售后");
        }
        Order.Item it = o.items.get(index);
        String itemId = OrderQueryApi.itemId(o, index);
        checkNoOpenRecord(itemId);
        List<Object> types = new ArrayList<>();
        types.add(map("value", 1, "name", TYPE_NAMES[1], "icon", ""));
        types.add(map("value", 2, "name", TYPE_NAMES[2], "icon", ""));
        types.add(map("value", 4, "name", TYPE_NAMES[4], "icon", ""));
        return map("order_item_id", itemId, "sku_thumb_url", it.thumbUrl, "p_name", it.name, "p_attrs", it.attrs,
                "shipping_fee", yuan(0), "amount", String.valueOf(it.number),
                "actually_amount", yuan(paidFor(o, it, it.number)), "refund_type", types);
    }

    /** order_item_id, refund_type: what the form shows (the money by number, the reasons, the address). */
    private Object form(Request q) {
        User u = q.user();
        Object[] at = lineOf(u, q.require("order_item_id", "订单商品不存在"));
        Order o = (Order) at[0];
        int index = (Integer) at[1];
        Order.Item it = o.items.get(index);
        List<Object> amounts = new ArrayList<>();
        for (int n = 0; n <= it.number; n++) {
            String fee = yuan(paidFor(o, it, n));
            amounts.add(map("product_fee", fee, "total_fee", fee, "shipping_fee", yuan(0)));
        }
        List<Object> reasons = new ArrayList<>();
        for (int i = 0; i < REASONS.size(); i++) {
            reasons.add(map("name", REASONS.get(i), "value", i + 1));
        }
        return map("order_item_id", OrderQueryApi.itemId(o, index), "sku_thumb_url", it.thumbUrl,
                "p_name", it.name, "p_attrs", it.attrs, "product_spu_id", it.goodsId, "amount", it.number,
                "can_refund_amount", it.number, "default_apply_num", 1, "shipping_fee", yuan(0),
                "actually_amount", yuan(paidFor(o, it, it.number)),
                "refund_tip", "请在商家同意后7天内寄回商品",
                "receiver_name", o.contactName, "receiver_telephone", o.contactPhone,
                "receiver_address", nz(o.province) + nz(o.city) + nz(o.district) + nz(o.address),
                "attr_maps", new ArrayList<>(), "attr_value", new ArrayList<>(),
                "amount_refund_info", amounts, "refund_reason_type", reasons);
    }

    /**
     * order_item_id, refund_type, refund_amount (the number), refund_fee (yuan), refund_reason_type,
     * reason, img_url (comma-separated), receiver_* (exchange): a new application.
     */
    private Object apply(Request q) {
        User u = q.user();
        Object[] at = lineOf(u, q.require("order_item_id", "订单商品不存在"));
        Order o = (Order) at[0];
        int index = (Integer) at[1];
        Order.Item it = o.items.get(index);
        String itemId = OrderQueryApi.itemId(o, index);
        if (orders().status(o) < 2 || orders().status(o) == 5) {
            throw ApiError.fail("订单发货后才能申请售后");
        }
        checkNoOpenRecord(itemId);
        int type = q.intParam("refund_type", 0);
        if (type != 1 && type != 2 && type != 4) {
            throw ApiError.fail("请选择售后类型");
        }
        int reason = q.intParam("refund_reason_type", 0);
        if (reason < 1 || reason > REASONS.size()) {
            throw ApiError.fail("请选择申请原因");
        }
        int number = q.intParam("refund_amount", 1);
        if (number < 1 || number > it.number) {
            throw ApiError.fail("申请数量不正确");
        }
        long fee = CouponApi.cents(q.param("refund_fee", "0"));
        if (type != 4 && (fee <= 0 || fee > paidFor(o, it, number))) {
            throw ApiError.fail(fee <= 0 ? "请输入退款金额" : "退款金额不能大于最大退款金额");
        }
        Record rec = newRecord(u, o, itemId, type, number, type == 4 ? 0 : fee);
        rec.reasonType = reason;
        rec.reason = q.param("reason", "");
        for (String img : q.param("img_url", "").split(",")) {
            if (!img.trim().isEmpty()) {
                rec.images.add(img.trim());
            }
        }
        rec.receiverName = q.param("receiver_name", o.contactName);
        rec.receiverPhone = q.param("receiver_telephone", o.contactPhone);
        rec.receiverAddress = q.param("receiver_address", "");
        Step st = new Step();
        st.type = 1;
        st.title = "您已提交" + TYPE_NAMES[type] + "申请";
        st.remark = REASONS.get(reason - 1) + (rec.reason.isEmpty() ? "" : "：" + rec.reason);
        st.time = OrderQueryApi.time(rec.createdAt);
        st.images.addAll(rec.images);
        rec.steps.add(st);
        return Reply.of(map("after_sale_id", rec.id, "message", "提交成功"), "提交成功");
    }

    // ---- the user's applications ----

    /** page, limit, status (-1 all, 1 in progress, 2 done, 3 withdrawn), order_item_id (optional). */
    private Object list(Request q) {
        User u = q.user();
        String status = q.param("status", "-1");
        String item = q.param("order_item_id", "");
        List<Record> mine = new ArrayList<>();
        for (Record rec : records) {
            if (!rec.userId.equals(u.id) || !item.isEmpty() && !rec.itemId.equals(item) && !rec.orderId.equals(item)) {
                continue;
            }
            boolean keep;
            switch (status) {
                case "1":
                    keep = rec.inProgress();
                    break;
                case "2":
                    keep = rec.status == 4;
                    break;
                case "3":
                    keep = rec.status == 5;
                    break;
                default:
                    keep = true;
                    break;
            }
            if (keep) {
                mine.add(rec);
            }
        }
        Collections.reverse(mine);
        List<Object> rows = new ArrayList<>();
        for (Record rec : mine) {
            Order o = s.orders.get(rec.orderId);
            Order.Item it = itemOf(o, rec.itemId);
            rows.add(map("r_id", rec.id, "server_no", rec.no, "refund_type", rec.refundType,
                    "text_refund_type", TYPE_NAMES[rec.refundType], "after_type", TYPE_NAMES[rec.refundType],
                    "status", rec.statusText(), "p_name", it.name, "p_attrs", it.attrs, "p_format", it.attrs,
                    "sku_thumb_url", it.thumbUrl, "price", yuan(it.priceCents), "p_number", String.valueOf(rec.number),
                    "point", rec.steps.get(rec.steps.size() - 1).title, "created_at", OrderQueryApi.time(rec.createdAt)));
        }
        return CouponApi.page(rows, q.intParam("page", 1), q.intParam("limit", 10));
    }

    private static Order.Item itemOf(Order o, String itemId) {
        int index = Integer.parseInt(itemId.substring(itemId.length() - 2)) - 1;
        return o.items.get(index);
    }

    /** after_sale_id: one application. */
    private Object detail(Request q) {
        User u = q.user();
        Record rec = recordOf(u, q.param("after_sale_id"));
        Order o = s.orders.get(rec.orderId);
        Order.Item it = itemOf(o, rec.itemId);
        Step last = rec.steps.get(rec.steps.size() - 1);
        List<Object> buttons = new ArrayList<>();
        if (rec.status <= 2) {
            buttons.add(map("type", 1, "name", "撤销申请", "button_text", "撤销申请", "is_show", 1, "is_disabled", 0,
                    "disabled_reason", "", "debug_message", ""));
        }
        return map("id", rec.id, "no", rec.no, "refund_no", rec.no, "order_id", rec.orderId,
                "order_item_id", rec.itemId, "sku_thumb_url", it.thumbUrl, "p_name", it.name, "p_attrs", it.attrs,
                "p_attrs_change", "", "refund_type", rec.refundType, "text_refund_type", TYPE_NAMES[rec.refundType],
                "refund_amount", rec.number, "status", rec.status, "text_status", rec.statusText(),
                "newest_process_type", last.type, "newest_process_title", last.title,
                "newest_process_subtitle", rec.statusText(), "newest_process_remark", last.remark,
                "buttons", buttons, "created_at", OrderQueryApi.time(rec.createdAt),
                "refund_fee", yuan(rec.feeCents), "refund_pay_fee", yuan(rec.feeCents), "refund_red_packet", "0",
                "refund_fee_remark", "",
                "express_seller_receive", map("receiver_name", "悦啦售后", "receiver_telephone", "4000000000",
                        "receiver_address", "广东省深圳市南山区科技园售后仓", "express_name", nz(rec.returnCompany),
                        "express_no", nz(rec.returnNo), "img_url", nz(rec.returnImage)),
                "express_user_receive", map("receiver_name", nz(rec.receiverName),
                        "receiver_telephone", nz(rec.receiverPhone), "receiver_address", nz(rec.receiverAddress),
                        "express_name", "", "express_no", ""));
    }

    /** after_sale_id: the steps, newest first. */
    private Object steps(Request q) {
        User u = q.user();
        Record rec = recordOf(u, q.param("after_sale_id"));
        List<Object> out = new ArrayList<>();
        for (int i = rec.steps.size() - 1; i >= 0; i--) {
            Step st = rec.steps.get(i);
            out.add(map("process_id", rec.id + "-" + (i + 1), "process_type", st.type, "process_title", st.title,
                    "remark", st.remark, "created_at", st.time, "img_url", st.images));
        }
        return out;
    }

    /** after_sale_id: the user withdraws an application the shop has not refunded yet. */
    private Object cancel(Request q) {
        User u = q.user();
        Record rec = recordOf(u, q.require("after_sale_id", "售后单不存在"));
        if (rec.status > 2) {
            throw ApiError.fail(rec.status == 5 ? "申请已撤销" : "当前状态无法撤销");
        }
        rec.status = 5;
        step(rec, 9, "您已撤销申请", "售后申请已关闭");
        return Reply.of(new ArrayList<>(), "撤销成功");
    }

    private Object companies(Request q) {
        q.user();
        List<Object> out = new ArrayList<>();
        String[][] list = {{"SF", "顺丰速运"}, {"YTO", "圆通速递"}, {"ZTO", "中通快递"}, {"YD", "韵达快递"}};
        for (int i = 0; i < list.length; i++) {
            out.add(map("id", i + 1, "express_code", list[i][0], "express_name", list[i][1], "express_id", list[i][0],
                    "express_no", "", "amonut", "", "thumb_url", ""));
        }
        return out;
    }

    /** after_sale_id, express_name, express_no, img_url: the parcel the goods go back in. */
    private Object returnParcel(Request q) {
        User u = q.user();
        Record rec = recordOf(u, q.require("after_sale_id", "售后单不存在"));
        if (rec.status != 2) {
            throw ApiError.fail("商家同意后才能填写退货物流");
        }
        rec.returnCompany = q.require("express_name", "请选择物流公司");
        rec.returnNo = q.require("express_no", "请输入物流单号");
        rec.returnImage = q.param("img_url", "");
        rec.status = 3;
        step(rec, 5, "您已寄回商品", rec.returnCompany + " " + rec.returnNo);
        return Reply.of(null, "提交成功");
    }

    /** after_sale_id: the tracking of the return parcel. */
    private Object returnTracking(Request q) {
        User u = q.user();
        Record rec = recordOf(u, q.param("after_sale_id"));
        if (rec.returnNo == null) {
            throw ApiError.fail("暂无物流信息");
        }
        OrderQueryApi.Parcel p = new OrderQueryApi.Parcel();
        p.id = rec.id;
        p.orderId = rec.orderId;
        p.company = rec.returnCompany;
        p.code = "";
        p.no = rec.returnNo;
        p.traces.add(new String[]{OrderQueryApi.time(System.currentTimeMillis()), "快件已寄出，运往商家售后仓"});
        return OrderQueryApi.logistics(s.orders.get(rec.orderId), p);
    }

    // ---- refunds of orders that have not shipped ----

    private Order paidNotShipped(User u, String orderId) {
        Order o = s.orders.get(orderId == null ? "" : orderId.trim());
        if (o == null || !o.userId.equals(u.id)) {
            throw ApiError.fail("订单不存在");
        }
        if (orders().status(o) != 1) {
            throw ApiError.fail("订单当前状态无法退款");
        }
        return o;
    }

    /** order_id: whether to warn before the refund form (never here). */
    private Object refundAlert(Request q) {
        User u = q.user();
        paidNotShipped(u, q.require("order_id", "订单不存在"));
        return map("refund_alert", map("is_show", 0, "message", "", "content", "", "yes_button_text", "继续退款",
                "no_button_text", "再想想"));
    }

    /** order_id, reason_type, reason: the whole order is refunded (every line, what was paid). */
    private Object refundOrder(Request q) {
        User u = q.user();
        Order o = paidNotShipped(u, q.require("order_id", "订单不存在"));
        if (q.param("reason_type", "").isEmpty()) {
            throw ApiError.fail("请选择退款原因");
        }
        Record first = null;
        for (int i = 0; i < o.items.size(); i++) {
            String itemId = OrderQueryApi.itemId(o, i);
            checkNoOpenRecord(itemId);
        }
        for (int i = 0; i < o.items.size(); i++) {
            Order.Item it = o.items.get(i);
            Record rec = newRecord(u, o, OrderQueryApi.itemId(o, i), 2, it.number, paidFor(o, it, it.number));
            rec.reason = q.param("reason", "");
            step(rec, 1, "您已提交退款申请", rec.reason);
            if (first == null) {
                first = rec;
            }
        }
        return map("r_id", first.id, "after_sale_id", first.id);
    }

    /** o_item_id: one line of a paid order that has not shipped is refunded. */
    private Object refundLine(Request q) {
        User u = q.user();
        Object[] at = lineOf(u, q.require("o_item_id", "订单商品不存在"));
        Order o = paidNotShipped(u, ((Order) at[0]).id);
        int index = (Integer) at[1];
        Order.Item it = o.items.get(index);
        String itemId = OrderQueryApi.itemId(o, index);
        checkNoOpenRecord(itemId);
        Record rec = newRecord(u, o, itemId, 2, it.number, paidFor(o, it, it.number));
        step(rec, 1, "您已提交退款申请", "");
        return map("is_disabled", 1, "disabled_reason", "退款处理中", "button_text", "退款中");
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }
}
