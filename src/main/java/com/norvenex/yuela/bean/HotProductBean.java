/*
 * Holds one group-buy batch as a GroupInfoBean plus a list of ListBean product entries. Every
 * class here is a plain mutable holder: each setter stores the given value or reference unchanged,
 * and each getter returns that same reference. Nothing is validated or copied. Fields never set
 * read as null for objects and 0 for numbers, and a caller cannot tell that 0 from an explicit 0.
 * No method depends on another, so getters and setters may be called in any order.
 */
package com.norvenex.yuela.bean;

public class HotProductBean {


    /**
     * Null until setGroup_info runs, so code that reads batch timing through getGroup_info() must
     * check for null before calling its getters.
     */
    private GroupInfoBean group_info;
    /**
     * setList stores the list itself, not a copy, so adding to the list returned by getList()
     * changes this bean; a list that was never set is null rather than empty.
     */
    private java.util.List<ListBean> list;

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public java.util.List<ListBean> getList() {
        return list;
    }

    public void setGroup_info(GroupInfoBean group_info) {
        this.group_info = group_info;
    }

    public void setList(java.util.List<ListBean> list) {
        this.list = list;
    }

    /**
     * One product entry, with prices as doubles and counts and statuses as ints. This class does
     * not link its group_id to GroupInfoBean.group_id, so matching the two is up to the caller.
     * The package has other nested ListBean types (IncomesBean.ListBean,
     * IncomeStatisticsBean.ListBean), so name this one as HotProductBean.ListBean.
     */
    public static class ListBean {
        /**
         * base_share_user_num, share_user_num, original_num and total_original_quantity are
         * independent ints here. No setter keeps them consistent, so for example base 3 with share
         * 5 is stored as given.
         */
        private int base_share_user_num; //还差几个人团购
        private int calculate_type;
        private int group_id; //拼团批次id
        private int id;
        private int igp_id;
        private int is_show_buy_record; //是否显示购买记录
        private String main_thumb_url;
        /**
         * Both prices are binary doubles, so exact cent values are not guaranteed: 0.1 + 0.2
         * evaluates to 0.30000000000000004. Round or format before display or equality checks.
         */
        private double market_price_fee;
        private String name;
        private String name_icon;
        private String order_source; // 自营  供货
        /**
         * Both avatar lists are held by reference, so a caller that clears its own list after
         * setOrder_user_avatar also empties this bean's avatars.
         */
        private java.util.List<String> order_user_avatar;//购买用户头像组，本次拼团人头像
        private int original_num; //购买数量 //成团成员数量
        private double price_fee;
        private int sale_percent;//库存量
        /**
         * Defaults to 0, the first code in the list beside it, so an entry whose status was never
         * set looks like one explicitly set to 0. The setter accepts any int, so a code outside
         * that list, such as 4, is stored as is.
         */
        private int sale_status;//状态 状态 0-待开始 1-正在拼团 2-拼团完成 3-拼团失败 5-售罄
        private String sale_status_text; //售卖状态文字
        /**
         * Accepts any int, negatives included, and is not checked against total_quantity, so 12
         * sold out of 10 total is stored without error.
         */
        private int sell_num; //已团购件数
        private String selling_point;//销售卖点
        private String share_button_text; //按钮文字
        private String share_text; //炫耀文字
        private java.util.List<String> share_user_avatar;//购买用户或者分享人的头像集合
        private int share_user_num; //购买人数
        private String sold_quantity_text; //售卖数量文本
        private int total_original_quantity;  //拼团数量
        private int total_quantity; //拼团总份数

        public int getBase_share_user_num() {
            return base_share_user_num;
        }

