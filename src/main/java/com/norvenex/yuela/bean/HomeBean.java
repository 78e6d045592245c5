/*
 * Models a nested JSON payload as plain data holders. The outer class keeps eleven top-level
 * fields, and most of them point to a section class that pairs an int is_show, usually a title,
 * and a list of item objects declared inside that section. Gson fills the fields by reflection,
 * binding each JSON key to the field with the same name, except five fields named typeX, which
 * take the key "type" through @SerializedName. Every getter returns its field as stored and every
 * setter overwrites it without checks, so there is no logic, no shared state and no required call
 * order. Keys absent from the input leave object fields null and numeric fields 0.
 */
package com.norvenex.yuela.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeBean extends ProviderMultiEntity {

    /**
     * Unlike the other sections, activity is a bare list with no is_show or title wrapper. It is
     * null when the key is absent and an empty list when the input holds [], so callers need to
     * handle both cases.
     */
    private List<ActivityBean> activity;
    private AdvertiseBean advertise;
    /**
     * Has the same is_show/title/list layout as advertise but uses its own item class,
     * ListBeanXXXX, whose id is a String. In advertise the item id is an int, so items from the
     * two sections cannot be stored in one list or compared id-to-id without converting.
     */
    private AdvertiseCustomBean advertise_custom;
    private BannerBean banner;
    /**
     * Kept as raw text. Nothing here parses it into a color value, so any format check or
     * conversion happens wherever it is read.
     */
    private String bg_color;
    private BrandProductBean brand_product;
    private CommonRoomInfoBean common_room_info;
    /**
     * A single object rather than a list, so it holds exactly one star_pk entry or is null.
     */
    private EntranceBean entrance;
    private FlashGroupBean flash_group;
    private FlashProductBean flash_product;
    private RoomInfoBean room_info;

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this object's state too.
     */
    public List<ActivityBean> getActivity() {
        return activity;
    }

    public AdvertiseBean getAdvertise() {
        return advertise;
    }

    public AdvertiseCustomBean getAdvertise_custom() {
        return advertise_custom;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public String getBg_color() {
        return bg_color;
    }

    public BrandProductBean getBrand_product() {
        return brand_product;
    }

    public CommonRoomInfoBean getCommon_room_info() {
        return common_room_info;
    }

    public EntranceBean getEntrance() {
        return entrance;
    }

    public FlashGroupBean getFlash_group() {
        return flash_group;
    }

    public FlashProductBean getFlash_product() {
        return flash_product;
    }

    public RoomInfoBean getRoom_info() {
        return room_info;
    }

    /**
     * Stores the argument as given. Null is accepted, and a caller that keeps and later changes
     * the same list changes what getActivity returns.
     */
    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public void setAdvertise(AdvertiseBean advertise) {
        this.advertise = advertise;
    }

    public void setAdvertise_custom(AdvertiseCustomBean advertise_custom) {
        this.advertise_custom = advertise_custom;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBrand_product(BrandProductBean brand_product) {
        this.brand_product = brand_product;
    }

    public void setCommon_room_info(CommonRoomInfoBean common_room_info) {
        this.common_room_info = common_room_info;
    }

    public void setEntrance(EntranceBean entrance) {
        this.entrance = entrance;
    }

    public void setFlash_group(FlashGroupBean flash_group) {
        this.flash_group = flash_group;
    }

    public void setFlash_product(FlashProductBean flash_product) {
        this.flash_product = flash_product;
    }

    public void setRoom_info(RoomInfoBean room_info) {
        this.room_info = room_info;
    }

    /**
     * Element type of the top-level activity list. It holds three strings and no numeric fields,
     * so every field of an entry missing from the input is null.
     */
    public static class ActivityBean {

        private String mp_link;
        private String thumb;
        private String title;

        public String getMp_link() {
            return mp_link;
        }

        public String getThumb() {
            return thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Follows the section pattern used by most sections: an int is_show, a title and a list of
     * items. is_show is 0 when the key is absent, and a JSON boolean in that position makes Gson
     * reject the input because the field is an int.
     */
    public static class BrandProductBean {

        private int is_show;
        private String title;
        /**
         * Null when the key is absent. When present, each JSON object in the array becomes one
         * ListBeanXXXXXX in array order.
         */
        private List<ListBeanXXXXXX> list;

        public int getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public List<ListBeanXXXXXX> getList() {
            return list;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListBeanXXXXXX> list) {
            this.list = list;
        }

        /**
         * Every field is a String, including both fee fields, so a JSON number such as 19.9 is
         * kept as the text "19.9". Any arithmetic or comparison on prices needs the caller to
         * parse them first.
         */
        public static class ListBeanXXXXXX {

            private String id;
            private String main_thumb_url;
            private String market_price_fee;
            private String name;
            private String name_icon;
            private String price_fee;
            private String selling_point;

            public String getId() {
                return id;
            }

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public String getMarket_price_fee() {
                return market_price_fee;
            }

            public String getName() {
                return name;
            }

            public String getName_icon() {
                return name_icon;
            }

            public String getPrice_fee() {
                return price_fee;
            }

            public String getSelling_point() {
                return selling_point;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMain_thumb_url(String main_thumb_url) {
                this.main_thumb_url = main_thumb_url;
            }

            public void setMarket_price_fee(String market_price_fee) {
                this.market_price_fee = market_price_fee;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setName_icon(String name_icon) {
                this.name_icon = name_icon;
            }

            public void setPrice_fee(String price_fee) {
                this.price_fee = price_fee;
            }

            public void setSelling_point(String selling_point) {
                this.selling_point = selling_point;
            }
        }
    }

    /**
     * Holds default_group_id next to a list whose entries each carry a group_id. Both are Strings,
     * so finding the default entry means comparing with equals, not ==, and nothing here performs
     * that lookup.
     */
    public static class FlashGroupBean {

        private String default_group_id;
        private int is_show;
        private String message;
        private String title;
        /**
         * Null when absent. When present, entries are in the order the input lists them; no
         * sorting by begin_at or time_status happens here.
         */
        private List<ListBeanG> list;

        public String getDefault_group_id() {
            return default_group_id;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public List<ListBeanG> getList() {
            return list;
        }

        public void setDefault_group_id(String default_group_id) {
            this.default_group_id = default_group_id;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListBeanG> list) {
            this.list = list;
        }

        /**
         * Entry of the flash group list. It mixes one long, one int and eight Strings. The time
         * values are split into begin_at, begin_hour, begin_month and end_at as separate texts,
         * and none is derived from another by this class.
         */
        public static class ListBeanG {

            /**
             * Declared long, so it can hold counts beyond the int range. A value of 3,000,000,000
             * fits here but not in an int.
             */
            private long remain_time;
            /**
             * Stored independently of time_status_text and time_status_trigger_text. Changing the
             * number through the setter does not update either text.
             */
            private int time_status;
            private String begin_at;
            private String begin_hour;
            private String begin_month;
            private String end_at;
            private String group_id;
            private String remain_time_prefix;
            private String time_status_text;
            private String time_status_trigger_text;

            /**
             * Returns the full long. Casting the result to int drops the high bits: 3,000,000,000
             * becomes -1,294,967,296.
             */
            public long getRemain_time() {
                return remain_time;
            }

            public int getTime_status() {
                return time_status;
            }

            public String getBegin_at() {
                return begin_at;
            }

            public String getBegin_hour() {
                return begin_hour;
            }

            public String getBegin_month() {
                return begin_month;
            }

            public String getEnd_at() {
                return end_at;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getRemain_time_prefix() {
                return remain_time_prefix;
            }

            public String getTime_status_text() {
                return time_status_text;
            }

            public String getTime_status_trigger_text() {
                return time_status_trigger_text;
            }

            public void setRemain_time(long remain_time) {
                this.remain_time = remain_time;
            }

            public void setTime_status(int time_status) {
                this.time_status = time_status;
            }

            public void setBegin_at(String begin_at) {
                this.begin_at = begin_at;
            }

            public void setBegin_hour(String begin_hour) {
                this.begin_hour = begin_hour;
            }

            public void setBegin_month(String begin_month) {
                this.begin_month = begin_month;
            }

            public void setEnd_at(String end_at) {
                this.end_at = end_at;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public void setRemain_time_prefix(String remain_time_prefix) {
                this.remain_time_prefix = remain_time_prefix;
            }

            public void setTime_status_text(String time_status_text) {
                this.time_status_text = time_status_text;
            }

            public void setTime_status_trigger_text(String time_status_trigger_text) {
                this.time_status_trigger_text = time_status_trigger_text;
            }
        }
    }

    /**
     * A single entry object with an int star_pk and two strings. star_pk is 0 when absent, the
     * same value an explicit 0 in the input gives, so the two cases cannot be told apart here.
     */
    public static class EntranceBean {

        private int star_pk;
        private String star_pk_img;
        private String star_pk_mp_link;

        public int getStar_pk() {
            return star_pk;
        }

        public String getStar_pk_img() {
            return star_pk_img;
        }

        public String getStar_pk_mp_link() {
            return star_pk_mp_link;
        }

        public void setStar_pk(int star_pk) {
            this.star_pk = star_pk;
        }

        public void setStar_pk_img(String star_pk_img) {
            this.star_pk_img = star_pk_img;
        }

        public void setStar_pk_mp_link(String star_pk_mp_link) {
            this.star_pk_mp_link = star_pk_mp_link;
        }
    }

    /**
     * cur_time is kept as a String, while each item's remain_time is a long. Nothing here converts
     * between them or recomputes remain_time from cur_time, start_time or end_time.
     */
    public static class FlashProductBean {

        private String cur_time;
        private int is_show;
        private String title;
        private List<ListBeanXXXXX> list;

        public String getCur_time() {
            return cur_time;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public List<ListBeanXXXXX> getList() {
            return list;
        }

        public void setCur_time(String cur_time) {
            this.cur_time = cur_time;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListBeanXXXXX> list) {
            this.list = list;
        }

        /**
         * Item of the flash product list. Its seven int counters and the long remain_time default
         * to 0 when absent, and its thirteen Strings default to null.
         */
        public static class ListBeanXXXXX {

            private int calculate_type;
            private int original_num;
            /**
             * A stored value, not computed. With 30 sold out of 120, this class still returns
             * whatever sale_percent held; it never derives 25 from sold_quantity and
             * total_quantity.
             */
            private int sale_percent;
            /**
             * Paired with sale_status_text, but the two are set separately. The text is never
             * chosen from this number here.
             */
            private int sale_status;
            private int sold_quantity;
            private int total_original_quantity;
            private int total_quantity;
            /**
             * Same long range as ListBeanG.remain_time, and the same truncation applies if it is
             * narrowed to int.
             */
            private long remain_time;
            private String end_time;
            private String id;
            private String main_thumb_url;
            private String market_price_fee;
            private String name;
            private String name_icon;
            private String price_fee;
            private String remain_time_msg;
            private String remain_time_prefix;
            private String sale_status_text;
            /**
             * A String, separate from the int sold_quantity. The two are not kept in step, so a
             * caller must pick one and not expect them to match.
             */
            private String sell_num;
            private String selling_point;
            private String start_time;

            public int getCalculate_type() {
                return calculate_type;
            }

            public int getOriginal_num() {
                return original_num;
            }

            /**
             * Returns the stored percent as is. No check limits it to 0 through 100.
             */
            public int getSale_percent() {
                return sale_percent;
            }

            public int getSale_status() {
                return sale_status;
            }

            public int getSold_quantity() {
                return sold_quantity;
            }

            public int getTotal_original_quantity() {
                return total_original_quantity;
            }

            public int getTotal_quantity() {
                return total_quantity;
            }

            public long getRemain_time() {
                return remain_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getId() {
                return id;
            }

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public String getMarket_price_fee() {
                return market_price_fee;
            }

            public String getName() {
                return name;
            }

            public String getName_icon() {
                return name_icon;
            }

            public String getPrice_fee() {
                return price_fee;
            }

            public String getRemain_time_msg() {
                return remain_time_msg;
            }

            public String getRemain_time_prefix() {
                return remain_time_prefix;
            }

            public String getSale_status_text() {
                return sale_status_text;
            }

            public String getSell_num() {
                return sell_num;
            }

            public String getSelling_point() {
                return selling_point;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setCalculate_type(int calculate_type) {
                this.calculate_type = calculate_type;
            }

            public void setOriginal_num(int original_num) {
                this.original_num = original_num;
            }

            public void setSale_percent(int sale_percent) {
                this.sale_percent = sale_percent;
            }

            public void setSale_status(int sale_status) {
                this.sale_status = sale_status;
            }

            public void setSold_quantity(int sold_quantity) {
                this.sold_quantity = sold_quantity;
            }

            public void setTotal_original_quantity(int total_original_quantity) {
                this.total_original_quantity = total_original_quantity;
            }

            public void setTotal_quantity(int total_quantity) {
                this.total_quantity = total_quantity;
            }

            public void setRemain_time(long remain_time) {
                this.remain_time = remain_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMain_thumb_url(String main_thumb_url) {
                this.main_thumb_url = main_thumb_url;
            }

            public void setMarket_price_fee(String market_price_fee) {
                this.market_price_fee = market_price_fee;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setName_icon(String name_icon) {
                this.name_icon = name_icon;
            }

            public void setPrice_fee(String price_fee) {
                this.price_fee = price_fee;
            }

            public void setRemain_time_msg(String remain_time_msg) {
                this.remain_time_msg = remain_time_msg;
            }

            public void setRemain_time_prefix(String remain_time_prefix) {
                this.remain_time_prefix = remain_time_prefix;
            }

            public void setSale_status_text(String sale_status_text) {
                this.sale_status_text = sale_status_text;
            }

            public void setSell_num(String sell_num) {
                this.sell_num = sell_num;
            }

            public void setSelling_point(String selling_point) {
                this.selling_point = selling_point;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }
        }
    }

    /**
     * Same layout as advertise, but its items have a String id. Its list is filled independently
     * of advertise's list.
     */
    public static class AdvertiseCustomBean {

        private int is_show;
        private String title;
        private List<ListBeanXXXX> list;

        public int getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public List<ListBeanXXXX> getList() {
            return list;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListBeanXXXX> list) {
            this.list = list;
        }

        /**
         * Item of advertise_custom. It has the same keys as ListBeanXXX except that id is a
         * String, so an input id of 7 is stored as "7" here but as the int 7 there.
         */
        public static class ListBeanXXXX {

            /**
             * height and width both default to 0 when absent, so any ratio built from them must
             * handle a zero divisor; integer division by 0 throws ArithmeticException.
             */
            private int height;
            private int index_navigation_id;
            private int width;
            private int widgets_type;
            /**
             * Binds the JSON key "type" to typeX. Removing the annotation would make Gson look for
             * a key named "typeX", and the field would stay 0.
             */
            @SerializedName(value = "type")
            private int typeX;
            private String banner_id;
            private String bg_color;
            /**
             * A String here, while the same key is an int in BannerBean.ListBean. Code sharing
             * banner and custom-advert items must convert between the two.
             */
            private String ib_id;
            private String id;
            private String link;
            private String mp_link;
            private String thumb;
            private String title;

            public int getHeight() {
                return height;
            }

            public int getIndex_navigation_id() {
                return index_navigation_id;
            }

            public int getWidth() {
                return width;
            }

            public int getWidgets_type() {
                return widgets_type;
            }

            /**
             * Returns the value read from the "type" key, or 0 when the key was absent.
             */
            public int getTypeX() {
                return typeX;
            }

            public String getBanner_id() {
                return banner_id;
            }

            public String getBg_color() {
                return bg_color;
            }

            public String getIb_id() {
                return ib_id;
            }

            public String getId() {
                return id;
            }

            public String getLink() {
                return link;
            }

            public String getMp_link() {
                return mp_link;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setIndex_navigation_id(int index_navigation_id) {
                this.index_navigation_id = index_navigation_id;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setWidgets_type(int widgets_type) {
                this.widgets_type = widgets_type;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            public void setBanner_id(String banner_id) {
                this.banner_id = banner_id;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
            }

            public void setIb_id(String ib_id) {
                this.ib_id = ib_id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Section for advertise. Its item class uses an int id, unlike the String id in
     * advertise_custom's items.
     */
    public static class AdvertiseBean {

        private int is_show;
        private String title;
        private List<ListBeanXXX> list;

        public int getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public List<ListBeanXXX> getList() {
            return list;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListBeanXXX> list) {
            this.list = list;
        }

        /**
         * Its int id means an id sent as non-numeric text makes Gson fail on the whole response,
         * not just this item. ib_id stays a String here.
         */
        public static class ListBeanXXX {

            private int height;
            private int id;
            private int index_navigation_id;
            private int width;
            private int widgets_type;
            @SerializedName(value = "type")
            private int typeX;
            private String banner_id;
            private String bg_color;
            private String ib_id;
            private String link;
            private String mp_link;
            private String thumb;
            private String title;

            public int getHeight() {
                return height;
            }

            public int getId() {
                return id;
            }

            public int getIndex_navigation_id() {
                return index_navigation_id;
            }

            public int getWidth() {
                return width;
            }

            public int getWidgets_type() {
                return widgets_type;
            }

            /**
             * Reads the field filled from "type". The Java-side name typeX is used only by the
             * getter and setter, so callers see typeX while the input uses "type".
             */
            public int getTypeX() {
                return typeX;
            }

            public String getBanner_id() {
                return banner_id;
            }

            public String getBg_color() {
                return bg_color;
            }

            public String getIb_id() {
                return ib_id;
            }

            public String getLink() {
                return link;
            }

            public String getMp_link() {
                return mp_link;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIndex_navigation_id(int index_navigation_id) {
                this.index_navigation_id = index_navigation_id;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setWidgets_type(int widgets_type) {
                this.widgets_type = widgets_type;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            public void setBanner_id(String banner_id) {
                this.banner_id = banner_id;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
            }

            public void setIb_id(String ib_id) {
                this.ib_id = ib_id;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Section for common_room_info. Its items keep anchor_id and room_id as ints, while the
     * room_info section keeps them as Strings.
     */
    public static class CommonRoomInfoBean {

        private int is_show;
        private String title;
        private List<ListBeanXX> list;

        public int getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public List<ListBeanXX> getList() {
            return list;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListBeanXX> list) {
            this.list = list;
        }

        /**
         * Room entry with its own nested goods list. anchor_id and room_id are ints defaulting to
         * 0, so a missing id reads as 0 rather than null.
         */
        public static class ListBeanXX {

            private int anchor_id;
            private String card_img;
            private String anchor_img;
            private String anchor_name;
            private String anchor_thumb;
            private String end_time;
            private int goods_status;
            private String mp_url;
            private String name;
            /**
             * An int here, while each GoodsBeanX inside goods keeps its own room_id as a String.
             * Matching goods to their room therefore needs a conversion: String.valueOf(42) gives
             * "42", which then equals the goods' room_id.
             */
            private int room_id;
            private String share_img;
            private String short_start_time;
            private String start_time;
            private int web_status;
            private String web_status_img;
            /**
             * Same "type" binding as in the other item classes. Keeping the annotation is what
             * lets the field be named typeX while reading "type".
             */
            @SerializedName(value = "type")
            private int typeX;
            /**
             * Null when absent. Each element is a GoodsBeanX whose fields are all Strings, price
             * included.
             */
            private List<GoodsBeanX> goods;

            public String getCard_img() {
                return card_img;
            }

            public void setCard_img(String card_img) {
                this.card_img = card_img;
            }

            public String getAnchor_img() {
                return anchor_img;
            }

            public void setAnchor_img(String anchor_img) {
                this.anchor_img = anchor_img;
            }

            public String getAnchor_thumb() {
                return anchor_thumb;
            }

            public void setAnchor_thumb(String anchor_thumb) {
                this.anchor_thumb = anchor_thumb;
            }

            public String getAnchor_name() {
                return anchor_name;
            }

            public void setAnchor_name(String anchor_name) {
                this.anchor_name = anchor_name;
            }

            public String getShort_start_time() {
                return short_start_time;
            }

            public void setShort_start_time(String short_start_time) {
                this.short_start_time = short_start_time;
            }

            public String getWeb_status_img() {
                return web_status_img;
            }

            public void setWeb_status_img(String web_status_img) {
                this.web_status_img = web_status_img;
            }

            public int getAnchor_id() {
                return anchor_id;
            }

            public void setAnchor_id(int anchor_id) {
                this.anchor_id = anchor_id;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getGoods_status() {
                return goods_status;
            }

            public void setGoods_status(int goods_status) {
                this.goods_status = goods_status;
            }

            public String getMp_url() {
                return mp_url;
            }

            public void setMp_url(String mp_url) {
                this.mp_url = mp_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getRoom_id() {
                return room_id;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public String getShare_img() {
                return share_img;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public int getWeb_status() {
                return web_status;
            }

            public void setWeb_status(int web_status) {
                this.web_status = web_status;
            }

            /**
             * Returns the value filled from "type", 0 when it was missing.
             */
            public int getTypeX() {
                return typeX;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            /**
             * Returns the stored list without copying, so edits through the returned list change
             * this entry.
             */
            public List<GoodsBeanX> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBeanX> goods) {
                this.goods = goods;
            }

            /**
             * Goods item for common-room entries. It has the same six String fields as
             * RoomInfoBean.ListBeanX.GoodsBean, but it is a separate type, so a list of one cannot
             * be assigned to a list of the other.
             */
            public static class GoodsBeanX {

                private String cover_img;
                private String p_name;
                private String pid;
                private String price;
                private String room_id;
                private String url;

                public String getCover_img() {
                    return cover_img;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }

                public String getP_name() {
                    return p_name;
                }

                public void setP_name(String p_name) {
                    this.p_name = p_name;
                }

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(String room_id) {
                    this.room_id = room_id;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }


        }
    }

    /**
     * The only list section without a title field. It carries just is_show and the banner items.
     */
    public static class BannerBean {

        private int is_show;
        private List<ListBean> list;

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Banner item. ib_id is an int here, while it is a String in both advert item classes, so
         * a JSON value that can't be read as a number makes parsing fail only in this class.
         */
        public static class ListBean {

            private int height;
            private int id;
            private int index_navigation_id;
            private int width;
            private int widgets_type;
            @SerializedName(value = "type")
            private int typeX;
            /**
             * Defaults to 0 when absent, the same value an explicit 0 gives.
             */
            private int ib_id;
            private String banner_id;
            private String bg_color;
            private String link;
            private String thumb;
            private String title;
            /**
             * Declared after the other fields, but field order has no effect on binding. Gson
             * matches by name, so mp_link is filled regardless of where the key appears in the
             * input.
             */
            private String mp_link;

            public String getMp_link() {
                return mp_link;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public int getHeight() {
                return height;
            }

            public int getId() {
                return id;
            }

            public int getIndex_navigation_id() {
                return index_navigation_id;
            }

            public int getWidth() {
                return width;
            }

            public int getWidgets_type() {
                return widgets_type;
            }

            /**
             * Returns the value taken from the "type" key.
             */
            public int getTypeX() {
                return typeX;
            }

            public int getIb_id() {
                return ib_id;
            }

            public String getBanner_id() {
                return banner_id;
            }

            public String getBg_color() {
                return bg_color;
            }

            public String getLink() {
                return link;
            }

            public String getThumb() {
                return thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIndex_navigation_id(int index_navigation_id) {
                this.index_navigation_id = index_navigation_id;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setWidgets_type(int widgets_type) {
                this.widgets_type = widgets_type;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            public void setIb_id(int ib_id) {
                this.ib_id = ib_id;
            }

            public void setBanner_id(String banner_id) {
                this.banner_id = banner_id;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Section for room_info. Its layout matches common_room_info, but its item ids are Strings, so
     * the two sections' items are not interchangeable.
     */
    public static class RoomInfoBean {

        private int is_show;
        private String title;
        private List<ListBeanX> list;

        public int getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public List<ListBeanX> getList() {
            return list;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<ListBeanX> list) {
            this.list = list;
        }

        /**
         * Room entry where anchor_id and room_id are Strings, unlike the ints in
         * CommonRoomInfoBean.ListBeanXX. The room_id here and in each GoodsBean are both Strings,
         * so they can be compared directly with equals.
         */
        public static class ListBeanX {

            private String anchor_id;
            private String card_img;
            private String anchor_img;
            private String anchor_name;
            private String anchor_thumb;
            private String end_time;
            private int goods_status;
            private String mp_url;
            private String name;
            private String room_id;
            private String share_img;
            private String short_start_time;
            private String start_time;
            private int web_status;
            private String web_status_img;
            /**
             * Maps the "type" key to typeX exactly as in the common-room entries. Its default is 0
             * when absent.
             */
            @SerializedName(value = "type")
            private int typeX;
            /**
             * Null when the key is absent, or an empty list for [], so callers iterating it must
             * guard against null.
             */
            private List<GoodsBean> goods;

            public String getCard_img() {
                return card_img;
            }

            public void setCard_img(String card_img) {
                this.card_img = card_img;
            }

            public String getAnchor_img() {
                return anchor_img;
            }

            public void setAnchor_img(String anchor_img) {
                this.anchor_img = anchor_img;
            }

            public String getAnchor_thumb() {
                return anchor_thumb;
            }

            public void setAnchor_thumb(String anchor_thumb) {
                this.anchor_thumb = anchor_thumb;
            }

            public String getAnchor_name() {
                return anchor_name;
            }

            public void setAnchor_name(String anchor_name) {
                this.anchor_name = anchor_name;
            }

            public String getShort_start_time() {
                return short_start_time;
            }

            public void setShort_start_time(String short_start_time) {
                this.short_start_time = short_start_time;
            }

            public String getWeb_status_img() {
                return web_status_img;
            }

            public void setWeb_status_img(String web_status_img) {
                this.web_status_img = web_status_img;
            }

            public String getAnchor_id() {
                return anchor_id;
            }

            public void setAnchor_id(String anchor_id) {
                this.anchor_id = anchor_id;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int getGoods_status() {
                return goods_status;
            }

            public void setGoods_status(int goods_status) {
                this.goods_status = goods_status;
            }

            public String getMp_url() {
                return mp_url;
            }

            public void setMp_url(String mp_url) {
                this.mp_url = mp_url;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getShare_img() {
                return share_img;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public int getWeb_status() {
                return web_status;
            }

            public void setWeb_status(int web_status) {
                this.web_status = web_status;
            }

            /**
             * Returns the "type" value read into typeX.
             */
            public int getTypeX() {
                return typeX;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            /**
             * Hands out the stored list itself, so any change through it is visible to every other
             * holder of this entry.
             */
            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            /**
             * Goods item for room_info entries. All six fields are Strings that default to null,
             * so price, pid and room_id need parsing before any numeric use.
             */
            public static class GoodsBean {

                private String cover_img;
                private String p_name;
                private String pid;
                private String price;
                private String room_id;
                private String url;

                public String getCover_img() {
                    return cover_img;
                }

                public void setCover_img(String cover_img) {
                    this.cover_img = cover_img;
                }

                public String getP_name() {
                    return p_name;
                }

                public void setP_name(String p_name) {
                    this.p_name = p_name;
                }

                public String getPid() {
                    return pid;
                }

                public void setPid(String pid) {
                    this.pid = pid;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(String room_id) {
                    this.room_id = room_id;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
