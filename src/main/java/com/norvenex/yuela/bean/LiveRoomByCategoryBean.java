/*
 * Holds one module of live rooms grouped by category as three levels of plain mutable objects. The
 * outer object carries module-wide display values and a list of categories. Each category
 * (ListBean) carries its own list of rooms (LiveRoomListBean), and each room carries its link,
 * share and status values. Every accessor only reads or writes its field, with no checks or
 * conversion, so values stay exactly as set; unset ints read 0, and unset strings and lists read
 * null. The outer class is a subtype of ProviderMultiEntity, so instances can be passed wherever
 * that type is expected.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class LiveRoomByCategoryBean extends ProviderMultiEntity {
    private String message;
    private int is_show;
    private String bg_color;
    private HeaderThumbBean header_thumb;
    private int module_type;
    private String title;
    /**
     * Holds the categories in order. getList returns this same reference, so edits to the returned
     * list change this object, and callers must handle null before iterating.
     */
    private List<ListBean> list;

    public String getMessage() {
        return message;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getBg_color() {
        return bg_color;
    }

    public HeaderThumbBean getHeader_thumb() {
        return header_thumb;
    }

    public int getModule_type() {
        return module_type;
    }

    public String getTitle() {
        return title;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setHeader_thumb(HeaderThumbBean header_thumb) {
        this.header_thumb = header_thumb;
    }

    public void setModule_type(int module_type) {
        this.module_type = module_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One category entry, named from outside as LiveRoomByCategoryBean.ListBean, because
     * LogisticsInfoBean in this package also declares a nested type called ListBean.
     */
    public static class ListBean {
        private String icon;
        private String name;
        private int category_type;
        private List<LiveRoomListBean> live_room_list;
        /**
         * Package-private rather than private, so classes in this package can write it without
         * calling setChecked. It starts false, and no other member of this class reads or changes
         * it. Under JavaBeans naming, isChecked and setChecked expose it as the property checked.
         */
        boolean isChecked;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getCategory_type() {
            return category_type;
        }

        public List<LiveRoomListBean> getLive_room_list() {
            return live_room_list;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        public void setLive_room_list(List<LiveRoomListBean> live_room_list) {
            this.live_room_list = live_room_list;
        }

        /**
         * One room, nested two levels deep, so outside code names it
         * LiveRoomByCategoryBean.ListBean.LiveRoomListBean.
         */
        public static class LiveRoomListBean {
            private String mp_link;
            private String share_text;
            /**
             * type, room_id and web_status are plain ints with no range check; an unset one reads
             * 0, which can't be told apart from an explicit 0.
             */
            private int type;
            private String share_icon;
            private int room_id;
            /**
             * short_start_time is kept as a String and never parsed here, so ordering rooms by it
             * with compareTo is text order, not time order.
             */
            private String short_start_time;
            private String web_status_img;
            private String name;
            private int web_status;
            private String anchor_thumb;

            public String getMp_link() {
                return mp_link;
            }

            public String getShare_text() {
                return share_text;
            }

            public int getType() {
                return type;
            }

            public String getShare_icon() {
                return share_icon;
            }

            public int getRoom_id() {
                return room_id;
            }

            public String getShort_start_time() {
                return short_start_time;
            }

            public String getWeb_status_img() {
                return web_status_img;
            }

            public String getName() {
                return name;
            }

            public int getWeb_status() {
                return web_status;
            }

            public String getAnchor_thumb() {
                return anchor_thumb;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setShare_text(String share_text) {
                this.share_text = share_text;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setShare_icon(String share_icon) {
                this.share_icon = share_icon;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public void setShort_start_time(String short_start_time) {
                this.short_start_time = short_start_time;
            }

            public void setWeb_status_img(String web_status_img) {
                this.web_status_img = web_status_img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setWeb_status(int web_status) {
                this.web_status = web_status;
            }

            public void setAnchor_thumb(String anchor_thumb) {
                this.anchor_thumb = anchor_thumb;
            }
        }
    }
}
