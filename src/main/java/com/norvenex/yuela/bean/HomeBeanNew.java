/*
 * Holds one home-page payload as a tree of mutable beans: the root keeps one reference per page
 * section, and each section is a static nested class. Most sections pair an is_show flag, a
 * message and a module_type with a list of entries of the section's own nested entry type. No
 * method computes anything; every getter returns its field as stored and every setter overwrites
 * it, so the tree holds exactly what was last set, and unset fields keep the Java defaults of 0,
 * 0.0 or null. Three root fields are reached through two accessor names each, so those names share
 * state. Lists are stored and handed back by reference, so edits made through a getter change the
 * bean itself.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * Root of the tree and a subclass of ProviderMultiEntity. AnnouncementBean is the one nested class
 * that extends it too; the other nested classes declare no superclass. Code typed against
 * ProviderMultiEntity can therefore receive the root or an announcement section, but no other
 * section. The root has no constructor logic and no initializers, so a new instance starts with
 * every section reference null and double_eleven2021 at 0.
 */
public class HomeBeanNew extends ProviderMultiEntity{

    /**
     * Section references start as null, and no method in this class ever creates a section object.
     * Callers must null-check a section such as this one before reading into it, or a missing
     * section turns into a NullPointerException at the point of use.
     */
    private AnnouncementBean announcement;
    private BannerBean banner;
    /**
     * Kept as raw text. Nothing in this class parses or checks the format, so a malformed value
     * passes through unchanged and only shows up wherever it is later converted to a color.
     */
    private String bg_color;
    /**
     * Typed HeaderThumbBean, the same type that the groupon, supermarket and hot-brand sections
     * use for their header_thumb field. A value built for one of those places can therefore be
     * assigned to another without conversion.
     */
    private HeaderThumbBean bg_thumb;
    /**
     * Resolves to the CustomThumbBean declared directly in HomeBeanNew, not to the one nested
     * inside SupermarketBean. The two share a simple name but are unrelated types, so an instance
     * of one cannot be set here in place of the other.
     */
    private CustomThumbBean custom_thumb;
    /**
     * Plain int that reads 0 until it is set. No method in this class consults it before returning
     * the double_eleven2021 section fields, so those fields come back as stored whatever this
     * value holds.
     */
    private int double_eleven2021;
    /**
     * Backing field for two accessor pairs,
     * getDouble_eleven2021_custom_thumb/setDouble_eleven2021_custom_thumb and
     * getDoule_eleven2021_custom_thumb/setDoule_eleven2021_custom_thumb. A write through either
     * name is seen through both getters.
     */
    private List<CustomThumbListBean> double_eleven2021_custom_thumb;
    /**
     * Shared by the Double_ and Doule_ forms of the full_gift getter and setter. All four methods
     * read or write this one reference.
     */
    private DouleEleven2021FullGift double_eleven2021_full_gift;
    private DoubleEleven2021GuideBean double_eleven2021_guide;
    private DoubleEleven2021Lottery double_eleven2021_lottery;
    /**
     * Reached through getDoubleElevenPresell/setDoubleElevenPresell and through
     * getDouble_eleven2021_presell/setDouble_eleven2021_presell. All four methods touch this
     * single field.
     */
    private DoubleElevenPresellBean double_eleven2021_presell;
    private DoubleEleven2021SystemLotteryBean double_eleven2021_system_lottery;
    private EntranceBean entrance;
    /**
     * Entries of EntranceListBean sit directly under the root instead of inside a section wrapper.
     * Unlike the sections, the list therefore has no is_show flag or message stored alongside it.
     */
    private List<EntranceListBean> entrance_list;
    private FloatNavigationBean float_navigation;
    private GrouponBean groupon;
    /**
     * hot holds the HotBean section and hot_brand holds the HotBrand section, both declared
     * further down. Each keeps its own list field with its own entry type.
     */
    private HotBean hot;
    private HotBrand hot_brand;
    private IconNavigationBean icon_navigation;
    private LiveRoomBean live_room;
    private LiveRoomByCategoryBean live_room_by_category;
    private NavigationBean navigation;
    private SearchBoughtProductBean search_bought_product;
    private ShareBean share;
    private SupermarketBean supermarket;
    /**
     * UserBean carries a single avatar string. The reference stays null until setUser is called.
     */
    private UserBean user;

