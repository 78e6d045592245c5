/*
 * Holds the full detail of one product as a tree. The top level has text prices, int flags and
 * lists of images and option rows, and nested beans sit below it. Like the other holders, it only
 * stores and returns references, so nothing is derived, copied or validated, and any missing
 * nested object is simply null. Nested names such as Brand, Comment and User are distinct types
 * from same-named classes elsewhere, so code must qualify them as GoodsDetailInfo.Brand and so on.
 */
package com.norvenex.yuela.mvp.model.goods;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class GoodsDetailInfo implements Serializable {
    /**
     * allow, cart, collect and gift are ints that read 0 until set. Nothing here restricts them to
     * 0 or 1, so don't treat them as booleans.
     */
    private int allow;
    /**
     * attr_maps and attr_value are separate lists, and nothing links their elements, so their
     * lengths need not match.
     */
    private List<GoodsDetailInfo.AttrMaps> attr_maps;
    private List<GoodsDetailInfo.Attr> attr_value;
    /**
     * banner_url may be null or empty, so get(0) needs size() > 0 first.
     */
    private List<String> banner_url;
    private GoodsDetailInfo.Brand brand;
    /**
     * buy_money is text like the price fields. "99.00".compareTo("100.00") is positive, so order
     * amounts only after parsing.
     */
    private String buy_money;
    private int cart;
    private int collect;
    private GoodsDetailInfo.Comment comment;
    /**
     * The field named coupon is typed CouponAndPromotion, and its getter and setter use that type
     * too.
     */
    private GoodsDetailInfo.CouponAndPromotion coupon;
    private int gift;
    private GoodsDetailInfo.Groupon groupon;
    private int id;
    private GoodsDetailInfo.Invite invite;
    private String main_thumb_url;
    /**
     * main_url carries each image with its own width and height, while main_thumb_url is a single
     * string. Either may be null.
     */
    private List<GoodsDetailInfo.MainUrl> main_url;
    private String market_price_fee;
    private String name;
    private String name_icon;
    /**
     * price_fee and market_price_fee are text, so a difference needs both parsed. new
     * BigDecimal("100.00").subtract(new BigDecimal("79.90")) gives exactly 20.10, while doubles
     * can carry binary rounding error.
     */
    private String price_fee;
    /**
     * promotion and coupon each carry their own int status, and the two are read separately.
     */
    private GoodsDetailInfo.Promotion promotion;
    private String selling_point;
    /**
     * service is a list of string lists. Both levels may be null or empty, so get(i).get(j) needs
     * both sizes checked first.
     */
    private List<List<String>> service;
    /**
     * shipping_fee is text too. "0" and "0.00" are different strings, so test for zero by parsing.
     */
    private String shipping_fee;
    /**
     * Null until set like the other nested beans, so getUser().getCurrent() on a fresh instance
     * throws NullPointerException.
     */
    private GoodsDetailInfo.User user;

    public int getAllow() {
        return allow;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }

    public List<GoodsDetailInfo.AttrMaps> getAttr_maps() {
        return attr_maps;
    }

    public void setAttr_maps(List<GoodsDetailInfo.AttrMaps> attr_maps) {
        this.attr_maps = attr_maps;
    }

    public List<GoodsDetailInfo.Attr> getAttr_value() {
        return attr_value;
    }

    public void setAttr_value(List<GoodsDetailInfo.Attr> attr_value) {
        this.attr_value = attr_value;
    }

    public List<String> getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(List<String> banner_url) {
        this.banner_url = banner_url;
    }

    public GoodsDetailInfo.Brand getBrand() {
        return brand;
    }

    public void setBrand(GoodsDetailInfo.Brand brand) {
        this.brand = brand;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    public int getCart() {
        return cart;
    }

    public void setCart(int cart) {
        this.cart = cart;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public GoodsDetailInfo.Comment getComment() {
        return comment;
    }

    public void setComment(GoodsDetailInfo.Comment comment) {
        this.comment = comment;
    }

    public GoodsDetailInfo.CouponAndPromotion getCoupon() {
        return coupon;
    }

    public void setCoupon(GoodsDetailInfo.CouponAndPromotion coupon) {
        this.coupon = coupon;
    }

    public int getGift() {
        return gift;
    }

    public void setGift(int gift) {
        this.gift = gift;
    }

    public GoodsDetailInfo.Groupon getGroupon() {
        return groupon;
    }

    public void setGroupon(GoodsDetailInfo.Groupon groupon) {
        this.groupon = groupon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public GoodsDetailInfo.Invite getInvite() {
        return invite;
    }

    public void setInvite(GoodsDetailInfo.Invite invite) {
        this.invite = invite;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public List<GoodsDetailInfo.MainUrl> getMain_url() {
        return main_url;
    }

    public void setMain_url(List<GoodsDetailInfo.MainUrl> main_url) {
        this.main_url = main_url;
    }

    public String getMarket_price_fee() {
        return market_price_fee;
    }

    public void setMarket_price_fee(String market_price_fee) {
        this.market_price_fee = market_price_fee;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_icon() {
        return name_icon;
    }

    public void setName_icon(String name_icon) {
        this.name_icon = name_icon;
    }

    public String getPrice_fee() {
        return price_fee;
    }

    public void setPrice_fee(String price_fee) {
        this.price_fee = price_fee;
    }

    public GoodsDetailInfo.Promotion getPromotion() {
        return promotion;
    }

    public void setPromotion(GoodsDetailInfo.Promotion promotion) {
        this.promotion = promotion;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public List<List<String>> getService() {
        return service;
    }

    public void setService(List<List<String>> service) {
        this.service = service;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public GoodsDetailInfo.User getUser() {
        return user;
    }

    public void setUser(GoodsDetailInfo.User user) {
        this.user = user;
    }

    public static class Attr implements Serializable {
        private String attr_name;

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public static class AttrId implements Serializable {
        }
    }

    /**
     * One attr_maps entry: text prices, a thumbnail string, and an int stock and ids.
     */
    public static class AttrMaps implements Serializable {
        private String actually_money;
        /**
         * attrs and attrs_value are opaque strings here, and nothing in this class splits or
         * parses them.
         */
        private String attrs;
        private String attrs_value;
        private String buy_money;
        private int id;
        private String price_fee;
        /**
         * spu_id is kept per row next to the row's own id, and nothing checks it against the outer
         * id.
         */
        private int spu_id;
        /**
         * stock is an int that reads 0 until set, with no lower bound enforced. A test like stock
         * > 0 is false for both an unset row and a negative value.
         */
        private int stock;
        private String thumb_url;

        public String getActually_money() {
            return actually_money;
        }

        public void setActually_money(String actually_money) {
            this.actually_money = actually_money;
        }

        public String getAttrs() {
            return attrs;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public String getAttrs_value() {
            return attrs_value;
        }

        public void setAttrs_value(String attrs_value) {
            this.attrs_value = attrs_value;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public void setSpu_id(int spu_id) {
            this.spu_id = spu_id;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }
    }

    /**
     * A smaller brand holder than BrandInfo.Brand, with no description or background field.
     */
    public static class Brand implements Serializable {
        private int id;
        private String logo_url;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLogo_url() {
            return logo_url;
        }

        public void setLogo_url(String logo_url) {
            this.logo_url = logo_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Has a subset of GoodsCommentInfo.Comment's fields but is a separate type, so neither can be
     * passed where the other is expected.
     */
    public static class Comment implements Serializable {
        private String avatar;
        private String better;
        private String content;
        private int goods;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getBetter() {
            return better;
        }

        public void setBetter(String better) {
            this.better = better;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getGoods() {
            return goods;
        }

        public void setGoods(int goods) {
            this.goods = goods;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    public static class Coupon implements Serializable {
    }

    /**
     * An int status plus a list of named items. item may be null or empty regardless of status, so
     * check both.
     */
    public static class CouponAndPromotion implements Serializable {
        private List<GoodsDetailInfo.CouponAndPromotion.Item> item;
        private int status;

        public List<GoodsDetailInfo.CouponAndPromotion.Item> getItem() {
            return item;
        }

        public void setItem(List<GoodsDetailInfo.CouponAndPromotion.Item> item) {
            this.item = item;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public static class Item implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * All four fields are text, including id. Compare ids with equals, because == compares
     * references, and two equal strings from separate sources need not be the same object.
     */
    public static class Groupon implements Serializable {
        private String begin_at;
        /**
         * begin_at, end_at and time are raw strings, so any timing logic must parse them. Nothing
         * here checks that begin_at comes before end_at.
         */
        private String end_at;
        private String id;
        private String time;

        public String getBegin_at() {
            return begin_at;
        }

        public void setBegin_at(String begin_at) {
            this.begin_at = begin_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Holds a person's avatar, nickname and invite code, plus a text money value and a text
     * created_at, all null until set.
     */
    public static class Invite implements Serializable {
        private String avatar;
        private String created_at;
        private String invite_code;
        private String money;
        private String nickname;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * Each image has its own int width and height. Scaling to a view width w gives w * height /
     * width, e.g. 1080 * 800 / 1200 = 720. Multiply before dividing, since 800 / 1200 is 0 in int
     * arithmetic, and a width of 0 throws ArithmeticException.
     */
    public static class MainUrl implements Serializable {
        private int height;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Holds only an int status, which reads 0 until set.
     */
    public static class Promotion implements Serializable {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Not the com.norvenex.yuela.mvp.model.entity.User class. It keeps only a current string, with
     * the same name and type as a field of that class.
     */
    public static class User implements Serializable {
        private String current;

        public String getCurrent() {
            return current;
        }

        public void setCurrent(String current) {
            this.current = current;
        }
    }
}
