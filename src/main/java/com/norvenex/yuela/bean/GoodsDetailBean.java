/*
 * Holds one goods detail record as a tree of plain data holders. The top level has scalar prices,
 * status and counts, plus nested objects and lists for flash-sale timing, live-room data, notes,
 * parameter groups, priced attribute entries, attribute values, banners, buttons, coupons, main
 * images, service rows, tags and buy records. No method computes anything: each getter returns the
 * stored value or reference and each setter replaces it, so returned lists are shared with the
 * bean. Money values are Strings and must be parsed before arithmetic. Every reference field reads
 * null and every int 0 until set, so a missing section shows up as null, not as empty.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class GoodsDetailBean {

    /**
     * This field, buy_money, market_price_fee, price_fee and shipping_fee are all Strings.
     * Compared as text, "10.00".compareTo("9.00") is negative because '1' sorts before '9', so
     * convert with new BigDecimal before ordering or summing.
     */
    private String actually_fee;
    private String buy_money;
    /**
     * A plain int that reads 0 when never set, so a zero count cannot be told apart from an absent
     * one.
     */
    private int cart_item_num;
    private String config_thumb;
    private ExplainBean explain;
    private FlashInfoBean flash_info;
    /**
     * A String, unlike the int ids in FullCouponBean's item classes, so comparing the two needs a
     * conversion such as String.valueOf.
     */
    private String id;
    private LiveInfoBean live_info;
    private String main_thumb_url;
    private String market_price_fee;
    private String name;
    private String name_icon;
    private NoteInfoBean note_info;
    private String price_fee;
    private String selling_point;
    private String shipping_fee;
    /**
     * Like type below, an int whose values this class gives no meaning; an unset bean reads 0 for
     * both.
     */
    private int status;
    private String tip;
    private int type;
    private String unit;
    /**
     * Display Strings held apart from buy_money; updating buy_money does not refresh this field or
     * user_share_buy_money_text.
     */
    private String user_buy_money_text;
    private String user_share_buy_money_text;
    /**
     * Each AttrMapsBean carries its own id, prices, stock and thumbnail, while attr_value lists
     * attribute names and their value options. Nothing in this class links the two lists, so
     * matching an entry to a chosen set of values is left to the caller.
     */
    private List<AttrMapsBean> attr_maps;
    private List<AttrValueBean> attr_value;
    private List<BannerUrlBean> banner_url;
    private List<ButtonsBean> buttons;
    private List<CouponsBean> coupons;
    private List<MainUrlBean> main_url;
    private List<ProductParameterData> product_parameter_data;
    /**
     * A list of lists of Strings with no fixed inner length; code reading service.get(i).get(1)
     * must first check that inner list's size, or it throws IndexOutOfBoundsException.
     */
    private List<List<String>> service;
    private List<TagBean> tag;
    private BuyRecordBean buy_record;



    public String getActually_fee() {
        return actually_fee;
    }

    /**
     * Returns the live list, not a copy; sorting or filtering it in place reorders the bean's own
     * data for every other reader.
     */
    public List<AttrMapsBean> getAttr_maps() {
        return attr_maps;
    }

    public List<AttrValueBean> getAttr_value() {
        return attr_value;
    }

    public List<BannerUrlBean> getBanner_url() {
        return banner_url;
    }

    public List<ButtonsBean> getButtons() {
        return buttons;
    }

    public String getBuy_money() {
        return buy_money;
    }

    public BuyRecordBean getBuy_record() {
        return buy_record;
    }

    public int getCart_item_num() {
        return cart_item_num;
    }

    public String getConfig_thumb() {
        return config_thumb;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public ExplainBean getExplain() {
        return explain;
    }

    public FlashInfoBean getFlash_info() {
        return flash_info;
    }

    public String getId() {
        return id;
    }

    public LiveInfoBean getLive_info() {
        return live_info;
    }

    public String getMain_thumb_url() {
        return main_thumb_url;
    }

    public List<MainUrlBean> getMain_url() {
        return main_url;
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

    public NoteInfoBean getNote_info() {
        return note_info;
    }

    public String getPrice_fee() {
        return price_fee;
    }

    public List<ProductParameterData> getProduct_parameter_data() {
        return product_parameter_data;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public List<List<String>> getService() {
        return service;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public int getStatus() {
        return status;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getUser_buy_money_text() {
        return user_buy_money_text;
    }

    public String getUser_share_buy_money_text() {
        return user_share_buy_money_text;
    }

    public void setActually_fee(String actually_fee) {
        this.actually_fee = actually_fee;
    }

    /**
     * Stores the caller's list as is, so later changes the caller makes to that list show through
     * getAttr_maps.
     */
    public void setAttr_maps(List<AttrMapsBean> attr_maps) {
        this.attr_maps = attr_maps;
    }

    public void setAttr_value(List<AttrValueBean> attr_value) {
        this.attr_value = attr_value;
    }

    public void setBanner_url(List<BannerUrlBean> banner_url) {
        this.banner_url = banner_url;
    }

    public void setButtons(List<ButtonsBean> buttons) {
        this.buttons = buttons;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    public void setBuy_record(BuyRecordBean buy_record) {
        this.buy_record = buy_record;
    }

    public void setCart_item_num(int cart_item_num) {
        this.cart_item_num = cart_item_num;
    }

    public void setConfig_thumb(String config_thumb) {
        this.config_thumb = config_thumb;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public void setExplain(ExplainBean explain) {
        this.explain = explain;
    }

    public void setFlash_info(FlashInfoBean flash_info) {
        this.flash_info = flash_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_info(LiveInfoBean live_info) {
        this.live_info = live_info;
    }

    public void setMain_thumb_url(String main_thumb_url) {
        this.main_thumb_url = main_thumb_url;
    }

    public void setMain_url(List<MainUrlBean> main_url) {
        this.main_url = main_url;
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

    public void setNote_info(NoteInfoBean note_info) {
        this.note_info = note_info;
    }

    public void setPrice_fee(String price_fee) {
        this.price_fee = price_fee;
    }

    public void setProduct_parameter_data(List<ProductParameterData> product_parameter_data) {
        this.product_parameter_data = product_parameter_data;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public void setService(List<List<String>> service) {
        this.service = service;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(List<TagBean> tag) {
        this.tag = tag;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUser_buy_money_text(String user_buy_money_text) {
        this.user_buy_money_text = user_buy_money_text;
    }

    public void setUser_share_buy_money_text(String user_share_buy_money_text) {
        this.user_share_buy_money_text = user_share_buy_money_text;
    }

    /**
     * Groups the flash-sale timing fields. Only remain_time is numeric; cur_time, start_time and
     * end_time are text that would have to be parsed before any time arithmetic.
     */
    public static class FlashInfoBean {

        private String cur_time;
        private String end_time;
        /**
         * An int rather than a boolean, as is every is_show, has_live, is_disabled and show_more
         * field in this file. Code testing it must choose a comparison such as != 0, and an unset
         * value reads 0.
         */
        private int is_show;
        private String msg;
        /**
         * A long, so values above Integer.MAX_VALUE (2147483647) fit. The class fixes no unit, and
         * remain_time_msg and remain_time_prefix are separate text that is not derived from it.
         */
        private long remain_time;
        private String remain_time_msg;
        private String remain_time_prefix;
        private String start_time;

        public String getCur_time() {
            return cur_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getMsg() {
            return msg;
        }

        public long getRemain_time() {
            return remain_time;
        }

        public String getRemain_time_msg() {
            return remain_time_msg;
        }

        public String getRemain_time_prefix() {
            return remain_time_prefix;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setCur_time(String cur_time) {
            this.cur_time = cur_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRemain_time(long remain_time) {
            this.remain_time = remain_time;
        }

        public void setRemain_time_msg(String remain_time_msg) {
            this.remain_time_msg = remain_time_msg;
        }

        public void setRemain_time_prefix(String remain_time_prefix) {
            this.remain_time_prefix = remain_time_prefix;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }

    /**
     * Live-room fields; room_id is a String, so ids with leading zeros or non-digit characters
     * keep their exact form.
     */
    public static class LiveInfoBean {
        private String anchor_thumb;
        private int has_live;
        private String message;
        private String mp_link;
        private String room_id;
        /**
         * A numeric status paired with display text; the class keeps the two independent, so
         * setting one never updates the other.
         */
        private int web_status;
        private String web_status_text;

        public String getAnchor_thumb() {
            return anchor_thumb;
        }

        public int getHas_live() {
            return has_live;
        }

        public String getMessage() {
            return message;
        }

        public String getMp_link() {
            return mp_link;
        }

        public String getRoom_id() {
            return room_id;
        }

        public int getWeb_status() {
            return web_status;
        }

        public String getWeb_status_text() {
            return web_status_text;
        }

        public void setAnchor_thumb(String anchor_thumb) {
            this.anchor_thumb = anchor_thumb;
        }

        public void setHas_live(int has_live) {
            this.has_live = has_live;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public void setWeb_status(int web_status) {
            this.web_status = web_status;
        }

        public void setWeb_status_text(String web_status_text) {
            this.web_status_text = web_status_text;
        }
    }

    /**
     * Holds a titled block with an avatar list and a list of entries. avatar_list and list are
     * separate, so their sizes need not match, and index i in one says nothing about index i in
     * the other.
     */
    public static class NoteInfoBean {

        private String message;
        private int show_more;
        private String title;
        private List<String> avatar_list;
        private List<ListBean> list;

        public List<String> getAvatar_list() {
            return avatar_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public int getShow_more() {
            return show_more;
        }

        public String getTitle() {
            return title;
        }

        public void setAvatar_list(List<String> avatar_list) {
            this.avatar_list = avatar_list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setShow_more(int show_more) {
            this.show_more = show_more;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One of three nested classes named ListBean in this file. Outside NoteInfoBean, refer to
         * it as GoodsDetailBean.NoteInfoBean.ListBean, because importing it by its bare name would
         * clash with ProductParameterData.ListBean and BuyRecordBean.ListBean.
         */
        public static class ListBean {

            private String avatar;
            private String content;
            /**
             * Each entry and each of its FileDataBean items carry their own file_type; nothing
             * here keeps the two values in step.
             */
            private int file_type;
            private String nickname;
            private String post_id;
            private String title;
            private String user_id;
            /**
             * Null until set, so check for null before calling size() or iterating.
             */
            private List<FileDataBean> file_data;

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public List<FileDataBean> getFile_data() {
                return file_data;
            }

            public int getFile_type() {
                return file_type;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPost_id() {
                return post_id;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFile_data(List<FileDataBean> file_data) {
                this.file_data = file_data;
            }

            public void setFile_type(int file_type) {
                this.file_type = file_type;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPost_id(String post_id) {
                this.post_id = post_id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Width and height are ints that default to 0, so an aspect ratio computed as width /
             * height throws ArithmeticException when height is unset. Integer division also
             * truncates: 1080 / 1920 gives 0, so cast to float first.
             */
            public static class FileDataBean {

                private String cover_url;
                private int file_type;
                private int height;
                private String url;
                private int width;

                public String getCover_url() {
                    return cover_url;
                }

                public int getFile_type() {
                    return file_type;
                }

                public int getHeight() {
                    return height;
                }

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public void setCover_url(String cover_url) {
                    this.cover_url = cover_url;
                }

                public void setFile_type(int file_type) {
                    this.file_type = file_type;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(int width) {
                    this.width = width;
                }
            }
        }
    }

    /**
     * A titled group of key/value rows held as a List of pairs rather than a Map, so row order is
     * kept and the same key may appear twice.
     */
    public static class ProductParameterData {

        private int is_show;
        private String title;
        private List<ListBean> list;

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The second ListBean in this file: one parameter row of two Strings, either of which may
         * be null.
         */
        public static class ListBean {

            private String parameter_key;
            private String parameter_value;

            public String getParameter_key() {
                return parameter_key;
            }

            public String getParameter_value() {
                return parameter_value;
            }

            public void setParameter_key(String parameter_key) {
                this.parameter_key = parameter_key;
            }

            public void setParameter_value(String parameter_value) {
                this.parameter_value = parameter_value;
            }
        }
    }

    /**
     * One priced entry with three money Strings (actually_money, buy_money, price_fee), an int
     * stock and a String limit_quantity. Because the limit is text and the stock is numeric,
     * checking a quantity against both needs a parse for one only, e.g. Integer.parseInt("5")
     * before comparing with stock 3. parseInt throws NumberFormatException on empty or non-digit
     * text.
     */
    public static class AttrMapsBean {

        private String actually_money;
        /**
         * attrs and attrs_value are single Strings, not lists; this class does not parse any
         * structure inside them.
         */
        private String attrs;
        private String attrs_value;
        private String buy_money;
        private String id;
        private String limit_quantity;
        private String price_fee;
        private String spu_id;
        /**
         * An int that reads 0 when unset, so an absent stock looks the same as a stock of zero.
         */
        private int stock;
        private String thumb_url;

        public String getActually_money() {
            return actually_money;
        }

        public String getAttrs() {
            return attrs;
        }

        public String getAttrs_value() {
            return attrs_value;
        }

        public String getBuy_money() {
            return buy_money;
        }

        public String getId() {
            return id;
        }

        public String getLimit_quantity() {
            return limit_quantity;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public String getSpu_id() {
            return spu_id;
        }

        public int getStock() {
            return stock;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setActually_money(String actually_money) {
            this.actually_money = actually_money;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public void setAttrs_value(String attrs_value) {
            this.attrs_value = attrs_value;
        }

        public void setBuy_money(String buy_money) {
            this.buy_money = buy_money;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLimit_quantity(String limit_quantity) {
            this.limit_quantity = limit_quantity;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public void setSpu_id(String spu_id) {
            this.spu_id = spu_id;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }
    }

    /**
     * One attribute with its id, its name and a list of value options. Each AttrValueIdBean
     * repeats attr_id, and this class never checks that it matches the parent's attr_id.
     */
    public static class AttrValueBean {

        private String attr_id;
        private String attr_name;
        private List<AttrValueIdBean> attr_value_id;

        public String getAttr_id() {
            return attr_id;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public List<AttrValueIdBean> getAttr_value_id() {
            return attr_value_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public void setAttr_value_id(List<AttrValueIdBean> attr_value_id) {
            this.attr_value_id = attr_value_id;
        }

        public static class AttrValueIdBean {

            private String attr_id;
            private String attr_value_name;

            public String getAttr_id() {
                return attr_id;
            }

            public String getAttr_value_name() {
                return attr_value_name;
            }

            public void setAttr_id(String attr_id) {
                this.attr_id = attr_id;
            }

            public void setAttr_value_name(String attr_value_name) {
                this.attr_value_name = attr_value_name;
            }
        }
    }

    /**
     * Pairs an int type with a url. The class gives type values no meaning, so callers that branch
     * on type must treat an unset 0 as a case of its own.
     */
    public static class BannerUrlBean {

        private int type;
        private String url;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A button's text plus two int flags and an int type. is_disabled and disabled_reson are set
     * separately, so a disabled flag may arrive with a null reason; null-check the text before
     * showing it.
     */
    public static class ButtonsBean {

        private String disabled_reson;
        private int is_disabled;
        private int is_show;
        private String subtitle;
        private String title;
        private int type;

        public String getDisabled_reson() {
            return disabled_reson;
        }

        public int getIs_disabled() {
            return is_disabled;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setDisabled_reson(String disabled_reson) {
            this.disabled_reson = disabled_reson;
        }

        public void setIs_disabled(int is_disabled) {
            this.is_disabled = is_disabled;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Only id, money and name, all Strings; unlike FullCouponBean's item classes it has no item
     * type and no selection flag.
     */
    public static class CouponsBean {
        private String id;
        private String money;
        private String name;

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * An image url with int width and height, both 0 until set; when sizing a view from them, the
     * same divide-by-zero and integer-division care as in FileDataBean applies.
     */
    public static class MainUrlBean {

        private int height;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * total and real_total are both Strings held side by side. Nothing here keeps them or
     * buyer_num_text consistent with list.size(), so a list of 3 entries may sit beside a total of
     * any value.
     */
    public static class BuyRecordBean {

        private String buyer_num_text;
        private int is_show;
        private String real_total;
        private String title;
        private String total;
        private List<ListBean> list;

        public String getBuyer_num_text() {
            return buyer_num_text;
        }

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getReal_total() {
            return real_total;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }

        public void setBuyer_num_text(String buyer_num_text) {
            this.buyer_num_text = buyer_num_text;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setReal_total(String real_total) {
            this.real_total = real_total;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(String total) {
            this.total = total;
        }


        /**
         * The third ListBean in this file: one buy entry in which amount, no and both date fields
         * are Strings. pay_date and pay_date_format are independent values, and neither is derived
         * from the other.
         */
        public static class ListBean {

            private String amount;
            private String avatar;
            private String buy_text;
            private String nickname;
            private String no;
            private String order_id;
            private String pay_date;
            private String pay_date_format;
            private String user_id;

            public String getAmount() {
                return amount;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBuy_text() {
                return buy_text;
            }

            public String getNickname() {
                return nickname;
            }

            public String getNo() {
                return no;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getPay_date() {
                return pay_date;
            }

            public String getPay_date_format() {
                return pay_date_format;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBuy_text(String buy_text) {
                this.buy_text = buy_text;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setPay_date(String pay_date) {
                this.pay_date = pay_date;
            }

            public void setPay_date_format(String pay_date_format) {
                this.pay_date_format = pay_date_format;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}
