/*
 * Holds one shopping-cart order calculation as a tree of plain mutable objects. The outer class
 * carries top-level flags, amounts, texts and lists, and its static nested classes describe the
 * address, coupons, the price breakdown, per-item calculation lines, display steps and user
 * assets. Nothing here computes, validates or converts values: each getter returns its field as
 * stored and each setter overwrites it, so the tree is only as complete as the code that fills it.
 * Until a setter runs, int fields read 0, double fields 0.0, and object and list fields null.
 * Lists are kept by reference, so a change made through a returned list shows up in the bean.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * 购物车   下单计算bean
 */
public class CartOrderCalculateBean {

    /**
     * No top-level field has an initializer, so a freshly built instance reports 0, 0.0 or null
     * for every field. Readers cannot tell "never set" apart from an explicit zero in the int and
     * double fields.
     */
    private AccountBean account;
    private AccountRewardBean account_reward;
    private AddressBean address;
    private CalculateInfoBean calculate_info;
    private CostDetailBean cost_detail;
    private CouponBean coupon;
    /**
     * Stored and returned exactly as given; this class never inspects, trims or regenerates the
     * token.
     */
    private String csrf_token;
    private FullCouponBean full_coupon;
    /**
     * Kept as an int rather than a boolean, so any integer is accepted. Because 0 is also the
     * default, an unset bean and one explicitly set to 0 look the same to callers.
     */
    private int is_allow;
    /**
     * A plain int that sits beside the MpIntegral object in the next field and the
     * use_mingpin_integral int further down; nothing here keeps the three consistent with each
     * other.
     */
    private int mingpin_integral;
    private MpIntegral mingpinmingka_integral;
    private String pay_button_text;
    private ProductExchangeBean product_exchange;
    /**
     * Stored as a double, while OrderBean and RedPacketBean carry a field of the same name as a
     * String. No code relates them, so a caller comparing the two must convert one side first.
     * Summing doubles can drift: 0.1 + 0.2 gives 0.30000000000000004, so exact money checks on
     * this value need rounding or a decimal type.
     */
    private double red_packet;
    private ReturnCouponBean return_coupon;
    private SeltteInfoBean seltte_info;
    private String template_msg;
    /**
     * The three use_ ints are stored independently of the amounts beside them (for example
     * use_red_packet and red_packet). Setting one never changes the other, so a caller that
     * toggles a use_ flag must update any related amount itself.
     */
    private int use_mingpin_integral;
    private int use_red_packet;
    private int use_user_reward;
    /**
     * Held as a String, while AddressBean.id is an int. Matching them needs a conversion: the text
     * "12" and the int 12 are never equal as objects.
     */
    private String user_address_id;
    private int user_id;
    /**
     * A double here, a String in OrderBean.user_reward and an untyped list in
     * DistributionInfoBean.user_reward. Each is set on its own, so no value is derived from
     * another.
     */
    private double user_reward;
    /**
     * Each element groups item rows under a DetailBean. The field is null until setDetail is
     * called, and an empty list is accepted just as well.
     */
    private List<DetailBean> detail;
    private DistributionInfoBean distribution_info;
    /**
     * These three lists are stored as the exact objects passed to their setters. Code holding the
     * original list can still add or remove entries after the bean has been filled.
     */
    private List<StepBean> step;
    private List<TopTip> top_tip;
    private List<UserAsset> user_asset;

    /**
     * Getters return the stored value or reference directly, with no default or fallback. For
     * object and list fields, null means the setter was never called or was handed null.
     */
    public AccountBean getAccount() {
        return account;
    }

    public AccountRewardBean getAccount_reward() {
        return account_reward;
    }

    public AddressBean getAddress() {
        return address;
    }

    public CalculateInfoBean getCalculate_info() {
        return calculate_info;
    }

