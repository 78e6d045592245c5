/*
 * Holds app-wide constants in one class: fixed numeric settings, string keys and identifiers, and
 * integer type codes. Every field is static and final except IS_DOUBLE_11, which any code can
 * reassign at run time, so it is the one piece of shared mutable state here.
 */
package com.norvenex.yuela.common;

public class Constant {
    public static final int VIDEO_QUALITY = 0;
    public static final int LIMIT = 20;
    public static final boolean TURN_ON = true;
    public static final int VIDEO_TIME = 600;

    /**
     * Starts at 0 and, unlike its neighbours, can be reassigned; every reader sees the one shared
     * value, whoever set it last.
     */
    public static  int IS_DOUBLE_11 = 0;

    public static final String WX_LOGIN = "wx_login";
    public static final String USER_NAME = "user_name";
    public static final String USER_ID = "user_id";
    public static final String AGREE= "agree";
    public static final String AGREE_LOGIN= "agree_login";

    public static final String TOKEN_KEY = "authorization";
    public static final String IS_LOGIN = "is_login";
    public static final String SHOW_NOTICE = "show_notice";
    public static final String USER_HEAD_URL = "user_head_url";
    public static final String ATTENTION_NUM = "attention_num";
    public static final String SHOW_NEW_PACKAGE = "show_new_package";
    public static final String AD_TIME = "ad_time";
    public static final String VIDEO_SIZE = "video_size";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_PHONE_AREA = "user_phone_area";
    public static final String SHOW_NOTE_BTN = "show_note_btn";
    public static final String USER_ATTEST_NAME = "user_attest_name";
    public static final String TYPE_ID = "type_id";
    public static final String WXAPP_ID = "YOUR_WX_APP_ID";
    public static final String WX_MINI_ID = "YOUR_WX_MINI_PROGRAM_ID";
    public static final String WXAppSecret = "YOUR_WX_APP_SECRET";

    /**
     * Type codes run 0x01, then 0x08 through 0x11 in steps of one; 0x02 to 0x07 are not used in
     * this class, so a new code must not collide with any value listed here.
     */
    public static final int TYPE_MINE = 0x01;
    public static final int TYPE_BALANCE = 0x08;
    public static final int TYPE_NO_ADDRESS = 0x09;
    public static final int TYPE_COUPON = 0x0a;
    public static final int TYPE_ORDER = 0x0b;
    public static final int TYPE_NO_REFUND = 0x0c;
    public static final int TYPE_NO_LOGISTIC= 0x0d;
    public static final int TYPE_NO_WITHDRAWAL= 0x0e;
    public static final int TYPE_NO_RECODING= 0x0f;
    public static final int TYPE_NO_CONTENT= 0x10;
    public static final int TYPE_NO_DETAIL= 0x11;

}
