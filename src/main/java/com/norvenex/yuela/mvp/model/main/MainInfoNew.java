/*
 * Gathers nine parts into one object: eight lists (banners, booths, bottom banners, brands,
 * central banners, groupons, navigation, top booths) and one DailySpecial. Every part is a plain
 * nested Serializable type with getters, setters and no logic, so the whole tree writes out
 * through Java serialization as long as each list is a serializable implementation. Booths,
 * DailySpecial and Groupons each nest their own class named Listlist. The three have different
 * fields and share no supertype, so code must name the outer type, as in
 * MainInfoNew.Booths.Listlist.
 */
package com.norvenex.yuela.mvp.model.main;

import java.io.Serializable;
import java.util.List;

/**
 * A backend answer of the older version, with the fields its screens read.
 */
public class MainInfoNew implements Serializable {
    /**
     * All nine part fields start null. A part that is never set leaves its getter returning null
     * rather than an empty list, so callers should check for null before iterating.
     */
    private List<MainInfoNew.Banner> banners;
    /**
     * booths and top_booths are separate lists of separate types, and nothing here keeps their
     * lengths or ib_id values in step.
     */
    private List<MainInfoNew.Booths> booths;
    /**
     * Default Java serialization writes fields by name. Renaming a field such as bottom_banners
     * changes what is written. Because no serialVersionUID is declared, the runtime derives one
     * from the class shape, so adding or removing any field also stops copies written earlier from
     * reading back.
     */
    private List<MainInfoNew.BottomBanner> bottom_banners;
    private List<MainInfoNew.Brand> brands;
    private List<MainInfoNew.CentralBanner> central_banners;
    /**
     * The one part that isn't a list: a single DailySpecial, which itself carries a list and two
     * today_ strings.
     */
    private MainInfoNew.DailySpecial daily_special;
    private List<MainInfoNew.Groupons> groupons;
    private List<MainInfoNew.Navigation> navigation;
    private List<MainInfoNew.TopBooths> top_booths;

    /**
     * Like every list getter here, returns the stored reference, so a caller that adds or removes
     * elements changes this object's contents too.
     */
    public List<MainInfoNew.Banner> getBanners() {
        return banners;
    }

    /**
     * Stores the given list without copying, so the caller keeps sharing it; passing null clears
     * the part.
     */
    public void setBanners(List<MainInfoNew.Banner> banners) {
        this.banners = banners;
    }

    /**
     * Returns null until setBooths has run, so loops over it need a guard.
     */
    public List<MainInfoNew.Booths> getBooths() {
        return booths;
    }

    public void setBooths(List<MainInfoNew.Booths> booths) {
        this.booths = booths;
    }

    public List<MainInfoNew.BottomBanner> getBottom_banners() {
        return bottom_banners;
    }

    public void setBottom_banners(List<MainInfoNew.BottomBanner> bottom_banners) {
        this.bottom_banners = bottom_banners;
    }

    public List<MainInfoNew.Brand> getBrands() {
        return brands;
    }

    public void setBrands(List<MainInfoNew.Brand> brands) {
        this.brands = brands;
    }

    public List<MainInfoNew.CentralBanner> getCentral_banners() {
        return central_banners;
    }

    public void setCentral_banners(List<MainInfoNew.CentralBanner> central_banners) {
        this.central_banners = central_banners;
    }

    /**
     * Returns the same DailySpecial instance each time, so edits made through the returned
     * reference persist in this object.
     */
    public MainInfoNew.DailySpecial getDaily_special() {
        return daily_special;
    }

    /**
     * Accepts null, after which getDaily_special returns null.
     */
    public void setDaily_special(MainInfoNew.DailySpecial daily_special) {
        this.daily_special = daily_special;
    }

    public List<MainInfoNew.Groupons> getGroupons() {
        return groupons;
    }

    public void setGroupons(List<MainInfoNew.Groupons> groupons) {
        this.groupons = groupons;
    }

    public List<MainInfoNew.Navigation> getNavigation() {
        return navigation;
    }

    public void setNavigation(List<MainInfoNew.Navigation> navigation) {
        this.navigation = navigation;
    }

    public List<MainInfoNew.TopBooths> getTop_booths() {
        return top_booths;
    }

    public void setTop_booths(List<MainInfoNew.TopBooths> top_booths) {
        this.top_booths = top_booths;
    }

    /**
     * Has five fields: two ints (banner_id, type) and three strings (link, thumb, title).
     * BottomBanner repeats all five and adds ib_id and ib_name, but the two types are unrelated,
     * so neither can stand in for the other.
     */
    public static class Banner implements Serializable {
        private int banner_id;
        private String link;
        private String thumb;
        private String title;
        /**
         * type is a bare int with no constants or checks here. It reads 0 both when unset and when
         * set to 0.
         */
        private int type;

        public int getBanner_id() {
            return banner_id;
        }