    public CostDetailBean getCost_detail() {
        return cost_detail;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public String getCsrf_token() {
        return csrf_token;
    }

    /**
     * Returns the live list, not a copy. Sorting or clearing the result rearranges or empties the
     * bean's own detail data for every other reader.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    public DistributionInfoBean getDistribution_info() {
        return distribution_info;
    }

    public FullCouponBean getFull_coupon() {
        return full_coupon;
    }

    public int getIs_allow() {
        return is_allow;
    }

    public int getMingpin_integral() {
        return mingpin_integral;
    }

    public MpIntegral getMingpinmingka_integral() {
        return mingpinmingka_integral;
    }

    public String getPay_button_text() {
        return pay_button_text;
    }

    public ProductExchangeBean getProduct_exchange() {
        return product_exchange;
    }

    public double getRed_packet() {
        return red_packet;
    }

    public ReturnCouponBean getReturn_coupon() {
        return return_coupon;
    }

    public SeltteInfoBean getSeltte_info() {
        return seltte_info;
    }

    public List<StepBean> getStep() {
        return step;
    }

    public String getTemplate_msg() {
        return template_msg;
    }

    public List<TopTip> getTop_tip() {
        return top_tip;
    }

    public int getUse_mingpin_integral() {
        return use_mingpin_integral;
    }

    public int getUse_red_packet() {
        return use_red_packet;
    }

    public int getUse_user_reward() {
        return use_user_reward;
    }

    public String getUser_address_id() {
        return user_address_id;
    }

    public List<UserAsset> getUser_asset() {
        return user_asset;
    }

    public int getUser_id() {
        return user_id;
    }

    public double getUser_reward() {
        return user_reward;
    }

    /**
     * Setters overwrite without checks. Passing null is accepted and makes the matching getter
     * return null from then on, and calling a setter twice keeps only the second value.
     */
    public void setAccount(AccountBean account) {
        this.account = account;
    }

    public void setAccount_reward(AccountRewardBean account_reward) {
        this.account_reward = account_reward;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setCalculate_info(CalculateInfoBean calculate_info) {
        this.calculate_info = calculate_info;
    }

    public void setCost_detail(CostDetailBean cost_detail) {
        this.cost_detail = cost_detail;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public void setCsrf_token(String csrf_token) {
        this.csrf_token = csrf_token;
    }

    /**
     * Keeps the caller's list object itself. Later edits the caller makes to that list are visible
     * through getDetail, and the reverse holds as well.
     */
    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setDistribution_info(DistributionInfoBean distribution_info) {
        this.distribution_info = distribution_info;
    }

    public void setFull_coupon(FullCouponBean full_coupon) {
        this.full_coupon = full_coupon;
    }

    public void setIs_allow(int is_allow) {
        this.is_allow = is_allow;
    }

    public void setMingpin_integral(int mingpin_integral) {
        this.mingpin_integral = mingpin_integral;
    }

    public void setMingpinmingka_integral(MpIntegral mingpinmingka_integral) {
        this.mingpinmingka_integral = mingpinmingka_integral;
    }

    public void setPay_button_text(String pay_button_text) {
        this.pay_button_text = pay_button_text;
    }

    public void setProduct_exchange(ProductExchangeBean product_exchange) {
        this.product_exchange = product_exchange;
    }

    public void setRed_packet(double red_packet) {
        this.red_packet = red_packet;
    }

    public void setReturn_coupon(ReturnCouponBean return_coupon) {
        this.return_coupon = return_coupon;
    }

    public void setSeltte_info(SeltteInfoBean seltte_info) {
        this.seltte_info = seltte_info;
    }

    public void setStep(List<StepBean> step) {
        this.step = step;
    }

    public void setTemplate_msg(String template_msg) {
        this.template_msg = template_msg;
    }

    public void setTop_tip(List<TopTip> top_tip) {
        this.top_tip = top_tip;
    }

    public void setUse_mingpin_integral(int use_mingpin_integral) {
        this.use_mingpin_integral = use_mingpin_integral;
    }

    public void setUse_red_packet(int use_red_packet) {
        this.use_red_packet = use_red_packet;
    }

    public void setUse_user_reward(int use_user_reward) {
        this.use_user_reward = use_user_reward;
    }

    public void setUser_address_id(String user_address_id) {
        this.user_address_id = user_address_id;
    }

    public void setUser_asset(List<UserAsset> user_asset) {
        this.user_asset = user_asset;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_reward(double user_reward) {
        this.user_reward = user_reward;
    }

    /**
     * Has the same three fields, amount, recommend_text and type, as AccountRewardBean and
     * MpIntegral. They remain separate classes, so an instance of one cannot be passed to
     * another's setter; moving data between them means copying each field.
     */
    public static class AccountBean {
        /**
         * The amount is text, not a number. A value such as "12.50" comes back as that same
         * string, and parsing it, along with handling null or non-numeric text, is left to the
         * caller.
         */
        private String amount;
        private String recommend_text;
        /**
         * Any int is accepted; no named values are defined in this class, so the meaning of each
         * number lives with whoever reads it.
         */
        private int type;

        public String getAmount() {
            return amount;
        }

        public String getRecommend_text() {
            return recommend_text;
        }

        public int getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setRecommend_text(String recommend_text) {
            this.recommend_text = recommend_text;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Mirrors AccountBean field for field but is a distinct type, held in the outer account_reward
     * field. Nothing links its amount to the outer double user_reward.
     */
    public static class AccountRewardBean {
        private String amount;
        private String recommend_text;
        private int type;

        public String getAmount() {
            return amount;
        }

        public String getRecommend_text() {
            return recommend_text;
        }

        public int getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setRecommend_text(String recommend_text) {
            this.recommend_text = recommend_text;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Holds contact and location strings plus a disabled marker. is_disabled and disabled_reason
     * are set separately, so a nonzero is_disabled may arrive with a null reason, and a reason may
     * be present while the flag is 0.
     */
    public static class AddressBean {
        private String address;
        private String city;
        private String contact_name;
        private String contact_phone;
        private String disabled_reason;
        private String district;
        /**
         * An int id. The outer user_address_id is a String, and no code here checks that the two
         * refer to the same address.
         */
        private int id;
        private int is_disabled;
        private String province;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getDisabled_reason() {
            return disabled_reason;
        }

        public String getDistrict() {
            return district;
        }

        public int getId() {
            return id;
        }

        public int getIs_disabled() {
            return is_disabled;
        }

        public String getProvince() {
            return province;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public void setDisabled_reason(String disabled_reason) {
            this.disabled_reason = disabled_reason;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_disabled(int is_disabled) {
            this.is_disabled = is_disabled;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }

    /**
     * Pairs order-wide totals in order with per-line figures in order_items. Neither setter checks
     * that the item values add up to the order totals, so any sum a caller relies on has to be
     * checked by that caller.
     */
    public static class CalculateInfoBean {
        private OrderBean order;
        private List<OrderItemsBean> order_items;

        public OrderBean getOrder() {
            return order;
        }

        public List<OrderItemsBean> getOrder_items() {
            return order_items;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public void setOrder_items(List<OrderItemsBean> order_items) {
            this.order_items = order_items;
        }

        /**
         * All ten fields, ids included, are Strings. Any arithmetic needs parsing first:
         * subtracting coupon_price "5.00" from total_fee "30.00" gives 25.0 only after both are
         * converted, and nothing here does that conversion.
         */
        public static class OrderBean {
            private String activity_discount_price;
            private String actually_amount;
            /**
             * coupon_id and real_coupon_id are stored separately with no rule tying one to the
             * other. Both are Strings here, while OrderItemsBean keeps its coupon ids as ints.
             */
            private String coupon_id;
            private String coupon_price;
            private String real_coupon_id;
            /**
             * Text here, against the double red_packet on the outer class; the two are set
             * independently.
             */
            private String red_packet;
            private String shipping_fee;
            private String total_amount;
            private String total_fee;
            private String user_reward;

            public String getActivity_discount_price() {
                return activity_discount_price;
            }

            public String getActually_amount() {
                return actually_amount;
            }

            public String getCoupon_id() {
                return coupon_id;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getReal_coupon_id() {
                return real_coupon_id;
            }

            public String getRed_packet() {
                return red_packet;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public String getTotal_amount() {
                return total_amount;
            }

            public String getTotal_fee() {
                return total_fee;
            }

            public String getUser_reward() {
                return user_reward;
            }

            public void setActivity_discount_price(String activity_discount_price) {
                this.activity_discount_price = activity_discount_price;
            }

            public void setActually_amount(String actually_amount) {
                this.actually_amount = actually_amount;
            }

            public void setCoupon_id(String coupon_id) {
                this.coupon_id = coupon_id;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setReal_coupon_id(String real_coupon_id) {
                this.real_coupon_id = real_coupon_id;
            }

            public void setRed_packet(String red_packet) {
                this.red_packet = red_packet;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public void setTotal_fee(String total_fee) {
                this.total_fee = total_fee;
            }

            public void setUser_reward(String user_reward) {
                this.user_reward = user_reward;
            }
        }

        /**
         * Mixes int fields (amount, ids, sku_id, modify_price_type) with String money fields.
         * sku_id is the only field shared with DetailBean.ListBean and RedPacketBean, and matching
         * rows across them is done by comparing equal values, since no lookup exists in this
         * class.
         */
        public static class OrderItemsBean {
            /**
             * An int count kept apart from the String money fields below. Multiplying it by a unit
             * price means parsing that price first.
             */
            private int amount;
            private String item_activity_discount_price;
            private int item_activity_discount_rule_id;
            private String item_actually_amount;
            private int item_coupon_id;
            private String item_coupon_price;
            private int item_real_coupon_id;
            private String item_red_packet;
            private String item_shipping_fee;
            private String item_total_amount;
            private String item_total_fee;
            private String item_user_reward;
            /**
             * Any int is stored; this class defines no allowed values for it.
             */
            private int modify_price_type;
            private int sku_id;

            public int getAmount() {
                return amount;
            }

            public String getItem_activity_discount_price() {
                return item_activity_discount_price;
            }

            public int getItem_activity_discount_rule_id() {
                return item_activity_discount_rule_id;
            }

            public String getItem_actually_amount() {
                return item_actually_amount;
            }

            public int getItem_coupon_id() {
                return item_coupon_id;
            }

            public String getItem_coupon_price() {
                return item_coupon_price;
            }

            public int getItem_real_coupon_id() {
                return item_real_coupon_id;
            }

            public String getItem_red_packet() {
                return item_red_packet;
            }

            public String getItem_shipping_fee() {
                return item_shipping_fee;
            }

            public String getItem_total_amount() {
                return item_total_amount;
            }

            public String getItem_total_fee() {
                return item_total_fee;
            }

            public String getItem_user_reward() {
                return item_user_reward;
            }

            public int getModify_price_type() {
                return modify_price_type;
            }

            public int getSku_id() {
                return sku_id;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setItem_activity_discount_price(String item_activity_discount_price) {
                this.item_activity_discount_price = item_activity_discount_price;
            }

            public void setItem_activity_discount_rule_id(int item_activity_discount_rule_id) {
                this.item_activity_discount_rule_id = item_activity_discount_rule_id;
            }

            public void setItem_actually_amount(String item_actually_amount) {
                this.item_actually_amount = item_actually_amount;
            }

            public void setItem_coupon_id(int item_coupon_id) {
                this.item_coupon_id = item_coupon_id;
            }

            public void setItem_coupon_price(String item_coupon_price) {
                this.item_coupon_price = item_coupon_price;
            }

            public void setItem_real_coupon_id(int item_real_coupon_id) {
                this.item_real_coupon_id = item_real_coupon_id;
            }

            public void setItem_red_packet(String item_red_packet) {
                this.item_red_packet = item_red_packet;
            }

            public void setItem_shipping_fee(String item_shipping_fee) {
                this.item_shipping_fee = item_shipping_fee;
            }

            public void setItem_total_amount(String item_total_amount) {
                this.item_total_amount = item_total_amount;
            }

            public void setItem_total_fee(String item_total_fee) {
                this.item_total_fee = item_total_fee;
            }

            public void setItem_user_reward(String item_user_reward) {
                this.item_user_reward = item_user_reward;
            }

            public void setModify_price_type(int modify_price_type) {
                this.modify_price_type = modify_price_type;
            }

            public void setSku_id(int sku_id) {
                this.sku_id = sku_id;
            }
        }
    }

    /**
     * Holds a list of display rows, an explain object, and a total split into a prefix and a
     * figure. total_fee is a String and is not computed from the rows in list.
     */
    public static class CostDetailBean {
        private ExplainBean explain;
        private String total_fee;
        /**
         * Kept apart from total_fee, so any joined display text such as a prefix followed by the
         * amount must be built by the caller.
         */
        private String total_fee_prefix;
        private List<ListBean> list;

        public ExplainBean getExplain() {
            return explain;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getTotal_fee_prefix() {
            return total_fee_prefix;
        }

        public void setExplain(ExplainBean explain) {
            this.explain = explain;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public void setTotal_fee_prefix(String total_fee_prefix) {
            this.total_fee_prefix = total_fee_prefix;
        }

        /**
         * Shares the simple name ListBean with DetailBean.ListBean, but the two are unrelated
         * types. Inside each enclosing class the bare name resolves to its own nested class, so
         * code outside both must qualify the name to pick the right one.
         */
        public static class ListBean {
            private String icon;
            /**
             * An int rather than a boolean. Any value is stored, and 0 is also what an unset row
             * returns.
             */
            private int is_show_separator;
            /**
             * May be null when a row has no expandable part; getMore does not substitute an empty
             * MoreBean.
             */
            private MoreBean more;
            private String price_text;
            /**
             * Any int is accepted; no style values are defined here.
             */
            private int style_type;
            private String title;

            public String getIcon() {
                return icon;
            }

            public int getIs_show_separator() {
                return is_show_separator;
            }

            public MoreBean getMore() {
                return more;
            }

            public String getPrice_text() {
                return price_text;
            }

            public int getStyle_type() {
                return style_type;
            }

            public String getTitle() {
                return title;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setIs_show_separator(int is_show_separator) {
                this.is_show_separator = is_show_separator;
            }

            public void setMore(MoreBean more) {
                this.more = more;
            }

            public void setPrice_text(String price_text) {
                this.price_text = price_text;
            }

            public void setStyle_type(int style_type) {
                this.style_type = style_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Pairs an is_show int with a title and a list of TipListBean entries. Nothing links
             * them, so list may be null or empty even when is_show is nonzero.
             */
            public static class MoreBean {
                private int is_show;
                private String title;
                private List<TipListBean> list;

                public int getIs_show() {
                    return is_show;
                }

                public String getTitle() {
                    return title;
                }

                public List<TipListBean> getList() {
                    return list;
                }

                public void setIs_show(int is_show) {
                    this.is_show = is_show;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setList(List<TipListBean> list) {
                    this.list = list;
                }
            }
        }

    }

    /**
     * Carries a status int next to message and error_message strings, plus coupon ids as Strings.
     * actually_coupon_price and coupon_price are stored separately, and neither is derived from
     * the other.
     */
    public static class CouponBean {
        private String actually_coupon_price;
        private String coupon_id;
        private String coupon_price;
        private String error_message;
        private String message;
        private String real_coupon_id;
        /**
         * Any int is accepted. No mapping from status to message or error_message exists here, so
         * all three are set separately.
         */
        private int status;

        public String getActually_coupon_price() {
            return actually_coupon_price;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getError_message() {
            return error_message;
        }

        public String getMessage() {
            return message;
        }

        public String getReal_coupon_id() {
            return real_coupon_id;
        }

        public int getStatus() {
            return status;
        }

        public void setActually_coupon_price(String actually_coupon_price) {
            this.actually_coupon_price = actually_coupon_price;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setError_message(String error_message) {
            this.error_message = error_message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setReal_coupon_id(String real_coupon_id) {
            this.real_coupon_id = real_coupon_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Same status, message and error_message trio as CouponBean, but its ids are ints rather than
     * Strings. Code handling both must convert the ids to compare them.
     */
    public static class FullCouponBean {
        private String error_message;
        /**
         * full_coupon_id and user_full_coupon_id are two independent ints; neither setter reads or
         * changes the other.
         */
        private int full_coupon_id;
        private String message;
        private int status;
        private int user_full_coupon_id;

        public String getError_message() {
            return error_message;
        }

        public int getFull_coupon_id() {
            return full_coupon_id;
        }

        public String getMessage() {
            return message;
        }

        public int getStatus() {
            return status;
        }

        public int getUser_full_coupon_id() {
            return user_full_coupon_id;
        }

        public void setError_message(String error_message) {
            this.error_message = error_message;
        }

        public void setFull_coupon_id(int full_coupon_id) {
            this.full_coupon_id = full_coupon_id;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUser_full_coupon_id(int user_full_coupon_id) {
            this.user_full_coupon_id = user_full_coupon_id;
        }
    }

    /**
     * Identical in shape to AccountBean and AccountRewardBean, yet a separate type held only by
     * the outer mingpinmingka_integral field.
     */
    public static class MpIntegral {
        private String amount;
        private String recommend_text;
        private int type;

        public String getAmount() {
            return amount;
        }

        public String getRecommend_text() {
            return recommend_text;
        }

        public int getType() {
            return type;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setRecommend_text(String recommend_text) {
            this.recommend_text = recommend_text;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Keeps two lists with the same element type, checked_list and list, as separate references.
     * Nothing requires checked_list to hold only entries from list, and the same list object may
     * be passed to both setters, in which case changing one changes both.
     */
    public static class ProductExchangeBean {
        private String bottom_text;
        /**
         * An int flag with 0 as default, so an unset section and one explicitly hidden look alike.
         */
        private int is_show;
        private String message;
        private String more_text;
        private String title;
        private String title_suffix;
        private List<ProductExchangeListBean> checked_list;
        private List<ProductExchangeListBean> list;

        public String getBottom_text() {
            return bottom_text;
        }

        public List<ProductExchangeListBean> getChecked_list() {
            return checked_list;
        }

        public int getIs_show() {
            return is_show;
        }

        public List<ProductExchangeListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public String getMore_text() {
            return more_text;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_suffix() {
            return title_suffix;
        }

        public void setBottom_text(String bottom_text) {
            this.bottom_text = bottom_text;
        }

        public void setChecked_list(List<ProductExchangeListBean> checked_list) {
            this.checked_list = checked_list;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<ProductExchangeListBean> list) {
            this.list = list;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMore_text(String more_text) {
            this.more_text = more_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_suffix(String title_suffix) {
            this.title_suffix = title_suffix;
        }
    }

    /**
     * Matches FullCouponBean field for field, with int ids and the same status and message pair,
     * but the two types are not interchangeable.
     */
    public static class ReturnCouponBean {
        private String error_message;
        private String message;
        private int return_coupon_id;
        private int status;
        private int user_return_coupon_id;

        public String getError_message() {
            return error_message;
        }

        public String getMessage() {
            return message;
        }

        public int getReturn_coupon_id() {
            return return_coupon_id;
        }

        public int getStatus() {
            return status;
        }

        public int getUser_return_coupon_id() {
            return user_return_coupon_id;
        }

        public void setError_message(String error_message) {
            this.error_message = error_message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setReturn_coupon_id(int return_coupon_id) {
            this.return_coupon_id = return_coupon_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUser_return_coupon_id(int user_return_coupon_id) {
            this.user_return_coupon_id = user_return_coupon_id;
        }
    }


    /**
     * Holds a button text and a total split into prefix and figure, the same pair CostDetailBean
     * keeps. The outer pay_button_text and this button_text are separate fields, and neither is
     * copied into the other.
     */
    public static class SeltteInfoBean {
        private String button_text;
        private String total_fee;
        private String total_fee_prefix;

        public String getButton_text() {
            return button_text;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public String getTotal_fee_prefix() {
            return total_fee_prefix;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public void setTotal_fee_prefix(String total_fee_prefix) {
            this.total_fee_prefix = total_fee_prefix;
        }
    }

    /**
     * Groups item rows in list under one heading, along with a discount rule id, a brand id and an
     * all_discount block. total_amount is an int while amount_text is a String, and neither is
     * updated when list changes.
     */
    public static class DetailBean {
        private AllDiscountBean all_discount;
        private String amount_text;
        /**
         * A String id, unlike the int ids elsewhere in this class, so comparing it with a numeric
         * id means converting one side.
         */
        private String brand_id;
        private int discount_rule_id;
        private String title;
        /**
         * Never recomputed from the rows. If list holds rows with amount 2 and 3, this still
         * returns whatever was set, not 5, unless the filler stores the sum.
         */
        private int total_amount;
        private int type;
        private List<ListBean> list;

        public AllDiscountBean getAll_discount() {
            return all_discount;
        }

        public String getAmount_text() {
            return amount_text;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public int getDiscount_rule_id() {
            return discount_rule_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal_amount() {
            return total_amount;
        }

        public int getType() {
            return type;
        }

        public void setAll_discount(AllDiscountBean all_discount) {
            this.all_discount = all_discount;
        }

        public void setAmount_text(String amount_text) {
            this.amount_text = amount_text;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public void setDiscount_rule_id(int discount_rule_id) {
            this.discount_rule_id = discount_rule_id;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_amount(int total_amount) {
            this.total_amount = total_amount;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Pairs an is_show int with an untyped list; the flag and the list are set independently.
         */
        public static class AllDiscountBean {
            private int is_show;
            /**
             * Declared List<?>, so elements come back as Object and need a cast. The setter
             * accepts a list of any element type, and through this reference only null can be
             * added.
             */
            private List<?> list;

            public int getIs_show() {
                return is_show;
            }

            public List<?> getList() {
                return list;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setList(List<?> list) {
                this.list = list;
            }
        }

        /**
         * One item row, with an int amount and sku_id and a String price. tag holds TagBean
         * entries and may be null when never set.
         */
        public static class ListBean {
            private int amount;
            private String attr;
            private String bottom_text;
            private int id;
            private String main_thumb_url;
            private String name;
            /**
             * Kept as text; multiplying it by amount requires the caller to parse it first.
             */
            private String price;
            /**
             * Matched by value against OrderItemsBean.sku_id and RedPacketBean.sku_id; no
             * reference links those objects.
             */
            private int sku_id;
            private List<TagBean> tag;

            public int getAmount() {
                return amount;
            }

            public String getAttr() {
                return attr;
            }

            public String getBottom_text() {
                return bottom_text;
            }

            public int getId() {
                return id;
            }

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public int getSku_id() {
                return sku_id;
            }

            public List<TagBean> getTag() {
                return tag;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public void setBottom_text(String bottom_text) {
                this.bottom_text = bottom_text;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMain_thumb_url(String main_thumb_url) {
                this.main_thumb_url = main_thumb_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSku_id(int sku_id) {
                this.sku_id = sku_id;
            }

            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }
        }
    }

    /**
     * A single display step. step_type and style_type are free ints with no values defined here,
     * and content is stored as given.
     */
    public static class StepBean {
        private String content;
        private int step_type;
        private int style_type;

        public String getContent() {
            return content;
        }

        public int getStep_type() {
            return step_type;
        }

        public int getStyle_type() {
            return style_type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStep_type(int step_type) {
            this.step_type = step_type;
        }

        public void setStyle_type(int style_type) {
            this.style_type = style_type;
        }
    }

    /**
     * Three plain strings. Each may be null independently, since only its own setter fills it.
     */
    public static class TopTip {
        private String title;
        private String content;
        private String icon;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * Describes one asset entry with type, visibility and disabled state. is_disabled and
     * disabled_reason are set separately, so either may be present without the other.
     */
    public static class UserAsset {
        private int asset_type;
        private String disabled_reason;
        private int is_disabled;
        private int is_show;
        private String title;

        public int getAsset_type() {
            return asset_type;
        }

        public String getDisabled_reason() {
            return disabled_reason;
        }

        public int getIs_disabled() {
            return is_disabled;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public void setAsset_type(int asset_type) {
            this.asset_type = asset_type;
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

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Of its five lists, only red_packet has a declared element type (RedPacketBean). The other
     * four are List<?>, so their elements read as Object and need a cast.
     */
    public static class DistributionInfoBean {
        /**
         * List<?> fields accept lists of any element type through their setters, and nothing
         * checks what the elements actually are.
         */
        private List<?> activity_order_discount;
        private List<?> coupon;
        private List<RedPacketBean> red_packet;
        private List<?> shipping_fee;
        private List<?> user_reward;

        public List<?> getActivity_order_discount() {
            return activity_order_discount;
        }

        public List<?> getCoupon() {
            return coupon;
        }

        public List<RedPacketBean> getRed_packet() {
            return red_packet;
        }

        public List<?> getShipping_fee() {
            return shipping_fee;
        }

        public List<?> getUser_reward() {
            return user_reward;
        }

        public void setActivity_order_discount(List<?> activity_order_discount) {
            this.activity_order_discount = activity_order_discount;
        }

        public void setCoupon(List<?> coupon) {
            this.coupon = coupon;
        }

        public void setRed_packet(List<RedPacketBean> red_packet) {
            this.red_packet = red_packet;
        }

        public void setShipping_fee(List<?> shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public void setUser_reward(List<?> user_reward) {
            this.user_reward = user_reward;
        }

        /**
         * Pairs one String amount with an int sku_id. The enclosing list does not prevent two
         * entries sharing a sku_id, so a caller looking one up must decide which match to take.
         */
        public static class RedPacketBean {
            private String red_packet;
            private int sku_id;

            public String getRed_packet() {
                return red_packet;
            }

            public int getSku_id() {
                return sku_id;
            }

            public void setRed_packet(String red_packet) {
                this.red_packet = red_packet;
            }

            public void setSku_id(int sku_id) {
                this.sku_id = sku_id;
            }
        }
    }


}