        public int getCalculate_type() {
            return calculate_type;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getId() {
            return id;
        }

        public int getIgp_id() {
            return igp_id;
        }

        public int getIs_show_buy_record() {
            return is_show_buy_record;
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

        public java.util.List<String> getOrder_user_avatar() {
            return order_user_avatar;
        }

        public int getOriginal_num() {
            return original_num;
        }

        public double getPrice_fee() {
            return price_fee;
        }

        public int getSale_percent() {
            return sale_percent;
        }

        public int getSale_status() {
            return sale_status;
        }

        public String getSale_status_text() {
            return sale_status_text;
        }

        public int getSell_num() {
            return sell_num;
        }

        public String getSelling_point() {
            return selling_point;
        }

        public String getShare_button_text() {
            return share_button_text;
        }

        public String getShare_text() {
            return share_text;
        }

        public java.util.List<String> getShare_user_avatar() {
            return share_user_avatar;
        }

        public int getShare_user_num() {
            return share_user_num;
        }

        public String getSold_quantity_text() {
            return sold_quantity_text;
        }

        public int getTotal_original_quantity() {
            return total_original_quantity;
        }

        public int getTotal_quantity() {
            return total_quantity;
        }

        public void setBase_share_user_num(int base_share_user_num) {
            this.base_share_user_num = base_share_user_num;
        }

        public void setCalculate_type(int calculate_type) {
            this.calculate_type = calculate_type;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIgp_id(int igp_id) {
            this.igp_id = igp_id;
        }

        public void setIs_show_buy_record(int is_show_buy_record) {
            this.is_show_buy_record = is_show_buy_record;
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

        public void setOrder_user_avatar(java.util.List<String> order_user_avatar) {
            this.order_user_avatar = order_user_avatar;
        }

        public void setOriginal_num(int original_num) {
            this.original_num = original_num;
        }

        public void setPrice_fee(double price_fee) {
            this.price_fee = price_fee;
        }

        public void setSale_percent(int sale_percent) {
            this.sale_percent = sale_percent;
        }

        public void setSale_status(int sale_status) {
            this.sale_status = sale_status;
        }

        public void setSale_status_text(String sale_status_text) {
            this.sale_status_text = sale_status_text;
        }

        public void setSell_num(int sell_num) {
            this.sell_num = sell_num;
        }

        public void setSelling_point(String selling_point) {
            this.selling_point = selling_point;
        }

        public void setShare_button_text(String share_button_text) {
            this.share_button_text = share_button_text;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public void setShare_user_avatar(java.util.List<String> share_user_avatar) {
            this.share_user_avatar = share_user_avatar;
        }

        public void setShare_user_num(int share_user_num) {
            this.share_user_num = share_user_num;
        }

        public void setSold_quantity_text(String sold_quantity_text) {
            this.sold_quantity_text = sold_quantity_text;
        }

        public void setTotal_original_quantity(int total_original_quantity) {
            this.total_original_quantity = total_original_quantity;
        }

        public void setTotal_quantity(int total_quantity) {
            this.total_quantity = total_quantity;
        }
    }

    /**
     * Timing data for one batch. Only remain_time and time_status are numeric; the rest are
     * Strings kept exactly as set.
     */
    public static class GroupInfoBean {
        /**
         * begin_at, begin_hour, begin_month and end_at are plain Strings and this class parses
         * none of them, so their format is whatever the setter received.
         */
        private String begin_at;
        private String begin_hour;
        private String begin_month;

        private String end_at;
        private int group_id; //拼团批次全局id
        /**
         * The value is stored, not counted down, so it stays as last set until setRemain_time runs
         * again. In the unit given beside the field, 3661 reads as 1 hour, 1 minute and 1 second.
         */
        private int remain_time; //拼团批次剩余时间，单位:秒
        private String remain_time_prefix;
        /**
         * Reads 0 when never set, which matches the first listed code. Any other int is also
         * stored unchanged.
         */
        private int time_status; //0-非时间，1-未开始，2-进行中，3-已结束
        private String time_status_text; //抢文本
        private String time_status_trigger_text;

        public String getBegin_at() {
            return begin_at;
        }

        public String getBegin_hour() {
            return begin_hour;
        }

        public String getBegin_month() {
            return begin_month;
        }

        public String getEnd_at() {
            return end_at;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getRemain_time() {
            return remain_time;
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

        public void setBegin_at(String begin_at) {
            this.begin_at = begin_at;
        }

        public void setBegin_hour(String begin_hour) {
            this.begin_hour = begin_hour;
        }

        public void setBegin_month(String begin_month) {
            this.begin_month = begin_month;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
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
    }
}
