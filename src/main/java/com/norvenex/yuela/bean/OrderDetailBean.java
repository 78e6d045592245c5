/*
 * Models one order as a tree of plain mutable objects. The top-level class holds order-wide
 * amounts, statuses, address fields and lists, while nested static classes hold the account, tips,
 * discount detail, order-level buttons and per-item lines; each item has its own buttons and three
 * promotion blocks. No method computes anything: setters store arguments unchanged and getters
 * return the same references, so lists handed in stay shared with the caller. Every class here
 * implements Serializable, and serializing an order walks the whole tree, so each referenced
 * object must be serializable too.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and orders serialized before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class OrderDetailBean implements Serializable {
    /**
     * account and the other object-valued fields start null and stay null unless set; no nested
     * object is created here, so readers must check for null before dereferencing.
     */
    private AccountBean account;
    private ActivityDiscountDetailBean activity_discount_detail;
    /**
     * activity_discount_price, actually_amount, buy_money and most other money fields are strings;
     * joining two of them with + concatenates instead of summing, e.g. "12.50" + "3.00" gives
     * "12.503.00", so parse before any arithmetic.
     */
    private String activity_discount_price;
    private String actually_amount;
    private BgThumbBean bg_thumb;
    /**
     * buttons holds ButtonsBeanX, a different class from ItemsBean.ButtonsBean even though both
     * declare the same seven fields, so a List of one cannot be assigned or cast to a List of the
     * other.
     */
    private List<ButtonsBeanX> buttons;
    private String buy_money;
    /**
     * can_product_apply exists both here and on each ItemsBean; they are separate fields and
     * nothing keeps them in agreement.
     */
    private int can_product_apply;
    private String cancel_created;
    /**
     * cancel_status, status, type, coupon, discount and the other int codes default to 0 when
     * never set, so 0 cannot be told apart from an absent value; the class attaches no meaning to
     * any code.
     */
    private int cancel_status;
    private String city;
    private String complete_date;
    /**
     * cost_detail and order_info share the element type CostDetailBean but are independent lists;
     * setting one does not touch the other.
     */
    private List<CostDetailBean> cost_detail;
    private int coupon;
    /**
     * coupon_price and red_packet are doubles while the other amounts are strings, so combining
     * them needs a parse first; a double also cannot hold most decimal fractions exactly, e.g. 0.1
     * + 0.2 evaluates to 0.30000000000000004.
     */
    private double coupon_price;
    private String created_at;
    private int discount;
    private String district;
    private ExplainBean explain;
    private List<String> express_ids;
    private String id;
    /**
     * item_ids is held apart from items, and nothing here relates their sizes or contents.
     */
    private List<String> item_ids;
    private List<ItemsBean> items;
    private String market_price_fee;
    private String no;
    private int number;
    private List<CostDetailBean> order_info;
    private String order_remark;
    private String pay_amount;
    private String pay_date;
    private String province;
    private double red_packet;
    private double remind_status;
    private String shipping_amount;
    private int status;
    private TipsBean tips;
    private String total_amount;
    private String total_fee;
    private int type;
    private String user_address;
    private String user_name;
    private String user_phone;
    private String user_reward;
    private int wait_comment;

    /**
     * One order-level action entry with display text, a name, a type code, int is_show and
     * is_disabled values and a disabled_reason string; it carries no logic, so what these values
     * mean is decided wholly by the code that reads them.
     */
    public static class ButtonsBeanX implements Serializable {
        private String button_text;
        private String debug_message;
        private String disabled_reason;
        /**
         * is_disabled and is_show are ints, not booleans, and default to 0 when absent; any other
         * value is stored unchanged.
         */
        private int is_disabled;
        private int is_show;
        private String name;
        private int type;

        public String getButton_text() {
            return this.button_text;
        }

        public String getDebug_message() {
            return this.debug_message;
        }

        public String getDisabled_reason() {
            return this.disabled_reason;
        }

        public int getIs_disabled() {
            return this.is_disabled;
        }

        public int getIs_show() {
            return this.is_show;
        }

        public String getName() {
            return this.name;
        }

        public int getType() {
            return this.type;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setDebug_message(String debug_message) {
            this.debug_message = debug_message;
        }

        public void setDisabled_reason(String disabled_reason) {
            this.disabled_reason = disabled_reason;
        }

        public void setIs_disabled(int is_disabled) {
            this.is_disabled = is_disabled;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Pairs a text amount with an int type; the amount is never parsed here and type defaults to
     * 0.
     */
    public static class AccountBean implements Serializable {
        private String amount;
        private int type;

        public String getAmount() {
            return this.amount;
        }

        public int getType() {
            return this.type;
        }

        /**
         * No format check is made, so "abc" is stored as readily as "9.90".
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * A title and text pair, both null until set.
     */
    public static class TipsBean implements Serializable {
        private String text;
        private String title;

        public String getText() {
            return this.text;
        }

        public String getTitle() {
            return this.title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Holds a title, an int is_show and a list of TipListBean entries; the list reference is
     * stored as given, so null, empty and shared lists all pass through unchanged.
     */
    public static class ActivityDiscountDetailBean implements Serializable {
        private int is_show;
        private List<TipListBean> list;
        private String title;

        public int getIs_show() {
            return this.is_show;
        }

        public List<TipListBean> getList() {
            return this.list;
        }

        public String getTitle() {
            return this.title;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        /**
         * Keeps the caller's list object, not a copy; later adds or removes made by the caller
         * show up through getList.
         */
        public void setList(List<TipListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One order line: identifiers such as o_item_id, sku_id, product_sku_id, spu_id and
     * after_sale_id, display text, price strings, int status codes, per-line buttons and three
     * optional promotion blocks. Like the outer class it only stores values; status_text and the
     * int status are set independently, so they agree only if whoever fills the object makes them
     * agree.
     */
    public static class ItemsBean implements Serializable {
        private String after_sale_id;
        private String attrs;
        /**
         * buttom_text is a single string kept apart from the buttons list; neither is derived from
         * the other.
         */
        private String buttom_text;
        private List<ButtonsBean> buttons;
        private int can_product_apply;
        private int final_status;
        /**
         * item_cancel_status is a String while the order's cancel_status is an int, so comparing
         * them needs a conversion, and nothing here links the two.
         */
        private String item_cancel_status;
        private String name;
        /**
         * number defaults to 0 and is independent of the order-level number field.
         */
        private int number;
        private String o_item_id;
        /**
         * order_full_welfare, order_lottery and order_welfare each start null, and each block has
         * its own int is_show, so whether a block is non-null and what its is_show holds are
         * separate things to check.
         */
        private OrderFullWelfare order_full_welfare;
        private OrderLotteryBean order_lottery;
        private String order_source;
        private OrderWelfareBean order_welfare;
        /**
         * price and price_fee are both strings set separately; neither is derived from the other
         * or from number.
         */
        private String price;
        private String price_fee;
        private String product_sku_id;
        private int refund_button;
        private String refund_date;
        private int service_status;
        private String sku_id;
        private String spu;
        private String spu_id;
        private int status;
        private String status_text;
        private String thumb;
        private int type;

        public String getAfter_sale_id() {
            return this.after_sale_id;
        }

        public String getAttrs() {
            return this.attrs;
        }

        public String getButtom_text() {
            return this.buttom_text;
        }

        public List<ButtonsBean> getButtons() {
            return this.buttons;
        }

        public int getCan_product_apply() {
            return this.can_product_apply;
        }

        public int getFinal_status() {
            return this.final_status;
        }

        public String getItem_cancel_status() {
            return this.item_cancel_status;
        }

        public String getName() {
            return this.name;
        }

        public int getNumber() {
            return this.number;
        }

        public String getO_item_id() {
            return this.o_item_id;
        }

        public OrderFullWelfare getOrder_full_welfare() {
            return this.order_full_welfare;
        }

        public OrderLotteryBean getOrder_lottery() {
            return this.order_lottery;
        }

        public String getOrder_source() {
            return this.order_source;
        }

        public OrderWelfareBean getOrder_welfare() {
            return this.order_welfare;
        }

        public String getPrice() {
            return this.price;
        }

        public String getPrice_fee() {
            return this.price_fee;
        }

        public String getProduct_sku_id() {
            return this.product_sku_id;
        }

        public int getRefund_button() {
            return this.refund_button;
        }

        public String getRefund_date() {
            return this.refund_date;
        }

        public int getService_status() {
            return this.service_status;
        }

        public String getSku_id() {
            return this.sku_id;
        }

        public String getSpu() {
            return this.spu;
        }

        public String getSpu_id() {
            return this.spu_id;
        }

        public int getStatus() {
            return this.status;
        }

        public String getStatus_text() {
            return this.status_text;
        }

        public String getThumb() {
            return this.thumb;
        }

        public int getType() {
            return this.type;
        }

        public void setAfter_sale_id(String after_sale_id) {
            this.after_sale_id = after_sale_id;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public void setButtom_text(String buttom_text) {
            this.buttom_text = buttom_text;
        }

        public void setButtons(List<ButtonsBean> buttons) {
            this.buttons = buttons;
        }

        public void setCan_product_apply(int can_product_apply) {
            this.can_product_apply = can_product_apply;
        }

        public void setFinal_status(int final_status) {
            this.final_status = final_status;
        }

        public void setItem_cancel_status(String item_cancel_status) {
            this.item_cancel_status = item_cancel_status;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setO_item_id(String o_item_id) {
            this.o_item_id = o_item_id;
        }

        public void setOrder_full_welfare(OrderFullWelfare order_full_welfare) {
            this.order_full_welfare = order_full_welfare;
        }

        public void setOrder_lottery(OrderLotteryBean order_lottery) {
            this.order_lottery = order_lottery;
        }

        public void setOrder_source(String order_source) {
            this.order_source = order_source;
        }

        public void setOrder_welfare(OrderWelfareBean order_welfare) {
            this.order_welfare = order_welfare;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public void setProduct_sku_id(String product_sku_id) {
            this.product_sku_id = product_sku_id;
        }

        public void setRefund_button(int refund_button) {
            this.refund_button = refund_button;
        }

        public void setRefund_date(String refund_date) {
            this.refund_date = refund_date;
        }

        public void setService_status(int service_status) {
            this.service_status = service_status;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setSpu(String spu) {
            this.spu = spu;
        }

        public void setSpu_id(String spu_id) {
            this.spu_id = spu_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * This type belongs to the item and is separate from the order's type and from each
         * button's type; they share a name but are different fields.
         */
        public void setType(int type) {
            this.type = type;
        }

        /**
         * Declares the same seven fields and accessors as ButtonsBeanX but is a separate nested
         * type under ItemsBean; changing one class leaves the other as it is, so code handling
         * both kinds of button needs updating in two places.
         */
        public static class ButtonsBean implements Serializable {
            private String button_text;
            private String debug_message;
            private String disabled_reason;
            private int is_disabled;
            private int is_show;
            private String name;
            private int type;

            public String getButton_text() {
                return this.button_text;
            }

            public String getDebug_message() {
                return this.debug_message;
            }

            public String getDisabled_reason() {
                return this.disabled_reason;
            }

            public int getIs_disabled() {
                return this.is_disabled;
            }

            public int getIs_show() {
                return this.is_show;
            }

            public String getName() {
                return this.name;
            }

            public int getType() {
                return this.type;
            }

            public void setButton_text(String button_text) {
                this.button_text = button_text;
            }

            public void setDebug_message(String debug_message) {
                this.debug_message = debug_message;
            }

            public void setDisabled_reason(String disabled_reason) {
                this.disabled_reason = disabled_reason;
            }

            public void setIs_disabled(int is_disabled) {
                this.is_disabled = is_disabled;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * Carries content, icon, title and an int is_show; OrderWelfareBean has exactly the same
         * four fields but is its own class, so values cannot move between them without copying
         * field by field.
         */
        public static class OrderLotteryBean implements Serializable {
            private String content;
            private String icon;
            private int is_show;
            private String title;

            public String getContent() {
                return this.content;
            }

            public String getIcon() {
                return this.icon;
            }

            public int getIs_show() {
                return this.is_show;
            }

            public String getTitle() {
                return this.title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Same four fields as OrderLotteryBean, kept as a separate type, so each is read and set
         * through its own accessors.
         */
        public static class OrderWelfareBean implements Serializable {
            private String content;
            private String icon;
            private int is_show;
            private String title;

            public String getContent() {
                return this.content;
            }

            public String getIcon() {
                return this.icon;
            }

            public int getIs_show() {
                return this.is_show;
            }

            public String getTitle() {
                return this.title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * The only promotion block with a sub_title in addition to content, icon, title and
         * is_show; sub_title stays null when not set.
         */
        public static class OrderFullWelfare implements Serializable {
            private String content;
            private String icon;
            private int is_show;
            private String sub_title;
            private String title;

            public String getContent() {
                return this.content;
            }

            public String getIcon() {
                return this.icon;
            }

            public int getIs_show() {
                return this.is_show;
            }

            public String getSub_title() {
                return this.sub_title;
            }

            public String getTitle() {
                return this.title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Returns the stored reference, or null if never set; changes made to the returned object
     * change this order.
     */
    public AccountBean getAccount() {
        return this.account;
    }

    public ActivityDiscountDetailBean getActivity_discount_detail() {
        return this.activity_discount_detail;
    }

    public String getActivity_discount_price() {
        return this.activity_discount_price;
    }

    public String getActually_amount() {
        return this.actually_amount;
    }

    public BgThumbBean getBg_thumb() {
        return this.bg_thumb;
    }

    /**
     * Returns the live list, so a caller that removes an entry alters what later readers of this
     * order see.
     */
    public List<ButtonsBeanX> getButtons() {
        return this.buttons;
    }

    public String getBuy_money() {
        return this.buy_money;
    }

    public int getCan_product_apply() {
        return this.can_product_apply;
    }

    public String getCancel_created() {
        return this.cancel_created;
    }

    public int getCancel_status() {
        return this.cancel_status;
    }

    public String getCity() {
        return this.city;
    }

    public String getComplete_date() {
        return this.complete_date;
    }

    public List<CostDetailBean> getCost_detail() {
        return this.cost_detail;
    }

    public int getCoupon() {
        return this.coupon;
    }

    /**
     * Returns 0.0 when never set, the same as a real zero.
     */
    public double getCoupon_price() {
        return this.coupon_price;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public int getDiscount() {
        return this.discount;
    }

    public String getDistrict() {
        return this.district;
    }

    public ExplainBean getExplain() {
        return this.explain;
    }

    public List<String> getExpress_ids() {
        return this.express_ids;
    }

    public String getId() {
        return this.id;
    }

    public List<String> getItem_ids() {
        return this.item_ids;
    }

    /**
     * Returns the same list passed to setItems, or null if never set, so check for null before
     * iterating; an empty list and null are both possible and distinct.
     */
    public List<ItemsBean> getItems() {
        return this.items;
    }

    public String getMarket_price_fee() {
        return this.market_price_fee;
    }

    public String getNo() {
        return this.no;
    }

    public int getNumber() {
        return this.number;
    }

    public List<CostDetailBean> getOrder_info() {
        return this.order_info;
    }

    public String getOrder_remark() {
        return this.order_remark;
    }

    public String getPay_amount() {
        return this.pay_amount;
    }

    public String getPay_date() {
        return this.pay_date;
    }

    public String getProvince() {
        return this.province;
    }

    public double getRed_packet() {
        return this.red_packet;
    }

    public double getRemind_status() {
        return this.remind_status;
    }

    public String getShipping_amount() {
        return this.shipping_amount;
    }

    public int getStatus() {
        return this.status;
    }

    public TipsBean getTips() {
        return this.tips;
    }

    public String getTotal_amount() {
        return this.total_amount;
    }

    public String getTotal_fee() {
        return this.total_fee;
    }

    public int getType() {
        return this.type;
    }

    public String getUser_address() {
        return this.user_address;
    }

    public String getUser_name() {
        return this.user_name;
    }

    public String getUser_phone() {
        return this.user_phone;
    }

    public String getUser_reward() {
        return this.user_reward;
    }

    public int getWait_comment() {
        return this.wait_comment;
    }

    /**
     * The setters from here on store each argument as given with no validation, so negative
     * numbers, empty strings and null references are all accepted.
     */
    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setActivity_discount_detail(ActivityDiscountDetailBean activity_discount_detail) {
        this.activity_discount_detail = activity_discount_detail;
    }

    public void setActivity_discount_price(String activity_discount_price) {
        this.activity_discount_price = activity_discount_price;
    }

    public void setActually_amount(String actually_amount) {
        this.actually_amount = actually_amount;
    }

    /**
     * Stores the reference; this object must itself be serializable for the order to serialize.
     */
    public void setBg_thumb(BgThumbBean bg_thumb) {
        this.bg_thumb = bg_thumb;
    }

    /**
     * Stores the caller's list, so modifying that list afterwards also changes this order's
     * buttons.
     */
    public void setButtons(List<ButtonsBeanX> buttons) {
        this.buttons = buttons;
    }

    public void setBuy_money(String buy_money) {
        this.buy_money = buy_money;
    }

    public void setCan_product_apply(int can_product_apply) {
        this.can_product_apply = can_product_apply;
    }

    public void setCancel_created(String cancel_created) {
        this.cancel_created = cancel_created;
    }

    public void setCancel_status(int cancel_status) {
        this.cancel_status = cancel_status;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComplete_date(String complete_date) {
        this.complete_date = complete_date;
    }

    public void setCost_detail(List<CostDetailBean> cost_detail) {
        this.cost_detail = cost_detail;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public void setCoupon_price(double coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Like bg_thumb, the explain object travels with the order when it is serialized.
     */
    public void setExplain(ExplainBean explain) {
        this.explain = explain;
    }

    /**
     * An empty list and null are both accepted and kept distinct.
     */
    public void setExpress_ids(List<String> express_ids) {
        this.express_ids = express_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_ids(List<String> item_ids) {
        this.item_ids = item_ids;
    }

    /**
     * Does not update item_ids, number or any amount; each of those must be set separately to stay
     * consistent with the items.
     */
    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setMarket_price_fee(String market_price_fee) {
        this.market_price_fee = market_price_fee;
    }

    public void setNo(String no) {
        this.no = no;
    }

    /**
     * The order's number is not recomputed from the per-item number values.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrder_info(List<CostDetailBean> order_info) {
        this.order_info = order_info;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_date(String pay_date) {
        this.pay_date = pay_date;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Accepts any double, including negative values, NaN or infinity, and stores it unchanged.
     */
    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public void setRemind_status(double remind_status) {
        this.remind_status = remind_status;
    }

    public void setShipping_amount(String shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    /**
     * Stores the int unchanged with no range check or transition rule, so any status can replace
     * any other.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Replaces the whole TipsBean reference; passing null clears it.
     */
    public void setTips(TipsBean tips) {
        this.tips = tips;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_address(String user_address) {
        this.user_address = user_address;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public void setUser_reward(String user_reward) {
        this.user_reward = user_reward;
    }

    /**
     * Stored unchanged like the other int setters; reads 0 if never called.
     */
    public void setWait_comment(int wait_comment) {
        this.wait_comment = wait_comment;
    }
}