        public void setBanner_id(int banner_id) {
            this.banner_id = banner_id;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Pairs a booth record (ib_id, ib_name, ib_top_pic) with its own item list. The same two ib_
     * field names recur in BottomBanner, CentralBanner and TopBooths, though nothing here links
     * those records together.
     */
    public static class Booths implements Serializable {
        /**
         * Defaults to 0 if never set, which can't be told apart from a real id of 0.
         */
        private int ib_id;
        private String ib_name;
        private String ib_top_pic;
        /**
         * Typed to Booths.Listlist, the largest of the three Listlist classes, so a list of
         * DailySpecial.Listlist or Groupons.Listlist won't compile here.
         */
        private List<MainInfoNew.Booths.Listlist> list;

        public int getIb_id() {
            return ib_id;
        }

        public void setIb_id(int ib_id) {
            this.ib_id = ib_id;
        }

        public String getIb_name() {
            return ib_name;
        }

        public void setIb_name(String ib_name) {
            this.ib_name = ib_name;
        }

        public String getIb_top_pic() {
            return ib_top_pic;
        }

        public void setIb_top_pic(String ib_top_pic) {
            this.ib_top_pic = ib_top_pic;
        }

        public List<MainInfoNew.Booths.Listlist> getList() {
            return list;
        }

        public void setList(List<MainInfoNew.Booths.Listlist> list) {
            this.list = list;
        }

        /**
         * Has thirteen fields and is the only item shape holding both market_price and
         * market_price_fee. All prices are strings, so comparing or summing them needs parsing by
         * the caller, and a non-numeric value passes through unchecked.
         */
        public static class Listlist implements Serializable {
            private String description;
            private int igp_groupons_id;
            private String main_thumb_url;
            private String market_price;
            /**
             * market_price_fee sits beside market_price; both are free strings, and nothing here
             * checks that they agree.
             */
            private String market_price_fee;
            private String name;
            /**
             * name_icon is held as text beside name, and how it is shown is left to callers.
             */
            private String name_icon;
            private String price;
            /**
             * sell_num and total_num are independent ints with no relation enforced here. Nothing
             * stops sell_num from exceeding total_num or either from being negative.
             */
            private int sell_num;
            private String selling_point;
            /**
             * spu_id and igp_groupons_id are separate ids that both default to 0, so an item
             * carrying only one of them leaves the other at 0.
             */
            private int spu_id;
            private String thumb;
            private int total_num;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getIgp_groupons_id() {
                return igp_groupons_id;
            }

            public void setIgp_groupons_id(int igp_groupons_id) {
                this.igp_groupons_id = igp_groupons_id;
            }

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public void setMain_thumb_url(String main_thumb_url) {
                this.main_thumb_url = main_thumb_url;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getSell_num() {
                return sell_num;
            }

            public void setSell_num(int sell_num) {
                this.sell_num = sell_num;
            }

            public String getSelling_point() {
                return selling_point;
            }

            public void setSelling_point(String selling_point) {
                this.selling_point = selling_point;
            }

            public int getSpu_id() {
                return spu_id;
            }

            public void setSpu_id(int spu_id) {
                this.spu_id = spu_id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public int getTotal_num() {
                return total_num;
            }

            public void setTotal_num(int total_num) {
                this.total_num = total_num;
            }
        }
    }

    /**
     * Both a link string and a booth ib_id can be set at once, and nothing in this class says
     * which one takes precedence.
     */
    public static class BottomBanner implements Serializable {
        private int banner_id;
        /**
         * ib_id and ib_name are plain values, not a reference to a Booths object, so nothing keeps
         * them matching any entry in the booths list.
         */
        private int ib_id;
        private String ib_name;
        private String link;
        private String thumb;
        private String title;
        private int type;

        public int getBanner_id() {
            return banner_id;
        }

        public void setBanner_id(int banner_id) {
            this.banner_id = banner_id;
        }

        public int getIb_id() {
            return ib_id;
        }

        public void setIb_id(int ib_id) {
            this.ib_id = ib_id;
        }

        public String getIb_name() {
            return ib_name;
        }

        public void setIb_name(String ib_name) {
            this.ib_name = ib_name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Has three fields: id, logo_url and name. Unlike MainInfo.Brand it has no bg_url, and the two
     * classes are not interchangeable.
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
     * Has only ib_id, ib_name and thumb, with no link or type field, unlike Banner and
     * BottomBanner.
     */
    public static class CentralBanner implements Serializable {
        private int ib_id;
        private String ib_name;
        private String thumb;

        public int getIb_id() {
            return ib_id;
        }

        public void setIb_id(int ib_id) {
            this.ib_id = ib_id;
        }

        public String getIb_name() {
            return ib_name;
        }

        public void setIb_name(String ib_name) {
            this.ib_name = ib_name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * Wraps one item list with today_name and today_description. When the outer daily_special is
     * unset, getDaily_special().getList() throws NullPointerException, so both levels need a null
     * check.
     */
    public static class DailySpecial implements Serializable {
        /**
         * Typed to DailySpecial.Listlist; unset, it is null, not empty.
         */
        private List<MainInfoNew.DailySpecial.Listlist> list;
        private String today_description;
        private String today_name;

        public List<MainInfoNew.DailySpecial.Listlist> getList() {
            return list;
        }

        public void setList(List<MainInfoNew.DailySpecial.Listlist> list) {
            this.list = list;
        }

        public String getToday_description() {
            return today_description;
        }

        public void setToday_description(String today_description) {
            this.today_description = today_description;
        }

        public String getToday_name() {
            return today_name;
        }

        public void setToday_name(String today_name) {
            this.today_name = today_name;
        }

        /**
         * Has twelve fields: those of Booths.Listlist minus market_price, keeping
         * market_price_fee. Because the field sets differ, code typed to one of the two classes
         * can't take the other without copying field by field.
         */
        public static class Listlist implements Serializable {
            /**
             * description and selling_point are both free text, and nothing here limits their
             * length or requires either.
             */
            private String description;
            private int igp_groupons_id;
            private String main_thumb_url;
            private String market_price_fee;
            private String name;
            private String name_icon;
            private String price;
            private int sell_num;
            private String selling_point;
            private int spu_id;
            private String thumb;
            private int total_num;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getIgp_groupons_id() {
                return igp_groupons_id;
            }

            public void setIgp_groupons_id(int igp_groupons_id) {
                this.igp_groupons_id = igp_groupons_id;
            }

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public void setMain_thumb_url(String main_thumb_url) {
                this.main_thumb_url = main_thumb_url;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getSell_num() {
                return sell_num;
            }

            public void setSell_num(int sell_num) {
                this.sell_num = sell_num;
            }

            public String getSelling_point() {
                return selling_point;
            }

            public void setSelling_point(String selling_point) {
                this.selling_point = selling_point;
            }

            public int getSpu_id() {
                return spu_id;
            }

            public void setSpu_id(int spu_id) {
                this.spu_id = spu_id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public int getTotal_num() {
                return total_num;
            }

            public void setTotal_num(int total_num) {
                this.total_num = total_num;
            }
        }
    }

    /**
     * ig_begin_at, ig_end_at and time are plain strings that are never parsed here. Any comparison
     * against the clock is up to callers, and a badly formatted value only causes trouble there.
     */
    public static class Groupons implements Serializable {
        private String ig_begin_at;
        private String ig_end_at;
        private int ig_id;
        /**
         * Typed to Groupons.Listlist, the nine-field shape, and null until set.
         */
        private List<MainInfoNew.Groupons.Listlist> list;
        /**
         * show is a bare int with no meaning enforced in this class; unset, it reads 0.
         */
        private int show;
        private String time;

        public String getIg_begin_at() {
            return ig_begin_at;
        }

        public void setIg_begin_at(String ig_begin_at) {
            this.ig_begin_at = ig_begin_at;
        }

        public String getIg_end_at() {
            return ig_end_at;
        }

        public void setIg_end_at(String ig_end_at) {
            this.ig_end_at = ig_end_at;
        }

        public int getIg_id() {
            return ig_id;
        }

        public void setIg_id(int ig_id) {
            this.ig_id = ig_id;
        }

        public List<MainInfoNew.Groupons.Listlist> getList() {
            return list;
        }

        public void setList(List<MainInfoNew.Groupons.Listlist> list) {
            this.list = list;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * The smallest Listlist, with nine fields. It has no main_thumb_url, market_price_fee or
         * selling_point, so thumb is the only image string an item here offers.
         */
        public static class Listlist implements Serializable {
            private String description;
            private int igp_groupons_id;
            private String name;
            private String name_icon;
            private String price;
            private int sell_num;
            private int spu_id;
            private String thumb;
            private int total_num;

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getIgp_groupons_id() {
                return igp_groupons_id;
            }

            public void setIgp_groupons_id(int igp_groupons_id) {
                this.igp_groupons_id = igp_groupons_id;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getSell_num() {
                return sell_num;
            }

            public void setSell_num(int sell_num) {
                this.sell_num = sell_num;
            }

            public int getSpu_id() {
                return spu_id;
            }

            public void setSpu_id(int spu_id) {
                this.spu_id = spu_id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public int getTotal_num() {
                return total_num;
            }

            public void setTotal_num(int total_num) {
                this.total_num = total_num;
            }
        }
    }

    /**
     * is_open is an int, not a boolean, so any nonzero or specific-value test lives with the
     * caller; unset, it reads 0.
     */
    public static class Navigation implements Serializable {
        private int id;
        private int is_open;
        private String thumb;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds only ib_id and ib_name, the same pair Booths starts with, but without pictures or
     * items. Matching a TopBooths entry to a full Booths record means comparing ib_id, which this
     * class does not do.
     */
    public static class TopBooths implements Serializable {
        private int ib_id;
        private String ib_name;

        public int getIb_id() {
            return ib_id;
        }

        public void setIb_id(int ib_id) {
            this.ib_id = ib_id;
        }

        public String getIb_name() {
            return ib_name;
        }

        public void setIb_name(String ib_name) {
            this.ib_name = ib_name;
        }
    }
}
