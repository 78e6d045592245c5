/*
 * Holds a presale page's data as mutable nested objects. Besides the fields for return coupon,
 * presale steps, rules, floating share, share card and product list, it keeps bg_thumb_url,
 * bg_color and web_link strings. Every accessor stores or returns its field directly, with no
 * validation or copying, so list fields share references with callers and unset fields stay 0 or
 * null. toString is the only method with logic, and it prints a subset of the top-level fields.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * Adds its fields to those of ProviderMultiEntity; nothing here overrides or calls into that type.
 */
public class DoubleElevenPresellBean extends ProviderMultiEntity {

    /**
     * Int defaulting to 0; the nested ReturnCouponBean, PresellStepBean, FloatShareBean and
     * ShareBean each keep a separate is_show of their own.
     */
    private int is_show;
    private String header_thumb_url;
    private ReturnCouponBean return_coupon;
    private PresellStepBean presell_step;
    private RuleBean rule;
    private FloatShareBean float_share;
    private ShareBean share;
    private String bg_thumb_url;
    /**
     * Kept as a plain string; no parsing or format check happens in this class.
     */
    private String bg_color;
    private String web_link;
    /**
     * Holds the caller's list reference once set, so edits made through getProduct or through the
     * original list affect the same object.
     */
    private List<ProductBean> product;

    public int getIs_show() {
        return is_show;
    }

    public String getHeader_thumb_url() {
        return header_thumb_url;
    }

    public ReturnCouponBean getReturn_coupon() {
        return return_coupon;
    }

    public PresellStepBean getPresell_step() {
        return presell_step;
    }

    public RuleBean getRule() {
        return rule;
    }

    public FloatShareBean getFloat_share() {
        return float_share;
    }

    public ShareBean getShare() {
        return share;
    }

