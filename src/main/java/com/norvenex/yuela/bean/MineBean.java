/*
 * Holds a tree of plain data sections under MineBean: order counters, a user profile, invite and
 * level-up data, wallet and asset rows, income statistics, entrance and banner lists, and
 * assessment rows. No member computes, validates or converts anything. Each getter returns its
 * field as stored, and each setter writes its argument into the field. A new instance has every
 * object and list field null and every number zero until a setter runs, so readers must handle
 * missing sections. Short nested names such as ListBean, RuleBean and BgThumbBean recur under
 * different parents; each is a separate class, named from outside through its enclosing class, for
 * example MineBean.MyWallet.ListBean.
 */
package com.norvenex.yuela.bean;

import java.util.List;

/**
 * Root of the tree, with one reference per section plus three lists. No field here points at
 * another, so the sections can be set in any order and any subset may stay null. The class
 * declares no constructor, so Java supplies a public no-argument one. It defines no equals or
 * hashCode, so two instances with the same contents still compare unequal with equals.
 */
public class MineBean {

    /**
     * Order counters section; it stays null until setOrder is called, and its counts are read only
     * through OrderBean's getters.
     */
    private OrderBean order;
    /**
     * Section with thumb, banner, title and an is_show flag. It is independent of level_up, which
     * carries a separate is_show.
     */
    private NewPackageBean new_package;
    private InviteInfoBean invite_info;
    private LevelUpBean level_up;
    /**
     * Profile section. Its nested header_thumb is a separate object that can be null even when
     * user is set, so a reader needs a second null check.
     */
    private UserBean user;
    private LevelUpInfoBean level_up_info;
    private NoteBean note;
    private WithdrawalsBean withdrawals;
    private UpgradeLevelFrameBean upgrade_level_frame;
    /**
     * Wallet section, whose rows are MyWallet.ListBean. They are a different type from the
     * UserAsset.ListBean rows held by user_asset, so one kind of row cannot go into the other
     * list.
     */
    private MyWallet my_wallet;
    /**
     * Asset section with a background image and rows. Its rows carry asset_type and icon, which
     * MyWallet rows do not have.
     */
    private UserAsset user_asset;
    private StatisticsUserIncomeBean statistics_user_income;
    /**
     * The three list fields keep the exact List object a caller passes in. If the caller's list is
     * changed later, the change shows through the getter, and no size or element check is made.
     */
    private List<EntranceListFirstBean> entrance_list_first;
    private List<EntranceListSecondBean> entrance_list_second;
    private List<BannerEntrance> banner_entrance;
    /**
     * Assessment section. It holds two row lists of one element type plus a redirection object,
     * see UserAssessmentBean.
     */
    private UserAssessmentBean user_assessment;

    /**
     * Returns the stored reference as is: null if setOrder was never called or was called with
     * null.
     */
    public OrderBean getOrder() {
        return order;
    }

    public NewPackageBean getNew_package() {
        return new_package;
    }

    public InviteInfoBean getInvite_info() {
        return invite_info;
    }

    public LevelUpBean getLevel_up() {
        return level_up;
    }

    public UserBean getUser() {
        return user;
    }

    public LevelUpInfoBean getLevel_up_info() {
        return level_up_info;
    }

    public NoteBean getNote() {
        return note;
    }

    public WithdrawalsBean getWithdrawals() {
        return withdrawals;
    }

    public UpgradeLevelFrameBean getUpgrade_level_frame() {
        return upgrade_level_frame;
    }

    public MyWallet getMy_wallet() {
        return my_wallet;
    }

    public UserAsset getUser_asset() {
        return user_asset;
    }

    public StatisticsUserIncomeBean getStatistics_user_income() {
        return statistics_user_income;
    }

    /**
     * Returns the same list instance that was stored, or null. A null result means no list was
     * set, which is not the same as an empty list.
     */
    public List<EntranceListFirstBean> getEntrance_list_first() {
        return entrance_list_first;
    }

    public List<EntranceListSecondBean> getEntrance_list_second() {
        return entrance_list_second;
    }

    public List<BannerEntrance> getBanner_entrance() {
        return banner_entrance;
    }

    public UserAssessmentBean getUser_assessment() {
        return user_assessment;
    }

