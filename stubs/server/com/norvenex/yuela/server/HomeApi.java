/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static com.norvenex.yuela.server.State.map;

/**
 * The home area: the home feed, today's sale (groupon time slots), hot sale
 * (hot groups), hot brands and their coupons, custom pages, live rooms and the searches, all
 * computed from the seed catalogue ({@link State#goods}, {@link State#brands}) and this area's
 * own seed (the slots, the rooms, the pages), built here at install. Answers are the beans the
 * presenters read (bean HomeBeanNew, TodaySaleGroupBean, TodaySaleProductBean, HotGroupBean,
 * HotProductBean, HotBrandBean, HotBrandDetailBean, BrandInfoBean, CustomPageHotBean, LiveBean,
 * AllLiveBean, HomeBigPickBean, BrandSearchBean, BtnBean).
 *
 * <p>Reminders ("remind me when it starts", v1/remind/flashProduct and v1/remind/hotProduct) are
 * held per user and show on every list as sale_status 3 ("已设置提醒"); received brand coupons
 * go to {@link State#coupons}. The share calls (v1/share/*) live in {@link ShareApi}.
 */
public final class HomeApi implements Area {
    /** A sale slot (today's sale or a hot group): its goods and the time its sale runs. */
    public static final class Slot {
        public int id;
        public String title;
        /** Today's sale shows the hour a slot begins; a hot group shows none. */
        public boolean timed;
        /** The sale runs from beginAt until endAt (epoch millis). */
        public long beginAt;
        public long endAt;
        public final List<String> goodsIds = new ArrayList<>();

        /** 0 = starts later, 1 = on sale, 2 = over. */
        public int state(long now) {
            return now < beginAt ? 0 : now < endAt ? 1 : 2;
        }

