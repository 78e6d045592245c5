/*
 * Holds a title, one share block and a list of room entries, each room entry carrying its own
 * product list. Each nested static class is plain fields with getters and setters; nothing is
 * computed, checked or copied, so lists come back as the same objects that were set. Unset strings
 * and lists read as null and unset numbers as 0, which a reader cannot tell apart from a real 0.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class AllLiveBean {

    private String title;
    private ShareBean share;
    /**
     * Null when unset, not an empty list, so iterating over it needs a null check.
     */
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public ShareBean getShare() {
        return share;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Share block with two independent int flags, is_show and is_show_button, plus text and image
     * strings; both flags default to 0.
     */
    public static class ShareBean {

        private String title;
        /**
         * button_thumb_url and thumb_url are separate image strings; setting one leaves the other
         * unchanged.
         */
        private String button_thumb_url;
        private String thumb_url;
        private String message;
        private int is_show;
        private String mp_link;
        int is_show_button;

        public String getTitle() {
            return title;
        }

        public String getButton_thumb_url() {
            return button_thumb_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getMessage() {
            return message;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getMp_link() {
            return mp_link;
        }

        public int getIs_show_button() {
            return is_show_button;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setButton_thumb_url(String button_thumb_url) {
            this.button_thumb_url = button_thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public void setIs_show_button(int is_show_button) {
            this.is_show_button = is_show_button;
        }
    }

    /**
     * One room entry: an int room_id, status fields, text fields, a product list and a boolean tip
     * flag.
     */
    public static class ListBean {

        private String anchor_thumb;
        private int room_id;
        private int web_status;
        private String web_status_img;
        private String name;
        private String mp_link;
        /**
         * short_start_time is stored exactly as given; no parsing or formatting happens here.
         */
        private String short_start_time;
        private String share_text;
        private String share_icon;
        /**
         * Stored and returned without copying; null when unset.
         */
        private List<ProductListBean> product_list;
        /**
         * Defaults to false until setShowTip is called; under JavaBeans naming, the pair
         * isShowTip()/setShowTip(boolean) forms a property named showTip rather than isShowTip.
         */
        private boolean isShowTip;

        public String getAnchor_thumb() {
            return anchor_thumb;
        }

        public String getMp_link() {
            return mp_link;
        }

        public String getName() {
            return name;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public int getRoom_id() {
            return room_id;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public String getShare_text() {
            return share_text;
        }

        public String getShort_start_time() {
            return short_start_time;
        }

        public int getWeb_status() {
            return web_status;
        }

        public String getWeb_status_img() {
            return web_status_img;
        }

        public boolean isShowTip() {
            return isShowTip;
        }

        public void setAnchor_thumb(String anchor_thumb) {
            this.anchor_thumb = anchor_thumb;
        }

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public void setRoom_id(int room_id) {
            this.room_id = room_id;
        }

        public void setShare_icon(String share_icon) {
            this.share_icon = share_icon;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public void setShort_start_time(String short_start_time) {
            this.short_start_time = short_start_time;
        }

        /**
         * Assigns the field directly; it has no effect on any other field.
         */
        public void setShowTip(boolean showTip) {
            isShowTip = showTip;
        }

        public void setWeb_status(int web_status) {
            this.web_status = web_status;
        }

        public void setWeb_status_img(String web_status_img) {
            this.web_status_img = web_status_img;
        }

        /**
         * One product inside a room entry, with an int id, text fields, a double price and its own
         * room_id.
         */
        public static class ProductListBean {

            private int id;
            private String name;
            /**
             * A double, so summed prices carry binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004, and exact totals need rounding wherever they are formed.
             */
            private double price_fee;
            private String order_source;
            private String main_thumb_url;
            /**
             * A separate int from the enclosing entry's room_id; nothing here checks that the two
             * match.
             */
            private int room_id;
            private String mp_link;

            public int getId() {
                return id;
            }

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public String getMp_link() {
                return mp_link;
            }

            public String getName() {
                return name;
            }

            public String getOrder_source() {
                return order_source;
            }

            public double getPrice_fee() {
                return price_fee;
            }

            public int getRoom_id() {
                return room_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMain_thumb_url(String main_thumb_url) {
                this.main_thumb_url = main_thumb_url;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder_source(String order_source) {
                this.order_source = order_source;
            }

            public void setPrice_fee(double price_fee) {
                this.price_fee = price_fee;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }
        }
    }
}
