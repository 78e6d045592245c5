/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the backend holds, in memory. The areas read and change it from their calls; the
 * server runs every call while holding this object's lock, and the Java API of
 * {@link StubServer} takes the same lock. Maps keep insertion order (ids grow).
 */
public final class State {
    public final Map<String, User> users = new LinkedHashMap<>();
    /** token -> user id. A token stays good until {@link #revokeToken}. */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone -> the last code sent to it. */
    public final Map<String, SmsCode> smsCodes = new HashMap<>();
    public final List<AreaCode> areaCodes = new ArrayList<>();

    public final Map<String, Brand> brands = new LinkedHashMap<>();
    public final Map<String, Goods> goods = new LinkedHashMap<>();
    public final Map<String, Sku> skus = new LinkedHashMap<>();
    /** user id -> cart lines. */
    public final Map<String, List<CartItem>> carts = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Address> addresses = new LinkedHashMap<>();
    public final Map<String, Coupon> coupons = new LinkedHashMap<>();
    public final Map<String, Note> notes = new LinkedHashMap<>();
    /** The pop-up ad of the main screen (v3/index/advertising: AdBean fields); null: none to show. */
    public Map<String, Object> advert;

    public final SecureRandom random = new SecureRandom();
    private final Map<String, Long> counters = new HashMap<>();

    /** The next id of a kind ("user", "order", ...): start + 1, start + 2, ... as text. */
    public String nextId(String kind, long start) {
        long next = counters.getOrDefault(kind, start) + 1;
        counters.put(kind, next);
        return String.valueOf(next);
    }

    /** The next id of a kind, counting from 1. */
    public String nextId(String kind) {
        return nextId(kind, 0);
    }

    /** Random decimal digits, e.g. an SMS code. */
    public String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    // ---- users and tokens ----

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    public User userByPhone(String phone) {
        if (phone == null) {
            return null;
        }
        for (User u : users.values()) {
            if (phone.trim().equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    public User userByWechat(String wechatId) {
        if (wechatId == null) {
            return null;
        }
        for (User u : users.values()) {
            if (wechatId.equals(u.wechatId)) {
                return u;
            }
        }
        return null;
    }

    public User userByInviteCode(String code) {
        if (code == null) {
            return null;
        }
        for (User u : users.values()) {
            if (u.inviteCode != null && u.inviteCode.equalsIgnoreCase(code.trim())) {
                return u;
            }
        }
        return null;
    }

    public User userByToken(String token) {
        return token == null ? null : users.get(tokens.get(token));
    }

    /**
     * A new account. The phone may be null (a WeChat-only account); the id, nickname and invite
     * code are made here.
     */
    public User addUser(String phone, String areaCode, String password, String wechatId, String inviterId) {
        User u = new User();
        u.id = nextId("user", 10000);
        u.phone = phone;
        u.areaCode = areaCode == null || areaCode.isEmpty() ? "86" : areaCode;
        u.password = password;
        u.wechatId = wechatId;
        u.inviterId = inviterId;
        u.nickname = phone != null && phone.length() >= 4
                ? "悦啦用户" + phone.substring(phone.length() - 4) : "悦啦用户" + u.id;
        // the one invite code: the user id, which the Mine tab shows (MineApi invite_code)
        u.inviteCode = u.id;
        users.put(u.id, u);
        return u;
    }

    /** A new token for the user (old ones stay good). */
    public String issueToken(User user) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        tokens.put(sb.toString(), user.id);
        return sb.toString();
    }

    public void revokeToken(String token) {
        tokens.remove(token);
    }

    // ---- catalogue ----

    public Goods goods(String id) {
        return id == null ? null : goods.get(id);
    }

    public Sku sku(String id) {
        return id == null ? null : skus.get(id);
    }

    public List<Sku> skusOf(String goodsId) {
        List<Sku> out = new ArrayList<>();
        for (Sku s : skus.values()) {
            if (s.goodsId.equals(goodsId)) {
                out.add(s);
            }
        }
        return out;
    }

    public List<CartItem> cartOf(String userId) {
        return carts.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Cents as the app shows money: 1990 -> "19.90". */
    public static String yuan(long cents) {
        long abs = Math.abs(cents);
        return String.format(java.util.Locale.ROOT, "%s%d.%02d", cents < 0 ? "-" : "", abs / 100, abs % 100);
    }

    /** An ordered map from alternating keys and values, for building answers. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            m.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return m;
    }
}
