/*
 * String tags for events, kept as constants so the code posting an event and the code receiving it
 * name the same tag. Every value here is distinct, so no two constants stand for the same event.
 * Constant names do not always match their values: REFRESH_NOTE_FOLLOWED carries
 * select_note_followed, SR carries withdraw_sr and REFRESH_USER_DATA carries refresh_user_info.
 * REFRESH_NOTE_DELETE's value begins with REFRESH_NOTE_LIST's value, yet the two are different
 * strings and so different tags. Changing a value here changes the tag for every user of that
 * constant at once.
 */
package com.norvenex.yuela.app;

/**
 * event 使用的 tags
 */

public interface EventBusTags {
    /**
     * 视频
     */
    String VIDEO = "video";
    /**
     * 接着上次播放
     */
    String LIST = "video_list";
    /**
     * 部落
     */
    String TOPIC = "topic";
    /**
     * 卖家秀
     */
    String TODAYSALE = "today_sale";

    /**
     * A single-word value; no other constant uses it.
     */
    String LOTTERY = "lottery";

    String BTN = "btn";
    /**
     * 当前tab
     */
    String VIEW_INDEX = "view_index";
    /**
     * 文章tab
     **/
    String VIEW_INDEX_NOTE = "view_index_note";
    /**
     * 登录刷新
     */
    String WX_LOGIN = "wx_login";
    /**
     * 添加刷新
     */
    String ADD_ADDRESS = "add_address";
    /**
     * 编辑刷新
     */
    String EDIT_ADDRESS = "edit_address";
    /**
     * 选择地址栏刷新数据
     */
    String SELECT_ADDRESS = "select_address";
    /**
     * 获取红包列表
     */
    String RED_USER = "red_user";
    /**
     * 刷新专属数据
     */
    String REFRESH_USER_DATA = "refresh_user_info";

    /**
     * 加入购物车
     */
    String ADD_SHOPING_CART = "add_shoping_cart";
    /**
     * 购买提交订单
     */
    String CART_ORDER_CREATE = "cart_order_create";
    /**
     * 使用商品直减券时
     */
    String CART_COUPON_TYPE = "cart_coupon_type";
    /**
     * 使用红包时
     */
    String USE_RED_PACKET = "use_red_packet";
    /**
     * 使用用户奖励金时
     */
    String USE_USER_REWARD = "use_user_reward";
    /**
     * 使用用户名品金时
     */
    String USE_USER_MINGPIN = "use_user_mingpin";
    /**
     * 刷新专属首页数据
     */
    String REFRESH_MINE = "refresh_mine";
    /**
     * 刷新订单列表数据
     */
    String REFRESH_ORDER_LIST = "refresh_order_list";
    /**
     * 刷提货券列表数据
     */
    String REFRESH_SALE_LIST = "refresh_sale_list";
    /**
     * 品牌库分享刷新
     */
    String BRAND_LIST_SHARE = "brand_list_share";
    /**
     * 品牌分享刷新
     */
    String BRAND_SHARE = "brand_share";
    /**
     * 选择优惠券
     */
    String SELECT_COUPON = "select_coupon";
    /**
     * 选择满减活动优惠券
     */
    String SELECT_FULL_COUPON = "select_full_coupon";

    /**
     * Separate from SELECT_GOODS_PC, whose value is select_pc_goods.
     */
    String SELECT_PC = "select_pc";
    /**
     * 支付成功
     */
    String PAY_SUCCESS = "pay_success";
    /**
     * 全局背景
     */
    String BG_COLOR = "bg_color";

    /**
     * PING_TIME_HOME and PING_TIME are separate tags even though one value extends the other.
     */
    String PING_TIME_HOME = "ping_time_home";

    String PING_TIME = "ping_time";
    /**
     * 关注时间更改
     */
    String TODAY_SALE_TIME = "today_sale_time";
    /**
     * 关注状态更改
     */
    String TODAY_SALE_NOTIFY = "today_sale_notify";

    /**
     * 文章关注状态
     */
    String REFRESH_NOTE_FOLLOWED = "select_note_followed";
    /**
     * 刷新文章列表点赞状态
     */
    String REFRESH_NOTE_LOVE = "refresh_note_love";
    /**
     * 文章列表
     */
    String REFRESH_NOTE_LIST = "refresh_note_list";
    /**
     * 文章列表刷新点赞状态
     */
    String REFRESH_NOTE_LOVE2 = "refresh_note_love2";
    /**
     * 刷新视频直播滑动位置
     */
    String LIVE_SCROLL_POSITION = "live_scroll_position";
    /**
     * 文章列表刷新收藏状态
     */
    String REFRESH_NOTE_SAVE = "refresh_note_save";

