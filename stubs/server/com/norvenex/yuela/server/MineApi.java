/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norvenex.yuela.server.State.map;
import static com.norvenex.yuela.server.State.yuan;

/**
 * The Mine tab and the profile: v3/user/me (bean MineBean), v1/user/info
 * (InfoBean) and its edits (nickname, WeChat name, introduction, avatar, background), the
 * backgrounds, level-up, the new-user pack. Seeds every account that exists at install with a
 * reward balance and the identity on record that ID-card recognition finds (WalletApi).
 */
public final class MineApi implements Area {
    /** The background pictures of the user page, id -> url. */
    static final String[][] BACKGROUNDS = {
            {"1", "https://img.example/bg/sea.jpg"},
            {"2", "https://img.example/bg/forest.jpg"},
            {"3", "https://img.example/bg/city.jpg"},
    };
    /** The reward every seeded account starts with (cents). */
    public static final long SEED_REWARD_CENTS = 20000;
    public static final String SEED_REAL_NAME = "王悦";
    public static final String SEED_REAL_ID_NO = "110101199001011234";
    /** The levels a level-up (v2/levelup/do) climbs, and the direct invitees the next one needs. */
    static final String[] LEVELS = {"普通会员", "超级会员"};
    static final int LEVEL_UP_INVITEES = 3;
    /** What a member of a level above the first sells each month through its invitees (the assessment). */
    static final int ASSESSMENT_ORDERS = 3;
    static final long ASSESSMENT_SALES_CENTS = 50000;

