/*
 * Groups the sections that can follow a payment into one object, one reference per section:
 * member_benefit, share_product, red_packet, live_room, reward, order_lottery, order_welfare,
 * order_lottery_wheel, alert and oa_info. Each section class declared in this file is a nested
 * static class of plain fields with getters and setters, and each carries an int is_show next to
 * its content. No method here reads is_show, computes a value or checks input, so every getter
 * returns exactly what its setter stored. Unset section references stay null and unset ints stay
 * 0, so a reader must check a section for null before reading it. Lists and nested objects are
 * stored and returned by reference, never copied, so a change made through a returned object is
 * visible through this one.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class AfterPayInfoBean {

    /**
     * Null until setMember_benefit is called; the getter hands back the same instance, not a copy.
     */
    private MemberBenefitBean member_benefit;
    private ShareProductBean share_product;
    /**
     * red_packet reuses the LiveRoomBean type, so it has the same is_show, message and room-entry
     * list shape as live_room; the two fields still hold separate instances, and setting one
     * leaves the other unchanged.
     */
    private LiveRoomBean red_packet;
    private LiveRoomBean live_room;
    private RewardBean reward;
    private OrderLotteryBean order_lottery;
    private OrderWelfareBean order_welfare;
    /**
     * Held like the other sections: null until set, and returned exactly as stored.
     */
    private OrderLotteryWheelBean order_lottery_wheel;
    private AlertBean alert;
    /**
     * oa_info is null until setOa_info is called; reading its fields without a null check fails
     * with a NullPointerException.
     */
    private OaInfoBean oa_info;

    /**
     * Returns the stored reference, which is null when no alert was set.
     */
    public AlertBean getAlert() {
        return alert;
    }

    public LiveRoomBean getLive_room() {
        return live_room;
    }

    public MemberBenefitBean getMember_benefit() {
        return member_benefit;
    }

    public OaInfoBean getOa_info() {
        return oa_info;
    }

    public OrderLotteryBean getOrder_lottery() {
        return order_lottery;
    }

    public OrderLotteryWheelBean getOrder_lottery_wheel() {
        return order_lottery_wheel;
    }

    public OrderWelfareBean getOrder_welfare() {
        return order_welfare;
    }

    public LiveRoomBean getRed_packet() {
        return red_packet;
    }

    public RewardBean getReward() {
        return reward;
    }

    public ShareProductBean getShare_product() {
        return share_product;
    }

    public void setAlert(AlertBean alert) {
        this.alert = alert;
    }

    public void setLive_room(LiveRoomBean live_room) {
        this.live_room = live_room;
    }

    public void setMember_benefit(MemberBenefitBean member_benefit) {
        this.member_benefit = member_benefit;
    }

    public void setOa_info(OaInfoBean oa_info) {
        this.oa_info = oa_info;
    }

    public void setOrder_lottery(OrderLotteryBean order_lottery) {
        this.order_lottery = order_lottery;
    }

    public void setOrder_lottery_wheel(OrderLotteryWheelBean order_lottery_wheel) {
        this.order_lottery_wheel = order_lottery_wheel;
    }

    public void setOrder_welfare(OrderWelfareBean order_welfare) {
        this.order_welfare = order_welfare;
    }

    /**
     * Takes a LiveRoomBean, the same type setLive_room takes, so a single instance could be
     * assigned to both fields and then be shared by them.
     */
    public void setRed_packet(LiveRoomBean red_packet) {
        this.red_packet = red_packet;
    }

    public void setReward(RewardBean reward) {
        this.reward = reward;
    }

    public void setShare_product(ShareProductBean share_product) {
        this.share_product = share_product;
    }

    /**
     * Member benefit section; images and step_images each hold a single String, while content
     * holds a list of strings.
     */
    public static class MemberBenefitBean {

        private String title;
        private String subtitle;
        private String images;
        /**
         * The List is stored and returned as the same object, so a caller that edits the returned
         * list edits this bean's content; an unset list stays null rather than empty.
         */
        private List<String> content;
        /**
         * When unset this is 0, which cannot be told apart from an explicit 0.
         */
        private int is_show;
        private String step_images;

        public List<String> getContent() {
            return content;
        }

        public String getImages() {
            return images;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getStep_images() {
            return step_images;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Keeps the caller's list reference; later changes the caller makes to that list show
         * through getContent.
         */
        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setStep_images(String step_images) {
            this.step_images = step_images;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Pairs an is_show flag with a list of product entries; the list is null when unset and is
     * returned uncopied.
     */
    public static class ShareProductBean {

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
         * A different type from LiveRoomBean.ListBean despite the same simple name, so code
         * outside a nested class must name the enclosing class to choose one of them.
         */
        public static class ListBean {

            /**
             * spu_id and sku_id are both Strings kept side by side; nothing here checks that they
             * belong together.
             */
            private String spu_id;
            private String sku_id;
            private String main_thumb_url;
            private String button_text;
            /**
             * order_source is free text; no set of allowed values is defined here.
             */
            private String order_source;

            public String getButton_text() {
                return button_text;
            }

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public String getOrder_source() {
                return order_source;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getSpu_id() {
                return spu_id;
            }

            public void setButton_text(String button_text) {
                this.button_text = button_text;
            }

            public void setMain_thumb_url(String main_thumb_url) {
                this.main_thumb_url = main_thumb_url;
            }

            public void setOrder_source(String order_source) {
                this.order_source = order_source;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setSpu_id(String spu_id) {
                this.spu_id = spu_id;
            }
        }
    }

    /**
     * Section type shared by both the red_packet and live_room fields: a flag, a message and a
     * list of room entries. A change to the fields here changes the shape of both sections at
     * once.
     */
    public static class LiveRoomBean {

        private int is_show;
        private String message;
        /**
         * Returned as the same list object that was set, and null when unset.
         */
        private List<ListBean> list;

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * One room entry; every time value is held as an unparsed String and every id, count and
         * status as an int defaulting to 0, so all date handling and range checks happen wherever
         * these values are read.
         */
        public static class ListBean {

            /**
             * id and room_id are separate ints; nothing here ties one to the other.
             */
            private int id;
            private int room_id;
            private int manager_id;
            private String name;
            private String cover_img;
            private String anchor_img;
            private String share_img;
            private String card_img;
            private String l_cover_img;
            private int type;
            private int anchor_id;
            private String anchor_thumb;
            private String avatar;
            /**
             * order_num_base and order_num_times are kept as raw ints; no sum or product of them
             * is computed here, and a caller's int arithmetic on them wraps past 2147483647, for
             * example 2000000000 + 200000000 gives a negative number.
             */
            private int order_num_base;
            private int order_num_times;
            /**
             * gmv_base and gmv_times are stored as ints like the order pair above, with the same
             * absence of any combined value.
             */
            private int gmv_base;
            private int gmv_times;
            /**
             * The created, updated, start, end and statistics times are Strings, so comparing them
             * as text orders them correctly only if they share one fixed-width format: "10:00"
             * sorts before "9:00" because '1' is less than '9'.
             */
            private String created_at;
            private String updated_at;
            private String start_time;
            private String end_time;
            private String statistics_start_time;
            private String statistics_end_time;
            /**
             * live_status, goods_status, status and web_status are independent int codes with no
             * constants defined here; each reads 0 when unset.
             */
            private int live_status;
            private int goods_status;
            private String mp_link;
            private int banner_type;
            private int product_detail_show;
            private String anchor_name;
            private int status;
            private String statistics_title;
            private int web_status;
            /**
             * Held beside web_status, but setting either one leaves the other unchanged.
             */
            private String web_status_img;

            public int getAnchor_id() {
                return anchor_id;
            }

            public String getAnchor_img() {
                return anchor_img;
            }

            public String getAnchor_name() {
                return anchor_name;
            }

            public String getAnchor_thumb() {
                return anchor_thumb;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getBanner_type() {
                return banner_type;
            }

            public String getCard_img() {
                return card_img;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getGmv_base() {
                return gmv_base;
            }

            public int getGmv_times() {
                return gmv_times;
            }

            public int getGoods_status() {
                return goods_status;
            }

            public int getId() {
                return id;
            }

            public String getL_cover_img() {
                return l_cover_img;
            }

            public int getLive_status() {
                return live_status;
            }

            public int getManager_id() {
                return manager_id;
            }

            public String getMp_link() {
                return mp_link;
            }

            public String getName() {
                return name;
            }

            public int getOrder_num_base() {
                return order_num_base;
            }

            public int getOrder_num_times() {
                return order_num_times;
            }

            public int getProduct_detail_show() {
                return product_detail_show;
            }

            public int getRoom_id() {
                return room_id;
            }

            public String getShare_img() {
                return share_img;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getStatistics_end_time() {
                return statistics_end_time;
            }

            public String getStatistics_start_time() {
                return statistics_start_time;
            }

            public String getStatistics_title() {
                return statistics_title;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public int getWeb_status() {
                return web_status;
            }

            public String getWeb_status_img() {
                return web_status_img;
            }

            public void setAnchor_id(int anchor_id) {
                this.anchor_id = anchor_id;
            }

            public void setAnchor_img(String anchor_img) {
                this.anchor_img = anchor_img;
            }

            public void setAnchor_name(String anchor_name) {
                this.anchor_name = anchor_name;
            }

            public void setAnchor_thumb(String anchor_thumb) {
                this.anchor_thumb = anchor_thumb;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBanner_type(int banner_type) {
                this.banner_type = banner_type;
            }

            public void setCard_img(String card_img) {
                this.card_img = card_img;
            }

            public void setCover_img(String cover_img) {
                this.cover_img = cover_img;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setGmv_base(int gmv_base) {
                this.gmv_base = gmv_base;
            }

            public void setGmv_times(int gmv_times) {
                this.gmv_times = gmv_times;
            }

            public void setGoods_status(int goods_status) {
                this.goods_status = goods_status;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setL_cover_img(String l_cover_img) {
                this.l_cover_img = l_cover_img;
            }

            /**
             * Stores any int as given; no range of statuses is enforced.
             */
            public void setLive_status(int live_status) {
                this.live_status = live_status;
            }

            public void setManager_id(int manager_id) {
                this.manager_id = manager_id;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder_num_base(int order_num_base) {
                this.order_num_base = order_num_base;
            }

            public void setOrder_num_times(int order_num_times) {
                this.order_num_times = order_num_times;
            }

            public void setProduct_detail_show(int product_detail_show) {
                this.product_detail_show = product_detail_show;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStatistics_end_time(String statistics_end_time) {
                this.statistics_end_time = statistics_end_time;
            }

            public void setStatistics_start_time(String statistics_start_time) {
                this.statistics_start_time = statistics_start_time;
            }

            public void setStatistics_title(String statistics_title) {
                this.statistics_title = statistics_title;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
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
     * Reward section; reward_list is a single String rather than a List, so whatever it lists
     * stays in one text value.
     */
    public static class RewardBean {

        private String title;
        private String reward_list;
        private String button_text;
        /**
         * An int code with no values defined or checked here; it reads 0 when unset.
         */
        private int type;
        private String message;
        private int is_show;

        public String getButton_text() {
            return button_text;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getMessage() {
            return message;
        }

        public String getReward_list() {
            return reward_list;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setReward_list(String reward_list) {
            this.reward_list = reward_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Lottery section: is_show, lottery_status, a title, a content list of strings and a nested
     * share card.
     */
    public static class OrderLotteryBean {

        private int is_show;
        /**
         * Defaults to 0 when unset, so an explicit status 0 and a missing one look the same.
         */
        private int lottery_status;
        private String title;
        /**
         * Null until set; getShare returns this same ShareBean instance.
         */
        private ShareBean share;
        private List<String> content;

        public List<String> getContent() {
            return content;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getLottery_status() {
            return lottery_status;
        }

        public ShareBean getShare() {
            return share;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setLottery_status(int lottery_status) {
            this.lottery_status = lottery_status;
        }

        /**
         * Stores the given reference, so later changes to that ShareBean object are seen through
         * getShare.
         */
        public void setShare(ShareBean share) {
            this.share = share;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Has the same three String fields as OrderWelfareBean.ShareBean but is a separate type,
         * so an instance of one cannot be passed where the other is expected.
         */
        public static class ShareBean {

            private String title;
            private String thumb_url;
            private String mp_link;

            public String getMp_link() {
                return mp_link;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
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
    }

    /**
     * Welfare section with the same shape as OrderLotteryBean minus lottery_status: a flag, a
     * title, a content list and its own share card type.
     */
    public static class OrderWelfareBean {

        private int is_show;
        private ShareBean share;
        private String title;
        /**
         * Stored and returned by reference; null when unset.
         */
        private List<String> content;

        public List<String> getContent() {
            return content;
        }

        public int getIs_show() {
            return is_show;
        }

        public ShareBean getShare() {
            return share;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(List<String> content) {
            this.content = content;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * A separate type from the ShareBean nested in OrderLotteryBean, although their fields
         * match.
         */
        public static class ShareBean {

            private String title;
            private String thumb_url;
            private String mp_link;

            public String getMp_link() {
                return mp_link;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public String getTitle() {
                return title;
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
    }

    /**
     * Smallest section: a show flag and one image URL string.
     */
    public static class AlertBean {

        private int is_show;
        private String thumb_url;

        public int getIs_show() {
            return is_show;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }
    }

    /**
     * Card section whose button_text and follow_status are set independently, so updating
     * follow_status does not change the stored button text.
     */
    public static class OaInfoBean {

        private int is_show;
        private String logo;
        private String name;
        private String description;
        private String link;
        private String tag_name;
        private String button_text;
        /**
         * An int code that reads 0 when unset; no values are defined here.
         */
        private int follow_status;

        public String getButton_text() {
            return button_text;
        }

        public String getDescription() {
            return description;
        }

        public int getFollow_status() {
            return follow_status;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getLink() {
            return link;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Stores the new status only; button_text keeps whatever it held before.
         */
        public void setFollow_status(int follow_status) {
            this.follow_status = follow_status;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores tag_name as given, null included.
         */
        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }
}
