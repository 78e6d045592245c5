/*
 * Holds a nested set of live-room data and extends ProviderMultiEntity. The top level carries a
 * background colour string, a header thumbnail, a NavigationBean, a ShareBean, a title, a list of
 * LiveRoomGroupBean sections and a BannerBean. Sections and banner each hold their own nested
 * ListBean items, and banner items hold ProductListBean entries. Each level is reached only
 * through the getters of the level above. Every setter stores the given object or list by
 * reference, without copying or checking, and fields never set read as null, or 0 for ints.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class LiveBean extends ProviderMultiEntity {

    private String bg_color;
    private HeaderThumbBean header_thumb;
    private NavigationBean navigation;
    private ShareBean share;
    /**
     * Read and written only through getTitile and setTitile, while ShareBean and LiveRoomGroupBean
     * use getTitle and setTitle for their own title field.
     */
    private String titile;
    /**
     * Null until setLive_room_group runs, which differs from an empty list, so iterating
     * getLive_room_group() needs a null check first.
     */
    private List<LiveRoomGroupBean> live_room_group;
    /**
     * Null until setBanner runs, so reaching banner items through getBanner().getList() needs two
     * null checks.
     */
    private BannerBean banner;

    public String getBg_color() {
        return bg_color;
    }

    public HeaderThumbBean getHeader_thumb() {
        return header_thumb;
    }

    public NavigationBean getNavigation() {
        return navigation;
    }

    public ShareBean getShare() {
        return share;
    }

    public String getTitile() {
        return titile;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setHeader_thumb(HeaderThumbBean header_thumb) {
        this.header_thumb = header_thumb;
    }

    public void setNavigation(NavigationBean navigation) {
        this.navigation = navigation;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }

    public List<LiveRoomGroupBean> getLive_room_group() {
        return live_room_group;
    }

    public void setLive_room_group(List<LiveRoomGroupBean> live_room_group) {
        this.live_room_group = live_room_group;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    /**
     * An int is_show flag sits beside the list. The bean neither hides nor clears the list when
     * is_show is 0, so callers decide how the flag and the list combine.
     */
    public static class NavigationBean {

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
         * One of three distinct nested types named ListBean in this file, the others being
         * LiveRoomGroupBean.ListBean and BannerBean.ListBean. A reference from outside must name
         * the enclosing class to get the right one.
         */
        public static class ListBean {

            /**
             * live_type also appears on LiveRoomGroupBean and its items. Nothing here links them,
             * so pairing a navigation entry with a section by equal live_type is left to callers.
             */
            private int live_type;
            private String name;

            public int getLive_type() {
                return live_type;
            }

            public String getName() {
                return name;
            }

            public void setLive_type(int live_type) {
                this.live_type = live_type;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class ShareBean {

        private String button_thumb_url;
        /**
         * is_show and is_show_button are separate int flags with separate setters, so setting one
         * never changes the other.
         */
        private int is_show;
        int is_show_button;
        private String message;
        private String mp_link;
        private String thumb_url;
        private String title;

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
     * One section of rooms: an icon, title and more_text, an int live_type and show flag, and a
     * list of LiveRoomGroupBean.ListBean rooms. The list is held by reference and is null until
     * setList runs, so an unset section differs from an empty one.
     */
    public static class LiveRoomGroupBean {

        private String icon;
        private int is_show;
        private int live_type;
        private String more_text;
        private String title;
        private List<ListBean> list;

        public String getIcon() {
            return icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getLive_type() {
            return live_type;
        }

        public String getMore_text() {
            return more_text;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setLive_type(int live_type) {
            this.live_type = live_type;
        }

        public void setMore_text(String more_text) {
            this.more_text = more_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String anchor_thumb;
            private int live_type;
            private String name;
            /**
             * room_id is an int here but a String on BannerBean.ListBean, so one room may appear
             * as 12 here and "12" there. Compare through String.valueOf or Integer.parseInt; the
             * latter throws NumberFormatException on non-numeric text.
             */
            private int room_id;
            private String share_icon;
            private String share_text;
            /**
             * Kept as ready-made text; this class does no date or time parsing on it.
             */
            private String short_start_time;
            /**
             * web_status and web_status_img are set independently, so changing the int leaves the
             * image string as it was.
             */
            private int web_status;
            private String web_status_img;

            public String getAnchor_thumb() {
                return anchor_thumb;
            }

            public int getLive_type() {
                return live_type;
            }

            public String getName() {
                return name;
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

            public void setAnchor_thumb(String anchor_thumb) {
                this.anchor_thumb = anchor_thumb;
            }

            public void setLive_type(int live_type) {
                this.live_type = live_type;
            }

            public void setName(String name) {
                this.name = name;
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

            public void setWeb_status(int web_status) {
                this.web_status = web_status;
            }

            public void setWeb_status_img(String web_status_img) {
                this.web_status_img = web_status_img;
            }
        }
    }

    /**
     * Shaped like NavigationBean, with an int is_show flag beside a list, but its items are
     * BannerBean.ListBean entries that add a link and a product list. As there, the flag does not
     * filter the list.
     */
    public static class BannerBean {
        private int is_show;

        private List<ListBean> list;

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A banner room entry. It has the same fields as LiveRoomGroupBean.ListBean except that it
         * drops live_type, adds mp_link and product_list, and types room_id as a String.
         */
        public static class ListBean {
            private String anchor_thumb;
            private String mp_link;
            private String name;
            /**
             * Each entry holds its own list reference, which is null when unset rather than empty.
             */
            private List<ProductListBean> product_list;
            private String room_id;
            private String share_icon;
            private String share_text;
            private String short_start_time;
            private int web_status;
            private String web_status_img;

            public String getAnchor_thumb() {
                return anchor_thumb;
            }

            public void setAnchor_thumb(String anchor_thumb) {
                this.anchor_thumb = anchor_thumb;
            }

            public String getMp_link() {
                return mp_link;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<ProductListBean> product_list) {
                this.product_list = product_list;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getShare_icon() {
                return share_icon;
            }

            public void setShare_icon(String share_icon) {
                this.share_icon = share_icon;
            }

            public String getShare_text() {
                return share_text;
            }

            public void setShare_text(String share_text) {
                this.share_text = share_text;
            }

            public String getShort_start_time() {
                return short_start_time;
            }

            public void setShort_start_time(String short_start_time) {
                this.short_start_time = short_start_time;
            }

            public int getWeb_status() {
                return web_status;
            }

            public void setWeb_status(int web_status) {
                this.web_status = web_status;
            }

            public String getWeb_status_img() {
                return web_status_img;
            }

            public void setWeb_status_img(String web_status_img) {
                this.web_status_img = web_status_img;
            }

            /**
             * One product attached to a banner room. price_fee is a String here, whereas
             * HotProductBean.ListBean.price_fee is a double, so "19.90" must go through
             * Double.parseDouble before arithmetic. That call throws NumberFormatException on
             * non-numeric text and NullPointerException on null.
             */
            public static class ProductListBean {
                private int id;
                private String main_thumb_url;
                /**
                 * Independent of the mp_link on the enclosing BannerBean.ListBean and on
                 * ShareBean; setting one leaves the others unchanged.
                 */
                private String mp_link;
                private String name;
                private String order_source;
                private String price_fee;
                /**
                 * Nothing checks this int against the enclosing entry's String room_id, so 7 here
                 * and "8" there are both stored as given.
                 */
                private int room_id;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getMain_thumb_url() {
                    return main_thumb_url;
                }

                public void setMain_thumb_url(String main_thumb_url) {
                    this.main_thumb_url = main_thumb_url;
                }

                public String getMp_link() {
                    return mp_link;
                }

                public void setMp_link(String mp_link) {
                    this.mp_link = mp_link;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOrder_source() {
                    return order_source;
                }

                public void setOrder_source(String order_source) {
                    this.order_source = order_source;
                }

                public String getPrice_fee() {
                    return price_fee;
                }

                public void setPrice_fee(String price_fee) {
                    this.price_fee = price_fee;
                }

                public int getRoom_id() {
                    return room_id;
                }

                public void setRoom_id(int room_id) {
                    this.room_id = room_id;
                }
            }
        }
    }
}
