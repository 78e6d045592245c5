/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.norvenex.yuela.server.State.map;
import static com.norvenex.yuela.server.State.yuan;

/**
 * Rewards, withdrawal, identity and bank card, balance and top-ups for others:
 * v2/reward/info (WithdrawalBean), v1/withdrawals/{info,apply,list}, v1/user_auth/*,
 * v1/recharge/account (BalanceBean), v1/account_recharge/{search,pay,history}; the income pages
 * (v1/reward/{incomesList,incomesDetail,search}, ...).
 *
 * <p>Withdrawal rules: a bound card of the user's, an amount of at least {@link #MIN_CASH} yuan and
 * at most the rewards (and {@link #MAX_CASH}); the rewards go down by the amount at once and the
 * withdrawal is listed as being processed. ID-card recognition finds the identity on record for
 * the account (User.realName / realIdNo); a card is bound only after it, in that name.
 */
public final class WalletApi implements Area {
    public static final double MIN_CASH = 1.0;
    public static final double MAX_CASH = 50000.0;
    public static final double TAX_THRESHOLD = 800.0;
    public static final double TAX_RATE = 0.2;
    public static final double FEE_RATE = 0.0;
    /** The banks a card can be at. */
    static final String[] BANKS = {"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行"};

    private static final Map<State, WalletApi> BY_STATE = new java.util.WeakHashMap<>();

    private State s;
    /**
     * Top-ups for others asked for (account_recharge/pay), newest last: id, from, to, cents, at,
     * paid (WeChat Pay never completes here: false until {@link #markRechargePaid}).
     */
    public final List<Map<String, Object>> recharges = new ArrayList<>();

    /** The area installed on this state (read and change it under the state's lock). */
    public static WalletApi of(State state) {
        synchronized (BY_STATE) {
            return BY_STATE.get(state);
        }
    }