    /**
     * 去除文章列表关注状态
     */
    String SHOW_NOTE_BTN = "show_note_btn";
    /**
     * 去除文章列表关注状态
     */
    String SHOW_NOTE_BTN2 = "show_note_btn2";

    /**
     * Separate from EDIT_NAME and CHANGE_WX further down; all three values differ.
     */
    String EDIT_WX_NAME = "edit_wx_name";

    /**
     * Separate from WX_LOGIN and LOGIN_DATA, which carry wx_login and login_data.
     */
    String IN_LOGIN = "in_login";

    /**
     * Separate from NOTE_BANNER_VIDEO, whose value adds a note_ prefix.
     */
    String BANNER_VIDEO = "banner_video";

    String NOTE_BANNER_VIDEO = "note_banner_video";
    /**
     * 发文字时获取登录信息
     */
    String LOGIN_DATA = "login_data";

    /**
     * Shares the note_user_ prefix with NOTE_USER_INTRODUCE but is a different tag.
     */
    String NOTE_USER_BGM = "note_user_bgm";
    /**
     * 操作关注时的页面标题
     */
    String PAGE_TITLE = "page_title";

    String NOTE_USER_INTRODUCE = "note_user_introduce";
    /**
     * GUIDE and LOADING are plain single-word values that no other constant repeats.
     */
    String GUIDE = "guide";
    String LOADING = "loading";

    /**
     * 刷新实名信息
     */
    String ID_ATTEST_INFO = "id_attest_info";

    /**
     * 刷新实名信息
     */
    String REFRESH_ATTEST_DATA = "refresh_attest_info";

    /**
     * 刷新文字上的商品
     */
    String NOTE_GOODS = "note_goods";
    /**
     * 刷新文字上的商品len
     */
    String NOTE_GOODS_LIST = "note_goods_list";
    /**
     * 刷新文章删除数据
     */
    String REFRESH_NOTE_DELETE = "refresh_note_list_delete";
    /**
     * 添加文章后刷新文章list
     */
    String ADD_NOTE = "add_note";
    /**
     * 编辑文章后刷新文章list
     */
    String EDIT_NOTE = "edit_note";
    /**
     * 钱包提现页
     */
    String REFRESH_WITHDRAWAL_VIEW = "refresh_withdrawal_view";
    /**
     * 选择提现到账银行卡
     */
    String SELECT_BANK = "select_bank";
    /**
     * 刷新订单列表
     */
    String ORDER_LIST = "order_list";
    /**
     * 刷新订单列表
     */
    String ORDER_TYPE = "order_type";
    /**
     * 刷新申诉类型选择
     */
    String SELECT_COMPLIANT_TYPE = "select_compliant_type";
    /**
     * 选择活动关联商品
     */
    String SELECT_GOODS_PC = "select_pc_goods";
    /**
     * 兑换
     */
    String REDEMPTION = "redemption";
    /**
     * 申请退款
     */
    String REFUND_ORDER = "refund_order";
    /**
     * 选择此返卷活动
     */
    String SELECT_RETURN_COUPON = "select_return_coupon";
    /**
     * 提交订单
     */
    String SETTLE_ORDER_INFO = "settle_order_info";
    /**
     * 申请提现
     */
    String SR = "withdraw_sr";
    /**
     * 刷新意见反馈记录数据
     */
    String FEEDBACK = "feedback";
    /**
     * 刷新我的标签
     */
    String TAG_PRODUCT = "tag_product";
    /**
     * 刷新我的标签
     */
    String TAG_SECRET = "tag_secret";

    /**
     * Its value matches the lowercased constant name, unlike several tags above.
     */
    String INVITER_INFO = "inviter_info";
    /**
     * 刷新收货地址列表
     */
    String REFRESH_ADDRESS_LIST = "refresh_address_list";

    /**
     * PURCHASING_GOLD and APPLY_REFUND_GOLD are distinct from REFUND_ORDER's refund_order.
     */
    String PURCHASING_GOLD = "purchasing_gold";

    String APPLY_REFUND_GOLD = "apply_refund_gold";

    /**
     * One of the closing tags whose values all match their lowercased names.
     */
    String SELECT_PHONE_AREA = "select_phone_area";

    String EDIT_AVATAR = "edit_avatar";

    String CHANGE_WX = "change_wx";

    String EDIT_NAME = "edit_name";
}