    public AnnouncementBean getAnnouncement() {
        return announcement;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public String getBg_color() {
        return bg_color;
    }

    public HeaderThumbBean getBg_thumb() {
        return bg_thumb;
    }

    public CustomThumbBean getCustom_thumb() {
        return custom_thumb;
    }

    /**
     * Alias of getDouble_eleven2021_presell: both return double_eleven2021_presell. After
     * setDoubleElevenPresell(p), either getter yields p.
     */
    public DoubleElevenPresellBean getDoubleElevenPresell() {
        return double_eleven2021_presell;
    }

    public int getDouble_eleven2021() {
        return double_eleven2021;
    }

    public List<CustomThumbListBean> getDouble_eleven2021_custom_thumb() {
        return double_eleven2021_custom_thumb;
    }

    public DouleEleven2021FullGift getDouble_eleven2021_full_gift() {
        return double_eleven2021_full_gift;
    }

    public DoubleEleven2021GuideBean getDouble_eleven2021_guide() {
        return double_eleven2021_guide;
    }

    public DoubleEleven2021Lottery getDouble_eleven2021_lottery() {
        return double_eleven2021_lottery;
    }

    /**
     * Reads the same field as getDoubleElevenPresell.
     */
    public DoubleElevenPresellBean getDouble_eleven2021_presell() {
        return double_eleven2021_presell;
    }

    public DoubleEleven2021SystemLotteryBean getDouble_eleven2021_system_lottery() {
        return double_eleven2021_system_lottery;
    }

    /**
     * Returns the same list reference as getDouble_eleven2021_custom_thumb. An element added
     * through one getter's result is visible through the other.
     */
    public List<CustomThumbListBean> getDoule_eleven2021_custom_thumb() {
        return double_eleven2021_custom_thumb;
    }

    /**
     * Returns the same reference as getDouble_eleven2021_full_gift.
     */
    public DouleEleven2021FullGift getDoule_eleven2021_full_gift() {
        return double_eleven2021_full_gift;
    }

    public EntranceBean getEntrance() {
        return entrance;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean. The result is null, not an empty list, when nothing was set.
     */
    public List<EntranceListBean> getEntrance_list() {
        return entrance_list;
    }

    public FloatNavigationBean getFloat_navigation() {
        return float_navigation;
    }

    public GrouponBean getGroupon() {
        return groupon;
    }

    public HotBean getHot() {
        return hot;
    }

    public HotBrand getHot_brand() {
        return hot_brand;
    }

    public IconNavigationBean getIcon_navigation() {
        return icon_navigation;
    }

    public LiveRoomBean getLive_room() {
        return live_room;
    }

    public LiveRoomByCategoryBean getLive_room_by_category() {
        return live_room_by_category;
    }

    public NavigationBean getNavigation() {
        return navigation;
    }

    public SearchBoughtProductBean getSearch_bought_product() {
        return search_bought_product;
    }

    public ShareBean getShare() {
        return share;
    }

    public SupermarketBean getSupermarket() {
        return supermarket;
    }

    public UserBean getUser() {
        return user;
    }

    public void setAnnouncement(AnnouncementBean announcement) {
        this.announcement = announcement;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBg_thumb(HeaderThumbBean bg_thumb) {
        this.bg_thumb = bg_thumb;
    }

    public void setCustom_thumb(CustomThumbBean custom_thumb) {
        this.custom_thumb = custom_thumb;
    }

    /**
     * Writes double_eleven2021_presell, the same field that setDouble_eleven2021_presell writes,
     * so the later call wins. For example, setDoubleElevenPresell(a) followed by
     * setDouble_eleven2021_presell(b) leaves both getters returning b.
     */
    public void setDoubleElevenPresell(DoubleElevenPresellBean double_eleven2021_presell) {
        this.double_eleven2021_presell = double_eleven2021_presell;
    }

    /**
     * Accepts any int, including negatives. No range is enforced.
     */
    public void setDouble_eleven2021(int double_eleven2021) {
        this.double_eleven2021 = double_eleven2021;
    }

    public void setDouble_eleven2021_custom_thumb(List<CustomThumbListBean> double_eleven2021_custom_thumb) {
        this.double_eleven2021_custom_thumb = double_eleven2021_custom_thumb;
    }

    public void setDouble_eleven2021_full_gift(DouleEleven2021FullGift double_eleven2021_full_gift) {
        this.double_eleven2021_full_gift = double_eleven2021_full_gift;
    }

    public void setDouble_eleven2021_guide(DoubleEleven2021GuideBean double_eleven2021_guide) {
        this.double_eleven2021_guide = double_eleven2021_guide;
    }

    public void setDouble_eleven2021_lottery(DoubleEleven2021Lottery double_eleven2021_lottery) {
        this.double_eleven2021_lottery = double_eleven2021_lottery;
    }

    /**
     * Same field as setDoubleElevenPresell. Whichever of the two runs last decides what both
     * getters return.
     */
    public void setDouble_eleven2021_presell(DoubleElevenPresellBean double_eleven2021_presell) {
        this.double_eleven2021_presell = double_eleven2021_presell;
    }

    public void setDouble_eleven2021_system_lottery(DoubleEleven2021SystemLotteryBean double_eleven2021_system_lottery) {
        this.double_eleven2021_system_lottery = double_eleven2021_system_lottery;
    }

    /**
     * Writes the same field as setDouble_eleven2021_custom_thumb. It stores the caller's list
     * reference, so later changes the caller makes to that list show up through both getters.
     */
    public void setDoule_eleven2021_custom_thumb(List<CustomThumbListBean> double_eleven2021_custom_thumb) {
        this.double_eleven2021_custom_thumb = double_eleven2021_custom_thumb;
    }

    /**
     * Same field as setDouble_eleven2021_full_gift. The last call under either name determines the
     * value.
     */
    public void setDoule_eleven2021_full_gift(DouleEleven2021FullGift double_eleven2021_full_gift) {
        this.double_eleven2021_full_gift = double_eleven2021_full_gift;
    }

    public void setEntrance(EntranceBean entrance) {
        this.entrance = entrance;
    }

    /**
     * Stores the reference as given. Passing null clears the list, and later edits to the passed
     * list by the caller appear through getEntrance_list.
     */
    public void setEntrance_list(List<EntranceListBean> entrance_list) {
        this.entrance_list = entrance_list;
    }

    public void setFloat_navigation(FloatNavigationBean float_navigation) {
        this.float_navigation = float_navigation;
    }

    public void setGroupon(GrouponBean groupon) {
        this.groupon = groupon;
    }

    public void setHot(HotBean hot) {
        this.hot = hot;
    }

    public void setHot_brand(HotBrand hot_brand) {
        this.hot_brand = hot_brand;
    }

    public void setIcon_navigation(IconNavigationBean icon_navigation) {
        this.icon_navigation = icon_navigation;
    }

    public void setLive_room(LiveRoomBean live_room) {
        this.live_room = live_room;
    }

    public void setLive_room_by_category(LiveRoomByCategoryBean live_room_by_category) {
        this.live_room_by_category = live_room_by_category;
    }

    public void setNavigation(NavigationBean navigation) {
        this.navigation = navigation;
    }

    public void setSearch_bought_product(SearchBoughtProductBean search_bought_product) {
        this.search_bought_product = search_bought_product;
    }

    public void setShare(ShareBean share) {
        this.share = share;
    }

    public void setSupermarket(SupermarketBean supermarket) {
        this.supermarket = supermarket;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Announcement section and the one nested section extending ProviderMultiEntity, like the
     * root. Besides a flat message it keeps a list of AnnouncementBean.ListBean entries, each with
     * its own text and link fields.
     */
    public static class AnnouncementBean extends ProviderMultiEntity {
        /**
         * icon :
         * is_show : 0
         * list : []
         * message :
         * module_type : 13
         */

        private String icon;
        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored unchanged. This
         * class never interprets the value; the decision to show the section rests with whoever
         * reads it.
         */
        private int is_show;
        /**
         * Typed by the ListBean nested in this class just below. The ListBean classes nested in
         * other sections are separate types with different fields.
         */
        private List<ListBean> list;
        private String message;
        /**
         * Stored as given. No method here checks that the value matches the section it sits in, so
         * a mismatched module_type is kept without complaint.
         */
        private int module_type;

        public String getIcon() {
            return icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public int getModule_type() {
            return module_type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        /**
         * One announcement entry: display text, three link strings and two int selectors. Nothing
         * in this class chooses a link from redirect_type or app_path_type; it only stores them
         * for the code that reads them.
         */
        public static class ListBean {
            /**
             * app_path_type : 0
             * content :
             * mp_link :
             * redirect_type : 1
             * web_link :
             */

            private int app_path_type;
            private String content;
            /**
             * Typed ExtraBean, which is not nested in this class. The field does not appear in the
             * sample above, so it stays null unless set explicitly.
             */
            private ExtraBean extra;
            private String mp_link;
            private int redirect_type;
            private String web_link;

            public int getApp_path_type() {
                return app_path_type;
            }

            public String getContent() {
                return content;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public String getMp_link() {
                return mp_link;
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

            public void setContent(String content) {
                this.content = content;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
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
     * Banner section. Unlike the other sections it holds app_path_type and extra at section level
     * as well as on each entry. A reader can find these values in two places, and this class never
     * keeps the two in step.
     */
    public static class BannerBean {
        /**
         * app_path_type : 0
         * extra : {"is_add_token":0}
         * is_show : 1
         * message :
         * module_type : 1
         */

        private int app_path_type;
        /**
         * Absent from the sample above. It is a plain String that stays null until set.
         */
        private String bg_thumb_url;
        private ExtraBean extra;
        private int is_show;
        /**
         * List of BannerBean.ListBean, the entry type declared just below, not the like-named
         * class inside AnnouncementBean.
         */
        private List<ListBean> list;
        private String message;
        private int module_type;

        public int getApp_path_type() {
            return app_path_type;
        }

        public String getBg_thumb_url() {
            return bg_thumb_url;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public int getModule_type() {
            return module_type;
        }

        public void setApp_path_type(int app_path_type) {
            this.app_path_type = app_path_type;
        }

        public void setBg_thumb_url(String bg_thumb_url) {
            this.bg_thumb_url = bg_thumb_url;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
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

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        /**
         * One banner entry with an image URL, background color text, links and selectors. It has
         * the announcement entry's link fields plus thumb_url and background_color, but the two
         * classes are unrelated, so one cannot stand in for the other.
         */
        public static class ListBean {
            /**
             * app_path_type : 0
             * background_color : FFFFFF
             * extra : {"hot_tag_id":"33","path_type":"DirectBuy","view_id":"LiveEntrance"}
             * mp_link :
             * redirect_type : 2
             * web_link :
             */

            private int app_path_type;
            /**
             * Stored without parsing, so text with or without a leading # is kept exactly as
             * given.
             */
            private String background_color;
            private ExtraBean extra;
            private String mp_link;
            private int redirect_type;
            /**
             * Not in the sample above. It remains null until setThumb_url runs.
             */
            private String thumb_url;
            private String web_link;

            public int getApp_path_type() {
                return app_path_type;
            }

            public String getBackground_color() {
                return background_color;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public String getMp_link() {
                return mp_link;
            }

            public int getRedirect_type() {
                return redirect_type;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public String getWeb_link() {
                return web_link;
            }

            public void setApp_path_type(int app_path_type) {
                this.app_path_type = app_path_type;
            }

            public void setBackground_color(String background_color) {
                this.background_color = background_color;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public void setThumb_url(String thumb_url) {
                this.thumb_url = thumb_url;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }

        }
    }

    /**
     * Root-level custom image section, distinct from SupermarketBean.CustomThumbBean declared
     * further down. This one also carries message and module_type, while the nested one has only
     * is_show and list.
     */
    public static class CustomThumbBean {
        /**
         * is_show : 0
         * list : []
         * message :
         * module_type : 18
         */

        private int is_show;
        /**
         * Holds CustomThumbBean.ListBean entries, the class declared just below. Inside
         * SupermarketBean the same simple name points to a different class.
         */
        private List<ListBean> list;
        private String message;
        private int module_type;

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public int getModule_type() {
            return module_type;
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

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        /**
         * Image entry. Compared with the banner entry it adds thumb_type and has no
         * background_color; otherwise it has the same link and selector fields.
         */
        public static class ListBean {
            /**
             * app_path_type : 0
             * extra : {"path_type":"SpecialHome","view_id":"SpecialHome","view_id_param":"{\"id\":205}"}
             * mp_link :
             * redirect_type : 1
             * thumb_type : 30
             * web_link :
             */

            private int app_path_type;
            private ExtraBean extra;
            private String mp_link;
            private int redirect_type;
            /**
             * Stored as any int. This class gives no meaning to particular values.
             */
            private int thumb_type;
            private String thumb_url;
            private String web_link;

            public int getApp_path_type() {
                return app_path_type;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public String getMp_link() {
                return mp_link;
            }

            public int getRedirect_type() {
                return redirect_type;
            }

            public int getThumb_type() {
                return thumb_type;
            }

            public String getThumb_url() {
                return thumb_url;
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

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public void setThumb_type(int thumb_type) {
                this.thumb_type = thumb_type;
            }

            public void setThumb_url(String thumb_url) {
                this.thumb_url = thumb_url;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }


        }
    }

    /**
     * The smallest section: a show flag and placeholder text, with no list, message or
     * module_type.
     */
    public static class SearchBoughtProductBean {
        /**
         * is_show : 0
         * placeholder :
         */

        private int is_show;
        /**
         * Null until set, not an empty string. A caller that displays it directly needs a null
         * check.
         */
        private String placeholder;

        public int getIs_show() {
            return is_show;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }
    }

    /**
     * Three star_pk values: an int, an image URL and a link. star_pk_img is absent from the sample
     * above and stays null until set.
     */
    public static class EntranceBean {
        /**
         * star_pk : 1
         * star_pk_mp_link :
         */

        private int star_pk;
        private String star_pk_img;
        private String star_pk_mp_link;

        public int getStar_pk() {
            return star_pk;
        }

        public String getStar_pk_img() {
            return star_pk_img;
        }

        public String getStar_pk_mp_link() {
            return star_pk_mp_link;
        }

        public void setStar_pk(int star_pk) {
            this.star_pk = star_pk;
        }

        public void setStar_pk_img(String star_pk_img) {
            this.star_pk_img = star_pk_img;
        }

        public void setStar_pk_mp_link(String star_pk_mp_link) {
            this.star_pk_mp_link = star_pk_mp_link;
        }

    }

    /**
     * Share settings: two independent show flags, title and message text, a link, and two image
     * URLs, one for the share itself and one for its button.
     */
    public static class ShareBean {
        /**
         * is_show : 0
         * is_show_button : 0
         * message :
         * mp_link : pages/Group/GroupDetail?group_id=111176&page_name=activity&goods_id=22346&group_buy_id=128
         * thumb_url :
         * title :
         */

        private String button_thumb_url;
        /**
         * is_show and is_show_button are separate ints. Setting one leaves the other untouched, so
         * the button flag can be 1 while the section flag is 0.
         */
        private int is_show;
        /**
         * Package-private, not private like the other fields, so classes in com.norvenex.yuela.bean
         * can read or write it without going through the accessors.
         */
        int is_show_button;
        private String message;
        /**
         * Kept verbatim, including any query string. This class does not split, decode or encode
         * it.
         */
        private String mp_link;
        private String thumb_url;
        private String title;

        public String getButton_thumb_url() {
            return button_thumb_url;
        }

        public int getIs_show() {
            return is_show;
        }

        /**
         * Returns whatever was written last, whether that write came through setIs_show_button or
         * went straight to the field from elsewhere in the package.
         */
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
     * The largest section. It holds header and custom images, a tag bar, a wrapped product list, a
     * bare default product list, and display text such as title, more_text and module_tag_text.
     */
    public static class SupermarketBean {
        /**
         * bg_color :
         * custom_thumb : {"is_show":0,"list":[]}
         * default_tag_product_list : []
         * icon :
         * is_show : 1
         * message :
         * module_tag_text : 精品超市
         * module_type : 5
         * more_text : 查看更多
         * tag_list : {"is_show":1,"list":[{"is_checked":0,"name":"女士内裤","tag_id":31},{"is_checked":0,"name":"护肤品","tag_id":29},{"is_checked":0,"name":"母婴个护","tag_id":27},{"is_checked":0,"name":"内衣","tag_id":25},{"is_checked":0,"name":"冰箱","tag_id":23},{"is_checked":0,"name":"女裤","tag_id":21},{"is_checked":0,"name":"女性生物","tag_id":19},{"is_checked":0,"name":"女装T恤","tag_id":17},{"is_checked":0,"name":"周边文创","tag_id":15},{"is_checked":0,"name":"短裤","tag_id":13},{"is_checked":0,"name":"裙子","tag_id":11},{"is_checked":0,"name":"时尚女鞋","tag_id":9},{"is_checked":0,"name":"女包","tag_id":7},{"is_checked":0,"name":"精品超市","tag_id":5,"tag_sub_list":[{"is_checked":0,"name":"女士内裤","tag_id":31},{"is_checked":0,"name":"护肤品","tag_id":29}]},{"is_checked":0,"name":"直播推荐","tag_id":3},{"is_checked":1,"name":"全部","tag_id":1}]}
         * title : 精品超市
         */

        private String bg_color;
        /**
         * Here CustomThumbBean resolves to the class nested inside SupermarketBean, because the
         * nearer declaration shadows the root-level one. The field therefore holds only is_show
         * and list, with no message or module_type.
         */
        private CustomThumbBean custom_thumb;
        /**
         * A bare list with no show flag of its own. product_list, by contrast, wraps its entries
         * in ProductListBean together with an is_show flag, and the two entry classes differ, for
         * example in max_buy_money and name_icon.
         */
        private List<DefaultTagProductListBean> default_tag_product_list;
        /**
         * Same HeaderThumbBean type as the root's bg_thumb and the groupon and hot-brand headers.
         */
        private HeaderThumbBean header_thumb;
        private String icon;
        private int is_show;
        private String message;
        private String module_tag_text;
        private int module_type;
        private String more_text;
        /**
         * Wrapper that pairs a product list with its own is_show. The wrapper can be non-null
         * while its list is still null.
         */
        private ProductListBean product_list;
        /**
         * Wrapper holding the tag bar's show flag and its tag entries. Entries are flat, so the
         * wrapper holds a single level of tags.
         */
        private TagListBean tag_list;
        private String title;

        public String getBg_color() {
            return bg_color;
        }

        /**
         * Returns the nested SupermarketBean.CustomThumbBean. Outside code must name the type as
         * SupermarketBean.CustomThumbBean to avoid confusing it with the root-level class.
         */
        public CustomThumbBean getCustom_thumb() {
            return custom_thumb;
        }

        public List<DefaultTagProductListBean> getDefault_tag_product_list() {
            return default_tag_product_list;
        }

        public HeaderThumbBean getHeader_thumb() {
            return header_thumb;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getMessage() {
            return message;
        }

        public String getModule_tag_text() {
            return module_tag_text;
        }

        public int getModule_type() {
            return module_type;
        }

        public String getMore_text() {
            return more_text;
        }

        public ProductListBean getProduct_list() {
            return product_list;
        }

        public TagListBean getTag_list() {
            return tag_list;
        }

        public String getTitle() {
            return title;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        /**
         * The parameter is the nested type, so passing a root-level HomeBeanNew.CustomThumbBean
         * does not compile.
         */
        public void setCustom_thumb(CustomThumbBean custom_thumb) {
            this.custom_thumb = custom_thumb;
        }

        public void setDefault_tag_product_list(List<DefaultTagProductListBean> default_tag_product_list) {
            this.default_tag_product_list = default_tag_product_list;
        }

        public void setHeader_thumb(HeaderThumbBean header_thumb) {
            this.header_thumb = header_thumb;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setModule_tag_text(String module_tag_text) {
            this.module_tag_text = module_tag_text;
        }

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        public void setMore_text(String more_text) {
            this.more_text = more_text;
        }

        public void setProduct_list(ProductListBean product_list) {
            this.product_list = product_list;
        }

        public void setTag_list(TagListBean tag_list) {
            this.tag_list = tag_list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Product list wrapper for the supermarket section: a show flag plus the entries.
         */
        public static class ProductListBean {
            /**
             * is_show : 0
             */

            private int is_show;
            /**
             * Typed ProductListBean.ListBean, the product entry declared just below.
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
             * One supermarket product. Prices are doubles, while sale state is kept both as an int
             * and as display text. The class has two setters for market_price_fee, one taking
             * double and one taking int.
             */
            public static class ListBean {
                /**
                 * channel_type : 1
                 * id : 153423
                 * market_price_fee : 0.00
                 * name : mz0129需要申请太空人ccc
                 * name_icon :
                 * order_source : 22个回头客
                 * price_fee : 208.00
                 * sale_status : 1
                 * sale_status_text : 正式验证活动
                 * selling_point : java
                 * sold_quantity_text : 11人购买
                 */

                private int id;
                private String main_thumb_url;
                /**
                 * Binary double, so decimal prices are held approximately. Totals built from these
                 * values carry that rounding; for example, 0.1 + 0.2 yields 0.30000000000000004.
                 */
                private double market_price_fee;
                private String name;
                private String name_icon;
                private String order_source;
                /**
                 * URLs or other strings in the order given. The field is null until set, and an
                 * empty list stays empty rather than becoming null.
                 */
                private List<String> order_user_avatar;
                private double price_fee;
                /**
                 * sale_status and sale_status_text are set independently. Nothing here derives the
                 * text from the int, so the two can disagree.
                 */
                private int sale_status;
                private String sale_status_text;
                private String selling_point;
                /**
                 * Display text, not a count. It cannot be used for arithmetic without parsing, and
                 * nothing here parses it.
                 */
                private String sold_quantity_text;

                public int getId() {
                    return id;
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

                public void setMain_thumb_url(String main_thumb_url) {
                    this.main_thumb_url = main_thumb_url;
                }

                /**
                 * Overload taking double. Java picks it for double arguments such as 0.01.
                 */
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
                /**
                 * Overload taking int. A call with an int argument such as
                 * setMarket_price_fee(118) selects this one and stores 118.0. Every int converts
                 * to double exactly, so no value is lost.
                 */
                public void setMarket_price_fee(int i) {
                    this.market_price_fee = i;
                }
            }
        }

        /**
         * Tag bar for the supermarket section: a show flag and flat tag entries.
         */
        public static class TagListBean {
            /**
             * is_show : 1
             * list : [{"is_checked":0,"name":"女士内裤","tag_id":31},{"is_checked":0,"name":"护肤品","tag_id":29},{"is_checked":0,"name":"母婴个护","tag_id":27},{"is_checked":0,"name":"内衣","tag_id":25},{"is_checked":0,"name":"冰箱","tag_id":23},{"is_checked":0,"name":"女裤","tag_id":21},{"is_checked":0,"name":"女性生物","tag_id":19},{"is_checked":0,"name":"女装T恤","tag_id":17},{"is_checked":0,"name":"周边文创","tag_id":15},{"is_checked":0,"name":"短裤","tag_id":13},{"is_checked":0,"name":"裙子","tag_id":11},{"is_checked":0,"name":"时尚女鞋","tag_id":9},{"is_checked":0,"name":"女包","tag_id":7},{"is_checked":0,"name":"精品超市","tag_id":5,"tag_sub_list":[{"is_checked":0,"name":"女士内裤","tag_id":31},{"is_checked":0,"name":"护肤品","tag_id":29}]},{"is_checked":0,"name":"直播推荐","tag_id":3},{"is_checked":1,"name":"全部","tag_id":1}]
             */

            private int is_show;
            /**
             * Entries of TagListBean.ListBean, declared just below.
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
             * One tag with is_checked, name and tag_id. Entries hold no child tags, so the bar is
             * one level deep in this bean.
             */
            public static class ListBean {
                /**
                 * is_checked : 0
                 * name : 女士内裤
                 * tag_id : 31
                 */

                private int is_checked;
                private String name;
                /**
                 * Plain int id. It is stored as given, and nothing here checks that ids are unique
                 * across the list.
                 */
                private int tag_id;

                public int getIs_checked() {
                    return is_checked;
                }

                public String getName() {
                    return name;
                }

                public int getTag_id() {
                    return tag_id;
                }

                /**
                 * Changes only this entry. Checking one tag does not clear is_checked on any other
                 * entry, so code moving a selection must reset the previous entry itself.
                 */
                public void setIs_checked(int is_checked) {
                    this.is_checked = is_checked;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTag_id(int tag_id) {
                    this.tag_id = tag_id;
                }

            }
        }

        /**
         * Image block nested in SupermarketBean, holding only is_show and list. It shadows the
         * root-level CustomThumbBean inside this section, so unqualified uses of the name here
         * mean this class.
         */
        public static class CustomThumbBean {
            /**
             * is_show : 0
             * list : []
             */

            private int is_show;
            /**
             * Typed by the ListBean declared just below inside this nested class.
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
             * Same fields as the root-level CustomThumbBean.ListBean, but a separate class. Moving
             * an entry between them means copying it field by field.
             */
            public static class ListBean {
                /**
                 * app_path_type : 0
                 * extra : {"path_type":"SpecialHome","view_id":"SpecialHome","view_id_param":"{\"id\":205}"}
                 * mp_link :
                 * redirect_type : 1
                 * thumb_type : 30
                 * web_link :
                 */

                private int app_path_type;
                private ExtraBean extra;
                private String mp_link;
                private int redirect_type;
                /**
                 * Stored as any int, with no meaning attached in this class.
                 */
                private int thumb_type;
                private String thumb_url;
                private String web_link;

                public int getApp_path_type() {
                    return app_path_type;
                }

                public ExtraBean getExtra() {
                    return extra;
                }

                public String getMp_link() {
                    return mp_link;
                }

                public int getRedirect_type() {
                    return redirect_type;
                }

                public int getThumb_type() {
                    return thumb_type;
                }

                public String getThumb_url() {
                    return thumb_url;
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

                public void setMp_link(String mp_link) {
                    this.mp_link = mp_link;
                }

                public void setRedirect_type(int redirect_type) {
                    this.redirect_type = redirect_type;
                }

                public void setThumb_type(int thumb_type) {
                    this.thumb_type = thumb_type;
                }

                public void setThumb_url(String thumb_url) {
                    this.thumb_url = thumb_url;
                }

                public void setWeb_link(String web_link) {
                    this.web_link = web_link;
                }
            }

        }

        /**
         * Entry of the supermarket's default product list. It adds max_buy_money and has no
         * name_icon, compared with the product-list entry above.
         */
        public static class DefaultTagProductListBean {
            /**
             * id : 149412
             * market_price_fee : 118
             * max_buy_money : 118
             * name : 测试测试
             * order_source : 6个回头客
             * price_fee : 0.01
             * sale_status : 1
             * sale_status_text : 立即购买
             * selling_point : today
             * sold_quantity_text : 
             */

            private int id;
            private String main_thumb_url;
            private double market_price_fee;
            /**
             * Stored as a double. It reads 0.0 when never set, which looks the same as an explicit
             * zero.
             */
            private double max_buy_money;
            private String name;
            private String order_source;
            /**
             * Null until set. The getter returns this same list reference.
             */
            private List<String> order_user_avatar;
            private double price_fee;
            private int sale_status;
            private String sale_status_text;
            private String selling_point;
            private String sold_quantity_text;

            public int getId() {
                return id;
            }

            public String getMain_thumb_url() {
                return main_thumb_url;
            }

            public double getMarket_price_fee() {
                return market_price_fee;
            }

            public double getMax_buy_money() {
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

            public void setMain_thumb_url(String main_thumb_url) {
                this.main_thumb_url = main_thumb_url;
            }

            /**
             * Single double-typed setter. An int argument widens to double automatically, so 118
             * is stored as 118.0.
             */
            public void setMarket_price_fee(double market_price_fee) {
                this.market_price_fee = market_price_fee;
            }

            public void setMax_buy_money(double max_buy_money) {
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
     * Hot products section: display text, a countdown value with its prefix, and a list of product
     * entries.
     */
    public static class HotBean {
        /**
         * icon :
         * is_show : 0
         * list : []
         * message :
         * module_tag_text :
         * module_type : 2
         * more_text :
         * remain_time : 0
         * remain_time_prefix :
         * title :
         */

        private String icon;
        private int is_show;
        /**
         * Typed HotBean.ListBean, the entry class declared below.
         */
        private List<ListBean> list;
        private String message;
        private String module_tag_text;
        private int module_type;
        private String more_text;
        /**
         * A snapshot stored as set. Nothing here counts it down, so it does not change after it is
         * received. Being an int, it tops out at 2147483647.
         */
        private int remain_time;
        /**
         * Text shown with remain_time. The two are stored separately, so either can be present
         * without the other.
         */
        private String remain_time_prefix;
        private String title;

        public String getIcon() {
            return icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public String getModule_tag_text() {
            return module_tag_text;
        }

        public int getModule_type() {
            return module_type;
        }

        public String getMore_text() {
            return more_text;
        }

        public int getRemain_time() {
            return remain_time;
        }

        public String getRemain_time_prefix() {
            return remain_time_prefix;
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setModule_tag_text(String module_tag_text) {
            this.module_tag_text = module_tag_text;
        }

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        public void setMore_text(String more_text) {
            this.more_text = more_text;
        }

        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }

        public void setRemain_time_prefix(String remain_time_prefix) {
            this.remain_time_prefix = remain_time_prefix;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Hot product entry. It has live_web_status but no sale_status fields, unlike the
         * supermarket product entries.
         */
        public static class ListBean {
            /**
             * id : 153327
             * live_web_status : 0
             * market_price_fee : 19.80
             * name : 【弹力】网面运动长袜女唐装旗袍连衣裙热舞服幼儿园舞蹈服
             * name_icon :
             * order_source :
             * order_user_avatar : []
             * price_fee : 1.00
             * selling_point : java
             * sold_quantity_text :
             */

            private int id;
            /**
             * Int status stored as given. This class attaches no meaning to its values.
             */
            private int live_web_status;
            private String main_thumb_url;
            private double market_price_fee;
            private String name;
            private String name_icon;
            private String order_source;
            private List<String> order_user_avatar;
            /**
             * Double price. It reads 0.0 when unset, which looks the same as a real price of zero.
             */
            private double price_fee;
            private String selling_point;
            private String sold_quantity_text;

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

            public void setSelling_point(String selling_point) {
                this.selling_point = selling_point;
            }

            public void setSold_quantity_text(String sold_quantity_text) {
                this.sold_quantity_text = sold_quantity_text;
            }
        }
    }

    /**
     * Live room section: display text and a list of room entries.
     */
    public static class LiveRoomBean {
        /**
         * icon :
         * is_show : 0
         * message :
         * module_type : 1
         * more_text : 更多直播
         */

        private String icon;
        private int is_show;
        /**
         * Typed LiveRoomBean.ListBean, declared below.
         */
        private List<ListBean> list;
        private String message;
        private int module_type;
        private String more_text;
        /**
         * Not in the sample above. It stays null until setTitle runs.
         */
        private String title;

        public String getIcon() {
            return icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public int getModule_type() {
            return module_type;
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

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        public void setMore_text(String more_text) {
            this.more_text = more_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One live room: name, room id, anchor image, share fields, a start-time string and a
         * status with its image.
         */
        public static class ListBean {
            /**
             * anchor_thumb :
             * share_text : 这家女装店真的很不错哦！掌柜值得信赖！首推，快快关注！
             * short_start_time : 08:00~23:00
             * web_status : 0
             * web_status_img :
             */

            private String anchor_thumb;
            private String name;
            /**
             * Kept as a String, so leading zeros and values beyond the int range are preserved
             * exactly as given.
             */
            private String room_id;
            private String share_icon;
            private String share_text;
            /**
             * Free text that is never parsed here. Any time comparison has to parse it elsewhere.
             */
            private String short_start_time;
            /**
             * web_status and web_status_img are stored separately. Nothing links a status value to
             * its image.
             */
            private int web_status;
            private String web_status_img;

            public String getAnchor_thumb() {
                return anchor_thumb;
            }

            public String getName() {
                return name;
            }

            public String getRoom_id() {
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

            public void setName(String name) {
                this.name = name;
            }

            public void setRoom_id(String room_id) {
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
     * Group-buy section with two lists of different types: group_list of TimeBean and list of
     * GrouponListBean. It also has a header image, a countdown and display text.
     */
    public static class GrouponBean {
        /**
         * bg_color : #FFF4E7
         * group_list : []
         * header_thumb : {"is_show":0,"list":[]}
         * icon :
         * is_show : 0
         * list : []
         * message :
         * module_tag_text : PK团
         * module_type : 3
         * more_text : 更多
         * remain_time : 242392
         * remain_time_prefix : 距结束
         * title : PK团
         */

        private String bg_color;
        /**
         * TimeBean entries, kept apart from list. Setting one list leaves the other unchanged.
         */
        private List<TimeBean> group_list;
        private HeaderThumbBean header_thumb;
        private String icon;
        private int is_show;
        /**
         * Typed GrouponListBean, not the GrouponBean.ListBean nested below.
         */
        private List<GrouponListBean> list;
        private String message;
        private String module_tag_text;
        private int module_type;
        private String more_text;
        /**
         * Countdown snapshot stored as an int. It is not decremented by anything in this class.
         */
        private int remain_time;
        private String remain_time_prefix;
        private String title;

        public String getBg_color() {
            return bg_color;
        }

        public List<TimeBean> getGroup_list() {
            return group_list;
        }

        public HeaderThumbBean getHeader_thumb() {
            return header_thumb;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public List<GrouponListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public String getModule_tag_text() {
            return module_tag_text;
        }

        public int getModule_type() {
            return module_type;
        }

        public String getMore_text() {
            return more_text;
        }

        public int getRemain_time() {
            return remain_time;
        }

        public String getRemain_time_prefix() {
            return remain_time_prefix;
        }

        public String getTitle() {
            return title;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setGroup_list(List<TimeBean> group_list) {
            this.group_list = group_list;
        }

        public void setHeader_thumb(HeaderThumbBean header_thumb) {
            this.header_thumb = header_thumb;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<GrouponListBean> list) {
            this.list = list;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setModule_tag_text(String module_tag_text) {
            this.module_tag_text = module_tag_text;
        }

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        public void setMore_text(String more_text) {
            this.more_text = more_text;
        }

        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }

        public void setRemain_time_prefix(String remain_time_prefix) {
            this.remain_time_prefix = remain_time_prefix;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        /**
         * Product entry shape declared inside GrouponBean. The list field above is typed
         * GrouponListBean, so getList does not return objects of this class.
         */
        public static class ListBean {
            /**
             * id : 138
             * market_price_fee : 0.01
             * sold_quantity_text :
             * price_fee : 0.01
             * name : 哈哈哈
             */

            private int id;
            private double market_price_fee;
            private String sold_quantity_text;
            private double price_fee;
            private String name;
            private String main_thumb_url;
            private String order_source;
            private List<String> order_user_avatar;
            private String selling_point;
            /**
             * Int status stored as given. It reads 0 when unset.
             */
            private int live_web_status;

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

            public String getOrder_source() {
                return order_source;
            }

            public List<String> getOrder_user_avatar() {
                return order_user_avatar;
            }

            public double getPrice_fee() {
                return price_fee;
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

            public void setOrder_source(String order_source) {
                this.order_source = order_source;
            }

            public void setOrder_user_avatar(List<String> order_user_avatar) {
                this.order_user_avatar = order_user_avatar;
            }

            public void setPrice_fee(double price_fee) {
                this.price_fee = price_fee;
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
     * Navigation section: show flag, message, module_type and a list of named icon entries.
     */
    public static class NavigationBean {
        /**
         * is_show : 0
         * list : []
         * message :
         * module_type : 20
         */

        private int is_show;
        private List<ListBean> list;
        private String message;
        private int module_type;

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public int getModule_type() {
            return module_type;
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

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        /**
         * Navigation entry with icon, name, links and selectors. It has the same fields as
         * IconNavigationBean.ListBean but is a separate type.
         */
        public static class ListBean {
            /**
             * app_path_type : 0
             * extra : {}
             * icon : 图标
             * mp_link :
             * name : 名称
             * redirect_type : 1
             * web_link :
             */

            private int app_path_type;
            private ExtraBean extra;
            private String icon;
            private String mp_link;
            private String name;
            private int redirect_type;
            private String web_link;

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
     * Same shape as NavigationBean but a distinct class. Values cannot be assigned between the two
     * without copying.
     */
    public static class IconNavigationBean {
        /**
         * is_show : 0
         * list : []
         * message :
         * module_type : 17
         */

        private int is_show;
        private List<ListBean> list;
        private String message;
        private int module_type;

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public int getModule_type() {
            return module_type;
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

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        /**
         * Icon navigation entry, field for field like NavigationBean.ListBean yet a separate
         * class.
         */
        public static class ListBean {
            /**
             * app_path_type : 0
             * extra : {}
             * icon : 图标
             * mp_link :
             * name : 名称
             * redirect_type : 1
             * web_link :
             */

            private int app_path_type;
            private ExtraBean extra;
            private String icon;
            private String mp_link;
            private String name;
            private int redirect_type;
            private String web_link;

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
     * Holds one avatar string. It is null until setAvatar runs.
     */
    public static class UserBean {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Hot-brand section: background color text, header image, brand list, a list of extra brand
     * icons and display text.
     */
    public static class HotBrand {
        /**
         * bg_color : #FFFF0000
         * header_thumb : {"is_show":0,"list":[]}
         * icon :
         * is_show : 0
         * list : []
         * message :
         * module_type : 19
         * more_brand_icon : []
         * more_text :
         * title :
         */

        private String bg_color;
        private HeaderThumbBean header_thumb;
        private String icon;
        private int is_show;
        /**
         * Typed HotBrandListBean, which is not nested in this class.
         */
        private List<HotBrandListBean> list;
        private String message;
        private int module_type;
        /**
         * List of strings kept separate from list. Its size need not match the brand list.
         */
        private List<String> more_brand_icon;
        private String more_text;
        private String title;

        public String getBg_color() {
            return bg_color;
        }

        public HeaderThumbBean getHeader_thumb() {
            return header_thumb;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_show() {
            return is_show;
        }

        public List<HotBrandListBean> getList() {
            return list;
        }

        public String getMessage() {
            return message;
        }

        public int getModule_type() {
            return module_type;
        }

        public List<String> getMore_brand_icon() {
            return more_brand_icon;
        }

        public String getMore_text() {
            return more_text;
        }

        public String getTitle() {
            return title;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setHeader_thumb(HeaderThumbBean header_thumb) {
            this.header_thumb = header_thumb;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<HotBrandListBean> list) {
            this.list = list;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setModule_type(int module_type) {
            this.module_type = module_type;
        }

        public void setMore_brand_icon(List<String> more_brand_icon) {
            this.more_brand_icon = more_brand_icon;
        }

        public void setMore_text(String more_text) {
            this.more_text = more_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Root-level entrance entry held in entrance_list. It carries entrance_type next to the link
     * fields and selectors used by the other entry classes.
     */
    public static class EntranceListBean {
        /**
         * app_path_type : 0
         * entrance_type : 1
         * extra : {"cms_id":3,"path_type":"MallCMS","view_id":"MallCMS","view_id_param":"{\"id\": 3}"}
         * mp_link :
         * redirect_type : 1
         * web_link :
         */

        private int app_path_type;
        /**
         * Int stored as given. Nothing here derives it from or checks it against the other fields.
         */
        private int entrance_type;
        /**
         * Typed ExtraBean. It is null until set, like the other extra fields.
         */
        private ExtraBean extra;
        private String mp_link;
        private int redirect_type;
        private String thumb_url;
        private String web_link;

        public int getApp_path_type() {
            return app_path_type;
        }

        public int getEntrance_type() {
            return entrance_type;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public String getMp_link() {
            return mp_link;
        }

        public int getRedirect_type() {
            return redirect_type;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public String getWeb_link() {
            return web_link;
        }

        public void setApp_path_type(int app_path_type) {
            this.app_path_type = app_path_type;
        }

        public void setEntrance_type(int entrance_type) {
            this.entrance_type = entrance_type;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public void setRedirect_type(int redirect_type) {
            this.redirect_type = redirect_type;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }

        public void setWeb_link(String web_link) {
            this.web_link = web_link;
        }
    }
}
