/*
 * Keeps the signed-in user's session and profile values. Scalar values such as the token, id,
 * nickname and flags are each stored under one fixed key through SharedPreferencesUtil, while the
 * full UserInfo record is stored through DbManager. The id in preferences links the two:
 * getUserInfo looks the record up by getUserId, so setUserId must have stored the matching id
 * before that lookup. Login state depends only on the stored token, and LoginOut clears that token
 * and the database record but leaves the other preference keys in place.
 */
package com.norvenex.yuela.manager;

import com.norvenex.yuela.mvp.model.entity.UserInfo;
import com.norvenex.yuela.utils.SharedPreferencesUtil;

public class UserManager {

    /**
     * Volatile so that a thread reading instance outside the lock sees a fully constructed object
     * once another thread has published it.
     */
    private static volatile UserManager instance;

    /**
     * Double-checked locking: the unlocked first check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to obtain the manager.
     */
    private UserManager() {

    }

    /**
     * The stored record is found again only if its id matches the one later returned by getUserId.
     */
    public void save(UserInfo info) {
        DbManager.getInstance().insert(info);
    }

    /**
     * Reads the id from preferences, then asks DbManager for the UserInfo row with that id.
     */
    public UserInfo getUserInfo() {
        return DbManager.getInstance().getQueryById(getUserId(), UserInfo.class);
    }

    public void deleteInfo() {
        DbManager.getInstance().delete(UserInfo.class);
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin() {
        // Reads the token twice. A stored empty string, as written by LoginOut, counts as logged
        // out just like a missing value.
        return getUserToken() != null && !getUserToken().isEmpty();
    }

    public long getUserId() {
        return SharedPreferencesUtil.queryLongValue("id");
    }

    public void setUserId(long id) {
        SharedPreferencesUtil.keepShared("id", id);
    }

    public String getUserToken() {
        return SharedPreferencesUtil.queryValue("token");
    }

    public void setUserToken(String token) {
        SharedPreferencesUtil.keepShared("token", token);
    }

    public String getRefreshToken() {
        return SharedPreferencesUtil.queryValue("refresh_token");
    }

    public void setRefreshToken(String refreshToken) {
        SharedPreferencesUtil.keepShared("refresh_token", refreshToken);
    }

    public String getNickname() {
        return SharedPreferencesUtil.queryValue("name");
    }

    public void setNickname(String name) {
        SharedPreferencesUtil.keepShared("name", name);
    }

    public String getUserType() {
        return SharedPreferencesUtil.queryValue("user_type");
    }


    public void setUserType(String userType) {
        SharedPreferencesUtil.keepShared("user_type", userType);
    }

    /**
     * Each key is read with the query method that matches the type it was written with; for
     * example, type_id is written as an int and read with queryIntValue.
     */
    public int getTypeId() {
        return SharedPreferencesUtil.queryIntValue("type_id");
    }

    public void setTypeId(int typeId) {
        SharedPreferencesUtil.keepShared("type_id", typeId);
    }

    /**
     * 绑定微信的类型
     */
    public int getWxTypeId() {
        return SharedPreferencesUtil.queryIntValue("wx_type");
    }

    public void setWxTypeId(int wxTypeId) {
        SharedPreferencesUtil.keepShared("wx_type", wxTypeId);
    }

    /**
     * 是否绑定微信
     */
    public int getIfBindWx() {
        return SharedPreferencesUtil.queryIntValue("is_bind_wx");
    }

    public void setIfBindWx(int ifBindWx) {
        SharedPreferencesUtil.keepShared("is_bind_wx", ifBindWx);
    }

    /**
     * 获取消息数量
     */
    public int getMsgCount() {
        return SharedPreferencesUtil.queryIntValue("msg_count");
    }

    public void setMsgCount(int msgCount) {
        SharedPreferencesUtil.keepShared("msg_count", msgCount);
    }

    /**
     * 获取礼品状态
     */
    public int getGiftType() {
        return SharedPreferencesUtil.queryIntValue("gift_type");
    }

    public void setGiftType(int giftType) {
        SharedPreferencesUtil.keepShared("gift_type", giftType);
    }

    /**
     * 获取是否显示通知栏
     */
    public int getShowNotifi() {
        return SharedPreferencesUtil.queryIntValue("show_noti");
    }

    public void setShowNotifi(int showNotifi) {
        SharedPreferencesUtil.keepShared("show_noti", showNotifi);
    }

    public String getAvatar() {
        return SharedPreferencesUtil.queryValue("avatar");
    }

    public void setAvatar(String avatar) {
        SharedPreferencesUtil.keepShared("avatar", avatar);
    }

    public String getAvatarUrl() {
        return SharedPreferencesUtil.queryValue("avatar_url");
    }

    public void setAvatarUrl(String avatarUrl) {
        SharedPreferencesUtil.keepShared("avatar_url", avatarUrl);
    }

    public String getLoginPhone() {
        return SharedPreferencesUtil.queryValue("phone");
    }

    public void setLoginPhone(String loginPhone) {
        SharedPreferencesUtil.keepShared("phone", loginPhone);
    }

    /**
     * Removes the database record first, then stores an empty token, which makes isLogin return
     * false. The id, refresh token, nickname and all other keys are kept.
     */
    public void LoginOut() {
        deleteInfo();
        setUserToken("");
    }

    /**
     * Stored as a boolean under its own key and read back with queryBooleanValue.
     */
    public void setIsAuthentication(boolean isAuthentication) {
        SharedPreferencesUtil.keepShared("isAuthentication", isAuthentication);
    }

    public boolean getIsAuthentication() {
        return SharedPreferencesUtil.queryBooleanValue("isAuthentication");
    }

    /**
     * 是否是优选会员
     */
    public String getPLUS() {
        return SharedPreferencesUtil.queryValue("plus");
    }

    public void setPLUS(String plus) {
        SharedPreferencesUtil.keepShared("plus", plus);
    }

    /**
     * 粉丝数
     */
    public String getFans() {
        return SharedPreferencesUtil.queryValue("fans");
    }

    public void setFans(String fans) {
        SharedPreferencesUtil.keepShared("fans", fans);
    }

    /**
     * 店铺
     */
    public String getServer() {
        return SharedPreferencesUtil.queryValue("server");
    }

    public void setServer(String server) {
        SharedPreferencesUtil.keepShared("server", server);
    }
}