    /** The stand-in for WeChat Pay reporting the top-up paid: the receiver's balance gets the amount. */
    public void markRechargePaid(String id) {
        for (Map<String, Object> r : recharges) {
            if (id.equals(r.get("id")) && !Boolean.TRUE.equals(r.get("paid"))) {
                r.put("paid", true);
                User to = s.user((String) r.get("to"));
                BalanceEntry e = new BalanceEntry();
                e.type = 0;
                e.title = "好友充值";
                e.fromNickname = s.user((String) r.get("from")).nickname;
                e.cents = (Long) r.get("cents");
                to.balanceEntries.add(e);
                to.balanceCents += e.cents;
                return;
            }
        }
        throw new IllegalArgumentException("no unpaid top-up " + id);
    }

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        synchronized (BY_STATE) {
            BY_STATE.put(state, this);
        }
        MineApi.on(r, "Api/v2/reward/info.php", this::rewardInfo);
        MineApi.on(r, "Api/v1/withdrawals/info.php", this::withdrawInfo);
        MineApi.on(r, "Api/v1/withdrawals/apply.php", this::withdrawApply);
        MineApi.on(r, "Api/v1/withdrawals/list.php", this::withdrawList);
        MineApi.on(r, "Api/v1/user_auth/bankList.php", this::bankList);
        MineApi.on(r, "Api/v1/user_auth/bindIdcard.php", this::bindIdcard);
        MineApi.on(r, "Api/v1/user_auth/bindBankcard.php", this::bindBankcard);
        MineApi.on(r, "Api/v1/user_auth/modifyBankcard.php", this::modifyBankcard);
        MineApi.on(r, "Api/v1/user_auth/info.php", this::authInfo);
        MineApi.on(r, "Api/v1/recharge/account.php", this::balance);
        MineApi.on(r, "Api/v1/account_recharge/search.php", this::rechargeSearch);
        MineApi.on(r, "Api/v1/account_recharge/pay.php", this::rechargePay);
        MineApi.on(r, "Api/v1/account_recharge/history.php", this::rechargeHistory);
        MineApi.on(r, "Api/v1/user/rewardDetail.php", this::rewardDetail);
        MineApi.on(r, "Api/v1/statistics/incomeStatistics.php", this::incomeStatistics);
        MineApi.on(r, "Api/v1/reward/incomesList.php", this::incomesList);
        MineApi.on(r, "Api/v1/reward/incomesDetail.php", this::incomesDetail);
        MineApi.on(r, "Api/v1/reward/search.php", this::incomesSearch);
        MineApi.on(r, "Api/v1/cloud_account/getSignUrl.php", this::signUrl);
    }

    // ---- rewards and withdrawal ----

    /** Authorization. The withdrawal page: rewards, what is missing before one can withdraw. */
    private Object rewardInfo(Request q) {
        User u = q.user();
        credit(s, u);
        boolean card = !u.cards.isEmpty();
        String message = !u.idcardBound ? "请先完成实名认证" : !card ? "请先绑定银行卡" : "";
        return map("title", "我的收益", "sign_status", 1, "sign_message", "",
                "withdrawals_amount", yuan(u.rewardCents), "withdrawals_message", message,
                "idcard_name", u.idcardBound ? u.realName : "",
                "auth", u.idcardBound && card ? 1 : 0, "auth_idcard", u.idcardBound ? 1 : 0,
                "auth_bankcard", card ? 1 : 0,
                "can_withdrawals", message.isEmpty() && u.rewardCents > 0 ? 1 : 0,
                "button_text", "提现", "header_thumb", map("url", "", "width", 0, "height", 0),
                "bottom_nav", Arrays.asList(map("type", 2, "title", "余额明细", "button_text", "余额明细"),
                        map("type", 3, "title", "提现明细", "button_text", "提现明细"),
                        map("type", 1, "title", "提现规则", "button_text", "提现规则", "content", Arrays.asList(
                                map("text", "单笔最低提现" + yuan((long) (MIN_CASH * 100)) + "元", "eg", "例：可提现0.50元时不能提现"),
                                map("text", "超过" + yuan((long) (TAX_THRESHOLD * 100)) + "元的部分按"
                                        + (int) (TAX_RATE * 100) + "%代扣个税", "eg", "")))));
    }

    /** Authorization. The withdrawal form: rewards, charges, the user's cards. */
    private Object withdrawInfo(Request q) {
        User u = q.user();
        credit(s, u);
        if (u.cards.isEmpty()) {
            throw ApiError.fail("请先绑定银行卡");
        }
        List<Object> cards = new ArrayList<>();
        for (BankCard c : u.cards) {
            cards.add(map("id", c.id, "card_no", c.masked(), "bank_name", c.bankName));
        }
        return map("amount", yuan(u.rewardCents),
                "withdrawal_text", "单笔最低提现" + yuan((long) (MIN_CASH * 100)) + "元，超过"
                        + yuan((long) (TAX_THRESHOLD * 100)) + "元的部分按" + (int) (TAX_RATE * 100) + "%代扣个税",
                "text_tax", "", "text_commission", "",
                "charges", map("minimum_cash", MIN_CASH, "maximum_cash", MAX_CASH, "payment_fee_rate", FEE_RATE,
                        "income_tax_rate", TAX_RATE, "income_tax_threshold", TAX_THRESHOLD),
                "card", cards);
    }

    /** Authorization; card_id, amount (yuan), actual_amount (what the app worked out). */
    private Object withdrawApply(Request q) {
        User u = q.user();
        credit(s, u);
        String cardId = q.require("card_id", "请选择银行卡");
        BankCard card = null;
        for (BankCard c : u.cards) {
            if (c.id.equals(cardId)) {
                card = c;
            }
        }
        if (card == null) {
            throw ApiError.fail("银行卡不存在");
        }
        long cents = cents(q.require("amount", "请输入提现金额"));
        if (cents < MIN_CASH * 100) {
            throw ApiError.fail("不能低于最低提现额度" + yuan((long) (MIN_CASH * 100)) + "元");
        }
        if (cents > MAX_CASH * 100) {
            throw ApiError.fail("单笔提现不能超过" + yuan((long) (MAX_CASH * 100)) + "元");
        }
        if (cents > u.rewardCents) {
            throw ApiError.fail("提现金额超过可提现余额" + yuan(u.rewardCents) + "元");
        }
        Withdrawal w = new Withdrawal();
        w.id = s.nextId("withdrawal", 500);
        w.amountCents = cents;
        w.actualCents = actual(cents);
        w.bankName = card.bankName;
        w.cardNo = card.masked();
        u.withdrawals.add(w);
        u.rewardCents -= cents;
        return Reply.of(null, "预计1-3个工作日到账");
    }

    /** What reaches the card: tax on the part over the threshold, then the fee. */
    static long actual(long cents) {
        double amount = cents / 100.0;
        double taxed = amount < TAX_THRESHOLD ? amount : amount - (amount - TAX_THRESHOLD) * TAX_RATE;
        return Math.round(taxed * (1 - FEE_RATE) * 100);
    }

    /** Authorization; page, limit. The user's withdrawals, newest first. */
    private Object withdrawList(Request q) {
        User u = q.user();
        List<Object> out = new ArrayList<>();
        for (int i = u.withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = u.withdrawals.get(i);
            out.add(map("id", w.id, "amount", yuan(w.amountCents), "bank_name", w.bankName, "card_no", w.cardNo,
                    "created_at", time(w.createdAt), "status", w.status,
                    "status_text", w.status == 0 ? "处理中" : w.status == 1 ? "已到账" : "已退回"));
        }
        return page(out, q);
    }

    // ---- identity and bank cards ----

    /** Authorization. */
    private Object bankList(Request q) {
        q.user();
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < BANKS.length; i++) {
            out.add(map("id", String.valueOf(i + 1), "bank_name", BANKS[i]));
        }
        return out;
    }

    /**
     * Authorization; idcard_front, idcard_back (pictures). A plain stand-in for the ID-card
     * recognition service: recognition finds the identity on record for the account; an account
     * without one cannot be recognised.
     */
    private Object bindIdcard(Request q) {
        User u = q.user();
        Request.Upload front = upload(q, "idcard_front");
        Request.Upload back = upload(q, "idcard_back");
        if (front == null) {
            throw ApiError.fail("请上传身份证人像面");
        }
        if (back == null) {
            throw ApiError.fail("请上传身份证国徽面");
        }
        if (u.realName == null) {
            throw ApiError.fail("身份证识别失败，请重新上传");
        }
        u.idcardBound = true;
        return map("idcard_name", u.realName, "idcard_no", u.realIdNo,
                "idcard_front_url", "https://img.example/idcard/" + u.id + "-front-" + front.fileName,
                "idcard_back_url", "https://img.example/idcard/" + u.id + "-back-" + back.fileName);
    }

    private static Request.Upload upload(Request q, String field) {
        for (Request.Upload up : q.uploads()) {
            if (field.equals(up.field) && up.bytes.length > 0) {
                return up;
            }
        }
        return null;
    }

    /** Authorization; idcard_name, idcard_no, bank_name, bankcard_no. */
    private Object bindBankcard(Request q) {
        User u = q.user();
        if (!u.idcardBound) {
            throw ApiError.fail("请先完成身份认证");
        }
        String name = q.require("idcard_name", "请输入持卡人姓名");
        if (!name.equals(u.realName)) {
            throw ApiError.fail("持卡人须为本人");
        }
        String idNo = q.param("idcard_no", "");
        if (!idNo.isEmpty() && !idNo.equals(u.realIdNo)) {
            throw ApiError.fail("身份证号与认证信息不符");
        }
        BankCard c = card(q);
        c.id = s.nextId("card", 100);
        u.cards.add(c);
        return Reply.of(null, "绑定成功");
    }

    /** Authorization; bank_name, bankcard_no: the card in use is replaced. */
    private Object modifyBankcard(Request q) {
        User u = q.user();
        if (u.cards.isEmpty()) {
            throw ApiError.fail("请先绑定银行卡");
        }
        BankCard c = card(q);
        c.id = u.cards.get(0).id;
        u.cards.set(0, c);
        return Reply.of(null, "修改成功");
    }

    private static BankCard card(Request q) {
        String bank = q.require("bank_name", "请选择银行");
        if (!Arrays.asList(BANKS).contains(bank)) {
            throw ApiError.fail("请选择银行");
        }
        String no = q.require("bankcard_no", "请输入银行卡号").replace(" ", "");
        if (!no.matches("\\d{16,19}")) {
            throw ApiError.fail("请输入正确的银行卡号");
        }
        BankCard c = new BankCard();
        c.bankName = bank;
        c.cardNo = no;
        return c;
    }

    /** Authorization. What the identity page shows (UserAttestInfoBean). */
    private Object authInfo(Request q) {
        User u = q.user();
        List<Object> cards = new ArrayList<>();
        for (BankCard c : u.cards) {
            cards.add(map("id", Integer.parseInt(c.id), "bank_name", c.bankName, "card_no", c.masked()));
        }
        String idNo = u.idcardBound ? u.realIdNo.substring(0, 4) + "**********" + u.realIdNo.substring(14) : "";
        return map("type", u.idcardBound ? 1 : 0, "id_card_name", u.idcardBound ? u.realName : "",
                "id_card_no", idNo, "identities", u.idcardBound ? "已认证" : "未认证", "user_cards", cards);
    }

    // ---- balance and top-ups for others ----

    /** Authorization; page, limit. */
    private Object balance(Request q) {
        User u = q.user();
        List<Object> list = new ArrayList<>();
        for (int i = u.balanceEntries.size() - 1; i >= 0; i--) {
            BalanceEntry e = u.balanceEntries.get(i);
            list.add(map("type", e.type, "tag", e.type == 0 ? "充值" : e.type == 1 ? "消费" : "退款",
                    "p_name", e.title, "nickname", e.fromNickname, "money", yuan(e.cents),
                    "created_at", time(e.createdAt)));
        }
        return map("balance", yuan(u.balanceCents),
                "rule", map("title", "余额说明", "content", Arrays.asList("余额可在下单时抵扣", "余额不可提现")),
                "list", page(list, q));
    }

    /** Authorization; telephone: the account to top up (user_status 0 when no account has it). */
    private Object rechargeSearch(Request q) {
        q.user();
        String phone = q.require("telephone", "请输入手机号");
        User o = s.userByPhone(phone);
        if (o == null) {
            return map("id", "", "nickname", "", "avatar", "", "telephone", phone,
                    "user_type", "", "user_status", 0, "user_type_img", "", "type_id", 0);
        }
        return map("id", o.id, "nickname", o.nickname, "avatar", o.avatar, "telephone", o.phone,
                "user_type", "", "user_status", 1, "user_type_img", "", "type_id", 0);
    }

    /** Authorization; user_id, money, pay_type. Asks WeChat Pay (never completes here). */
    private Object rechargePay(Request q) {
        User u = q.user();
        User o = s.user(q.require("user_id", "请选择充值用户"));
        if (o == null) {
            throw ApiError.fail("该用户不存在");
        }
        long cents = cents(q.require("money", "请选择充值金额"));
        if (cents <= 0) {
            throw ApiError.fail("请选择充值金额");
        }
        String id = s.nextId("recharge", 900);
        recharges.add(map("id", id, "from", u.id, "to", o.id, "cents", cents, "at", System.currentTimeMillis(),
                "paid", false));
        // The sign here is random digits and the prepay id is built from the local top-up id,
        // whereas WeChat Pay's app payment expects a prepay id issued by its own order call and a
        // sign computed over these fields with the merchant key.
        return map("appid", "wx-stub-app", "partnerid", "stub-partner", "prepayid", "prepay-recharge-" + id,
                "noncestr", s.digits(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay", "sign", s.digits(32));
    }

    /** Authorization; page, limit. The top-ups this user sent (paid). */
    private Object rechargeHistory(Request q) {
        User u = q.user();
        List<Object> out = new ArrayList<>();
        for (int i = recharges.size() - 1; i >= 0; i--) {
            Map<String, Object> r = recharges.get(i);
            if (!u.id.equals(r.get("from")) || !Boolean.TRUE.equals(r.get("paid"))) {
                continue;
            }
            User o = s.user((String) r.get("to"));
            out.add(map("id", r.get("id"), "momey", yuan((Long) r.get("cents")), "telephone", o.phone,
                    "nickname", o.nickname, "pay_date", time((Long) r.get("at"))));
        }
        return page(out, q);
    }

    // ---- incomes: rewards from what the user's invitees paid ----

    /** The reward on a goods line bought by an invitee (direct) or an invitee's invitee, percent. */
    public static final int DIRECT_RATE = 10;
    public static final int INDIRECT_RATE = 5;
    /** Income status: 1 pending (paid, not received yet), 2 settled (received), 3 void (cancelled or refunded). */
    static final String[] INCOME_STATUS = {"", "待结算", "已结算", "已失效"};

    /** One goods line of an invitee's paid order and what it earns the user. */
    static final class Income {
        Order order;
        int index;
        User buyer;
        boolean direct;
        long cents;
        int status;

        String itemId() {
            return OrderQueryApi.itemId(order, index);
        }

        long paidAt() {
            return order.paidAt > 0 ? order.paidAt : order.createdAt;
        }
    }

    /** The user's incomes, oldest order first. */
    static List<Income> incomesOf(State s, User u) {
        List<Income> out = new ArrayList<>();
        OrderQueryApi orders = OrderQueryApi.of(s);
        AfterSaleApi afterSale = AfterSaleApi.of(s);
        for (Order o : s.orders.values()) {
            User buyer = s.user(o.userId);
            if (!o.paid || buyer == null || buyer.inviterId == null) {
                continue;
            }
            boolean direct = u.id.equals(buyer.inviterId);
            User inviter = s.user(buyer.inviterId);
            if (!direct && (inviter == null || !u.id.equals(inviter.inviterId))) {
                continue;
            }
            for (int i = 0; i < o.items.size(); i++) {
                Order.Item it = o.items.get(i);
                Income in = new Income();
                in.order = o;
                in.index = i;
                in.buyer = buyer;
                in.direct = direct;
                in.cents = it.priceCents * it.number * (direct ? DIRECT_RATE : INDIRECT_RATE) / 100;
                AfterSaleApi.Record rec = afterSale == null ? null : afterSale.latestOf(in.itemId());
                boolean refunded = rec != null && rec.status == 4 && rec.refundType != 4;
                in.status = o.cancelled || refunded ? 3 : orders != null && orders.status(o) >= 3 ? 2 : 1;
                out.add(in);
            }
        }
        return out;
    }

    /** Settled incomes go into the rewards, once each (done whenever the rewards are read). */
    static void credit(State s, User u) {
        for (Income in : incomesOf(s, u)) {
            if (in.status == 2 && !u.creditedIncomes.containsKey(in.itemId())) {
                u.creditedIncomes.put(in.itemId(), new long[]{in.cents, System.currentTimeMillis()});
                u.rewardCents += in.cents;
            }
        }
    }

    /**
     * Authorization; page, limit. The rewards' ledger, newest first: the incomes credited, the
     * withdrawals, the grants, and what checkouts spent and cancellations gave back.
     */
    private Object rewardDetail(Request q) {
        User u = q.user();
        credit(s, u);
        List<Object[]> rows = new ArrayList<>();
        for (Map.Entry<String, long[]> e : u.creditedIncomes.entrySet()) {
            String item = e.getKey();
            rows.add(new Object[]{e.getValue()[1], map("id", rows.size() + 1, "user_id", Long.parseLong(u.id), "type", 1,
                    "type_text", "收益", "tag_text", "收益", "title", "订单收益结算", "money", "+" + yuan(e.getValue()[0]),
                    "created_at", time(e.getValue()[1]), "order_id", Long.parseLong(item.substring(0, item.length() - 2)),
                    "order_item_id", Long.parseLong(item), "withdraw_id", 0, "extra_remark", "")});
        }
        for (Withdrawal w : u.withdrawals) {
            String tag = w.status == 0 ? "提现中" : w.status == 1 ? "提现成功" : "提现失败";
            rows.add(new Object[]{w.createdAt, map("id", rows.size() + 1, "user_id", Long.parseLong(u.id), "type", 4,
                    "type_text", "提现", "tag_text", tag, "title", "提现到" + w.bankName + w.cardNo,
                    "money", "-" + yuan(w.amountCents), "created_at", time(w.createdAt), "withdraw_id", Long.parseLong(w.id),
                    "order_id", 0, "order_item_id", 0, "extra_remark", w.status == 2 ? "提现失败，金额已退回" : "")});
        }
        for (BalanceEntry e : u.rewardEntries) {
            String[] kind = e.type == 0 ? new String[]{"8", "奖励", e.title, "+"}
                    : e.type == 1 ? new String[]{"2", "消费", "购买" + e.title, "-"}
                    : new String[]{"3", "退回", "取消订单退回：" + e.title, "+"};
            rows.add(new Object[]{e.createdAt, map("id", rows.size() + 1, "user_id", Long.parseLong(u.id),
                    "type", Integer.parseInt(kind[0]), "type_text", kind[1], "tag_text", kind[1], "title", kind[2],
                    "money", kind[3] + yuan(e.cents), "created_at", time(e.createdAt), "withdraw_id", 0, "order_id", 0,
                    "order_item_id", 0, "extra_remark", "")});
        }
        rows.sort((a, b) -> Long.compare((Long) b[0], (Long) a[0]));
        List<Object> out = new ArrayList<>();
        for (Object[] row : rows) {
            out.add(row[1]);
        }
        return page(out, q);
    }

    /** Authorization. Today's, this month's and all incomes: estimated, settled, orders. */
    private Object incomeStatistics(Request q) {
        User u = q.user();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis();
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        Object[][] periods = {{"今日收益", today}, {"本月收益", c.getTimeInMillis()}, {"累计收益", 0L}};
        List<Income> incomes = incomesOf(s, u);
        List<Object> out = new ArrayList<>();
        for (Object[] p : periods) {
            long estimated = 0;
            long settled = 0;
            java.util.Set<String> orders = new java.util.HashSet<>();
            for (Income in : incomes) {
                if (in.status != 3 && in.paidAt() >= (Long) p[1]) {
                    estimated += in.cents;
                    settled += in.status == 2 ? in.cents : 0;
                    orders.add(in.order.id);
                }
            }
            out.add(map("title", p[0], "message", "", "rule", map("content", Arrays.asList(
                    "好友下单，收益为实付金额的" + DIRECT_RATE + "%；好友邀请的用户下单为" + INDIRECT_RATE + "%",
                    "确认收货后结算，计入可提现金额；取消或退款的订单收益失效")),
                    "list", Arrays.asList(map("title", "预估收益", "value", yuan(estimated), "value_prefix", "¥"),
                            map("title", "已结算", "value", yuan(settled), "value_prefix", "¥"),
                            map("title", "订单数", "value", String.valueOf(orders.size()), "value_prefix", ""))));
        }
        return out;
    }

    private static Map<String, Object> incomeLine(Income in) {
        Order.Item it = in.order.items.get(in.index);
        return map("main_thumb_url", it.thumbUrl, "num", it.number, "order_id", in.order.id, "order_item_id", in.itemId(),
                "p_attrs", it.attrs, "p_name", it.name, "reward_money", "¥" + yuan(in.cents), "status", in.status,
                "status_text", INCOME_STATUS[in.status]);
    }

    /**
     * Authorization; page, limit, status (-1 all, 0 pending, 1 settled, 2 void), user_id_buy (a
     * buyer), product_id (a goods). The totals and the incomes by order, newest first.
     */
    private Object incomesList(Request q) {
        User u = q.user();
        int status = q.intParam("status", -1);
        String buyer = q.param("user_id_buy", "").trim();
        String goods = q.param("product_id", "").trim();
        long all = 0;
        long settled = 0;
        Map<String, Map<String, Object>> byOrder = new java.util.LinkedHashMap<>();
        List<Income> incomes = incomesOf(s, u);
        java.util.Collections.reverse(incomes);
        for (Income in : incomes) {
            all += in.status != 3 ? in.cents : 0;
            settled += in.status == 2 ? in.cents : 0;
            if (status >= 0 && in.status != status + 1 || !buyer.isEmpty() && !buyer.equals(in.buyer.id)
                    || !goods.isEmpty() && !goods.equals(in.order.items.get(in.index).goodsId)) {
                continue;
            }
            Map<String, Object> row = byOrder.computeIfAbsent(in.order.id, k -> map("avatar", in.buyer.avatar,
                    "nickname", in.buyer.nickname, "no", in.order.no, "order_id", Long.parseLong(in.order.id),
                    "pay_date", time(in.paidAt()), "user_id_buy", in.buyer.id, "product", new ArrayList<>()));
            @SuppressWarnings("unchecked")
            List<Object> lines = (List<Object>) row.get("product");
            lines.add(incomeLine(in));
        }
        return map("header", map("all_amount", yuan(all), "setteled_amount", yuan(settled),
                "unsetteled_amount", yuan(all - settled)), "list", page(new ArrayList<>(byOrder.values()), q));
    }

    /** Authorization; order_item_id: one income of the user's. */
    private Object incomesDetail(Request q) {
        User u = q.user();
        String id = q.require("order_item_id", "参数错误");
        for (Income in : incomesOf(s, u)) {
            if (in.itemId().equals(id)) {
                Map<String, Object> line = incomeLine(in);
                return map("avatar", in.buyer.avatar, "nickname", in.buyer.nickname, "no", in.order.no,
                        "pay_date", time(in.paidAt()), "main_thumb_url", line.get("main_thumb_url"),
                        "p_name", line.get("p_name"), "p_attrs", line.get("p_attrs"), "item_num", line.get("num"),
                        "reward_money_sum", line.get("reward_money"), "status", in.status, "status_text", INCOME_STATUS[in.status],
                        "incomes_record", Arrays.asList(map("incomes_name", in.direct ? "好友订单收益" : "好友邀请的用户订单收益",
                                "reward_money", yuan(in.cents), "status", in.status, "status_text", INCOME_STATUS[in.status])));
            }
        }
        throw ApiError.fail("收益订单不存在");
    }

    /**
     * Authorization; keyword. The income search (SearchPruchasingBean): the income orders whose
     * number has it, the buyers whose phone or nickname has it, the goods whose name has it.
     */
    private Object incomesSearch(Request q) {
        User u = q.user();
        String keyword = q.require("keyword", "请输入搜索内容");
        Map<String, Map<String, Object>> orders = new java.util.LinkedHashMap<>();
        Map<String, Object> phones = new java.util.LinkedHashMap<>();
        Map<String, Object> nicknames = new java.util.LinkedHashMap<>();
        Map<String, Object> goods = new java.util.LinkedHashMap<>();
        List<Income> incomes = incomesOf(s, u);
        java.util.Collections.reverse(incomes);
        for (Income in : incomes) {
            Order.Item it = in.order.items.get(in.index);
            if (in.order.no != null && in.order.no.contains(keyword)) {
                Map<String, Object> row = orders.computeIfAbsent(in.order.id, k -> map("avatar", in.buyer.avatar,
                        "nickname", in.buyer.nickname, "no", in.order.no, "order_id", in.order.id,
                        "pay_date", time(in.paidAt()), "user_id_buy", in.buyer.id, "product", new ArrayList<>()));
                Map<String, Object> line = incomeLine(in);
                line.put("product_id", it.goodsId);
                @SuppressWarnings("unchecked")
                List<Object> lines = (List<Object>) row.get("product");
                lines.add(line);
            }
            Map<String, Object> buyer = map("avatar", in.buyer.avatar, "nickname", in.buyer.nickname, "id", in.buyer.id,
                    "created_at", time(in.buyer.createdAt), "type", 0, "type_img", "", "type_name", "好友",
                    "wechat_name", in.buyer.wechatName, "telephone", in.buyer.phone == null ? "" : in.buyer.phone);
            if (in.buyer.phone != null && in.buyer.phone.contains(keyword)) {
                phones.putIfAbsent(in.buyer.id, buyer);
            }
            if (in.buyer.nickname.contains(keyword)) {
                nicknames.putIfAbsent(in.buyer.id, buyer);
            }
            if (it.name != null && it.name.contains(keyword) && it.goodsId != null) {
                goods.putIfAbsent(it.goodsId, map("main_thumb_url", it.thumbUrl, "p_name", it.name, "product_id", it.goodsId));
            }
        }
        return map("result_order", new ArrayList<>(orders.values()), "result_user_telephone", new ArrayList<>(phones.values()),
                "result_user_nickname", new ArrayList<>(nicknames.values()), "result_product", new ArrayList<>(goods.values()));
    }

    /**
     * Authorization. The cloud-account contract page for withdrawals (loaded into a WebView): a plain
     * stand-in for the contract-signing service, which no machine here reaches.
     */
    private Object signUrl(Request q) {
        User u = q.user();
        if (!u.idcardBound) {
            throw ApiError.fail("请先完成实名认证");
        }
        return map("uid", u.id, "token", q.token(), "status", 1, "status_text", "已签约", "signed_at", "",
                "url", "https://sign.example/cloud_account/contract?uid=" + u.id);
    }

    // ---- shared ----

    /** One page of a list by the "page" (from 1) and "limit" parameters. */
    static List<Object> page(List<Object> all, Request q) {
        int page = Math.max(1, q.intParam("page", 1));
        int limit = Math.max(1, q.intParam("limit", 10));
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** Yuan as typed ("12", "12.5") -> cents; a refused call when it is not an amount. */
    static long cents(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, java.math.RoundingMode.DOWN).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw ApiError.fail("请输入正确的金额");
        }
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }
}