    /**
     * Setters store whatever they are given, including null, so passing null clears a section that
     * was set before.
     */
    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setNew_package(NewPackageBean new_package) {
        this.new_package = new_package;
    }

    public void setInvite_info(InviteInfoBean invite_info) {
        this.invite_info = invite_info;
    }

    public void setLevel_up(LevelUpBean level_up) {
        this.level_up = level_up;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setLevel_up_info(LevelUpInfoBean level_up_info) {
        this.level_up_info = level_up_info;
    }

    public void setNote(NoteBean note) {
        this.note = note;
    }

    public void setWithdrawals(WithdrawalsBean withdrawals) {
        this.withdrawals = withdrawals;
    }

    public void setUpgrade_level_frame(UpgradeLevelFrameBean upgrade_level_frame) {
        this.upgrade_level_frame = upgrade_level_frame;
    }

    public void setMy_wallet(MyWallet my_wallet) {
        this.my_wallet = my_wallet;
    }

    public void setUser_asset(UserAsset user_asset) {
        this.user_asset = user_asset;
    }

    public void setStatistics_user_income(StatisticsUserIncomeBean statistics_user_income) {
        this.statistics_user_income = statistics_user_income;
    }

    /**
     * Stores the caller's list without copying it. Passing one list object to two beans makes both
     * share it.
     */
    public void setEntrance_list_first(List<EntranceListFirstBean> entrance_list_first) {
        this.entrance_list_first = entrance_list_first;
    }

    public void setEntrance_list_second(List<EntranceListSecondBean> entrance_list_second) {
        this.entrance_list_second = entrance_list_second;
    }

    public void setBanner_entrance(List<BannerEntrance> banner_entrance) {
        this.banner_entrance = banner_entrance;
    }

    public void setUser_assessment(UserAssessmentBean user_assessment) {
        this.user_assessment = user_assessment;
    }

    /**
     * Five independent int counters. Because they are primitives, a count that was never set reads
     * 0, the same as an explicit zero. No total is kept, so a reader adding them sums five getter
     * results, e.g. 2+1+0+3+4 gives 10.
     */
    public static class OrderBean {

        private int unpay;
        private int undeliver;
        private int deliver;
        /**
         * Underscore name kept in the accessor pair, getAfter_sale and setAfter_sale. Renaming the
         * field alone does not rename the accessors.
         */
        private int after_sale;
        private int uncomment;

        public int getUnpay() {
            return unpay;
        }

        public int getUndeliver() {
            return undeliver;
        }

        public int getDeliver() {
            return deliver;
        }

        public int getAfter_sale() {
            return after_sale;
        }

        public int getUncomment() {
            return uncomment;
        }

        public void setUnpay(int unpay) {
            this.unpay = unpay;
        }

        public void setUndeliver(int undeliver) {
            this.undeliver = undeliver;
        }

        public void setDeliver(int deliver) {
            this.deliver = deliver;
        }

        public void setAfter_sale(int after_sale) {
            this.after_sale = after_sale;
        }

        public void setUncomment(int uncomment) {
            this.uncomment = uncomment;
        }
    }

    /**
     * Background image plus a list of rows. Both are optional references and default to null.
     */
    public static class UserAsset {

        private BgThumbBean bg_thumb;
        private List<ListBean> list;

        public BgThumbBean getBg_thumb() {
            return bg_thumb;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setBg_thumb(BgThumbBean bg_thumb) {
            this.bg_thumb = bg_thumb;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Image reference with int width and height that default to 0. A reader deriving an aspect
         * ratio must guard width 0 and use floating division: 750/300 in int arithmetic gives 2,
         * while 750.0/300 gives 2.5.
         */
        public static class BgThumbBean {

            private String url;
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }

        /**
         * Row type of UserAsset, distinct from the other ListBean classes nested under MyWallet,
         * SaleBean, BannerEntrance and UserAssessmentBean.
         */
        public static class ListBean {

            private String title;
            /**
             * Held as a String, so any formatting in it stays as given. Comparing two values
             * numerically means parsing them first, which fails on text that is not a number.
             */
            private String value;
            private String icon;
            private String web_link;
            /**
             * The only numeric field of the row, an int code that this class stores and never
             * checks.
             */
            private int asset_type;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public String getIcon() {
                return icon;
            }

            public String getWeb_link() {
                return web_link;
            }

            public int getAsset_type() {
                return asset_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }

            public void setAsset_type(int asset_type) {
                this.asset_type = asset_type;
            }
        }
    }
    /**
     * Section with three strings and one int flag. The class attaches no meaning to any is_show
     * value; callers decide what 0 and other numbers mean.
     */
    public static class NewPackageBean {

        private String thumb;
        private String banner;
        private String title;
        /**
         * Defaults to 0 when never set, so an unset flag and an explicit 0 read alike.
         */
        private int is_show;

        public String getThumb() {
            return thumb;
        }

        public String getBanner() {
            return banner;
        }

        public String getTitle() {
            return title;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }

    /**
     * Six fields set independently: four invite counters, a flag and a level name. Nothing here
     * relates the counters to each other, so any difference or ratio between them is left to the
     * reader.
     */
    public static class InviteInfoBean {

        private int is_show;
        private int invited_count;
        private int indirect_invited_count;
        private int level_up_invite_count;
        private int level_up_indirect_invite_count;
        /**
         * Plain string, null until set. Unlike the counters it has no zero default.
         */
        private String next_level_name;

        public int getIs_show() {
            return is_show;
        }

        public int getInvited_count() {
            return invited_count;
        }

        public int getIndirect_invited_count() {
            return indirect_invited_count;
        }

        public int getLevel_up_invite_count() {
            return level_up_invite_count;
        }

        public int getLevel_up_indirect_invite_count() {
            return level_up_indirect_invite_count;
        }

        public String getNext_level_name() {
            return next_level_name;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setInvited_count(int invited_count) {
            this.invited_count = invited_count;
        }

        public void setIndirect_invited_count(int indirect_invited_count) {
            this.indirect_invited_count = indirect_invited_count;
        }

        public void setLevel_up_invite_count(int level_up_invite_count) {
            this.level_up_invite_count = level_up_invite_count;
        }

        public void setLevel_up_indirect_invite_count(int level_up_indirect_invite_count) {
            this.level_up_indirect_invite_count = level_up_indirect_invite_count;
        }

        public void setNext_level_name(String next_level_name) {
            this.next_level_name = next_level_name;
        }
    }

    /**
     * Flag, title, thumb and an int type code. The type code is stored and never range-checked.
     */
    public static class LevelUpBean {

        private int is_show;
        private String title;
        /**
         * Int code with no constants defined in this class; any int, negative ones included, is
         * accepted.
         */
        private int level_up_type;
        private String thumb;

        public int getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public int getLevel_up_type() {
            return level_up_type;
        }

        public String getThumb() {
            return thumb;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLevel_up_type(int level_up_type) {
            this.level_up_type = level_up_type;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * Title, thumb, button text, an int flag and an ordered list of styled text pieces. The list
     * order is whatever order the caller built.
     */
    public static class LevelUpInfoBean {

        private String title;
        private List<ContentBean> content;
        private String thumb;
        private String button_text;
        /**
         * Int flag stored apart from button_text. Nothing here changes the text when the flag
         * changes.
         */
        private int can_level_up;

        public String getTitle() {
            return title;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public String getThumb() {
            return thumb;
        }

        public String getButton_text() {
            return button_text;
        }

        public int getCan_level_up() {
            return can_level_up;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setCan_level_up(int can_level_up) {
            this.can_level_up = can_level_up;
        }

        /**
         * One text piece paired with an int style code. The class does not map codes to styles.
         */
        public static class ContentBean {

            private int style_type;
            private String text;

            public int getStyle_type() {
                return style_type;
            }

            public String getText() {
                return text;
            }

            public void setStyle_type(int style_type) {
                this.style_type = style_type;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }

    /**
     * An int flag and a reason string, kept independently. Setting can_withdrawals does not clear
     * disabled_reason, so a reader showing the reason should look at both fields.
     */
    public static class WithdrawalsBean {

        private int can_withdrawals;
        private String disabled_reason;

        public int getCan_withdrawals() {
            return can_withdrawals;
        }

        public String getDisabled_reason() {
            return disabled_reason;
        }

        public void setCan_withdrawals(int can_withdrawals) {
            this.can_withdrawals = can_withdrawals;
        }

        public void setDisabled_reason(String disabled_reason) {
            this.disabled_reason = disabled_reason;
        }
    }

    /**
     * Image, button text, a flag and an int id. None of them are checked against each other.
     */
    public static class UpgradeLevelFrameBean {

        private String img;
        private String button_text;
        private int is_show;
        /**
         * Int id held as a primitive, so an id that was never set reads 0.
         */
        private int type_log_id;

        public String getImg() {
            return img;
        }

        public String getButton_text() {
            return button_text;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getType_log_id() {
            return type_log_id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setButton_text(String button_text) {
            this.button_text = button_text;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setType_log_id(int type_log_id) {
            this.type_log_id = type_log_id;
        }
    }

    /**
     * Three counters and a display flag, each defaulting to 0.
     */
    public static class NoteBean {

        private int post_num;
        private int follow_num;
        private int fan_num;
        private int is_show;

        public int getPost_num() {
            return post_num;
        }

        public int getFollow_num() {
            return follow_num;
        }

        public int getFan_num() {
            return fan_num;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setPost_num(int post_num) {
            this.post_num = post_num;
        }

        public void setFollow_num(int follow_num) {
            this.follow_num = follow_num;
        }

        public void setFan_num(int fan_num) {
            this.fan_num = fan_num;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }



    /**
     * Title, withdraw button, flag and rows. The button has its own is_show, so the wallet's flag
     * and the button's flag are read separately.
     */
    public static class MyWallet {

        private String title;
        /**
         * Separate object that can be null while the wallet itself is set. Reading its flag needs
         * a null check first.
         */
        private WithdrawButtonBean withdraw_button;
        private int is_show;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public WithdrawButtonBean getWithdraw_button() {
            return withdraw_button;
        }

        public int getIs_show() {
            return is_show;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWithdraw_button(WithdrawButtonBean withdraw_button) {
            this.withdraw_button = withdraw_button;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Button text plus an int flag, with nothing else attached.
         */
        public static class WithdrawButtonBean {

            private String button_text;
            private int is_show;

            public String getButton_text() {
                return button_text;
            }

            public int getIs_show() {
                return is_show;
            }

            public void setButton_text(String button_text) {
                this.button_text = button_text;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }
        }

        /**
         * Wallet row carrying display text and several link targets: web_link, mp_link, spu_id,
         * redirect_type, app_path_type and extra. Which target applies is not decided in this
         * class; the int codes are stored unchecked.
         */
        public static class ListBean {

            private String title;
            private String value;
            private String web_link;
            private String mp_link;
            /**
             * Int id that defaults to 0 when unset, which a reader cannot tell apart from an id of
             * 0.
             */
            private int spu_id;
            private int redirect_type;
            private int app_path_type;
            /**
             * Same ExtraBean type as in BannerEntrance's MoreBean and ListBean, UdaerRedirection
             * and both entrance beans, so one ExtraBean object can be shared among rows.
             */
            private ExtraBean extra;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public String getWeb_link() {
                return web_link;
            }

            public String getMp_link() {
                return mp_link;
            }

            public int getSpu_id() {
                return spu_id;
            }

            public int getApp_path_type() {
                return app_path_type;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setSpu_id(int spu_id) {
                this.spu_id = spu_id;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public int getRedirect_type() {
                return redirect_type;
            }

            public void setApp_path_type(int app_path_type) {
                this.app_path_type = app_path_type;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }
        }
    }

    /**
     * Profile section with seventeen fields, mixing ints, a long, strings and a nested image.
     * Nothing links type_id to user_type or type_img, so the three can disagree.
     */
    public static class UserBean {

        private int id;
        private String nickname;
        private String avatar;
        private int type_id;
        private String type_img;
        private int sign_status;
        private String idcard_name;
        /**
         * Held as long, so numbers above the int limit of 2,147,483,647 fit, for example
         * 13,000,000,000. Leading zeros are not kept in a numeric field.
         */
        private long telephone;
        private int is_lianchuang;
        private int auth_status;
        private int has_member_benefit;
        private String member_benefit_img;
        /**
         * Int field, so a code such as "00123" turned into a number is stored as 123. Codes above
         * 2,147,483,647 do not fit.
         */
        private int invite_code;
        /**
         * Same shape as BgThumbBean (url, width, height) but a separate class, so an instance of
         * one cannot be stored in the other's field.
         */
        private HeaderThumbBean header_thumb;
        private String user_type;
        private int union_id;
        /**
         * Kept apart from telephone; the class never combines the two numbers into one string.
         */
        private int telephone_int_code;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getType_id() {
            return type_id;
        }

        public String getType_img() {
            return type_img;
        }

        public int getSign_status() {
            return sign_status;
        }

        public String getIdcard_name() {
            return idcard_name;
        }

        public long getTelephone() {
            return telephone;
        }

        public int getIs_lianchuang() {
            return is_lianchuang;
        }

        public int getAuth_status() {
            return auth_status;
        }

        public int getHas_member_benefit() {
            return has_member_benefit;
        }

        public String getMember_benefit_img() {
            return member_benefit_img;
        }

        public int getInvite_code() {
            return invite_code;
        }

        public HeaderThumbBean getHeader_thumb() {
            return header_thumb;
        }

        public String getUser_type() {
            return user_type;
        }

        public int getUnion_id() {
            return union_id;
        }

        public int getTelephone_int_code() {
            return telephone_int_code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setType_img(String type_img) {
            this.type_img = type_img;
        }

        public void setSign_status(int sign_status) {
            this.sign_status = sign_status;
        }

        public void setIdcard_name(String idcard_name) {
            this.idcard_name = idcard_name;
        }

        public void setTelephone(long telephone) {
            this.telephone = telephone;
        }

        public void setIs_lianchuang(int is_lianchuang) {
            this.is_lianchuang = is_lianchuang;
        }

        public void setAuth_status(int auth_status) {
            this.auth_status = auth_status;
        }

        public void setHas_member_benefit(int has_member_benefit) {
            this.has_member_benefit = has_member_benefit;
        }

        public void setMember_benefit_img(String member_benefit_img) {
            this.member_benefit_img = member_benefit_img;
        }

        public void setInvite_code(int invite_code) {
            this.invite_code = invite_code;
        }

        public void setHeader_thumb(HeaderThumbBean header_thumb) {
            this.header_thumb = header_thumb;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setUnion_id(int union_id) {
            this.union_id = union_id;
        }

        public void setTelephone_int_code(int telephone_int_code) {
            this.telephone_int_code = telephone_int_code;
        }

        /**
         * Image reference for the profile, with int dimensions that default to 0 when unset.
         */
        public static class HeaderThumbBean {

            private String url;
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }

    /**
     * Income section: flag, three strings, plus income and sale sub-objects. Either sub-object may
     * be null independently of is_show.
     */
    public static class StatisticsUserIncomeBean {

        private int is_show;
        private String title;
        private String more_text;
        private String message;
        /**
         * Both sub-objects carry their own RuleBean type. IncomeBean.RuleBean and
         * SaleBean.RuleBean have the same single list field but are distinct classes.
         */
        private IncomeBean income;
        private SaleBean sale;

        public int getIs_show() {
            return is_show;
        }

        public String getTitle() {
            return title;
        }

        public String getMore_text() {
            return more_text;
        }

        public String getMessage() {
            return message;
        }

        public IncomeBean getIncome() {
            return income;
        }

        public SaleBean getSale() {
            return sale;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMore_text(String more_text) {
            this.more_text = more_text;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setIncome(IncomeBean income) {
            this.income = income;
        }

        public void setSale(SaleBean sale) {
            this.sale = sale;
        }

        /**
         * Title, value, subtitle and subvalue as strings, plus rule text lines. Amounts stay as
         * text, and nothing here parses them.
         */
        public static class IncomeBean {

            private String title;
            private String value;
            private String subvalue;
            private String subtitle;
            private RuleBean rule;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public String getSubvalue() {
                return subvalue;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public RuleBean getRule() {
                return rule;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setSubvalue(String subvalue) {
                this.subvalue = subvalue;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setRule(RuleBean rule) {
                this.rule = rule;
            }

            /**
             * Ordered list of text lines. Because it is a separate class from SaleBean.RuleBean,
             * sharing rules between income and sale needs a new object filled with the same list.
             */
            public static class RuleBean {
                private List<String> content;

                public List<String> getContent() {
                    return content;
                }

                public void setContent(List<String> content) {
                    this.content = content;
                }
            }
        }

        /**
         * Sale part with title, rule lines and a row list of SaleBean.ListBean.
         */
        public static class SaleBean {

            private String title;
            private RuleBean rule;
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public RuleBean getRule() {
                return rule;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setRule(RuleBean rule) {
                this.rule = rule;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Same single-list shape as IncomeBean.RuleBean, with its own class identity.
             */
            public static class RuleBean {
                private List<String> content;

                public List<String> getContent() {
                    return content;
                }

                public void setContent(List<String> content) {
                    this.content = content;
                }
            }

            /**
             * Sale row whose value_prefix is held apart from value. Joining them, if wanted, is a
             * plain string join, e.g. prefix "x" and value "12" give "x12"; a null part would
             * print as "null" if joined with +.
             */
            public static class ListBean {

                private String title;
                private String value;
                private String value_prefix;
                private String subtitle;
                private String subvalue;

                public String getTitle() {
                    return title;
                }

                public String getValue() {
                    return value;
                }

                public String getValue_prefix() {
                    return value_prefix;
                }

                public String getSubtitle() {
                    return subtitle;
                }

                public String getSubvalue() {
                    return subvalue;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setValue_prefix(String value_prefix) {
                    this.value_prefix = value_prefix;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public void setSubvalue(String subvalue) {
                    this.subvalue = subvalue;
                }
            }
        }
    }

    /**
     * Banner section: title, background image, a "more" link object and a row list. Each of the
     * four can be null independently.
     */
    public static class BannerEntrance {

        private String title;
        /**
         * BannerEntrance.BgThumbBean, a separate class from UserAsset.BgThumbBean although both
         * hold url, width and height.
         */
        private BgThumbBean bg_thumb;
        private MoreBean more;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public BgThumbBean getBg_thumb() {
            return bg_thumb;
        }

        public MoreBean getMore() {
            return more;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBg_thumb(BgThumbBean bg_thumb) {
            this.bg_thumb = bg_thumb;
        }

        public void setMore(MoreBean more) {
            this.more = more;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Same three fields and defaults as the other image classes; only its enclosing class
         * differs.
         */
        public static class BgThumbBean {

            private String url;
            private int width;
            private int height;

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }

        /**
         * Link object with a flag, a title, two link strings, two int codes and an ExtraBean.
         * Unlike EntranceListFirstBean it has no spu_id.
         */
        public static class MoreBean {

            private int is_show;
            private String title;
            private String web_link;
            private String mp_link;
            private int redirect_type;
            private int app_path_type;
            private ExtraBean extra;

            public int getIs_show() {
                return is_show;
            }

            public String getTitle() {
                return title;
            }

            public String getWeb_link() {
                return web_link;
            }

            public String getMp_link() {
                return mp_link;
            }

            public int getRedirect_type() {
                return redirect_type;
            }

            public int getApp_path_type() {
                return app_path_type;
            }

            public void setIs_show(int is_show) {
                this.is_show = is_show;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public void setApp_path_type(int app_path_type) {
                this.app_path_type = app_path_type;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }
        }

        /**
         * Banner row: title and icon plus the same link fields as MoreBean except is_show, so a
         * row has no flag of its own.
         */
        public static class ListBean {

            private String title;
            private String icon;
            private String web_link;
            private String mp_link;
            private int redirect_type;
            private int app_path_type;
            private ExtraBean extra;

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public String getWeb_link() {
                return web_link;
            }

            public String getMp_link() {
                return mp_link;
            }

            public int getRedirect_type() {
                return redirect_type;
            }

            public int getApp_path_type() {
                return app_path_type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public void setApp_path_type(int app_path_type) {
                this.app_path_type = app_path_type;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }
        }
    }

    /**
     * Assessment section: display strings, rule text, a redirection target, an overall int status
     * and two row lists of the same nested ListBean type. Some fields are declared among the
     * methods; declaration order has no effect on behaviour.
     */
    public static class UserAssessmentBean {

        private int is_show;
        private String icon;
        private String title;
        private String message;
        private String rule_title;
        private String bottom_text;
        /**
         * Icon string stored independently of icon. Both may be set, and nothing chooses between
         * them.
         */
        private String seal_icon;



        private RuleBean rule;

        public String getSeal_icon() {
            return seal_icon;
        }

        public void setSeal_icon(String seal_icon) {
            this.seal_icon = seal_icon;
        }

        /**
         * Optional redirection object, null until set, with its own ExtraBean.
         */
        private UdaerRedirection udaer_redirection;


        /**
         * Overall status kept apart from each row's assessment_status. Nothing derives it from the
         * rows, so the total and the row values can disagree.
         */
        private int total_assessment_status;

        /**
         * list and udaer_list share one element type but are separate references. Setting one
         * leaves the other alone, unless the same List object is passed to both setters, in which
         * case a change to it shows in both.
         */
        private List<ListBean> list;

        private List<ListBean> udaer_list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ListBean> getUdaer_list() {
            return udaer_list;
        }

        public void setUdaer_list(List<ListBean> udaer_list) {
            this.udaer_list = udaer_list;
        }

        public int getIs_show() {
            return is_show;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getRule_title() {
            return rule_title;
        }

        public RuleBean getRule() {
            return rule;
        }

        public UdaerRedirection getUdaer_redirection() {
            return udaer_redirection;
        }

        public int getTotal_assessment_status() {
            return total_assessment_status;
        }

        public String getBottom_text() {
            return bottom_text;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRule_title(String rule_title) {
            this.rule_title = rule_title;
        }

        public void setRule(RuleBean rule) {
            this.rule = rule;
        }

        public void setUdaer_redirection(UdaerRedirection udaer_redirection) {
            this.udaer_redirection = udaer_redirection;
        }

        public void setTotal_assessment_status(int total_assessment_status) {
            this.total_assessment_status = total_assessment_status;
        }

        public void setBottom_text(String bottom_text) {
            this.bottom_text = bottom_text;
        }
        /**
         * Link target with web_link, mp_link, spu_id, two int codes and an ExtraBean. It has the
         * same link fields as the entrance beans but is a separate class without icon or title.
         */
        public static class UdaerRedirection {

            private String web_link;
            private String mp_link;
            private int spu_id;
            private int redirect_type;
            private int app_path_type;
            private ExtraBean extra;

            public String getWeb_link() {
                return web_link;
            }

            public String getMp_link() {
                return mp_link;
            }

            public int getSpu_id() {
                return spu_id;
            }

            public int getRedirect_type() {
                return redirect_type;
            }

            public int getApp_path_type() {
                return app_path_type;
            }

            public void setWeb_link(String web_link) {
                this.web_link = web_link;
            }

            public void setMp_link(String mp_link) {
                this.mp_link = mp_link;
            }

            public void setSpu_id(int spu_id) {
                this.spu_id = spu_id;
            }

            public void setRedirect_type(int redirect_type) {
                this.redirect_type = redirect_type;
            }

            public void setApp_path_type(int app_path_type) {
                this.app_path_type = app_path_type;
            }


            public ExtraBean getExtra() {
                return extra;
            }

            public void setExtra(ExtraBean extra) {
                this.extra = extra;
            }

        }

        /**
         * Two-level rule text: a title and an ordered list of sections, each section with a
         * subtitle and its own list of lines.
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
             * One rule section. Its subcontent list is stored by reference and can be null or
             * empty independently of subtitle.
             */
            public static class ContentBean {

                private String subtitle;
                private List<String> subcontent;

                public String getSubtitle() {
                    return subtitle;
                }

                public void setSubtitle(String subtitle) {
                    this.subtitle = subtitle;
                }

                public List<String> getSubcontent() {
                    return subcontent;
                }

                public void setSubcontent(List<String> subcontent) {
                    this.subcontent = subcontent;
                }
            }
        }

        /**
         * Progress row mixing text values with numbers: current_value, achievement_value and
         * process_value are strings, while process_percent and assessment_status are ints. None of
         * them is computed from the others.
         */
        public static class ListBean {

            private String title;
            private String current_value;
            private String process_title;
            private String achievement_value;
            /**
             * Stored as given with no clamping, so a reader drawing a bar from it should bound it;
             * 150 stays 150 and -5 stays -5 here.
             */
            private int process_percent;
            private String process_value;
            private int assessment_status;
            private String assessment_status_text;
            /**
             * Held as double, while every other number in this row is an int.
             */
            private double separate_value;


            /**
             * Optional per-row detail lines, null until set.
             */
            private List<DetailBean> detail;

            public String getTitle() {
                return title;
            }

            public String getCurrent_value() {
                return current_value;
            }

            public String getProcess_title() {
                return process_title;
            }

            public String getAchievement_value() {
                return achievement_value;
            }

            public int getProcess_percent() {
                return process_percent;
            }

            public String getProcess_value() {
                return process_value;
            }

            public int getAssessment_status() {
                return assessment_status;
            }

            public String getAssessment_status_text() {
                return assessment_status_text;
            }

            public double getSeparate_value() {
                return separate_value;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCurrent_value(String current_value) {
                this.current_value = current_value;
            }

            public void setProcess_title(String process_title) {
                this.process_title = process_title;
            }

            public void setAchievement_value(String achievement_value) {
                this.achievement_value = achievement_value;
            }

            public void setProcess_percent(int process_percent) {
                this.process_percent = process_percent;
            }

            public void setProcess_value(String process_value) {
                this.process_value = process_value;
            }

            public void setAssessment_status(int assessment_status) {
                this.assessment_status = assessment_status;
            }

            public void setAssessment_status_text(String assessment_status_text) {
                this.assessment_status_text = assessment_status_text;
            }

            public void setSeparate_value(int separate_value) {
                this.separate_value = separate_value;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            /**
             * Detail line whose value_suffix is kept apart from value. Any joining is done by the
             * reader, e.g. "3" and "x" give "3x".
             */
            public static class DetailBean {

                private String title;
                private String value;
                private String value_suffix;

                public String getTitle() {
                    return title;
                }

                public String getValue() {
                    return value;
                }

                public String getValue_suffix() {
                    return value_suffix;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public void setValue_suffix(String value_suffix) {
                    this.value_suffix = value_suffix;
                }
            }
        }
    }

    /**
     * Entrance item: icon, title, link targets, ExtraBean and an int alert_type. Nothing here
     * decides which link to follow or what an alert code means.
     */
    public static class EntranceListFirstBean {

        private String icon;
        private String title;
        private String web_link;
        private String mp_link;
        private int spu_id;
        private int redirect_type;
        private int app_path_type;
        private ExtraBean extra;
        /**
         * Int code defaulting to 0 when unset. It is read through getAlert_type and never checked.
         */
        private int alert_type;

        public int getAlert_type() {
            return alert_type;
        }

        public void setAlert_type(int alert_type) {
            this.alert_type = alert_type;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_link() {
            return web_link;
        }

        public String getMp_link() {
            return mp_link;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public int getRedirect_type() {
            return redirect_type;
        }

        public int getApp_path_type() {
            return app_path_type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeb_link(String web_link) {
            this.web_link = web_link;
        }

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public void setSpu_id(int spu_id) {
            this.spu_id = spu_id;
        }

        public void setRedirect_type(int redirect_type) {
            this.redirect_type = redirect_type;
        }

        public void setApp_path_type(int app_path_type) {
            this.app_path_type = app_path_type;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }


    }

    /**
     * Has the same nine fields as EntranceListFirstBean but is a distinct class. A
     * List<EntranceListFirstBean> cannot be passed to setEntrance_list_second; moving items across
     * means building new objects field by field.
     */
    public static class EntranceListSecondBean {

        private String icon;
        private String title;
        private String web_link;
        private String mp_link;
        private int spu_id;
        private int redirect_type;
        private int app_path_type;
        private ExtraBean extra;
        /**
         * Alert code for second-list items, stored separately from the first list's items even
         * when the values match.
         */
        private int alert_type;

        public int getAlert_type() {
            return alert_type;
        }

        public void setAlert_type(int alert_type) {
            this.alert_type = alert_type;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_link() {
            return web_link;
        }

        public String getMp_link() {
            return mp_link;
        }

        public int getSpu_id() {
            return spu_id;
        }

        public int getRedirect_type() {
            return redirect_type;
        }

        public int getApp_path_type() {
            return app_path_type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeb_link(String web_link) {
            this.web_link = web_link;
        }

        public void setMp_link(String mp_link) {
            this.mp_link = mp_link;
        }

        public void setSpu_id(int spu_id) {
            this.spu_id = spu_id;
        }

        public void setRedirect_type(int redirect_type) {
            this.redirect_type = redirect_type;
        }

        public void setApp_path_type(int app_path_type) {
            this.app_path_type = app_path_type;
        }

        public ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(ExtraBean extra) {
            this.extra = extra;
        }


    }

}
