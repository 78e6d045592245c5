/*
 * Pairs one group's timing header, GroupInfoBean, with a list of item records, ListBean, as plain
 * nested data with getters and setters. The header carries start and end strings, a long remaining
 * time and a status code with its texts. Each item carries its id, prices, sale figures and share
 * strings, plus its own time_status and group_id. Nothing here checks that an item's group_id or
 * time_status matches the header's, so a caller reading both must compare them itself. Prices and
 * most counts are strings, so arithmetic on them needs parsing, and each nested object or list
 * reads null until its setter runs.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class TimePinGroupBean {

    /**
     * Null until setGroup_info is called.
     */
    private GroupInfoBean group_info;
    /**
     * Stored and returned by reference; a caller that edits the returned list edits this object's
     * list.
     */
    private List<ListBean> list;

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setGroup_info(GroupInfoBean group_info) {
        this.group_info = group_info;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Timing header for the group; group_id is a String here while TimeBean uses an int, so the
     * two are not directly comparable.
     */
    public static class GroupInfoBean {

        private String begin_at;
        private String group_id;
        private String end_at;
        private String remain_time_prefix;
        private int time_status;
        private String time_status_text;
        private String time_status_trigger_text;
        /**
         * A long, so unlike TimeBean's int it can hold values beyond the int range; it is stored
         * as given and does not count down by itself.
         */
        private long remain_time;
        private String begin_hour;

        /**
         * begin_month is declared below these accessors; Java resolves fields anywhere in the
         * class body, so this order has no effect.
         */
        public String getBegin_month() {
            return begin_month;
        }

        public void setBegin_month(String begin_month) {
            this.begin_month = begin_month;
        }

        /**
         * Declared after the methods that use it, but still an ordinary instance field that starts
         * as null.
         */
        private String begin_month;

        public String getBegin_hour() {
            return begin_hour;
        }

        public void setBegin_hour(String begin_hour) {
            this.begin_hour = begin_hour;
        }

        public String getBegin_at() {
            return begin_at;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getRemain_time_prefix() {
            return remain_time_prefix;
        }

        public int getTime_status() {
            return time_status;
        }

        public String getTime_status_text() {
            return time_status_text;
        }

        public String getTime_status_trigger_text() {
            return time_status_trigger_text;
        }

        public long getRemain_time() {
            return remain_time;
        }

        public void setBegin_at(String begin_at) {
            this.begin_at = begin_at;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setRemain_time_prefix(String remain_time_prefix) {
            this.remain_time_prefix = remain_time_prefix;
        }

        public void setTime_status(int time_status) {
            this.time_status = time_status;
        }

        public void setTime_status_text(String time_status_text) {
            this.time_status_text = time_status_text;
        }

        public void setTime_status_trigger_text(String time_status_trigger_text) {
            this.time_status_trigger_text = time_status_trigger_text;
        }

        public void setRemain_time(long remain_time) {
            this.remain_time = remain_time;
        }
    }

    /**
     * One item in the group, with ids, prices and sale figures held mostly as strings.
     */
    public static class ListBean {

        private String id;
        /**
         * An int code with no range check; nothing in this class interprets it.
         */
        private int calculate_type;
        /**
         * An int, unlike the count fields below, and nothing here derives it from them: a stored
         * 30 stays 30 even if sold_quantity is 5 and total_quantity is 100.
         */
        private int sale_percent;
        private String market_price_fee;
        private String price_fee;
        private String selling_point;
        private String share_button_text;
        /**
         * Counts kept as strings: parse them before arithmetic, and note that Integer.parseInt
         * throws on a null or non-numeric value.
         */
        private String sell_num;
        private String total_quantity;
        private String total_original_quantity;
        private String name_icon;
        /**
         * Separate from GroupInfoBean's time_status; the two are set independently and can differ.
         */
        private int time_status;
        /**
         * igp_id, id and group_id are three distinct string ids, each stored as given.
         */
        private String igp_id;
        /**
         * sale_status and sale_status_text are independent fields, so a change to one is not
         * reflected in the other.
         */
        private int sale_status;
        private String sold_quantity;
        private String original_num;
        private String main_thumb_url;
        private String sale_status_text;
        /**
         * A String as in GroupInfoBean, so an item is compared with the header through equals
         * rather than ==.
         */
        private String group_id;
        private String share_text;
        private String name;
        /**
         * Null until set, and returned by reference.
         */
        private List<String> share_user_avatar;

        public String getId() {
            return id;
        }

        public int getCalculate_type() {
            return calculate_type;
        }

        public int getSale_percent() {
            return sale_percent;
        }

        public String getMarket_price_fee() {
            return market_price_fee;
        }

        public String getPrice_fee() {
            return price_fee;
        }

        public String getSelling_point() {
            return selling_point;
        }

        public String getShare_button_text() {
            return share_button_text;
        }

        public String getSell_num() {
            return sell_num;
        }

        public String getTotal_quantity() {
            return total_quantity;
        }

        public String getTotal_original_quantity() {
            return total_original_quantity;
        }

        public String getName_icon() {
            return name_icon;
        }

        public int getTime_status() {
            return time_status;
        }

        public String getIgp_id() {
            return igp_id;
        }

        public int getSale_status() {
            return sale_status;
        }

        public String getSold_quantity() {
            return sold_quantity;
        }

        public String getOriginal_num() {
            return original_num;
        }

        public String getMain_thumb_url() {
            return main_thumb_url;
        }

        public String getSale_status_text() {
            return sale_status_text;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getShare_text() {
            return share_text;
        }

        public String getName() {
            return name;
        }

        public List<String> getShare_user_avatar() {
            return share_user_avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCalculate_type(int calculate_type) {
            this.calculate_type = calculate_type;
        }

        public void setSale_percent(int sale_percent) {
            this.sale_percent = sale_percent;
        }

        public void setMarket_price_fee(String market_price_fee) {
            this.market_price_fee = market_price_fee;
        }

        public void setPrice_fee(String price_fee) {
            this.price_fee = price_fee;
        }

        public void setSelling_point(String selling_point) {
            this.selling_point = selling_point;
        }

        public void setShare_button_text(String share_button_text) {
            this.share_button_text = share_button_text;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }

        public void setTotal_quantity(String total_quantity) {
            this.total_quantity = total_quantity;
        }

        public void setTotal_original_quantity(String total_original_quantity) {
            this.total_original_quantity = total_original_quantity;
        }

        public void setName_icon(String name_icon) {
            this.name_icon = name_icon;
        }

        public void setTime_status(int time_status) {
            this.time_status = time_status;
        }

        public void setIgp_id(String igp_id) {
            this.igp_id = igp_id;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        public void setSold_quantity(String sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        public void setOriginal_num(String original_num) {
            this.original_num = original_num;
        }

        public void setMain_thumb_url(String main_thumb_url) {
            this.main_thumb_url = main_thumb_url;
        }

        public void setSale_status_text(String sale_status_text) {
            this.sale_status_text = sale_status_text;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShare_user_avatar(List<String> share_user_avatar) {
            this.share_user_avatar = share_user_avatar;
        }
    }


}