    public String getBg_thumb_url() {
        return bg_thumb_url;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getWeb_link() {
        return web_link;
    }

    public List<ProductBean> getProduct() {
        return product;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setHeader_thumb_url(String header_thumb_url) {
        this.header_thumb_url = header_thumb_url;
    }

    public void setReturn_coupon(ReturnCouponBean return_coupon) {
        this.return_coupon = return_coupon;
    }

    public void setPresell_step(PresellStepBean presell_step) {
        this.presell_step = presell_step;
    }

    public void setRule(RuleBean rule) {
        this.rule = rule;
    }

    public void setFloat_share(FloatShareBean float_share) {
        this.float_share = float_share;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setBg_thumb_url(String bg_thumb_url) {
        this.bg_thumb_url = bg_thumb_url;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    /**
     * No copy or null check, so passing null replaces the list with null.
     */
    public void setProduct(List<ProductBean> product) {
        this.product = product;
    }

    /**
     * The label at the start is the literal text DoubleElevenPresell{, not taken from getClass().
     * bg_thumb_url, bg_color and web_link are not part of the output.
     */
    @Override
    public String toString() {
        // Only header_thumb_url is quoted. For example, is_show 2 and everything else unset give
        // DoubleElevenPresell{is_show=2, header_thumb_url='null', return_coupon=null,
        // presell_step=null, product=null, rule=null, float_share=null, share=null}, with the
        // quotes kept around the null.
        return "DoubleElevenPresell{" +
                "is_show=" + is_show +
                ", header_thumb_url='" + header_thumb_url + '\'' +
                ", return_coupon=" + return_coupon +
                ", presell_step=" + presell_step +
                ", product=" + product +
                ", rule=" + rule +
                ", float_share=" + float_share +
                ", share=" + share +
                '}';
    }

    /**
     * Wraps a DetailBean and an is_show int; detail stays null until setDetail runs, whatever
     * is_show holds.
     */
    public static class ReturnCouponBean {

        private DetailBean detail;
        private int is_show;

        public DetailBean getDetail() {
            return detail;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        /**
         * Seven fields: button_status, remain_time and return_coupon_id are ints defaulting to 0,
         * and the four strings default to null.
         */
        public static class DetailBean {

            private int button_status;
            private String button_text;
            /**
             * Stored as given, with no countdown or unit handling anywhere in this class.
             */
            private int remain_time;
            private String remain_time_prefix;
            private int return_coupon_id;
            private String subtitle;
            private String title;

            public int getButton_status() {
                return button_status;
            }

            public String getButton_text() {
                return button_text;
            }

            public int getRemain_time() {
                return remain_time;
            }

            public String getRemain_time_prefix() {
                return remain_time_prefix;
            }

            public int getReturn_coupon_id() {
                return return_coupon_id;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public void setButton_status(int button_status) {
                this.button_status = button_status;
            }

            public void setButton_text(String button_text) {
                this.button_text = button_text;
            }

            public void setRemain_time(int remain_time) {
                this.remain_time = remain_time;
            }

            public void setRemain_time_prefix(String remain_time_prefix) {
                this.remain_time_prefix = remain_time_prefix;
            }

            public void setReturn_coupon_id(int return_coupon_id) {
                this.return_coupon_id = return_coupon_id;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * An overall percent, an is_show int and an ordered list of ListBean steps, with no check
     * tying the overall value to the step values.
     */
    public static class PresellStepBean {

        private int is_show;
        /**
         * The setter accepts any int, so values outside 0 to 100 are kept unchanged.
         */
        private int percent;
        private List<ListBean> list;

        public int getIs_show() {
            return is_show;
        }

        public int getPercent() {
            return percent;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setPercent(int percent) {
            this.percent = percent;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One step of a date string, an int percent and a title string; the date is never parsed
         * here.
         */
        public static class ListBean {

            private String date;
            private int percent;
            private String title;

            public String getDate() {
                return date;
            }

            public int getPercent() {
                return percent;
            }

            public String getTitle() {
                return title;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }

    /**
     * Pairs a title with an ordered list of ContentBean sections, named
     * DoubleElevenPresellBean.RuleBean.ContentBean from outside this class.
     */
    public static class RuleBean {

        private String title;
        private List<ContentBean> content;

        public String getTitle() {
            return title;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * Each section holds a subtitle and two independent string lists, subcontent and
         * grey_subcontent.
         */
        public static class ContentBean {

            private String subtitle;
            private List<String> subcontent;
            private List<String> grey_subcontent;

            public String getSubtitle() {
                return subtitle;
            }

            public List<String> getSubcontent() {
                return subcontent;
            }

            public List<String> getGrey_subcontent() {
                return grey_subcontent;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            /**
             * Keeps the passed list reference rather than a copy, so later edits to the caller's
             * list appear here.
             */
            public void setSubcontent(List<String> subcontent) {
                this.subcontent = subcontent;
            }

            public void setGrey_subcontent(List<String> grey_subcontent) {
                this.grey_subcontent = grey_subcontent;
            }
        }
    }

    /**
     * Icon and title strings with an is_show int that is separate from the top-level is_show.
     */
    public static class FloatShareBean {

        private String icon;
        private String title;
        private int is_show;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }

    /**
     * Holds is_show plus thumb_url, mp_link and title strings, each null until its setter runs.
     */
    public static class ShareBean {

        private int is_show;
        private String thumb_url;
        private String mp_link;
        private String title;

        public int getIs_show() {
            return is_show;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getMp_link() {
            return mp_link;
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

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Eight string fields with plain accessors; the prices, spu_id and order_source are all kept
     * as text, so nothing here does arithmetic or number parsing.
     */
    public static class ProductBean {

        private String name;
        /**
         * Stored exactly as supplied, with no numeric format check.
         */
        private String price_fee;
        private String deposit_price_fee_text;
        private String price_fee_prefix;
        private String price_fee_icon;
        /**
         * A String id, so leading zeros or non-digit characters are kept exactly as given.
         */
        private String spu_id;
        private String order_source;
        private String main_thumb_url;

        public String getName() {
            return name;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public String getDeposit_price_fee_text() {
            return deposit_price_fee_text;
        }

        public String getPrice_fee_prefix() {
            return price_fee_prefix;
        }

        public String getPrice_fee_icon() {
            return price_fee_icon;
        }

        public String getSpu_id() {
            return spu_id;
        }

        public String getOrder_source() {
            return order_source;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public void setDeposit_price_fee_text(String deposit_price_fee_text) {
            this.deposit_price_fee_text = deposit_price_fee_text;
        }

        public void setPrice_fee_prefix(String price_fee_prefix) {
            this.price_fee_prefix = price_fee_prefix;
        }

        public void setPrice_fee_icon(String price_fee_icon) {
            this.price_fee_icon = price_fee_icon;
        }

        public void setSpu_id(String spu_id) {
            this.spu_id = spu_id;
        }

        public void setOrder_source(String order_source) {
            this.order_source = order_source;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }
    }

    public static class GuideBean {

        private String guide_text;
        private String icon;
        private int is_show;
        private List<StepBean> step;

        public String getGuide_text() {
            return guide_text;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public List<StepBean> getStep() {
            return step;
        }

        public void setGuide_text(String guide_text) {
            this.guide_text = guide_text;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setStep(List<StepBean> step) {
            this.step = step;
        }

        public static class StepBean {

            private String date;
            private String title;
            private int style_type;

            public String getDate() {
                return date;
            }

            public String getTitle() {
                return title;
            }

            public int getStyle_type() {
                return style_type;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setStyle_type(int style_type) {
                this.style_type = style_type;
            }
        }
    }
}
