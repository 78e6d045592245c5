/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.List;
import java.util.Map;

import static com.norvenex.yuela.server.State.map;

/**
 * The share calls (v1/share/*) of the home screens and the share screen (home/ui/activity
 * ShareActivity): each answers what the app hands to WeChat (bean ShareBean, GoodsShareBean,
 * ShareLiveBean: title, the poster image, the mini-program path, the thumbnail, the selling
 * point), computed from the catalogue and the caller. The poster carries the caller's invite code,
 * so these calls need a logged-in user. WeChat itself never answers here (no WeChat app).
 */
public final class ShareApi implements Area {
    private State s;
    private Routes routes;

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        this.routes = r;
        r.on("/Api/v1/account_recharge/successInfo.php", this::rechargeSuccess);
        r.on("/Api/v1/share/flashProduct.php", this::flashProduct);
        r.on("/Api/v1/share/commonShare.php", this::commonShare);
        r.on("/Api/v1/share/hotBrand.php", this::hotBrand);
        r.on("/Api/v1/share/product.php", this::product);
        r.on("/Api/v1/share/live.php", this::live);
        for (String campaign : new String[]{"mingpin", "teamMotivation", "newPerson202110", "newPackage",
                "doubleElevenFullGift2021", "doubleElevenCartFeedback2021", "doubleElevenPresell2021",
                "doubleElevenLotteryDraw2021"}) {
            r.on("/Api/v1/share/" + campaign + ".php", q -> campaign(q, campaign));
        }
    }

    private static Map<String, Object> poster(User u, String title, String path, String image, String sellingPoint) {
        return map("title", title, "path", path + (path.contains("?") ? "&" : "?") + "invite_code=" + u.inviteCode,
                "images", image, "thumbData", image, "selling_point", sellingPoint, "jump_url", "", "order_id", "");
    }

    private Goods goods(String id) {
        Goods g = s.goods(id);
        if (g == null) {
            throw ApiError.fail("商品不存在");
        }
        return g;
    }

    /** igp_id (the goods of a sale slot), order_source. */
    private Object flashProduct(Request q) {
        User u = q.user();
        Goods g = goods(q.require("igp_id", "请选择商品"));
        return poster(u, g.name, "pages/goods/detail?id=" + g.id + "&order_source=" + q.param("order_source", ""),
                g.mainThumbUrl, g.sellingPoint);
    }

    /** mp_link, share_thumb_url, share_title: a page of the app as it is. */
    private Object commonShare(Request q) {
        User u = q.user();
        String link = q.param("mp_link", "pages/index/index");
        return poster(u, q.param("share_title", "悦啦"), link, q.param("share_thumb_url", ""), "");
    }

    /** brand_id, type. */
    private Object hotBrand(Request q) {
        User u = q.user();
        Brand b = s.brands.get(q.require("brand_id", "请选择品牌"));
        if (b == null) {
            throw ApiError.fail("品牌不存在");
        }
        return poster(u, b.name + "品牌特卖", "pages/brand/detail?id=" + b.id, b.logo, b.name + "官方授权");
    }

    /** id (goods), sku, order_source. */
    private Object product(Request q) {
        User u = q.user();
        Goods g = goods(q.require("id", "请选择商品"));
        return poster(u, g.name, "pages/goods/detail?id=" + g.id + "&sku=" + q.param("sku", ""),
                g.mainThumbUrl, g.sellingPoint);
    }

    /** room_id. */
    private Object live(Request q) {
        User u = q.user();
        String room = q.require("room_id", "请选择直播间");
        HomeApi home = HomeApi.of(s);
        if (home != null) {
            for (HomeApi.Room rm : home.rooms) {
                if (String.valueOf(rm.id).equals(room)) {
                    return poster(u, rm.name, "pages/live/room?room_id=" + room, "", rm.startTime() + "开播");
                }
            }
        }
        throw ApiError.fail("直播间不存在");
    }

    /** A campaign poster (no body). */
    private Object campaign(Request q, String campaign) {
        User u = q.user();
        return poster(u, "悦啦活动", "pages/activity/" + campaign, "https://img.example/share/" + campaign + ".jpg", "");
    }

    /**
     * The poster that tells the friend of the caller's latest red-envelope top-up (the newest of
     * account_recharge/history, WalletApi's list of the top-ups the caller asked for).
     */
    private Object rechargeSuccess(Request q) throws Exception {
        User u = q.user();
        Routes.Handler history = routes.find("/Api/v1/account_recharge/history");
        List<?> mine = history == null ? null : (List<?>) history.handle(q);
        if (mine == null || mine.isEmpty()) {
            throw ApiError.fail("暂无红包记录");
        }
        Map<?, ?> last = (Map<?, ?>) mine.get(0);
        return poster(u, u.nickname + "给" + last.get("nickname") + "充了" + last.get("momey") + "元红包",
                "pages/redpacket/index?id=" + last.get("id"), "https://img.example/share/redpacket/" + last.get("id") + ".jpg",
                "红包已到账，快去看看");
    }
}
