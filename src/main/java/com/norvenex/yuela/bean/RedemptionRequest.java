/*
 * Collects the values for one redemption submission. These are ids for group, room, spu and
 * reward, a type code, two name-and-phone pairs, four address parts, a remark and a list of
 * picture entries. Phones here are Strings, unlike the long phone fields of the two redemption
 * response beans. No field is checked or filled in automatically, so unset ints stay 0 and unset
 * Strings and the list stay null.
 */
package com.norvenex.yuela.bean;

import java.util.List;

public class RedemptionRequest {

    /**
     * type is only stored; nothing here ties its value to which of the id or address fields are
     * filled.
     */
    private int type;
    private String re_username;
    private String re_userphone;
    private int group_id;
    private int room_id;
    private int spu_id;
    private int reward_id;
    private String redeem_username;
    private String redeem_userphone;
    private String re_user_country;
    private String re_user_province;
    private String re_user_city;
    private String re_user_address;
    private String redeem_remark;
    /**
     * The setter keeps the caller's list itself rather than a copy, so pictures added to that list
     * after it is set still change this request.
     */
    private List<RedeemPicturesBean> redeem_pictures;

    public int getGroup_id() {
        return group_id;
    }

    public String getRe_user_address() {
        return re_user_address;
    }

    public String getRe_user_city() {
        return re_user_city;
    }

    public String getRe_user_country() {
        return re_user_country;
    }

    public String getRe_user_province() {
        return re_user_province;
    }

    public String getRe_username() {
        return re_username;
    }

    public String getRe_userphone() {
        return re_userphone;
    }

    public List<RedeemPicturesBean> getRedeem_pictures() {
        return redeem_pictures;
    }

    public String getRedeem_remark() {
        return redeem_remark;
    }

    public String getRedeem_username() {
        return redeem_username;
    }

    public String getRedeem_userphone() {
        return redeem_userphone;
    }

    public int getReward_id() {
        return reward_id;
    }

    public int getRoom_id() {
        return room_id;
    }

    public int getSpu_id() {
        return spu_id;
    }

    public int getType() {
        return type;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setRe_user_address(String re_user_address) {
        this.re_user_address = re_user_address;
    }

    public void setRe_user_city(String re_user_city) {
        this.re_user_city = re_user_city;
    }

    public void setRe_user_country(String re_user_country) {
        this.re_user_country = re_user_country;
    }

    public void setRe_user_province(String re_user_province) {
        this.re_user_province = re_user_province;
    }

    public void setRe_username(String re_username) {
        this.re_username = re_username;
    }

    public void setRe_userphone(String re_userphone) {
        this.re_userphone = re_userphone;
    }

    public void setRedeem_pictures(List<RedeemPicturesBean> redeem_pictures) {
        this.redeem_pictures = redeem_pictures;
    }

    public void setRedeem_remark(String redeem_remark) {
        this.redeem_remark = redeem_remark;
    }

    public void setRedeem_username(String redeem_username) {
        this.redeem_username = redeem_username;
    }

    public void setRedeem_userphone(String redeem_userphone) {
        this.redeem_userphone = redeem_userphone;
    }

    public void setReward_id(int reward_id) {
        this.reward_id = reward_id;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }

    public void setSpu_id(int spu_id) {
        this.spu_id = spu_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared static, so it can be created without a RedemptionRequest instance.
     * RedemptionDetailBean and RedemptionListBean import it for their picture lists, so request
     * and responses share one picture shape.
     */
    public static class RedeemPicturesBean {

        /**
         * height and width are plain ints with no range check, so 0 or negative values are stored
         * as given; url is kept as text.
         */
        private int height;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
