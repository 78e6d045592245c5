/*
 * Holds one full-gift block as a tree of plain values: top-level texts, image strings, int flags
 * and counters, plus nested header-image, product, rule-text and share objects. Each getter
 * returns the field's own reference and each setter stores the argument unchanged, with no checks,
 * copies or derived values. Callers therefore share any list or nested object they pass in or read
 * out. Nothing ties one field to another and no call order is needed; unset ints read 0 and unset
 * references read null. The snake_case names are the keys under which a reflection-based JSON
 * library such as Gson, used by EvaluateGoodsBean, would read and write these fields.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * Extending ProviderMultiEntity lets an instance go wherever that type is expected. No constructor
 * is declared, so the implicit no-argument one leaves every field at its default until a setter
 * runs.
 */
public class DouleEleven2021FullGift extends ProviderMultiEntity {

    /**
     * Held as a raw String like the other image and colour fields; nothing here checks its form,
     * so null reaches any caller that reads it before it is set.
     */
    private String arrow_btn;
    private String bg_color;
    private String bg_thumb_url;
    /**
     * An int rather than a boolean, and nothing here fixes which values mean what; an unset value
     * reads 0, the same as an explicit 0.
     */
    private int button_disabled;
    private String button_time_prefix;
    private String button_title;
    private String content;
    private String full_coupon_bg_thumb_url;
    /**
     * As an int, an unset id reads 0 and cannot be told apart from a real id of 0 by this class
     * alone.
     */
    private int full_coupon_id;
    private HeaderThumbBean header_thumb;
    private String integral_detail_title;
    /**
     * Another int flag with no fixed meaning here; it is separate from the is_show inside
     * ShareFullGiftBean, and setting one leaves the other unchanged.
     */
    private int is_show;
    private String left_text;
    /**
     * Null, not empty, until set, so iterating it needs a null check first.
     */
    private List<ProductListBean> product_list;
    /**
     * An int with no unit recorded here and never changed by this class, so any countdown has to
     * be kept by the caller from the value read.
     */
    private int remain_time;
    private String right_text;
    /**
     * Entry point to a three-level chain (rule_text, then content, then exchange_rule); each level
     * may be null.
     */
    private RuleTextBean rule_text;
    private ShareFullGiftBean share_full_gift;
    private String sub_content;
    /**
     * Stored as a plain String; nothing here checks that it parses as a link, so a malformed or
     * null value passes straight through to callers.
     */
    private String web_link;
    private String white_base_img;

    public String getArrow_btn() {
        return arrow_btn;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_thumb_url() {
        return bg_thumb_url;
    }

    public int getButton_disabled() {
        return button_disabled;
    }

    public String getButton_time_prefix() {
        return button_time_prefix;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getContent() {
        return content;
    }

    public String getFull_coupon_bg_thumb_url() {
        return full_coupon_bg_thumb_url;
    }

    public int getFull_coupon_id() {
        return full_coupon_id;
    }

    public HeaderThumbBean getHeader_thumb() {
        return header_thumb;
    }

    public String getIntegral_detail_title() {
        return integral_detail_title;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getLeft_text() {
        return left_text;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object's state as well.
     */
    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public int getRemain_time() {
        return remain_time;
    }

    public String getRight_text() {
        return right_text;
    }

    public RuleTextBean getRule_text() {
        return rule_text;
    }

    public ShareFullGiftBean getShare_full_gift() {
        return share_full_gift;
    }

    public String getSub_content() {
        return sub_content;
    }

    public String getWeb_link() {
        return web_link;
    }

    public String getWhite_base_img() {
        return white_base_img;
    }

    public void setArrow_btn(String arrow_btn) {
        this.arrow_btn = arrow_btn;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_thumb_url(String bg_thumb_url) {
        this.bg_thumb_url = bg_thumb_url;
    }

    public void setButton_disabled(int button_disabled) {
        this.button_disabled = button_disabled;
    }

    public void setButton_time_prefix(String button_time_prefix) {
        this.button_time_prefix = button_time_prefix;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFull_coupon_bg_thumb_url(String full_coupon_bg_thumb_url) {
        this.full_coupon_bg_thumb_url = full_coupon_bg_thumb_url;
    }

    public void setFull_coupon_id(int full_coupon_id) {
        this.full_coupon_id = full_coupon_id;
    }

    public void setHeader_thumb(HeaderThumbBean header_thumb) {
        this.header_thumb = header_thumb;
    }

    public void setIntegral_detail_title(String integral_detail_title) {
        this.integral_detail_title = integral_detail_title;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setLeft_text(String left_text) {
        this.left_text = left_text;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show up through getProduct_list.
     */
    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public void setRemain_time(int remain_time) {
        this.remain_time = remain_time;
    }

    public void setRight_text(String right_text) {
        this.right_text = right_text;
    }

    public void setRule_text(RuleTextBean rule_text) {
        this.rule_text = rule_text;
    }

    public void setShare_full_gift(ShareFullGiftBean share_full_gift) {
        this.share_full_gift = share_full_gift;
    }

    public void setSub_content(String sub_content) {
        this.sub_content = sub_content;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    public void setWhite_base_img(String white_base_img) {
        this.white_base_img = white_base_img;
    }

    /**
     * Static, so it can be created with no outer instance. Width and height read 0 when unset, so
     * computing width / height in int arithmetic throws ArithmeticException for an unset height.
     */
    public static class HeaderThumbBean {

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
     * A different type from DouleEleven2021FullGiftBean.ProductListBean despite the shared simple
     * name. This one has spu_id, name_icon, order_source and symbol and no id, so values cannot be
     * assigned between the two.
     */
    public static class ProductListBean {

        private String full_product_num;
        private String gift_name;
        private String main_thumb_url;
        /**
         * Price fields are Strings, so summing or comparing them needs parsing first; compared as
         * text, "10" sorts before "9".
         */
        private String market_price_fee;
        private String name;
        private String name_icon;
        private String order_source;
        private String price_fee;
        /**
         * Also a String, so counts need parsing before arithmetic, and an unset value is null
         * rather than 0.
         */
        private String sold_quantity;
        /**
         * The only int field in this class; it reads 0 when unset.
         */
        private int spu_id;
        private String symbol;

        public String getFull_product_num() {
            return full_product_num;
        }

        public String getGift_name() {
            return gift_name;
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

        public String getOrder_source() {
            return order_source;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public String getSold_quantity() {
            return sold_quantity;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setFull_product_num(String full_product_num) {
            this.full_product_num = full_product_num;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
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

        public void setOrder_source(String order_source) {
            this.order_source = order_source;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public void setSold_quantity(String sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        public void setSpu_id(int spu_id) {
            this.spu_id = spu_id;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }

    /**
     * Reaching the exchange rule's list means
     * getRule_text().getContent().getExchange_rule().getContent(), with a null check at each of
     * the four steps.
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

            /**
             * Its content field is a List of Strings kept in the order given; tips and title are
             * single Strings beside it.
             */
            public static class ExchangeRuleBean {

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

    /**
     * Carries its own is_show flag, independent of the outer class's field of the same name.
     */
    public static class ShareFullGiftBean {

        private int is_show;
        private String thumb_url;
        private String title;

        public int getIs_show() {
            return is_show;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getTitle() {
            return title;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
