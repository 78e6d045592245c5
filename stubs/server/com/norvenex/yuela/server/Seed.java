/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.Arrays;

/**
 * The data the server starts with, built in code: the phone area codes, a small catalogue
 * (brands, goods, SKUs) and one account. Areas may add their own seed in {@link Area#install}.
 */
public final class Seed {
    /** The seeded account: phone, password (WeChat bound, so a password login finishes). */
    public static final String USER_PHONE = "13800000000";
    public static final String USER_PASSWORD = "123456";

    private Seed() {
    }

    static void fill(State s) {
        areaCodes(s);
        catalogue(s);
        User u = s.addUser(USER_PHONE, "86", USER_PASSWORD, "wx-seed-user", null);
        u.nickname = "悦啦小助手";
    }

    private static void areaCodes(State s) {
        s.areaCodes.addAll(Arrays.asList(
                new AreaCode("澳大利亚", "aodaliya", "61"),
                new AreaCode("德国", "deguo", "49"),
                new AreaCode("法国", "faguo", "33"),
                new AreaCode("韩国", "hanguo", "82"),
                new AreaCode("加拿大", "jianada", "1"),
                new AreaCode("马来西亚", "malaixiya", "60"),
                new AreaCode("美国", "meiguo", "1"),
                new AreaCode("日本", "riben", "81"),
                new AreaCode("泰国", "taiguo", "66"),
                new AreaCode("新加坡", "xinjiapo", "65"),
                new AreaCode("英国", "yingguo", "44"),
                new AreaCode("中国", "zhongguo", "86"),
                new AreaCode("中国澳门", "zhongguoaomen", "853"),
                new AreaCode("中国台湾", "zhongguotaiwan", "886"),
                new AreaCode("中国香港", "zhongguoxianggang", "852")));
    }

    private static void catalogue(State s) {
        Brand home = brand(s, "悦啦优选", "https://img.example/brand/yuela.png");
        Brand fresh = brand(s, "鲜果园", "https://img.example/brand/fresh.png");

        Goods tee = goods(s, home, "纯棉圆领短袖T恤", "100%新疆长绒棉，透气不闷", "服饰", 5900, 12900, 0,
                "颜色", "尺码");
        sku(s, tee, 5900, 30, "白色", "M");
        sku(s, tee, 5900, 25, "白色", "L");
        sku(s, tee, 5900, 20, "黑色", "M");
        sku(s, tee, 6900, 0, "黑色", "XL");

        Goods cup = goods(s, home, "304不锈钢保温杯 500ml", "12小时保温", "家居", 8900, 19900, 0, "颜色");
        sku(s, cup, 8900, 50, "雾蓝");
        sku(s, cup, 8900, 40, "奶白");

        Goods towel = goods(s, home, "加厚纯棉毛巾 3条装", "柔软吸水不掉毛", "家居", 3990, 6990, 0, "规格");
        sku(s, towel, 3990, 100, "3条装");

        Goods orange = goods(s, fresh, "赣南脐橙 5斤装", "现摘现发，果径75mm+", "生鲜", 3980, 5980, 800, "规格");
        sku(s, orange, 3980, 60, "5斤装");
        sku(s, orange, 6980, 30, "10斤装");
    }

    private static Brand brand(State s, String name, String logo) {
        Brand b = new Brand();
        b.id = s.nextId("brand");
        b.name = name;
        b.logo = logo;
        s.brands.put(b.id, b);
        return b;
    }

    private static Goods goods(State s, Brand brand, String name, String sellingPoint, String category,
                               long price, long marketPrice, long shipping, String... attrNames) {
        Goods g = new Goods();
        g.id = s.nextId("goods", 1000);
        g.name = name;
        g.sellingPoint = sellingPoint;
        g.brandId = brand.id;
        g.category = category;
        g.mainThumbUrl = "https://img.example/goods/" + g.id + ".jpg";
        g.bannerUrls.add(g.mainThumbUrl);
        g.bannerUrls.add("https://img.example/goods/" + g.id + "_2.jpg");
        g.priceCents = price;
        g.marketPriceCents = marketPrice;
        g.shippingCents = shipping;
        g.attrNames.addAll(Arrays.asList(attrNames));
        s.goods.put(g.id, g);
        return g;
    }

    private static Sku sku(State s, Goods g, long price, int stock, String... values) {
        Sku k = new Sku();
        k.id = s.nextId("sku", 20000);
        k.goodsId = g.id;
        k.attrValues.addAll(Arrays.asList(values));
        k.priceCents = price;
        k.stock = stock;
        k.thumbUrl = g.mainThumbUrl;
        s.skus.put(k.id, k);
        return k;
    }
}