    private State s;

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        for (User u : state.users.values()) {
            u.rewardCents = SEED_REWARD_CENTS;
            BalanceEntry grant = new BalanceEntry();
            grant.title = "平台奖励";
            grant.cents = SEED_REWARD_CENTS;
            u.rewardEntries.add(grant);
            u.realName = SEED_REAL_NAME;
            u.realIdNo = SEED_REAL_ID_NO;
        }
        on(r, "Api/v3/user/me.php", this::me);
        on(r, "Api/v1/user/info.php", this::info);
        on(r, "Api/v1/user/modifyNickname.php", this::modifyNickname);
        on(r, "Api/v1/user/modifyWechatName.php", this::modifyWechatName);
        on(r, "Api/v1/user/modifyIntroduce.php", this::modifyIntroduce);
        on(r, "Api/v1/user/modifyAvatar.php", this::modifyAvatar);
        on(r, "Api/v1/user/bgImgList.php", this::bgImgList);
        on(r, "Api/v1/user/modifyBgImg.php", this::modifyBgImg);
        on(r, "Api/v2/levelup/do.php", this::levelUp);
        on(r, "Api/v1/levelup/share.php", this::levelUpShare);
        on(r, "Api/v1/new_package/list.php", this::newPackage);
        on(r, "Api/v1/new_package/check.php", this::newPackageCheck);
        on(r, "Api/v1/receive_gift/updateTypeLogIsAlert.php", this::logAlerted);
    }

    /** Registers the call unless an area installed earlier answers it already. */
    static void on(Routes r, String path, Routes.Handler h) {
        if (!r.paths().contains(Routes.normalize(path))) {
            r.on(path, h);
        }
    }

    /** Authorization; sources. The Mine tab: the user, wallet, note counts, entrances. */
    private Object me(Request q) {
        User u = q.user();
        WalletApi.credit(s, u);
        int posts = 0;
        for (Note n : s.notes.values()) {
            if (u.id.equals(n.userId)) {
                posts++;
            }
        }
        int invited = 0;
        int indirect = 0;
        for (User o : s.users.values()) {
            if (u.id.equals(o.inviterId)) {
                invited++;
                for (User p : s.users.values()) {
                    if (o.id.equals(p.inviterId)) {
                        indirect++;
                    }
                }
            }
        }
        long pending = 0;
        for (Withdrawal w : u.withdrawals) {
            if (w.status == 0) {
                pending += w.amountCents;
            }
        }
        // to pay, to ship, to receive, to review (OrderQueryApi's statuses 0-3)
        int[] orders = new int[4];
        for (Order o : s.orders.values()) {
            int status = u.id.equals(o.userId) ? OrderQueryApi.of(s).status(o) : orders.length;
            if (status < orders.length) {
                orders[status]++;
            }
        }
        int afterSale = 0;
        for (AfterSaleApi.Record a : AfterSaleApi.of(s).records) {
            if (u.id.equals(a.userId) && a.inProgress()) {
                afterSale++;
            }
        }
        int level = level(u);
        boolean top = level == LEVELS.length - 1;
        String next = top ? "" : LEVELS[level + 1];
        String reason = u.cards.isEmpty() ? "请先绑定银行卡" : u.rewardCents <= 0 ? "暂无可提现金额" : "";
        List<Object> wallet = new ArrayList<>();
        wallet.add(map("title", "可提现(元)", "value", yuan(u.rewardCents), "redirect_type", 20, "app_path_type", 41));
        wallet.add(map("title", "提现中(元)", "value", yuan(pending), "redirect_type", 0, "app_path_type", 0));
        wallet.add(map("title", "余额(元)", "value", yuan(u.balanceCents), "redirect_type", 20, "app_path_type", 15));
        List<Object> first = new ArrayList<>();
        first.add(entrance("优惠券", 14));
        first.add(entrance("收货地址", 35));
        first.add(entrance("兑奖", 37));
        first.add(entrance("红包充值", 39));
        List<Object> second = new ArrayList<>();
        second.add(entrance("邀友管理", 38));
        second.add(entrance("帮助与客服", 33));
        second.add(entrance("设置", 34));
        second.add(entrance("订单回执", 40));
        return map(
                "user", userMap(u),
                "order", map("unpay", orders[0], "undeliver", orders[1], "deliver", orders[2], "after_sale", afterSale,
                        "uncomment", orders[3]),
                "invite_info", map("is_show", 1, "invited_count", invited, "indirect_invited_count", indirect,
                        "level_up_invite_count", top ? 0 : LEVEL_UP_INVITEES, "level_up_indirect_invite_count", 0,
                        "next_level_name", next),
                "level_up", map("is_show", top ? 0 : 1, "title", "升级" + next, "level_up_type", level + 1, "thumb", ""),
                "level_up_info", map("title", top ? LEVELS[level] : "升级为" + next, "thumb", "",
                        "content", java.util.Arrays.asList(map("style_type", 1, "text", "升级条件："),
                                map("style_type", 0, "text", top ? "已是最高等级"
                                        : "邀请好友满" + LEVEL_UP_INVITEES + "人，当前" + invited + "人")),
                        "button_text", canLevelUp(u, invited) ? "立即升级" : "去邀请",
                        "can_level_up", canLevelUp(u, invited) ? 1 : 0),
                "new_package", map("is_show", boughtPackage(u) ? 0 : 1, "title", "新人礼包", "thumb", "",
                        "banner", "https://img.example/banner/new_package.jpg"),
                "note", map("post_num", posts, "follow_num", NoteApi.of(s).followCount(u.id),
                        "fan_num", NoteApi.of(s).fanCount(u.id), "is_show", 1),
                "withdrawals", map("can_withdrawals", reason.isEmpty() ? 1 : 0, "disabled_reason", reason),
                "my_wallet", map("title", "我的钱包", "is_show", 1,
                        "withdraw_button", map("button_text", "提现", "is_show", 1), "list", wallet),
                "entrance_list_first", first,
                "entrance_list_second", second,
                "statistics_user_income", statistics(u),
                "user_assessment", assessment(u),
                "banner_entrance", bannerEntrance(),
                "user_asset", userAsset(u));
    }

    private static long startOfDay(int daysBack) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        c.add(java.util.Calendar.DAY_OF_MONTH, -daysBack);
        return c.getTimeInMillis();
    }

    private static long lineCents(WalletApi.Income in) {
        Order.Item it = in.order.items.get(in.index);
        return it.priceCents * it.number;
    }

    /**
     * The income (all the user's incomes from its invitees' paid orders, and those pending) and
     * today's sales (what the invitees paid today, the orders, the income; yesterday's beside);
     * is_show 0 for a user without incomes.
     */
    private Map<String, Object> statistics(User u) {
        List<WalletApi.Income> incomes = WalletApi.incomesOf(s, u);
        if (incomes.isEmpty()) {
            return map("is_show", 0);
        }
        long all = 0;
        long pending = 0;
        long[] sales = new long[2];
        long[] earned = new long[2];
        List<java.util.Set<String>> orders = java.util.Arrays.asList(new java.util.HashSet<>(), new java.util.HashSet<>());
        for (WalletApi.Income in : incomes) {
            if (in.status == 3) {
                continue;
            }
            all += in.cents;
            pending += in.status == 1 ? in.cents : 0;
            int day = in.paidAt() >= startOfDay(0) ? 0 : in.paidAt() >= startOfDay(1) ? 1 : -1;
            if (day >= 0) {
                sales[day] += lineCents(in);
                earned[day] += in.cents;
                orders.get(day).add(in.order.id);
            }
        }
        return map("is_show", 1, "title", "我的收入", "more_text", "收入明细", "message", "",
                "income", map("title", "累计收入(元)", "value", yuan(all), "subtitle", "待结算(元)", "subvalue", yuan(pending),
                        "rule", map("content", java.util.Arrays.asList(
                                "好友下单，收入为实付金额的" + WalletApi.DIRECT_RATE + "%；好友邀请的用户下单为"
                                        + WalletApi.INDIRECT_RATE + "%",
                                "确认收货后结算，计入可提现金额；取消或退款的订单收入失效"))),
                "sale", map("title", "今日销售",
                        "rule", map("content", java.util.Arrays.asList(
                                "今日销售为好友及好友邀请的用户今日支付的订单",
                                "取消或退款的订单不计入")),
                        "list", java.util.Arrays.asList(
                                map("title", "销售额(元)", "value", yuan(sales[0]), "value_prefix", "",
                                        "subtitle", "昨日", "subvalue", yuan(sales[1])),
                                map("title", "订单数", "value", String.valueOf(orders.get(0).size()), "value_prefix", "",
                                        "subtitle", "昨日", "subvalue", String.valueOf(orders.get(1).size())),
                                map("title", "预估收入(元)", "value", yuan(earned[0]), "value_prefix", "",
                                        "subtitle", "昨日", "subvalue", yuan(earned[1])))));
    }

    /**
     * A member above the first level keeps it by what its invitees buy this month: orders and
     * sales against the assessment's targets; is_show 0 at the first level.
     */
    private Map<String, Object> assessment(User u) {
        if (level(u) == 0) {
            return map("is_show", 0);
        }
        long month = startOfDay(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) - 1);
        java.util.Set<String> direct = new java.util.HashSet<>();
        java.util.Set<String> indirect = new java.util.HashSet<>();
        long[] sales = new long[2];
        for (WalletApi.Income in : WalletApi.incomesOf(s, u)) {
            if (in.status != 3 && in.paidAt() >= month) {
                (in.direct ? direct : indirect).add(in.order.id);
                sales[in.direct ? 0 : 1] += lineCents(in);
            }
        }
        int orders = direct.size() + indirect.size();
        long sold = sales[0] + sales[1];
        boolean passed = orders >= ASSESSMENT_ORDERS && sold >= ASSESSMENT_SALES_CENTS;
        List<Object> rows = java.util.Arrays.asList(
                assessmentRow("好友订单", String.valueOf(orders), String.valueOf(ASSESSMENT_ORDERS),
                        (int) Math.min(100, orders * 100L / ASSESSMENT_ORDERS),
                        java.util.Arrays.asList(map("title", "好友的订单", "value", String.valueOf(direct.size()), "value_suffix", "单"),
                                map("title", "好友邀请的用户的订单", "value", String.valueOf(indirect.size()), "value_suffix", "单"))),
                assessmentRow("好友销售额", yuan(sold), yuan(ASSESSMENT_SALES_CENTS),
                        (int) Math.min(100, sold * 100 / ASSESSMENT_SALES_CENTS),
                        java.util.Arrays.asList(map("title", "好友的订单", "value", yuan(sales[0]), "value_suffix", "元"),
                                map("title", "好友邀请的用户的订单", "value", yuan(sales[1]), "value_suffix", "元"))));
        return map("is_show", 1, "icon", "", "title", LEVELS[level(u)] + "考核", "message", passed ? "本月已达标" : "本月考核中",
                "rule_title", "考核规则", "bottom_text", "", "seal_icon", "", "total_assessment_status", passed ? 2 : 1,
                "rule", map("title", "考核规则", "content", java.util.Arrays.asList(
                        map("subtitle", "考核内容", "subcontent", java.util.Arrays.asList(
                                "每月好友订单满" + ASSESSMENT_ORDERS + "单",
                                "每月好友销售额满" + yuan(ASSESSMENT_SALES_CENTS) + "元")),
                        map("subtitle", "考核结果", "subcontent", java.util.Arrays.asList(
                                "未达标的" + LEVELS[level(u)] + "次月降为" + LEVELS[level(u) - 1])))),
                "list", rows, "udaer_list", new ArrayList<>());
    }

    private static Map<String, Object> assessmentRow(String title, String current, String target, int percent,
                                                     List<Object> detail) {
        boolean met = percent >= 100;
        return map("title", title, "current_value", current, "process_title", "完成度", "achievement_value", target,
                "process_percent", percent, "process_value", percent + "%", "assessment_status", met ? 2 : 1,
                "assessment_status_text", met ? "已达标" : "考核中", "separate_value", Double.parseDouble(target),
                "detail", detail);
    }

    /** The live rooms (HomeApi's), each an entrance to its kind of rooms; none when there are no rooms. */
    private List<Object> bannerEntrance() {
        List<Object> rooms = new ArrayList<>();
        HomeApi home = HomeApi.of(s);
        for (HomeApi.Room rm : home == null ? new ArrayList<HomeApi.Room>() : home.rooms) {
            rooms.add(map("title", rm.name, "icon", "https://img.example/live/" + rm.id + ".png", "web_link", "",
                    "mp_link", "", "redirect_type", 20, "app_path_type", 30, "extra", map("live_type", rm.liveType)));
        }
        return rooms.isEmpty() ? new ArrayList<>() : java.util.Collections.singletonList(map("title", "直播间",
                "bg_thumb", map("url", "", "width", 0, "height", 0), "more", map("is_show", 0), "list", rooms));
    }

    /** The coupons the user holds unused (platform and full-gift ones); an empty list when none. */
    private Map<String, Object> userAsset(User u) {
        CouponApi coupons = CouponApi.of(s);
        int platform = 0;
        int full = 0;
        for (Coupon c : s.coupons.values()) {
            platform += u.id.equals(c.userId) && coupons.status(c) == 0 ? 1 : 0;
        }
        for (CouponApi.Held h : coupons.fullCoupons) {
            full += u.id.equals(h.userId) && h.usedInOrder == null && !h.expired() ? 1 : 0;
        }
        List<Object> list = new ArrayList<>();
        if (platform > 0) {
            list.add(map("title", "优惠券", "value", platform + "张", "icon", "https://img.example/icon/14.png",
                    "web_link", "", "asset_type", 1));
        }
        if (full > 0) {
            list.add(map("title", "满赠券", "value", full + "张", "icon", "https://img.example/icon/full.png",
                    "web_link", "", "asset_type", 4));
        }
        return map("bg_thumb", map("url", "", "width", 0, "height", 0), "list", list);
    }

    private static Map<String, Object> entrance(String title, int appPathType) {
        return map("icon", "https://img.example/icon/" + appPathType + ".png", "title", title, "web_link", "",
                "mp_link", "", "spu_id", 0, "redirect_type", 20, "app_path_type", appPathType, "alert_type", 0);
    }

    static Map<String, Object> userMap(User u) {
        return map("id", Long.parseLong(u.id), "nickname", u.nickname, "avatar", u.avatar, "type_id", 0,
                "type_img", "", "sign_status", 0, "idcard_name", u.idcardBound ? u.realName : "",
                "telephone", u.phone == null ? 0 : Long.parseLong(u.phone),
                "auth_status", u.idcardBound && !u.cards.isEmpty() ? 1 : 0,
                // MineBean reads the invite code as a number: the user id stands for it here
                "invite_code", Long.parseLong(u.id),
                "header_thumb", map("url", u.avatar, "width", 0, "height", 0),
                "user_type", "", "union_id", 0, "telephone_int_code", Integer.parseInt(u.areaCode));
    }

    /** Authorization. The profile screen (InfoBean). */
    private Object info(Request q) {
        User u = q.user();
        return map("auth", u.idcardBound && !u.cards.isEmpty() ? 1 : 0, "avatar", u.avatar, "introduce", u.introduce,
                "nickname", u.nickname, "note_bg_img_url", bgUrl(u.bgImgId),
                "telephone", u.phone == null ? "" : u.phone, "wechat_name", u.wechatName);
    }

    static String bgUrl(String id) {
        for (String[] b : BACKGROUNDS) {
            if (b[0].equals(id)) {
                return b[1];
            }
        }
        return "";
    }

    /** Authorization; nickname: 1 to 16 characters. */
    private Object modifyNickname(Request q) {
        User u = q.user();
        String name = q.require("nickname", "请输入昵称");
        if (name.length() > 16) {
            throw ApiError.fail("昵称不能超过16个字");
        }
        u.nickname = name;
        return Reply.of(null, "修改成功");
    }

    /** Authorization; wechat_name. */
    private Object modifyWechatName(Request q) {
        User u = q.user();
        u.wechatName = q.require("wechat_name", "请输入微信号");
        return Reply.of(null, "修改成功");
    }

    /** Authorization; introduce (may be emptied). Answers the lines the user page shows. */
    private Object modifyIntroduce(Request q) {
        User u = q.user();
        String text = q.param("introduce", "").trim();
        if (text.length() > 100) {
            throw ApiError.fail("简介不能超过100个字");
        }
        u.introduce = text;
        return Reply.of(text.isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(text.split("\n")), "修改成功");
    }

    /** Authorization; avatar (an uploaded picture). */
    private Object modifyAvatar(Request q) {
        User u = q.user();
        Request.Upload picture = null;
        for (Request.Upload up : q.uploads()) {
            if ("avatar".equals(up.field) && up.bytes.length > 0) {
                picture = up;
            }
        }
        if (picture == null) {
            throw ApiError.fail("请选择头像");
        }
        u.avatar = "https://img.example/avatar/" + u.id + "-" + s.nextId("avatar") + "-" + picture.fileName;
        return Reply.of(null, "修改成功");
    }

    /** Authorization; page, limit. The backgrounds, the one in use checked. */
    private Object bgImgList(Request q) {
        User u = q.user();
        List<Object> out = new ArrayList<>();
        for (String[] b : BACKGROUNDS) {
            out.add(map("note_bg_id", b[0], "url", b[1], "is_checked", b[0].equals(u.bgImgId) ? 1 : 0));
        }
        return WalletApi.page(out, q);
    }

    /** Authorization; note_bg_id. */
    private Object modifyBgImg(Request q) {
        User u = q.user();
        String id = q.require("note_bg_id", "请选择背景");
        if (bgUrl(id).isEmpty()) {
            throw ApiError.fail("背景不存在");
        }
        u.bgImgId = id;
        return Reply.of(new ArrayList<>(), "修改成功");
    }

    /** The user's level: one for each level-up, up to the last of LEVELS. */
    static int level(User u) {
        return Math.min(u.levelLogs.size(), LEVELS.length - 1);
    }

    /** Whether the user can take the next level: one is left and they invited enough users. */
    static boolean canLevelUp(User u, int invited) {
        return level(u) < LEVELS.length - 1 && invited >= LEVEL_UP_INVITEES;
    }

    /** Authorization; level_up_type: the next level. Needs three direct invitees. */
    private Object levelUp(Request q) {
        User u = q.user();
        String type = q.require("level_up_type", "参数错误");
        int invited = 0;
        for (User o : s.users.values()) {
            if (u.id.equals(o.inviterId)) {
                invited++;
            }
        }
        if (level(u) == LEVELS.length - 1) {
            throw ApiError.fail("已是最高等级");
        }
        if (!type.equals(String.valueOf(level(u) + 1))) {
            throw ApiError.fail("参数错误");
        }
        if (invited < LEVEL_UP_INVITEES) {
            throw ApiError.fail("邀请好友满" + LEVEL_UP_INVITEES + "人才可升级，当前" + invited + "人");
        }
        u.levelLogs.put(Integer.parseInt(s.nextId("levelLog", 100)), false);
        return Reply.of(null, "升级成功");
    }

    /** Authorization; type_log_id: the app has shown the notice of one of the user's level-ups. */
    private Object logAlerted(Request q) {
        User u = q.user();
        int id = q.intParam("type_log_id", 0);
        if (!u.levelLogs.containsKey(id)) {
            throw ApiError.fail("记录不存在");
        }
        u.levelLogs.put(id, true);
        return Reply.of(null, "success");
    }

    /** Authorization. The poster inviting friends to register, which helps the user level up. */
    private Object levelUpShare(Request q) {
        User u = q.user();
        String image = "https://img.example/share/levelup/" + u.id + ".jpg";
        return map("title", u.nickname + "邀请你加入悦啦", "path", "pages/register/index?invite_code=" + u.inviteCode,
                "images", image, "thumbData", image, "selling_point", "注册即可领取新人礼包", "jump_url", "", "order_id", "");
    }

    /** Whether the user has paid an order: the new-user pack is for those who have not. */
    private boolean boughtPackage(User u) {
        for (Order o : s.orders.values()) {
            if (u.id.equals(o.userId) && o.paid) {
                return true;
            }
        }
        return false;
    }

    /** The goods of the new-user pack: the first three of the catalogue. */
    private List<Goods> packageGoods() {
        List<Goods> out = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (out.size() < 3) {
                out.add(g);
            }
        }
        return out;
    }

    /** Authorization. The new-user pack: three goods of the catalogue, one purchase per new user. */
    private Object newPackage(Request q) {
        User u = q.user();
        List<Object> products = new ArrayList<>();
        for (Goods g : packageGoods()) {
            products.add(map("id", g.id, "name", g.name, "main_thumb_url", g.mainThumbUrl, "selling_point", g.sellingPoint,
                    "price_fee", yuan(g.priceCents), "market_price_fee", yuan(g.marketPriceCents)));
        }
        return map("can_buy_times", boughtPackage(u) ? 0 : 1, "product", products,
                "rule", map("title", "新人礼包规则", "content", java.util.Arrays.asList("每位新用户限购一次")));
    }

    /** Authorization. The user's unpaid order of a pack goods (order_id), or "" when there is none. */
    private Object newPackageCheck(Request q) {
        User u = q.user();
        List<Goods> pack = packageGoods();
        String pending = "";
        for (Order o : s.orders.values()) {
            if (u.id.equals(o.userId) && !o.paid && !o.cancelled) {
                for (Order.Item it : o.items) {
                    for (Goods g : pack) {
                        if (g.id.equals(it.goodsId)) {
                            pending = o.id;
                        }
                    }
                }
            }
        }
        return map("order_id", pending, "title", "", "path", "", "images", "", "thumbData", "", "selling_point", "",
                "jump_url", "");
    }
}
