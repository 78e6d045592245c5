/*
 * Holds a second shape of full-gift data: a coupon id, flags, a product list, rule text and an
 * integral card bundling button state with a list of entries. It does not extend
 * ProviderMultiEntity and declares its own nested classes. Its ProductListBean and RuleTextBean
 * are therefore separate types from the same-named ones in DouleEleven2021FullGift, even where
 * their fields match. Every accessor stores or returns references unchanged with no validation and
 * no required order; unset ints read 0 and unset references null.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts at its default.
 */
public class DouleEleven2021FullGiftBean {

    private String arrow_btn;
    /**
     * Named full_coupon_bg_img here, where DouleEleven2021FullGift uses full_coupon_bg_thumb_url,
     * so code moving between the two shapes must map the names by hand.
     */
    private String full_coupon_bg_img;
    private int full_coupon_id;
    /**
     * Groups under one object what DouleEleven2021FullGift keeps at its top level (left_text,
     * right_text, content, white_base_img), so reading them here takes one extra step and a null
     * check.
     */
    private IntegralCardBean integral_card;
    private int is_show;
    private List<ProductListBean> product_list;
    private RuleTextBean rule_text;

    public String getArrow_btn() {
        return arrow_btn;
    }

    public String getFull_coupon_bg_img() {
        return full_coupon_bg_img;
    }

    public int getFull_coupon_id() {
        return full_coupon_id;
    }

    public IntegralCardBean getIntegral_card() {
        return integral_card;
    }

    public int getIs_show() {
        return is_show;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public RuleTextBean getRule_text() {
        return rule_text;
    }

    public void setArrow_btn(String arrow_btn) {
        this.arrow_btn = arrow_btn;
    }

    public void setFull_coupon_bg_img(String full_coupon_bg_img) {
        this.full_coupon_bg_img = full_coupon_bg_img;
    }

    public void setFull_coupon_id(int full_coupon_id) {
        this.full_coupon_id = full_coupon_id;
    }

    public void setIntegral_card(IntegralCardBean integral_card) {
        this.integral_card = integral_card;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public void setRule_text(RuleTextBean rule_text) {
        this.rule_text = rule_text;
    }

    /**
     * Static nested class; its button state and its entry list are both null until set.
     */
    public static class IntegralCardBean {

        private String bg_img;
        /**
         * A ButtonTextBean object, not a String, so any text must be read from one of its String
         * fields after a null check.
         */
        private ButtonTextBean button_text;
        private String content;
        private String left_text;
        private List<ListBean> list;
        private String right_text;
        private String white_base_img;

        public String getBg_img() {
            return bg_img;
        }

        public ButtonTextBean getButton_text() {
            return button_text;
        }

        public String getContent() {
            return content;
        }

        public String getLeft_text() {
            return left_text;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getRight_text() {
            return right_text;
        }

        public String getWhite_base_img() {
            return white_base_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public void setButton_text(ButtonTextBean button_text) {
            this.button_text = button_text;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setLeft_text(String left_text) {
            this.left_text = left_text;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setRight_text(String right_text) {
            this.right_text = right_text;
        }

        public void setWhite_base_img(String white_base_img) {
            this.white_base_img = white_base_img;
        }

        /**
         * Gathers into one object what DouleEleven2021FullGift spreads over button_disabled,
         * button_title and button_time_prefix. It adds error_msg and an int time.
         */
        public static class ButtonTextBean {

            private int disabled;
            private String error_msg;
            /**
             * An int with no unit stated here; it reads 0 when unset.
             */
            private int time;
            private String time_prefix;
            private String title;

            public int getDisabled() {
                return disabled;
            }

            public String getError_msg() {
                return error_msg;
            }

            public int getTime() {
                return time;
            }

            public String getTime_prefix() {
                return time_prefix;
            }

            public String getTitle() {
                return title;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setError_msg(String error_msg) {
                this.error_msg = error_msg;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public void setTime_prefix(String time_prefix) {
                this.time_prefix = time_prefix;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Each entry pairs a double amount with created_at and no, both kept as Strings.
         */
        public static class ListBean {

            /**
             * Being a double, it holds binary approximations: 0.1 + 0.2 gives 0.30000000000000004,
             * so round or format before showing or comparing.
             */
            private double actually_amount;
            private String created_at;
            private String no;

            public double getActually_amount() {
                return actually_amount;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getNo() {
                return no;
            }

            public void setActually_amount(double actually_amount) {
                this.actually_amount = actually_amount;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setNo(String no) {
                this.no = no;
            }
        }
    }

    /**
     * Has an int id where the other class's ProductListBean has spu_id, and lacks name_icon,
     * order_source and symbol.
     */
    public static class ProductListBean {

        private String full_product_num;
        private String gift_name;
        private int id;
        private String main_thumb_url;
        /**
         * Prices are Strings and need parsing before any arithmetic or numeric ordering.
         */
        private String market_price_fee;
        private String name;
        private String price_fee;
        private String sold_quantity;

        public String getFull_product_num() {
            return full_product_num;
        }

        public String getGift_name() {
            return gift_name;
        }

        public int getId() {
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

        public String getPrice_fee() {
            return price_fee;
        }

        public String getSold_quantity() {
            return sold_quantity;
        }

        public void setFull_product_num(String full_product_num) {
            this.full_product_num = full_product_num;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setId(int id) {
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

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public void setSold_quantity(String sold_quantity) {
            this.sold_quantity = sold_quantity;
        }
    }

    /**
     * Field for field the same as DouleEleven2021FullGift.RuleTextBean but a distinct type, so
     * copying between them has to go field by field through every nested level.
     */
    public static class RuleTextBean {

        private ContentBean content;
        private String title;

        public ContentBean getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ContentBean {

            private String activity_time;
            private ExchangeRuleBean exchange_rule;
            private String get_coupon_time;

            public String getActivity_time() {
                return activity_time;
            }

            public ExchangeRuleBean getExchange_rule() {
                return exchange_rule;
            }

            public String getGet_coupon_time() {
                return get_coupon_time;
            }

            public void setActivity_time(String activity_time) {
                this.activity_time = activity_time;
            }

            public void setExchange_rule(ExchangeRuleBean exchange_rule) {
                this.exchange_rule = exchange_rule;
            }

            public void setGet_coupon_time(String get_coupon_time) {
                this.get_coupon_time = get_coupon_time;
            }

            public static class ExchangeRuleBean {

                /**
                 * Entries keep the order of the list passed to setContent, and the returned list
                 * is that same object.
                 */
                private List<String> content;
                private String tips;
                private String title;

                public List<String> getContent() {
                    return content;
                }

                public String getTips() {
                    return tips;
                }

                public String getTitle() {
                    return title;
                }

                public void setContent(List<String> content) {
                    this.content = content;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
