/*
 * Describes one configurable page as a tree: a top-level title, background image and colour, and
 * title image, then one nested object per section (custom thumbs, navigation, tags, header image,
 * share, products, sort navigation), plus a flat list of default-tag products. Most section
 * classes pair an int is_show with a list. The class extends ProviderMultiEntity, and every
 * accessor simply stores or returns the reference, so unset sections are null and must be checked
 * before use.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class CustomPageHotBean extends ProviderMultiEntity {

    private String title;
    private String bg_thumb_url;
    /**
     * The colour is held as a String and never parsed here, so its format is whatever the source
     * supplies.
     */
    private String bg_color;
    private String title_thumb_url;
    private CustomThumbBean custom_thumb;
    private NavigationBean navigation;
    private TagListBean tag_list;
    private HeaderThumbBean header_thumb;
    private ShareBean share;
    private ProductListBean product_list;
    private SortNavigationBean sort_navigation;
    /**
     * Unlike the other sections, this list has no wrapping object and no show flag; it is null
     * until set.
     */
    private List<DefaultTagProductListBean> default_tag_product_list;

    public String getBg_color() {
        return bg_color;
    }

    public String getBg_thumb_url() {
        return bg_thumb_url;
    }

    public CustomThumbBean getCustom_thumb() {
        return custom_thumb;
    }

    public List<DefaultTagProductListBean> getDefault_tag_product_list() {
        return default_tag_product_list;
    }

    public HeaderThumbBean getHeader_thumb() {
        return header_thumb;
    }

    public NavigationBean getNavigation() {
        return navigation;
    }

    public ProductListBean getProduct_list() {
        return product_list;
    }

    /**
     * Returns the stored reference, not a copy, so changes made through it show up in this page
     * object.
     */
    public ShareBean getShare() {
        return share;
    }

    public SortNavigationBean getSort_navigation() {
        return sort_navigation;
    }

    public TagListBean getTag_list() {
        return tag_list;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_thumb_url() {
        return title_thumb_url;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_thumb_url(String bg_thumb_url) {
        this.bg_thumb_url = bg_thumb_url;
    }

    public void setCustom_thumb(CustomThumbBean custom_thumb) {
        this.custom_thumb = custom_thumb;
    }

    /**
     * Stores the caller's list reference as given, so later edits to that list from either side
     * are visible to both.
     */
    public void setDefault_tag_product_list(List<DefaultTagProductListBean> default_tag_product_list) {
        this.default_tag_product_list = default_tag_product_list;
    }

    public void setHeader_thumb(HeaderThumbBean header_thumb) {
        this.header_thumb = header_thumb;
    }

    public void setNavigation(NavigationBean navigation) {
        this.navigation = navigation;
    }

    public void setProduct_list(ProductListBean product_list) {
        this.product_list = product_list;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setSort_navigation(SortNavigationBean sort_navigation) {
        this.sort_navigation = sort_navigation;
    }

    public void setTag_list(TagListBean tag_list) {
        this.tag_list = tag_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_thumb_url(String title_thumb_url) {
        this.title_thumb_url = title_thumb_url;
    }

    /**
     * An image section whose list holds the top-level CustomThumbListBean type; that type carries
     * the same link fields as NavigationBean.ListBean.
     */
    public static class CustomThumbBean {

        /**
         * An int flag rather than a boolean; it defaults to 0 when never set, and this class gives
         * its values no meaning.
         */
        private int is_show;
        private List<CustomThumbListBean> list;

        public int getIs_show() {
            return is_show;
        }

        public List<CustomThumbListBean> getList() {
            return list;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<CustomThumbListBean> list) {
            this.list = list;
        }

    }

    /**
     * Static nested, like every section type here, so instances exist without a CustomPageHotBean
     * and can be built on their own.
     */
    public static class NavigationBean {

        private int is_show;
        /**
         * ListBean here resolves to NavigationBean.ListBean, not ProductListBean.ListBean; the two
         * share a simple name but are separate types, so outside code must qualify which one it
         * means.
         */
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
         * One navigation entry: a name and an icon plus a web link, an mp link, two int codes and
         * an ExtraBean. Nothing in this class picks which link applies; that choice is left to
         * whatever reads redirect_type and app_path_type.
         */
        public static class ListBean {

            private String name;
            private String icon;
            private String web_link;
            private String mp_link;
            private int app_path_type;
            private int redirect_type;
            private ExtraBean extra;

            public int getApp_path_type() {
                return app_path_type;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public String getIcon() {
                return icon;
            }

            public String getMp_link() {
                return mp_link;
            }

            public String getName() {
                return name;
            }

            public int getRedirect_type() {
                return redirect_type;
            }

            public String getWeb_link() {
                return web_link;
            }

            public void setApp_path_type(int app_path_type) {
                this.app_path_type = app_path_type;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }

        }
    }

    /**
     * The list is typed List<?>, so elements come back as Object and must be cast, and setList
     * accepts a list of any element type.
     */
    public static class TagListBean {

        private int is_show;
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
     * Share settings: images, a title, a message and an mp link, plus two separate int show flags.
     */
    public static class ShareBean {

        private String button_thumb_url;
        private String thumb_url;
        private String title;
        /**
         * A separate field from is_show_button below; nothing here links the two, so each must be
         * read on its own.
         */
        private int is_show;
        private String mp_link;
        /**
         * Has no private modifier, so classes in the same package can read and write it directly,
         * around the getter and setter.
         */
        int is_show_button;
        private String message;

        public String getButton_thumb_url() {
            return button_thumb_url;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getIs_show_button() {
            return is_show_button;
        }

        public String getMessage() {
            return message;
        }

        public String getMp_link() {
            return mp_link;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getTitle() {
            return title;
        }

        public void setButton_thumb_url(String button_thumb_url) {
            this.button_thumb_url = button_thumb_url;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setIs_show_button(int is_show_button) {
            this.is_show_button = is_show_button;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Product section; its list holds ProductListBean.ListBean, the product type with numeric
     * prices, not the navigation type of the same simple name.
     */
    public static class ProductListBean {

        private int is_show;
        /**
         * Pairs an int flag with a typed list, as NavigationBean does; both start as 0 and null.
         */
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

        public static class ListBean {

            /**
             * An int id here and in DefaultTagProductListBean, so the same product id can be
             * compared across the two types without conversion.
             */
            private int id;
            private String main_thumb_url;
            private String name;
            private String selling_point;
            /**
             * Prices here are doubles, while DefaultTagProductListBean keeps the same price names
             * as Strings, so code shared between the two must convert one form.
             */
            private double price_fee;
            /**
             * Both prices default to 0.0 when never set, which cannot be told apart from a real
             * zero price.
             */
            private double market_price_fee;
            private String name_icon;
            private int live_web_status;
            private int sale_status;
            private String sale_status_text;
            private String order_source;
            private String sold_quantity_text;
            /**
             * Null until set, so a caller must check it before iterating.
             */
            private List<String> order_user_avatar;

            public int getId() {
                return id;
            }

            public int getLive_web_status() {
                return live_web_status;
            }

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public double getMarket_price_fee() {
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

            public List<String> getOrder_user_avatar() {
                return order_user_avatar;
            }

            public double getPrice_fee() {
                return price_fee;
            }

            public int getSale_status() {
                return sale_status;
            }

            public String getSale_status_text() {
                return sale_status_text;
            }

            public String getSelling_point() {
                return selling_point;
            }

            public String getSold_quantity_text() {
                return sold_quantity_text;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLive_web_status(int live_web_status) {
                this.live_web_status = live_web_status;
            }

            public void setMain_thumb_url(String main_thumb_url) {
                this.main_thumb_url = main_thumb_url;
            }

            public void setMarket_price_fee(double market_price_fee) {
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

            public void setOrder_user_avatar(List<String> order_user_avatar) {
                this.order_user_avatar = order_user_avatar;
            }

            public void setPrice_fee(double price_fee) {
                this.price_fee = price_fee;
            }

            public void setSale_status(int sale_status) {
                this.sale_status = sale_status;
            }

            public void setSale_status_text(String sale_status_text) {
                this.sale_status_text = sale_status_text;
            }

            public void setSelling_point(String selling_point) {
                this.selling_point = selling_point;
            }

            public void setSold_quantity_text(String sold_quantity_text) {
                this.sold_quantity_text = sold_quantity_text;
            }

        }
    }

    /**
     * Same shape as TagListBean: an int show flag with an untyped List<?>, so elements need
     * casting on read.
     */
    public static class SortNavigationBean {

        private int is_show;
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
     * A flat product entry for default_tag_product_list. It repeats most ProductListBean.ListBean
     * fields but holds prices and max_buy_money as Strings, adds max_buy_money, and has no
     * name_icon or live_web_status.
     */
    public static class DefaultTagProductListBean {

        private int id;
        private String name;
        private String main_thumb_url;
        /**
         * For example, a price of 9.9 is held here as the text "9.9", so sorting or summing needs
         * parsing first, while ProductListBean.ListBean already holds 9.9 as a double.
         */
        private String price_fee;
        private String max_buy_money;
        private String market_price_fee;
        private String selling_point;
        private String order_source;
        private int sale_status;
        private String sold_quantity_text;
        private String sale_status_text;
        /**
         * Like the avatar list in ProductListBean.ListBean, this is null until set.
         */
        private List<String> order_user_avatar;

        public int getId() {
            return id;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public String getMarket_price_fee() {
            return market_price_fee;
        }

        public String getMax_buy_money() {
            return max_buy_money;
        }

        public String getName() {
            return name;
        }

        public String getOrder_source() {
            return order_source;
        }

        public List<String> getOrder_user_avatar() {
            return order_user_avatar;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public int getSale_status() {
            return sale_status;
        }

        public String getSale_status_text() {
            return sale_status_text;
        }

        public String getSelling_point() {
            return selling_point;
        }

        public String getSold_quantity_text() {
            return sold_quantity_text;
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

        public void setMax_buy_money(String max_buy_money) {
            this.max_buy_money = max_buy_money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder_source(String order_source) {
            this.order_source = order_source;
        }

        public void setOrder_user_avatar(List<String> order_user_avatar) {
            this.order_user_avatar = order_user_avatar;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        public void setSale_status_text(String sale_status_text) {
            this.sale_status_text = sale_status_text;
        }

        public void setSelling_point(String selling_point) {
            this.selling_point = selling_point;
        }

        public void setSold_quantity_text(String sold_quantity_text) {
            this.sold_quantity_text = sold_quantity_text;
        }
    }
}