        /** The hour the slot begins ("HH:mm"), as today's sale shows it. */
        public String hour() {
            return timed ? new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(beginAt)) : "";
        }
    }

    /** A hot brand sale: a brand of the catalogue, its end (epoch millis), its coupons. */
    public static final class BrandSale {
        public Brand brand;
        public String description;
        public long endAt;
        public final List<Map<String, Object>> coupons = new ArrayList<>();
    }

    /** A live room (it plays in the WeChat mini-program); it is on air from startAt (epoch millis). */
    public static final class Room {
        public int id;
        public int liveType;
        public String name;
        public long startAt;
        public final List<String> goodsIds = new ArrayList<>();

        /** The start as the rooms show it: 今天 / 明天 / the date, and the hour. */
        public String startTime() {
            return day(startAt, System.currentTimeMillis()) + " "
                    + new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date(startAt));
        }

        /** 1 while on air (since its start), 0 before. */
        public int webStatus() {
            return System.currentTimeMillis() >= startAt ? 1 : 0;
        }
    }

    /** A custom page (module_type): a title, its tags and the goods of each tag. */
    public static final class Page {
        public String moduleType;
        public String title;
        public final Map<Integer, String> tags = new LinkedHashMap<>();
        public final Map<Integer, List<String>> tagGoods = new LinkedHashMap<>();
    }

    private static final Map<State, HomeApi> BY_STATE = new WeakHashMap<>();

    private State s;
    public final List<Slot> todaySlots = new ArrayList<>();
    public final List<Slot> hotSlots = new ArrayList<>();
    public final List<BrandSale> brandSales = new ArrayList<>();
    public final List<Room> rooms = new ArrayList<>();
    public final Map<String, Page> pages = new LinkedHashMap<>();
    public final List<String> hotKeywords = new ArrayList<>();
    /** userId -> "slotKind:slotId:goodsId" of the reminders set. */
    private final Map<String, Set<String>> reminders = new LinkedHashMap<>();
    /**
     * The double-11 campaign runs (v2/home/index then flags double_eleven2021 and carries the presell
     * return coupon and the system lottery); off at start, as the campaign is over.
     */
    public boolean doubleEleven;
    /**
     * The campaign's presell: deposits are paid until presellEndAt, the rest from then until
     * finalEndAt (epoch millis); the full-gift sale runs until fullGiftEndAt.
     */
    public long presellBeginAt;
    public long presellEndAt;
    public long finalEndAt;
    public long fullGiftEndAt;
    /** The campaign's presell return coupon and system lottery. */
    public static final int RETURN_COUPON_ID = 1111;
    public static final int SYSTEM_LOTTERY_ID = 2021;
    /** userId -> the lottery code the user drew in the system lottery. */
    private final Map<String, String> prizeCodes = new LinkedHashMap<>();

    /** The home area of a running server's state (for tests reading what the server holds). */
    public static HomeApi of(State state) {
        synchronized (BY_STATE) {
            return BY_STATE.get(state);
        }
    }

    /** The reminders the user has set ("today:slot:goods" / "hot:slot:goods"); read under the state's lock. */
    public Set<String> remindersOf(String userId) {
        return Collections.unmodifiableSet(reminders.getOrDefault(userId, Collections.emptySet()));
    }

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        synchronized (BY_STATE) {
            BY_STATE.put(state, this);
        }
        seed();
        r.on("/Api/v2/home/index.php", this::homeIndex);
        r.on("/Api/v1/home/supermarketProductList.php", this::supermarketProducts);
        r.on("/Api/v1/custom_page/tagProductList.php", this::tagProducts);
        r.on("/Api/v1/custom_page/index.php", this::customPage);
        r.on("/Api/v1/groupon/groupList.php", q -> slotList(q, todaySlots, "今日特价", "pages/groupon/index"));
        r.on("/Api/v1/groupon/groupProductList.php", q -> slotProducts(q, todaySlots, "today"));
        r.on("/Api/v1/remind/flashProduct.php", q -> remind(q, todaySlots, "today"));
        r.on("/Api/v1/hot_group/groupList.php", q -> slotList(q, hotSlots, "热销推荐", "pages/hot/index"));
        r.on("/Api/v1/hot_group/groupProductList.php", q -> slotProducts(q, hotSlots, "hot"));
        r.on("/Api/v1/remind/hotProduct.php", q -> remind(q, hotSlots, "hot"));
        r.on("/Api/v1/home/hotBrandList.php", this::hotBrandList);
        r.on("/Api/v1/home/hotBrandDetail.php", this::hotBrandDetail);
        r.on("/Api/v1/home/hotBrandDetailSearch.php", this::hotBrandSearch);
        r.on("/Api/v1/product/brand.php", this::brandInfo);
        r.on("/Api/v1/coupon/receive.php", this::receiveCoupon);
        r.on("/Api/v1/live/index.php", this::liveIndex);
        r.on("/Api/v2/live/liveAll.php", this::liveAll);
        r.on("/Api/v1/discover/getHotSearchKws.php", q -> new ArrayList<>(hotKeywords));
        r.on("/Api/v1/index/productSearch.php", this::productSearch);
        r.on("/Api/v1/discover/tagList.php", this::discoverTags);
        r.on("/Api/v2/discover/list.php", this::discoverList);
        r.on("/Api/v1/activity_double_eleven2021/presellReturnCouponReceive.php", this::receiveReturnCoupon);
        r.on("/Api/v1/activity_double_eleven2021/systemLotteryExchange.php", this::exchangeLottery);
        r.on("/Api/v1/friend/friendOrder.php", this::friendOrders);
        r.on("/Api/v1/friend/generateOrderReceipt.php", this::orderReceipt);
        r.on("/Api/v1/user/boughtProductList.php", this::boughtGoods);
    }

    // ---- seed ----

    private void seed() {
        List<String> all = new ArrayList<>(s.goods.keySet());
        long hour = 3600_000L;
        long now = System.currentTimeMillis() / 60_000 * 60_000;
        todaySlots.add(slot(1, null, now - 2 * hour, now + 2 * hour, all, 0, 1, 2));
        todaySlots.add(slot(2, null, now - hour, now + 3 * hour, all, 2, 3));
        todaySlots.add(slot(3, null, now + 2 * hour, now + 6 * hour, all, 1, 3));
        hotSlots.add(slot(11, "爆款榜", now - hour, now + 23 * hour, all, 0, 1, 3));
        hotSlots.add(slot(12, "回购榜", now - hour, now + 23 * hour, all, 2, 3));

        int couponNo = 1;
        for (Brand b : s.brands.values()) {
            BrandSale sale = new BrandSale();
            sale.brand = b;
            sale.description = b.name + "官方授权，正品保障";
            sale.endAt = now + (2 + brandSales.size()) * 24 * hour;
            sale.coupons.add(map("coupon_id", "C" + b.id + "-" + couponNo++, "coupon_money", "10",
                    "coupon_unit", "元", "coupon_name", "满99可用", "coupon_threshold", "99",
                    "coupon_description", b.name + "品牌券"));
            brandSales.add(sale);
        }

        rooms.add(room(301, 1, "悦啦好物直播间", now - hour, all, 0, 1));
        rooms.add(room(302, 1, "家居生活节", now + 3 * hour, all, 1, 2));
        rooms.add(room(303, 2, "鲜果产地直播", now + 26 * hour, all, 3));
        presellBeginAt = now - 24 * hour;
        presellEndAt = now + 2 * 24 * hour;
        finalEndAt = now + 4 * 24 * hour;
        fullGiftEndAt = now + 3 * 24 * hour;

        Page market = new Page();
        market.moduleType = "1";
        market.title = "悦啦超市";
        market.tags.put(1, "家居");
        market.tags.put(2, "生鲜");
        market.tagGoods.put(1, goodsOf("家居"));
        market.tagGoods.put(2, goodsOf("生鲜"));
        pages.put(market.moduleType, market);
        Page clothes = new Page();
        clothes.moduleType = "2";
        clothes.title = "服饰专场";
        clothes.tags.put(3, "服饰");
        clothes.tagGoods.put(3, goodsOf("服饰"));
        pages.put(clothes.moduleType, clothes);

        hotKeywords.add("T恤");
        hotKeywords.add("保温杯");
        hotKeywords.add("脐橙");
    }

    /** A slot; one without a title is a slot of today's sale, named by its hour. */
    private static Slot slot(int id, String title, long beginAt, long endAt, List<String> all, int... goodsIdx) {
        Slot sl = new Slot();
        sl.id = id;
        sl.timed = title == null;
        sl.beginAt = beginAt;
        sl.endAt = endAt;
        sl.title = sl.timed ? sl.hour() + "场" : title;
        for (int i : goodsIdx) {
            if (i < all.size()) {
                sl.goodsIds.add(all.get(i));
            }
        }
        return sl;
    }

    private static Room room(int id, int type, String name, long startAt, List<String> all, int... goodsIdx) {
        Room rm = new Room();
        rm.id = id;
        rm.liveType = type;
        rm.name = name;
        rm.startAt = startAt;
        for (int i : goodsIdx) {
            if (i < all.size()) {
                rm.goodsIds.add(all.get(i));
            }
        }
        return rm;
    }

    private List<String> goodsOf(String category) {
        List<String> out = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (category.equals(g.category)) {
                out.add(g.id);
            }
        }
        return out;
    }

    // ---- helpers ----

    private static double yuanNum(long cents) {
        return cents / 100.0;
    }

    private static int page(Request q) {
        return Math.max(1, q.intParam("page", 1));
    }

    private static int limit(Request q) {
        int l = q.intParam("limit", 10);
        return l <= 0 ? 10 : l;
    }

    private static <T> List<T> pageOf(List<T> all, int page, int limit) {
        int from = (page - 1) * limit;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private boolean reminded(User u, String kind, Slot sl, String goodsId) {
        return u != null && reminders.getOrDefault(u.id, Collections.emptySet())
                .contains(kind + ":" + sl.id + ":" + goodsId);
    }

    private int stockOf(Goods g) {
        int stock = 0;
        for (Sku k : s.skusOf(g.id)) {
            stock += k.stock;
        }
        return stock;
    }

    /**
     * The buy button of a goods (sale_status, sale_status_text), from the state of its slot (none:
     * on sale) and its stock: 1 马上抢, 0 已抢光, 2 提醒我 / 3 已设置提醒 before the slot begins, 4 已结束
     * after it (or off sale).
     */
    private Object[] button(Goods g, Slot sl, String kind, User u) {
        int state = sl == null ? 1 : sl.state(System.currentTimeMillis());
        if (state == 2 || g.status != 1) {
            return new Object[]{4, "已结束"};
        }
        if (state == 0) {
            return reminded(u, kind, sl, g.id) ? new Object[]{3, "已设置提醒"} : new Object[]{2, "提醒我"};
        }
        return stockOf(g) > 0 ? new Object[]{1, "马上抢"} : new Object[]{0, "已抢光"};
    }

    /** How many of the goods the paid, not cancelled orders hold. */
    private int soldOf(Goods g) {
        int sold = 0;
        for (Order o : s.orders.values()) {
            for (Order.Item it : o.items) {
                if (o.paid && !o.cancelled && g.id.equals(it.goodsId)) {
                    sold += it.number;
                }
            }
        }
        return sold;
    }

    /** A goods row of a sale slot (GrouponListBean / HotProductBean.ListBean). */
    private Map<String, Object> slotGoods(Goods g, Slot sl, String kind, User u) {
        Object[] button = button(g, sl, kind, u);
        int stock = stockOf(g);
        int sold = soldOf(g);
        return map("id", Integer.parseInt(g.id), "group_id", sl.id, "igp_id", Integer.parseInt(g.id),
                "name", g.name, "selling_point", g.sellingPoint, "main_thumb_url", g.mainThumbUrl,
                "price_fee", yuanNum(g.priceCents), "market_price_fee", yuanNum(g.marketPriceCents),
                "order_source", "3:" + sl.id, "sale_status", button[0], "sale_status_text", button[1],
                "sold_quantity_text", "剩余" + stock + g.unit, "total_quantity", stock,
                "sale_percent", sold + stock == 0 ? 100 : sold * 100 / (sold + stock), "order_user_avatar", new ArrayList<String>(),
                "share_user_avatar", new ArrayList<String>(), "share_text", "分享赚", "share_button_text", "分享");
    }

    /** Seconds until the slot begins (before it) or ends (while on sale); 0 once over. */
    private static long remainTime(Slot sl, long now) {
        return Math.max(0, (sl.state(now) == 0 ? sl.beginAt : sl.endAt) - now) / 1000;
    }

    /** A time as the answers write it ("yyyy-MM-dd HH:mm:ss"). */
    private static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    /** 今天 / 明天 / the date of the day the slot begins. */
    private static String day(long at, long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long days = Math.floorDiv(at - c.getTimeInMillis(), 24 * 3600_000L);
        return days == 0 ? "今天" : days == 1 ? "明天" : new SimpleDateFormat("M月d日", Locale.ROOT).format(new Date(at));
    }

    private Map<String, Object> timeBean(Slot sl, Slot checked) {
        long now = System.currentTimeMillis();
        int state = sl.state(now);
        String prefix = state == 0 ? "距开始" : "距结束";
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        return map("group_id", sl.id, "title", sl.title, "begin_hour", sl.hour(), "begin_month", day(sl.beginAt, now),
                "begin_at", at.format(new Date(sl.beginAt)), "end_at", at.format(new Date(sl.endAt)),
                "time_status", state, "time_status_text", state == 1 ? "抢购中" : state == 0 ? "即将开始" : "已结束",
                "time_status_trigger_text", prefix, "remain_time", remainTime(sl, now), "remain_time_prefix", prefix,
                "checked", sl == checked ? 1 : 0);
    }

    /** The slot a list opens on: the first on sale, else the first to begin, else the first. */
    private static Slot current(List<Slot> slots) {
        long now = System.currentTimeMillis();
        for (int state : new int[]{1, 0}) {
            for (Slot sl : slots) {
                if (sl.state(now) == state) {
                    return sl;
                }
            }
        }
        return slots.get(0);
    }

    private Slot slotById(List<Slot> slots, String id) {
        for (Slot sl : slots) {
            if (String.valueOf(sl.id).equals(id)) {
                return sl;
            }
        }
        return null;
    }

    /** A goods row; its button from its stock and, for the goods of a slot, the slot's state. */
    private Map<String, Object> productRow(Goods g, String orderSource, Slot sl) {
        Object[] button = button(g, sl, "hot", null);
        return map("id", Integer.parseInt(g.id), "name", g.name, "selling_point", g.sellingPoint,
                "main_thumb_url", g.mainThumbUrl, "price_fee", State.yuan(g.priceCents),
                "market_price_fee", State.yuan(g.marketPriceCents), "order_source", orderSource,
                "sale_status", button[0], "sale_status_text", button[1],
                "sold_quantity_text", "剩余" + stockOf(g) + g.unit,
                "name_icon", "", "order_user_avatar", new ArrayList<String>());
    }

    private Map<String, Object> productRow(Goods g, String orderSource) {
        return productRow(g, orderSource, null);
    }

    /** The same row with the prices as numbers (beans whose price fields are double). */
    private Map<String, Object> productRowNum(Goods g, String orderSource) {
        return productRowNum(g, orderSource, null);
    }

    private Map<String, Object> productRowNum(Goods g, String orderSource, Slot sl) {
        Map<String, Object> m = productRow(g, orderSource, sl);
        m.put("price_fee", yuanNum(g.priceCents));
        m.put("market_price_fee", yuanNum(g.marketPriceCents));
        return m;
    }

    private Map<String, Object> brandRow(BrandSale sale, int productLimit) {
        List<Map<String, Object>> products = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (sale.brand.id.equals(g.brandId) && products.size() < productLimit) {
                products.add(brandProduct(g));
            }
        }
        Room live = null;
        for (Room rm : rooms) {
            for (String id : rm.goodsIds) {
                if (live == null && sale.brand.id.equals(s.goods(id).brandId)) {
                    live = rm;
                }
            }
        }
        return map("hot_brand_id", Integer.parseInt(sale.brand.id), "hot_brand_name", sale.brand.name,
                "live_room", map("is_show", live == null ? 0 : 1, "room_id", live == null ? 0 : live.id,
                        "mp_link", "", "web_status", live == null ? 0 : live.webStatus()),
                "hot_brand_logo_url", sale.brand.logo, "hot_brand_bg_url", sale.brand.logo,
                "hot_brand_description", sale.description, "hot_brand_end_at", at(sale.endAt),
                "hot_brand_type", 1, "hot_brand_tags", new ArrayList<>(Collections.singletonList("品牌直供")),
                "hot_brand_products", products);
    }

    private Map<String, Object> brandProduct(Goods g) {
        double discount = Math.round(g.priceCents * 100.0 / g.marketPriceCents) / 10.0;
        return map("p_id", Integer.parseInt(g.id), "p_name", g.name, "p_thumb_url", g.mainThumbUrl,
                "p_price_fee", State.yuan(g.priceCents), "p_market_price_fee", State.yuan(g.marketPriceCents),
                "p_discount_num", discount, "order_source", "5:" + g.brandId);
    }

    private BrandSale saleOf(int brandId) {
        for (BrandSale sale : brandSales) {
            if (sale.brand.id.equals(String.valueOf(brandId))) {
                return sale;
            }
        }
        throw ApiError.fail("品牌不存在");
    }

    /**
     * A screen's share button: shown with the mini-program page it shares (the screen's share asks
     * v1/share/commonShare for its poster), hidden where the link is null (the screen has none).
     */
    private static Map<String, Object> share(String title, String mpLink) {
        return map("is_show", mpLink == null ? 0 : 1, "title", title, "message", "", "thumb_url", "",
                "mp_link", mpLink == null ? "" : mpLink, "button_thumb_url", "");
    }

    /**
     * The entries that lead to the area's screens (redirect_type 20, app_path_type): today's sale,
     * hot sale, the brands, the live home and each custom page.
     */
    private List<Map<String, Object>> screenEntries() {
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(map("name", "今日特价", "icon", "", "redirect_type", 20, "app_path_type", 26));
        out.add(map("name", "热销推荐", "icon", "", "redirect_type", 20, "app_path_type", 27));
        out.add(map("name", "品牌特卖", "icon", "", "redirect_type", 20, "app_path_type", 31));
        out.add(map("name", "直播", "icon", "", "redirect_type", 20, "app_path_type", 29));
        for (Page p : pages.values()) {
            out.add(map("name", p.title, "icon", "", "redirect_type", 20, "app_path_type", 28,
                    "extra", map("module_type", p.moduleType, "id", p.moduleType)));
        }
        return out;
    }

    // ---- home feed ----

    /** sources: the home feed, every section computed from the catalogue and the seed above. */
    private Object homeIndex(Request q) {
        User u = q.userOrNull();
        List<Map<String, Object>> banners = new ArrayList<>();
        banners.add(map("thumb_url", "https://img.example/banner/1.jpg", "web_link", "banner-today",
                "redirect_type", 20, "app_path_type", 26, "background_color", "#FA445B"));
        banners.add(map("thumb_url", "https://img.example/banner/2.jpg", "web_link", "banner-brand",
                "redirect_type", 20, "app_path_type", 31, "background_color", "#FFFFFF"));

        Slot now = current(todaySlots);
        List<Map<String, Object>> times = new ArrayList<>();
        for (Slot sl : todaySlots) {
            times.add(timeBean(sl, now));
        }
        List<Map<String, Object>> groupGoods = new ArrayList<>();
        for (String id : now.goodsIds) {
            groupGoods.add(slotGoods(s.goods(id), now, "today", u));
        }

        List<Map<String, Object>> hot = new ArrayList<>();
        Slot hotNow = current(hotSlots);
        for (String id : hotNow.goodsIds) {
            hot.add(productRowNum(s.goods(id), "4:" + hotNow.id, hotNow));
        }
        List<Map<String, Object>> brands = new ArrayList<>();
        for (BrandSale sale : brandSales) {
            brands.add(brandRow(sale, 3));
        }
        List<Map<String, Object>> live = new ArrayList<>();
        for (Room rm : rooms) {
            live.add(map("room_id", String.valueOf(rm.id), "name", rm.name, "anchor_thumb", "",
                    "short_start_time", rm.startTime(), "web_status", rm.webStatus(), "share_text", "分享"));
        }
        Page market = pages.get("1");
        List<Map<String, Object>> tags = new ArrayList<>();
        boolean first = true;
        for (Map.Entry<Integer, String> t : market.tags.entrySet()) {
            tags.add(map("tag_id", t.getKey(), "name", t.getValue(), "is_checked", first ? 1 : 0));
            first = false;
        }
        List<Map<String, Object>> tagGoods = new ArrayList<>();
        for (String id : market.tagGoods.get(market.tags.keySet().iterator().next())) {
            tagGoods.add(productRowNum(s.goods(id), "2:1"));
        }

        return map(
                "user", map("avatar", u == null ? "" : "https://img.example/avatar/" + u.id + ".png"),
                "bg_thumb", map("url", "https://img.example/home/bg.jpg"),
                "bg_color", "#FFFFFF",
                "double_eleven2021", doubleEleven ? 1 : 0,
                "double_eleven2021_presell", doubleEleven ? presell(u) : null,
                "double_eleven2021_system_lottery", doubleEleven ? lottery(u) : null,
                "double_eleven2021_guide", doubleEleven ? guide() : null,
                "double_eleven2021_custom_thumb", doubleEleven ? pageThumbs() : null,
                "double_eleven2021_full_gift", doubleEleven ? fullGift() : null,
                "live_room_by_category", doubleEleven ? liveByCategory() : null,
                "announcement", map("is_show", 1, "icon", "", "module_type", 1,
                        "list", Collections.singletonList(map("content", "悦啦新人专享：首单立减10元", "redirect_type", 0))),
                "navigation", map("is_show", 1, "module_type", 2, "list", screenEntries().subList(0, 4)),
                "banner", map("is_show", 1, "module_type", 3, "list", banners),
                "icon_navigation", map("is_show", 1, "module_type", 20, "list", screenEntries()),
                "groupon", map("is_show", 1, "title", "今日特价", "module_type", 26, "module_tag_text", "每日10点上新",
                        "more_text", "更多", "icon", "", "remain_time", remainTime(now, System.currentTimeMillis()),
                        "remain_time_prefix", now.state(System.currentTimeMillis()) == 0 ? "距开始" : "距结束",
                        "group_list", times, "list", groupGoods),
                "live_room", map("is_show", 1, "title", "正在直播", "more_text", "全部直播", "module_type", 29, "list", live),
                "hot", map("is_show", 1, "title", "热销推荐", "module_type", 27, "more_text", "更多", "list", hot),
                "hot_brand", map("is_show", 1, "title", "品牌特卖", "module_type", 31, "more_text", "更多品牌",
                        "more_brand_icon", new ArrayList<>(), "list", brands),
                "supermarket", map("is_show", 1, "title", market.title, "module_type", 1,
                        "module_tag_text", "好物不贵", "more_text", "进入超市", "icon", "",
                        "header_thumb", map("url", ""), "bg_color", "#FFFFFF",
                        "custom_thumb", map("is_show", 1, "list", pageThumbs()),
                        "tag_list", map("is_show", 1, "list", tags),
                        "default_tag_product_list", tagGoods,
                        "product_list", map("is_show", 1, "list", new ArrayList<>())),
                "search_bought_product", map("is_show", 1, "placeholder", "搜索超市清单，敬请期待"),
                "share", share("悦啦", "pages/index/index"),
                "entrance", map("star_pk", 0),
                "entrance_list", rooms.isEmpty() ? new ArrayList<>() : Collections.singletonList(map("entrance_type", 1,
                        "thumb_url", "", "redirect_type", 20, "app_path_type", 29)));
    }

    /** A picture per custom page, leading to it (the supermarket's custom_thumb). */
    private List<Map<String, Object>> pageThumbs() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Page p : pages.values()) {
            out.add(map("thumb_type", 4, "thumb_url", "https://img.example/page/" + p.moduleType + ".jpg",
                    "redirect_type", 20, "app_path_type", 28, "extra", map("module_type", p.moduleType, "id", p.moduleType)));
        }
        return out;
    }

    /** page, limit: every goods of the catalogue, ten a page (the goods under the supermarket). */
    private Object supermarketProducts(Request q) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (g.status == 1) {
                all.add(productRow(g, "2:0"));
            }
        }
        return pageOf(all, page(q), limit(q));
    }

    /** tag_id, module_type, page: the goods of a custom page's tag. */
    private Object tagProducts(Request q) {
        int tagId = q.intParam("tag_id", 0);
        for (Page p : pages.values()) {
            List<String> ids = p.tagGoods.get(tagId);
            if (ids != null) {
                List<Map<String, Object>> out = new ArrayList<>();
                for (String id : ids) {
                    out.add(productRowNum(s.goods(id), "2:" + tagId));
                }
                return out;
            }
        }
        throw ApiError.fail("分类不存在");
    }

    /** module_type, id, sources: a custom page with its navigation (the tags) and goods. */
    private Object customPage(Request q) {
        String module = q.param("module_type", "");
        Page p = pages.get(module);
        if (p == null) {
            throw ApiError.fail("页面不存在");
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        List<Map<String, Object>> defaults = new ArrayList<>();
        boolean first = true;
        for (Map.Entry<Integer, String> t : p.tags.entrySet()) {
            for (String id : p.tagGoods.get(t.getKey())) {
                goods.add(productRowNum(s.goods(id), "6:" + module));
                if (first) {
                    defaults.add(productRow(s.goods(id), "6:" + module));
                }
            }
            first = false;
        }
        return map("title", p.title, "bg_color", "#FFFFFF", "bg_thumb_url", "", "title_thumb_url", "",
                "header_thumb", map("url", ""),
                "custom_thumb", map("is_show", 0, "list", new ArrayList<>()),
                "navigation", map("is_show", 1, "list", screenEntries()),
                "tag_list", map("is_show", 0),
                "sort_navigation", map("is_show", 0),
                "share", share(p.title, "pages/custom/index?module_type=" + module),
                "default_tag_product_list", defaults,
                "product_list", map("is_show", 1, "list", goods));
    }

    // ---- today's sale and hot sale ----

    /** The slots; the first one on sale is the default. */
    private Object slotList(Request q, List<Slot> slots, String title, String mpLink) {
        q.userOrNull();
        Slot def = current(slots);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Slot sl : slots) {
            list.add(timeBean(sl, def));
        }
        return map("title", title, "default_group_id", def.id, "bg_color", "#FA445B",
                "header_thumb", map("url", ""), "custom_thumb", map("is_show", 0, "list", new ArrayList<>()),
                "share", share(title, mpLink), "list", list);
    }

    /** group_id: the goods of one slot, each with its reminder state for the caller. */
    private Object slotProducts(Request q, List<Slot> slots, String kind) {
        User u = q.userOrNull();
        Slot sl = slotById(slots, q.require("group_id", "请选择场次"));
        if (sl == null) {
            throw ApiError.fail("场次不存在");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : sl.goodsIds) {
            list.add(slotGoods(s.goods(id), sl, kind, u));
        }
        return map("group_info", timeBean(sl, sl), "list", list);
    }

    /**
     * to_remind ("1" set, "0" cancel), group_id, spu_id: a reminder for a goods of a slot that has
     * not started; the answer is the button's new text.
     */
    private Object remind(Request q, List<Slot> slots, String kind) {
        User u = q.user();
        String flag = q.require("to_remind", "参数错误");
        Slot sl = slotById(slots, q.require("group_id", "请选择场次"));
        String goodsId = q.require("spu_id", "请选择商品");
        if (sl == null || !sl.goodsIds.contains(goodsId)) {
            throw ApiError.fail("商品不在该场次");
        }
        if (sl.state(System.currentTimeMillis()) != 0) {
            throw ApiError.fail("商品已开抢");
        }
        Set<String> mine = reminders.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        String key = kind + ":" + sl.id + ":" + goodsId;
        if ("1".equals(flag)) {
            mine.add(key);
            return map("button_text", "已设置提醒", "is_disabled", 0, "message", "已设置提醒");
        }
        mine.remove(key);
        return map("button_text", "提醒我", "is_disabled", 0, "message", "已取消提醒");
    }

    // ---- brands ----

    /** page, limit: the hot brand sales with a few goods each. */
    private Object hotBrandList(Request q) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (BrandSale sale : brandSales) {
            all.add(brandRow(sale, 3));
        }
        return map("title", "品牌特卖", "bg_color", "#FFFFFF", "bg_thumb_url", "",
                "header_thumb", map("url", ""), "share", share("品牌特卖", "pages/brand/index"),
                "list", pageOf(all, page(q), limit(q)));
    }

    private List<Goods> brandGoods(BrandSale sale, int sortType, int sort, String search) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (sale.brand.id.equals(g.brandId) && (search == null || g.name.toLowerCase(Locale.ROOT)
                    .contains(search.toLowerCase(Locale.ROOT)))) {
                out.add(g);
            }
        }
        java.util.Comparator<Goods> by = null;
        if (sortType == 1) {
            by = java.util.Comparator.comparingLong(g -> g.priceCents);
        } else if (sortType == 2) {
            by = java.util.Comparator.comparingDouble(g -> g.priceCents * 1.0 / g.marketPriceCents);
        } else if (sortType == 3) {
            by = java.util.Comparator.comparing(g -> g.id);
        }
        if (by != null) {
            out.sort(sort == 2 ? by.reversed() : by);
        }
        return out;
    }

    /** id, page, limit, sort_type (0 all, 1 price, 2 discount, 3 sales), sort (1 asc, 2 desc). */
    private Object hotBrandDetail(Request q) {
        User u = q.userOrNull();
        BrandSale sale = saleOf(q.intParam("id", 0));
        List<Map<String, Object>> products = new ArrayList<>();
        for (Goods g : pageOf(brandGoods(sale, q.intParam("sort_type", 0), q.intParam("sort", 0), null),
                page(q), limit(q))) {
            products.add(brandProduct(g));
        }
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (Map<String, Object> c : sale.coupons) {
            Map<String, Object> row = new LinkedHashMap<>(c);
            row.put("is_receive", u != null && s.coupons.containsKey(u.id + ":" + c.get("coupon_id")) ? 1 : 0);
            coupons.add(row);
        }
        int cartNum = 0;
        if (u != null) {
            for (CartItem item : s.cartOf(u.id)) {
                cartNum += item.number;
            }
        }
        Map<String, Object> out = brandRow(sale, 0);
        out.put("hot_brand_products", products);
        out.put("coupons", coupons);
        out.put("hot_brand_message", "");
        out.put("hot_brand_notice", map("icon", "", "msg", sale.brand.name + "限时特卖中"));
        out.put("cart", map("is_show", 1, "icon", "", "cart_item_num", cartNum));
        out.put("float_share", map("is_show", 0, "icon", "", "title", ""));
        return out;
    }

    /** id, search, page, limit, sort_type, sort: the brand's goods whose name holds the word. */
    private Object hotBrandSearch(Request q) {
        BrandSale sale = saleOf(q.intParam("id", 0));
        String word = q.require("search", "请输入搜索内容");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Goods g : pageOf(brandGoods(sale, q.intParam("sort_type", 0), q.intParam("sort", 0), word),
                page(q), limit(q))) {
            out.add(brandProduct(g));
        }
        return out;
    }

    /** brand_id: the brand's own page. */
    private Object brandInfo(Request q) {
        BrandSale sale = saleOf(q.intParam("brand_id", 0));
        return map("id", Integer.parseInt(sale.brand.id), "name", sale.brand.name, "logo_url", sale.brand.logo,
                "description", sale.description, "qualification_url", "", "qualification_type", "", "bg_url", "");
    }

    /** id (the coupon): the logged-in user receives a brand coupon, once. */
    private Object receiveCoupon(Request q) {
        User u = q.user();
        String id = q.require("id", "请选择优惠券");
        boolean known = false;
        for (BrandSale sale : brandSales) {
            for (Map<String, Object> c : sale.coupons) {
                known |= id.equals(c.get("coupon_id"));
            }
        }
        if (!known) {
            throw ApiError.fail("优惠券不存在");
        }
        String key = u.id + ":" + id;
        if (s.coupons.containsKey(key)) {
            throw ApiError.fail("您已领取过该优惠券");
        }
        Coupon c = new Coupon();
        c.id = id;
        c.userId = u.id;
        s.coupons.put(key, c);
        return Reply.of(null, "领取成功");
    }

    // ---- live ----

    private Map<String, Object> roomRow(Room rm) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (String id : rm.goodsIds) {
            Goods g = s.goods(id);
            goods.add(map("id", Integer.parseInt(g.id), "name", g.name, "price_fee", yuanNum(g.priceCents),
                    "main_thumb_url", g.mainThumbUrl, "order_source", "8:" + rm.id, "room_id", rm.id, "mp_link", ""));
        }
        return map("room_id", rm.id, "live_type", rm.liveType, "name", rm.name, "anchor_thumb", "",
                "short_start_time", rm.startTime(), "web_status", rm.webStatus(), "web_status_img", "", "share_text", "分享直播间",
                "share_icon", "", "mp_link", "", "product_list", goods);
    }

    /** The live home: the kinds of rooms and, per kind, its rooms. */
    private Object liveIndex(Request q) {
        q.userOrNull();
        Map<Integer, List<Map<String, Object>>> byType = new LinkedHashMap<>();
        for (Room rm : rooms) {
            byType.computeIfAbsent(rm.liveType, k -> new ArrayList<>()).add(roomRow(rm));
        }
        List<Map<String, Object>> nav = new ArrayList<>();
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map.Entry<Integer, List<Map<String, Object>>> e : byType.entrySet()) {
            String name = e.getKey() == 1 ? "好物直播" : "产地直播";
            nav.add(map("live_type", e.getKey(), "name", name));
            groups.add(map("live_type", e.getKey(), "title", name, "is_show", 1, "icon", "", "more_text", "全部",
                    "list", e.getValue()));
        }
        return map("titile", "悦啦直播", "bg_color", "#FFFFFF", "header_thumb", map("url", ""),
                "navigation", map("is_show", 1, "list", nav), "share", share("悦啦直播", "pages/live/index"),
                "banner", map("is_show", 1, "list", Collections.singletonList(roomRow(rooms.get(0)))),
                "live_room_group", groups);
    }

    /** page, limit, live_type (0: every kind): the rooms of a kind, ten a page. */
    private Object liveAll(Request q) {
        int type = q.intParam("live_type", 0);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Room rm : rooms) {
            if (type == 0 || rm.liveType == type) {
                all.add(roomRow(rm));
            }
        }
        return map("title", type == 2 ? "产地直播" : type == 1 ? "好物直播" : "全部直播", "share", share("直播", null),
                "list", pageOf(all, page(q), limit(q)));
    }

    // ---- search ----

    /** keyword, page, limit: the goods whose name or selling point holds the word. */
    private Object productSearch(Request q) {
        String word = q.require("keyword", "请输入搜索内容").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (g.status == 1 && (g.name.toLowerCase(Locale.ROOT).contains(word)
                    || g.sellingPoint.toLowerCase(Locale.ROOT).contains(word))) {
                all.add(map("id", g.id, "name", g.name, "selling_point", g.sellingPoint,
                        "main_thumb_url", g.mainThumbUrl, "price_fee", State.yuan(g.priceCents),
                        "market_price_fee", State.yuan(g.marketPriceCents), "name_icon", ""));
            }
        }
        return pageOf(all, page(q), limit(q));
    }

    // ---- the double-11 campaign (HomeFragment11 / HomeFragmentNew rows 23 and 24) ----

    private boolean holdsReturnCoupon(User u) {
        return u != null && s.coupons.containsKey(u.id + ":RC" + RETURN_COUPON_ID);
    }

    private boolean hasPaidOrder(User u) {
        for (Order o : s.orders.values()) {
            if (u != null && u.id.equals(o.userId) && o.paid && !o.cancelled) {
                return true;
            }
        }
        return false;
    }

    /** The goods on sale, the first few of the catalogue (the campaign's presell and full-gift goods). */
    private List<Goods> campaignGoods(int max) {
        List<Goods> out = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (g.status == 1 && out.size() < max) {
                out.add(g);
            }
        }
        return out;
    }

    /** The presell's steps (deposit, the rest, its end) and how far the clock has come (0, 50, 100). */
    private List<Map<String, Object>> presellSteps() {
        SimpleDateFormat md = new SimpleDateFormat("M月d日 HH:mm", Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(map("title", "付定金", "date", md.format(new Date(presellBeginAt)), "percent", 0));
        out.add(map("title", "付尾款", "date", md.format(new Date(presellEndAt)), "percent", 50));
        out.add(map("title", "尾款截止", "date", md.format(new Date(finalEndAt)), "percent", 100));
        return out;
    }

    private int presellPercent() {
        long now = System.currentTimeMillis();
        return now >= finalEndAt ? 100 : now >= presellEndAt ? 50 : 0;
    }

    /**
     * The presell block: its goods (a tenth of the price as the deposit), its steps, and its return
     * coupon, to receive (1) or received (2) by the caller, counting down to the deposits' end.
     */
    private Map<String, Object> presell(User u) {
        boolean held = holdsReturnCoupon(u);
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Goods g : campaignGoods(3)) {
            goods.add(map("spu_id", g.id, "name", g.name, "main_thumb_url", g.mainThumbUrl,
                    "price_fee", State.yuan(g.priceCents), "price_fee_prefix", "预售价", "price_fee_icon", "",
                    "deposit_price_fee_text", "定金¥" + State.yuan(g.priceCents / 10), "order_source", "9:" + RETURN_COUPON_ID));
        }
        long now = System.currentTimeMillis();
        return map("is_show", 1, "web_link", "", "header_thumb_url", "", "bg_color", "#FA445B", "product", goods,
                "presell_step", map("is_show", 1, "percent", presellPercent(), "list", presellSteps()),
                "return_coupon", map("is_show", 1, "detail", map("return_coupon_id", RETURN_COUPON_ID,
                        "title", "预售返券 满199返30", "subtitle", "付尾款后返到账户",
                        "button_status", held ? 2 : 1, "button_text", held ? "已领取" : "立即领取",
                        "remain_time", Math.max(0, presellEndAt - now) / 1000, "remain_time_prefix", "距结束")));
    }

    /** The guide: the presell's steps with their dates. */
    private Map<String, Object> guide() {
        List<Map<String, Object>> steps = new ArrayList<>();
        for (Map<String, Object> st : presellSteps()) {
            steps.add(map("title", st.get("title"), "date", st.get("date"), "style_type", presellPercent() >= (int) st.get("percent") ? 1 : 0));
        }
        return map("is_show", 1, "icon", "", "guide_text", "双11攻略", "step", steps);
    }

    /** The full-gift sale: each goods of it with the goods given with two of it, until fullGiftEndAt. */
    private Map<String, Object> fullGift() {
        List<Goods> goods = campaignGoods(4);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i + 1 < goods.size(); i++) {
            Goods g = goods.get(i);
            Goods gift = goods.get(goods.size() - 1);
            list.add(map("spu_id", Integer.parseInt(g.id), "name", g.name, "gift_name", g.name + " 赠" + gift.name,
                    "full_product_num", "满2" + g.unit + "赠1" + gift.unit, "main_thumb_url", g.mainThumbUrl,
                    "price_fee", State.yuan(g.priceCents), "market_price_fee", State.yuan(g.marketPriceCents),
                    "sold_quantity", String.valueOf(soldOf(g)), "name_icon", "", "symbol", "¥", "order_source", "10:" + g.id));
        }
        long left = Math.max(0, fullGiftEndAt - System.currentTimeMillis()) / 1000;
        return map("is_show", 1, "button_title", "双11满赠", "content", "买满2件送好礼", "sub_content", "",
                "button_time_prefix", "距结束", "remain_time", left, "button_disabled", left == 0 ? 1 : 0,
                "full_coupon_id", 0, "web_link", "", "product_list", list);
    }

    /** The rooms by kind (the live home's kinds), each with its rooms. */
    private Map<String, Object> liveByCategory() {
        Map<Integer, List<Map<String, Object>>> byType = new LinkedHashMap<>();
        for (Room rm : rooms) {
            byType.computeIfAbsent(rm.liveType, k -> new ArrayList<>()).add(map("room_id", rm.id, "type", rm.liveType,
                    "name", rm.name, "anchor_thumb", "", "short_start_time", rm.startTime(), "web_status", rm.webStatus(),
                    "web_status_img", "", "share_text", "分享", "share_icon", "", "mp_link", ""));
        }
        List<Map<String, Object>> kinds = new ArrayList<>();
        for (Map.Entry<Integer, List<Map<String, Object>>> e : byType.entrySet()) {
            kinds.add(map("category_type", e.getKey(), "name", e.getKey() == 1 ? "好物直播" : "产地直播", "icon", "",
                    "live_room_list", e.getValue()));
        }
        return map("is_show", 1, "title", "双11直播", "module_type", 29, "bg_color", "#FFFFFF", "list", kinds);
    }

    /** The system lottery block: a paid order earns a lottery code. */
    private Map<String, Object> lottery(User u) {
        String code = u == null ? null : prizeCodes.get(u.id);
        return map("is_show", 1, "system_lottery_id", SYSTEM_LOTTERY_ID, "award_status", code == null ? 0 : 1,
                "top_message", code == null ? "支付任意订单 领取双11抽奖码" : "您的抽奖码：" + code, "web_link", "",
                "query", map("button_text", code == null ? "领取抽奖码" : "查看抽奖码", "arrow_icon", ""),
                "system_lottery_rule", map("title", "抽奖规则", "content", Arrays.asList(
                        map("title", "如何领取", "content", "活动期间支付任意订单，即可领取一个抽奖码"),
                        map("title", "开奖", "content", "双11当天开奖，凭抽奖码兑奖"))));
    }

    /** return_coupon_id: the logged-in user receives the presell return coupon, once. */
    private Object receiveReturnCoupon(Request q) {
        User u = q.user();
        String id = q.require("return_coupon_id", "请选择返券");
        if (!doubleEleven || !String.valueOf(RETURN_COUPON_ID).equals(id)) {
            throw ApiError.fail("活动已结束");
        }
        if (holdsReturnCoupon(u)) {
            throw ApiError.fail("您已领取过该返券");
        }
        Coupon c = new Coupon();
        c.id = "RC" + id;
        c.userId = u.id;
        s.coupons.put(u.id + ":" + c.id, c);
        return Reply.of(null, "领取成功");
    }

    /** system_lottery_id: a user with a paid order gets (or sees again) a lottery code. */
    private Object exchangeLottery(Request q) {
        User u = q.user();
        String id = q.require("system_lottery_id", "参数错误");
        if (!doubleEleven || !String.valueOf(SYSTEM_LOTTERY_ID).equals(id)) {
            throw ApiError.fail("活动已结束");
        }
        if (!hasPaidOrder(u)) {
            throw ApiError.fail("支付任意订单后可领取抽奖码");
        }
        String code = prizeCodes.computeIfAbsent(u.id, k -> s.digits(8));
        return map("text", "双11开奖时凭此码兑奖", "prize_code", code, "first_btn_text", "复制抽奖码",
                "second_btn_text", "保存图片", "bg_home", "", "phone_img", "",
                "generate_img", map("title", u.nickname + "的双11抽奖码",
                        "images", "https://img.example/lottery/" + code + ".jpg",
                        "path", "pages/activity/doubleElevenLotteryDraw2021?invite_code=" + u.inviteCode));
    }

    // ---- discover (mvp/find FindFragment) ----

    private List<String> categories() {
        List<String> out = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (g.status == 1 && !out.contains(g.category)) {
                out.add(g.category);
            }
        }
        return out;
    }

    /** The discover tabs: one per category of the goods on sale (id = its place, from 1). */
    private Object discoverTags(Request q) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<String> cats = categories();
        for (int i = 0; i < cats.size(); i++) {
            out.add(map("id", String.valueOf(i + 1), "tag_name", cats.get(i)));
        }
        return out;
    }

    /** page, limit, tag_id (empty: every tag), keyword: the goods of the tag as discover posts. */
    private Object discoverList(Request q) {
        List<String> cats = categories();
        int tag = q.intParam("tag_id", 0);
        String word = q.param("keyword", "");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (g.status == 1 && (tag <= 0 || tag <= cats.size() && cats.get(tag - 1).equals(g.category))
                    && g.name.contains(word)) {
                all.add(map("id", g.id, "title", g.name, "description", g.sellingPoint, "head_img", "",
                        "is_top", 0, "resources_type", 1, "tag_name", g.category,
                        "resources_url", Collections.singletonList(map("discover_id", g.id, "type", 1,
                                "url", g.mainThumbUrl, "width", 750, "height", 750)),
                        "product_spu_id", g.id, "product_name", g.name, "product_main_thumb_url", g.mainThumbUrl,
                        "product_price_fee", State.yuan(g.priceCents)));
            }
        }
        return pageOf(all, page(q), limit(q));
    }

    // ---- goods bought by the user and by the user's friends (SearchBoughtActivity) ----

    /** The paid, not cancelled orders of the users the caller invited, newest first. */
    private List<Order> friendsPaidOrders(User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : s.orders.values()) {
            User buyer = s.user(o.userId);
            if (buyer != null && u.id.equals(buyer.inviterId) && o.paid && !o.cancelled) {
                out.add(0, o);
            }
        }
        return out;
    }

    /** Authorization; limit, page, keyword: a row per goods of a friend's order (keyword in goods, name, phone or no). */
    private Object friendOrders(Request q) {
        User u = q.user();
        String word = q.param("keyword", "").trim();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Order o : friendsPaidOrders(u)) {
            User f = s.user(o.userId);
            for (Order.Item it : o.items) {
                if (word.isEmpty() || it.name.contains(word) || f.nickname.contains(word)
                        || f.phone != null && f.phone.contains(word) || o.no.contains(word)) {
                    all.add(map("order_id", o.id, "no", o.no, "user_id", f.id, "nickname", f.nickname,
                            "avatar", f.avatar, "p_name", it.name, "sku_thumb_url", it.thumbUrl,
                            "amount", String.valueOf(it.number), "price", State.yuan(it.priceCents),
                            "pay_date", WalletApi.time(o.paidAt)));
                }
            }
        }
        return pageOf(all, page(q), limit(q));
    }

    /** Authorization; order_id: the receipt poster of a friend's paid order. */
    private Object orderReceipt(Request q) {
        User u = q.user();
        Order o = s.orders.get(q.require("order_id", "请选择订单"));
        if (o == null || !friendsPaidOrders(u).contains(o)) {
            throw ApiError.fail("订单不存在");
        }
        String first = o.items.isEmpty() ? "" : o.items.get(0).name;
        return map("title", s.user(o.userId).nickname + "的订单回执", "selling_point", first + " 实付¥" + State.yuan(o.totalCents),
                "images", "https://img.example/receipt/" + o.no + ".jpg", "thumbData", o.items.isEmpty() ? "" : o.items.get(0).thumbUrl,
                "path", "pages/order/receipt?order_id=" + o.id + "&invite_code=" + u.inviteCode);
    }

    /** Authorization; limit, page, keyword: the goods of the caller's paid orders, once each. */
    private Object boughtGoods(Request q) {
        User u = q.user();
        String word = q.param("keyword", "").trim();
        Map<String, Integer> bought = new LinkedHashMap<>();
        for (Order o : s.orders.values()) {
            if (u.id.equals(o.userId) && o.paid && !o.cancelled) {
                for (Order.Item it : o.items) {
                    bought.merge(it.goodsId, it.number, Integer::sum);
                }
            }
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<String, Integer> e : bought.entrySet()) {
            Goods g = s.goods(e.getKey());
            if (g != null && g.name.contains(word)) {
                all.add(map("id", Integer.parseInt(g.id), "p_name", g.name, "name_icon", "", "main_thumb_url", g.mainThumbUrl,
                        "hot_text", "已购" + e.getValue() + g.unit, "hot_num", e.getValue(), "user_num", 1, "hot_img_url", "",
                        "price_fee", yuanNum(g.priceCents), "market_price_fee", yuanNum(g.marketPriceCents),
                        "buttons", Collections.singletonList(map("type", 1, "name", "apply", "button_text", "申请返场",
                                "is_show", 1, "is_disabled", 0, "disabled_reason", ""))));
            }
        }
        return pageOf(all, page(q), limit(q));
    }
}
