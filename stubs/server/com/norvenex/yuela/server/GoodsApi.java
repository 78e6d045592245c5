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
 * Goods detail and SKU choice: the product detail with its attributes, SKUs and
 * stock (v3/product/detail), the SKU of a chosen set of attribute values (v1/product/sku), the SKU
 * list of a cart line (v1/product/skuList) and the coupons of a product (v1/coupon/discount; they
 * are the brand coupons of {@link HomeApi}, received through its v1/coupon/receive). Answers are
 * the beans the screens read (bean GoodsDetailBean, GoodsDetailSkuBean, SkuListBean,
 * CouponListBean); and the picks the pay-result screen offers after an order (v1/live/like,
 * bean HomeBigPickBean: the goods on sale that the user has not ordered yet).
 *
 * <p>Attribute value ids: the value v (0-based) of attribute a (0-based) of a product has the id
 * (a + 1) * 100 + v + 1, e.g. "101" "102" for the colours, "201" ... for the sizes. A SKU's
 * "attrs" joins its value ids with ","; the SKU dialogs may send them without the comma
 * ("101201"), which names the same SKU since every id has three digits.
 */
public final class GoodsApi implements Area {
    private State s;

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        r.on("/Api/v3/product/detail.php", this::detail);
        r.on("/Api/v1/product/sku.php", this::sku);
        r.on("/Api/v1/product/skuList.php", this::skuList);
        r.on("/Api/v1/coupon/discount.php", this::discount);
        r.on("/Api/v1/live/like.php", this::bigPicks);
    }

    // ---- shared with CartApi and OrderApi ----

    /** The id of value number valueIndex of attribute number attrIndex (both 0-based). */
    static String valueId(int attrIndex, int valueIndex) {
        return String.valueOf((attrIndex + 1) * 100 + valueIndex + 1);
    }

    /** The distinct values of each attribute of the goods, in the order its SKUs name them. */
    static List<List<String>> attrValues(State s, Goods g) {
        List<List<String>> out = new ArrayList<>();
        for (int a = 0; a < g.attrNames.size(); a++) {
            List<String> values = new ArrayList<>();
            for (Sku k : s.skusOf(g.id)) {
                String v = k.attrValues.get(a);
                if (!values.contains(v)) {
                    values.add(v);
                }
            }
            out.add(values);
        }
        return out;
    }

    /** The SKU's value ids joined with "," (e.g. "101,203"). */
    static String attrsOf(State s, Sku k) {
        Goods g = s.goods(k.goodsId);
        List<List<String>> values = attrValues(s, g);
        List<String> ids = new ArrayList<>();
        for (int a = 0; a < k.attrValues.size(); a++) {
            ids.add(valueId(a, values.get(a).indexOf(k.attrValues.get(a))));
        }
        return String.join(",", ids);
    }

    /** The SKU of the goods named by value ids, with or without commas; null when none has them. */
    static Sku skuByAttrs(State s, Goods g, String attrs) {
        String want = attrs == null ? "" : attrs.replace(",", "").replace(" ", "");
        for (Sku k : s.skusOf(g.id)) {
            if (attrsOf(s, k).replace(",", "").equals(want)) {
                return k;
            }
        }
        return null;
    }

    /** The goods of the id sent (spu / spu_id); a refused call when there is none. */
    static Goods goodsOrFail(State s, String id) {
        Goods g = s.goods(id == null ? null : id.trim());
        if (g == null) {
            throw ApiError.fail("商品不存在");
        }
        return g;
    }

    /** How many pieces the user's cart holds (the badge of the cart button). */
    static int cartCount(State s, User u) {
        if (u == null) {
            return 0;
        }
        int n = 0;
        for (CartItem c : s.cartOf(u.id)) {
            n += c.number;
        }
        return n;
    }

    /** Money as a JSON number in yuan (1990 -> 19.9). */
    static double yuanNum(long cents) {
        return cents / 100.0;
    }

    // ---- calls ----

    /** spu, order_source; Authorization when logged in (the cart badge). */
    private Object detail(Request q) {
        User u = q.userOrNull();
        Goods g = goodsOrFail(s, q.param("spu"));
        List<Sku> skus = s.skusOf(g.id);
        List<List<String>> values = attrValues(s, g);
        Brand brand = s.brands.get(g.brandId);

        List<Object> attrValue = new ArrayList<>();
        for (int a = 0; a < g.attrNames.size(); a++) {
            List<Object> ids = new ArrayList<>();
            for (int v = 0; v < values.get(a).size(); v++) {
                ids.add(map("attr_id", valueId(a, v), "attr_value_name", values.get(a).get(v)));
            }
            attrValue.add(map("attr_id", String.valueOf(a + 1), "attr_name", g.attrNames.get(a),
                    "attr_value_id", ids));
        }
        List<Object> attrMaps = new ArrayList<>();
        int stock = 0;
        for (Sku k : skus) {
            attrMaps.add(skuRow(g, k));
            stock += k.stock;
        }
        List<Object> banners = new ArrayList<>();
        List<Object> mainUrls = new ArrayList<>();
        for (String url : g.bannerUrls) {
            banners.add(map("type", 1, "url", url));
            mainUrls.add(map("url", url, "width", 750, "height", 750));
        }

        // Buy and add-to-cart are refused (with the reason shown on tap) when the goods is off
        // sale or no SKU has stock left.
        String reason = g.status != 1 ? "商品已下架" : stock == 0 ? "商品已售罄" : "";
        int disabled = reason.isEmpty() ? 0 : 1;
        List<Object> buttons = new ArrayList<>();
        buttons.add(button(1, "客服", "", 0, ""));
        buttons.add(button(2, "购物车", "", 0, ""));
        buttons.add(button(3, "分享", "", 0, ""));
        buttons.add(button(4, "加入购物车", "", disabled, reason));
        buttons.add(button(5, "立即购买", "", disabled, reason));

        List<Object> coupons = new ArrayList<>();
        for (Map<String, Object> c : brandCoupons(g)) {
            coupons.add(map("id", c.get("coupon_id"), "money", c.get("coupon_money"), "name", c.get("coupon_name")));
        }
        List<Object> params = new ArrayList<>();
        params.add(map("parameter_key", "品牌", "parameter_value", brand == null ? "" : brand.name));
        params.add(map("parameter_key", "分类", "parameter_value", g.category));

        Map<String, Object> d = map(
                "id", g.id, "name", g.name, "selling_point", g.sellingPoint, "main_thumb_url", g.mainThumbUrl,
                "price_fee", yuan(g.priceCents), "market_price_fee", yuan(g.marketPriceCents),
                "shipping_fee", yuan(g.shippingCents), "actually_fee", yuan(g.priceCents),
                "buy_money", yuan(g.priceCents), "status", g.status, "type", 1, "unit", g.unit, "tip", "",
                "name_icon", "", "config_thumb", "", "user_buy_money_text", "", "user_share_buy_money_text", "",
                "cart_item_num", cartCount(s, u),
                "attr_value", attrValue, "attr_maps", attrMaps, "banner_url", banners, "main_url", mainUrls,
                "buttons", buttons, "coupons", coupons,
                "service", java.util.Arrays.asList(
                        java.util.Arrays.asList("正品保障", "平台严选，假一赔十"),
                        java.util.Arrays.asList("七天无理由退货", "签收后7天内可申请退货")),
                "product_parameter_data", java.util.Collections.singletonList(
                        map("is_show", 1, "title", "商品参数", "list", params)),
                "tag", new ArrayList<>(),
                "flash_info", map("is_show", 0, "remain_time", 0, "remain_time_prefix", ""),
                "live_info", map("has_live", 0, "web_status", 0, "web_status_text", "", "anchor_thumb", "",
                        "mp_link", ""),
                "note_info", map("title", "买家秀", "show_more", 0, "avatar_list", new ArrayList<>(),
                        "list", new ArrayList<>()),
                "buy_record", map("is_show", 0, "buyer_num_text", "", "list", new ArrayList<>()));
        return d;
    }

    private static Map<String, Object> button(int type, String title, String subtitle, int disabled, String reason) {
        return map("type", type, "title", title, "subtitle", subtitle, "is_show", 1, "is_disabled", disabled,
                "disabled_reson", reason);
    }

    private Map<String, Object> skuRow(Goods g, Sku k) {
        return map("id", k.id, "spu_id", g.id, "attrs", attrsOf(s, k), "attrs_value", k.attrsText(),
                "price_fee", yuan(k.priceCents), "buy_money", yuan(k.priceCents),
                "actually_money", yuan(k.priceCents), "limit_quantity", "0", "stock", k.stock,
                "thumb_url", k.thumbUrl);
    }

    /**
     * attr (the value ids chosen), spu, buy_message_type ("2" add to cart, else buy now): the SKU
     * of that choice, its price and stock, and whether it can be bought.
     */
    private Object sku(Request q) {
        q.userOrNull();
        Goods g = goodsOrFail(s, q.param("spu"));
        String attrs = q.param("attr", "");
        if (attrs.isEmpty()) {
            throw ApiError.fail("请选择规格");
        }
        Sku k = skuByAttrs(s, g, attrs);
        if (k == null) {
            throw ApiError.fail("该规格不存在");
        }
        boolean canBuy = g.status == 1 && k.stock > 0;
        String action = "2".equals(q.param("buy_message_type")) ? "加入购物车" : "立即购买";
        return map("id", k.id, "attrs_value", k.attrsText(), "price_fee", yuan(k.priceCents),
                "buy_money", yuan(k.priceCents), "stock", k.stock, "can_buy", canBuy ? 1 : 0,
                "limit_quantity", "0", "thumb_url", k.thumbUrl, "tag", new ArrayList<>(),
                "buy_message", g.status != 1 ? "商品已下架" : k.stock == 0 ? "已售罄" : action,
                "check_message", k.stock == 0 ? "该规格已售罄" : "", "alert_type", 0, "alert_message", "",
                "flash_info", "", "user_buy_money_text", "", "user_share_buy_money_text", "");
    }

    /** spu_id, attrs (the cart line's value ids): the product's SKUs, the line's values checked. */
    private Object skuList(Request q) {
        q.userOrNull();
        Goods g = goodsOrFail(s, q.param("spu_id"));
        List<String> chosen = java.util.Arrays.asList(q.param("attrs", "").split(","));
        List<List<String>> values = attrValues(s, g);
        List<Object> attrValue = new ArrayList<>();
        for (int a = 0; a < g.attrNames.size(); a++) {
            List<Object> ids = new ArrayList<>();
            for (int v = 0; v < values.get(a).size(); v++) {
                String id = valueId(a, v);
                ids.add(map("attr_id", Integer.parseInt(id), "attr_value_name", values.get(a).get(v),
                        "checked", chosen.contains(id) ? 1 : 0));
            }
            attrValue.add(map("attr_id", a + 1, "attr_name", g.attrNames.get(a), "attr_value_id", ids));
        }
        List<Object> maps = new ArrayList<>();
        for (Sku k : s.skusOf(g.id)) {
            maps.add(map("id", Integer.parseInt(k.id), "spu_id", Integer.parseInt(g.id), "attrs", attrsOf(s, k),
                    "attrs_value", k.attrsText(), "price_fee", yuan(k.priceCents),
                    "actually_money", yuan(k.priceCents), "buy_money", yuan(k.priceCents), "stock", k.stock,
                    "thumb_url", k.thumbUrl, "limit_quantity", 0));
        }
        return map("id", Integer.parseInt(g.id), "attr_value", attrValue, "attr_maps", maps);
    }

    /** The brand coupons of the goods' brand (HomeApi's hot-brand sales), or none. */
    private List<Map<String, Object>> brandCoupons(Goods g) {
        HomeApi home = HomeApi.of(s);
        List<Map<String, Object>> out = new ArrayList<>();
        if (home == null) {
            return out;
        }
        for (HomeApi.BrandSale sale : home.brandSales) {
            if (sale.brand.id.equals(g.brandId)) {
                out.addAll(sale.coupons);
            }
        }
        return out;
    }

    /** The brand coupons of a product's brand, for OrderApi: coupon id -> its row. */
    static List<Map<String, Object>> couponsOfGoods(State s, Goods g) {
        return new GoodsApi().withState(s).brandCoupons(g);
    }

    private GoodsApi withState(State state) {
        this.s = state;
        return this;
    }

    /**
     * spu_id (one product, or the cart's brand group: "1001,1002"); Authorization when logged in:
     * the coupons of the products, received or not.
     */
    private Object discount(Request q) {
        User u = q.userOrNull();
        Map<String, Map<String, Object>> coupons = new java.util.LinkedHashMap<>();
        for (String spu : q.param("spu_id", "").split(",")) {
            for (Map<String, Object> c : brandCoupons(goodsOrFail(s, spu))) {
                coupons.put(String.valueOf(c.get("coupon_id")), c);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : coupons.values()) {
            String id = String.valueOf(c.get("coupon_id"));
            boolean received = u != null && s.coupons.containsKey(u.id + ":" + id);
            out.add(map("id", id, "name", c.get("coupon_name"), "money", c.get("coupon_money"),
                    "threshold", Double.parseDouble(String.valueOf(c.get("coupon_threshold"))),
                    "threshold_title", "满" + c.get("coupon_threshold") + "元可用",
                    "description", c.get("coupon_description"), "start_time", "", "end_time", "2099-12-31",
                    "coupon_time", "有效期至2099-12-31", "user_icon", "",
                    "user_status", received ? 0 : 1, "user_title", received ? "已领取" : "立即领取"));
        }
        return out;
    }

    /** authorization (may be absent): the goods on sale that the user has not ordered, catalogue order. */
    private Object bigPicks(Request q) {
        User u = q.userOrNull();
        List<String> bought = new ArrayList<>();
        for (Order o : s.orders.values()) {
            if (u != null && u.id.equals(o.userId) && !o.cancelled) {
                for (Order.Item it : o.items) {
                    bought.add(it.goodsId);
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (Goods g : s.goods.values()) {
            if (g.status == 1 && !bought.contains(g.id)) {
                out.add(map("id", g.id, "name", g.name, "name_icon", "", "main_thumb_url", g.mainThumbUrl,
                        "price_fee", yuan(g.priceCents), "market_price_fee", yuan(g.marketPriceCents),
                        "selling_point", g.sellingPoint));
            }
        }
        return out;
    }
}
