/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.norvenex.yuela.server.State.map;

/**
 * The cart: add a SKU (v1/user_cart/addProduct), the cart grouped by brand
 * (v1/user_cart/info), the checked lines (recordChecked), a line's amount (modifyProductAmount)
 * or SKU (modifyProductAttr, merging into a line that already holds the new SKU) and deleting
 * lines (deleteProduct), all on {@link State#carts}. Every call needs the user's token (401
 * without). Answers are the beans the cart reads (bean AddCartBean, CartBaseBean, CartAttrBean).
 *
 * <p>A line whose SKU has no stock left, or whose goods is off sale, can't be settled: it goes to
 * a group of type 2 ("失效商品") with check_status 2, where only deleting it is possible.
 */
public final class CartApi implements Area {
    private State s;

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        r.on("/Api/v1/user_cart/addProduct.php", this::add);
        r.on("/Api/v1/user_cart/info.php", this::info);
        r.on("/Api/v1/user_cart/recordChecked.php", this::recordChecked);
        r.on("/Api/v1/user_cart/modifyProductAmount.php", this::modifyAmount);
        r.on("/Api/v1/user_cart/modifyProductAttr.php", this::modifyAttr);
        r.on("/Api/v1/user_cart/deleteProduct.php", this::delete);
    }

    /** The order source each line was added with (cart line id -> order_source). */
    private final Map<String, String> sources = new LinkedHashMap<>();

    /** A line of the user's cart by its id; a refused call when the user has none such. */
    private CartItem line(User u, String id) {
        for (CartItem c : s.cartOf(u.id)) {
            if (c.id.equals(id == null ? "" : id.trim())) {
                return c;
            }
        }
        throw ApiError.fail("购物项不存在");
    }

    private Sku skuOrFail(String id) {
        Sku k = s.sku(id == null ? null : id.trim());
        if (k == null) {
            throw ApiError.fail("商品规格不存在");
        }
        return k;
    }

    private static boolean settleable(Goods g, Sku k) {
        return g.status == 1 && k.stock > 0;
    }

    /** sku_id, number, order_source: the SKU goes into the cart (added to its line if there is one). */
    private Object add(Request q) {
        User u = q.user();
        Sku k = skuOrFail(q.require("sku_id", "请选择规格"));
        Goods g = s.goods(k.goodsId);
        int number = q.intParam("number", 1);
        if (number < 1) {
            throw ApiError.fail("请选择购买数量");
        }
        if (g.status != 1) {
            throw ApiError.fail("商品已下架");
        }
        CartItem line = null;
        for (CartItem c : s.cartOf(u.id)) {
            if (c.skuId.equals(k.id)) {
                line = c;
            }
        }
        int already = line == null ? 0 : line.number;
        if (already + number > k.stock) {
            throw ApiError.fail(k.stock == 0 ? "该规格已售罄" : "库存不足，最多还能加购" + Math.max(0, k.stock - already) + "件");
        }
        if (line == null) {
            line = new CartItem();
            line.id = s.nextId("cart_item", 500);
            line.userId = u.id;
            line.skuId = k.id;
            s.cartOf(u.id).add(line);
        }
        line.number = already + number;
        line.checked = true;
        String source = q.param("order_source", "");
        if (!source.isEmpty()) {
            sources.put(line.id, source);
        }
        return Reply.of(map("cart_item_num", GoodsApi.cartCount(s, u)), "加入购物车成功");
    }

    /** The user's cart: a group per brand of the lines that can be settled, then the lines that can't. */
    private Object info(Request q) {
        User u = q.user();
        Map<String, List<Object>> byBrand = new LinkedHashMap<>();
        Map<String, List<String>> spusByBrand = new LinkedHashMap<>();
        List<Object> invalid = new ArrayList<>();
        for (CartItem c : s.cartOf(u.id)) {
            Sku k = s.sku(c.skuId);
            Goods g = s.goods(k.goodsId);
            if (settleable(g, k)) {
                byBrand.computeIfAbsent(g.brandId, b -> new ArrayList<>()).add(lineRow(c));
                List<String> spus = spusByBrand.computeIfAbsent(g.brandId, b -> new ArrayList<>());
                if (!spus.contains(g.id)) {
                    spus.add(g.id);
                }
            } else {
                invalid.add(lineRow(c));
            }
        }
        List<Object> cart = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byBrand.entrySet()) {
            Brand b = s.brands.get(e.getKey());
            boolean hasCoupons = false;
            for (String spu : spusByBrand.get(e.getKey())) {
                hasCoupons |= !GoodsApi.couponsOfGoods(s, s.goods(spu)).isEmpty();
            }
            cart.add(map("type", 1, "title", b == null ? "" : b.name,
                    "spu_ids_string", String.join(",", spusByBrand.get(e.getKey())),
                    "coupon", map("is_show", hasCoupons ? 1 : 0), "activity_discount_list", new ArrayList<>(),
                    "list", e.getValue()));
        }
        if (!invalid.isEmpty()) {
            cart.add(map("type", 2, "title", "失效商品", "spu_ids_string", "", "coupon", map("is_show", 0),
                    "activity_discount_list", new ArrayList<>(), "list", invalid));
        }
        return map("cart", cart);
    }

    /** A cart line as the cart shows it (bean CartPruductBean). */
    private Map<String, Object> lineRow(CartItem c) {
        Sku k = s.sku(c.skuId);
        Goods g = s.goods(k.goodsId);
        boolean ok = settleable(g, k);
        return map("cart_item_id", Integer.parseInt(c.id), "spu_id", Integer.parseInt(g.id),
                "sku_id", Integer.parseInt(k.id), "p_name", g.name, "main_thumb_url", k.thumbUrl,
                "product_type", 1, "p_attrs", k.attrsText(), "attrs", GoodsApi.attrsOf(s, k),
                "price_fee", GoodsApi.yuanNum(k.priceCents), "amount", c.number, "min_amount", 1,
                "max_amount", Math.max(1, k.stock), "min_amount_tip", "最少购买1件",
                "max_amount_tip", "库存仅剩" + k.stock + "件",
                "disabled_reason", ok ? "" : g.status != 1 ? "商品已下架" : "已售罄",
                "check_status", ok ? (c.checked ? 1 : 0) : 2, "order_source", sources.getOrDefault(c.id, ""));
    }

    /** checked_cart_item_ids ("110,113"; absent = none): the lines checked for settling. */
    private Object recordChecked(Request q) {
        User u = q.user();
        Set<String> ids = new HashSet<>(ids(q.param("checked_cart_item_ids", "")));
        for (CartItem c : s.cartOf(u.id)) {
            c.checked = ids.contains(c.id);
        }
        return Reply.of(map(), "success");
    }

    /** cart_item_id, final_number: the line's new amount (1 to the SKU's stock). */
    private Object modifyAmount(Request q) {
        User u = q.user();
        CartItem c = line(u, q.require("cart_item_id", "请选择购物项"));
        int number = q.intParam("final_number", 0);
        Sku k = s.sku(c.skuId);
        if (number < 1) {
            throw ApiError.fail("最少购买1件");
        }
        if (number > k.stock) {
            throw ApiError.fail("库存不足，仅剩" + k.stock + "件");
        }
        c.number = number;
        return Reply.of(map(), "修改成功");
    }

    /**
     * cart_item_id, modify_sku_id: the line takes another SKU of the same goods; when another line
     * already holds that SKU, the two become one (its id is answered as delete_cart_item_id).
     */
    private Object modifyAttr(Request q) {
        User u = q.user();
        CartItem c = line(u, q.require("cart_item_id", "请选择购物项"));
        Sku now = s.sku(c.skuId);
        Sku k = skuOrFail(q.require("modify_sku_id", "请选择规格"));
        if (!k.goodsId.equals(now.goodsId)) {
            throw ApiError.fail("只能更换同一商品的规格");
        }
        CartItem other = null;
        for (CartItem x : s.cartOf(u.id)) {
            if (x != c && x.skuId.equals(k.id)) {
                other = x;
            }
        }
        int number = c.number + (other == null ? 0 : other.number);
        if (k.stock == 0) {
            throw ApiError.fail("该规格已售罄");
        }
        if (number > k.stock) {
            throw ApiError.fail("库存不足，仅剩" + k.stock + "件");
        }
        int deleted = 0;
        if (other != null) {
            s.cartOf(u.id).remove(other);
            sources.remove(other.id);
            deleted = Integer.parseInt(other.id);
        }
        c.skuId = k.id;
        c.number = number;
        return map("delete_cart_item_id", deleted, "change_cart_item_info", lineRow(c));
    }

    /** cart_item_ids ("110,113"): those lines leave the cart. */
    private Object delete(Request q) {
        User u = q.user();
        List<String> ids = ids(q.require("cart_item_ids", "请选择要删除的商品"));
        for (String id : ids) {
            line(u, id);
        }
        s.cartOf(u.id).removeIf(c -> ids.contains(c.id));
        for (String id : ids) {
            sources.remove(id);
        }
        return Reply.of(map(), "删除成功");
    }

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : Arrays.asList(csv.split(","))) {
            if (!p.trim().isEmpty()) {
                out.add(p.trim());
            }
        }
        return out;
    }
}
