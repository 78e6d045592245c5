/*
 * Maps one redemption's detail response onto Java fields. Each @SerializedName gives the
 * snake_case JSON key that Gson reads into and writes from the camelCase field, so renaming a
 * field is harmless but changing an annotation string changes the wire format. Values pass
 * straight through the getters and setters with no checks. The picture list reuses
 * RedemptionRequest.RedeemPicturesBean, so changing that nested class also changes this response
 * shape.
 */
package com.norvenex.yuela.bean;

import com.google.gson.annotations.SerializedName;

import com.norvenex.yuela.bean.RedemptionRequest.RedeemPicturesBean;

import java.util.List;

public class RedemptionDetailBean {

    /**
     * start_time and end_time stay as raw Strings. No date parsing or ordering check happens here,
     * and a missing key leaves them null.
     */
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("reward_name")
    private String rewardName;
    /**
     * The key here is reward_thumb_url, whereas RedemptionListBean maps its thumbnail from
     * reward_thumb, so the two beans cannot share this field's JSON.
     */
    @SerializedName("reward_thumb_url")
    private String rewardThumbUrl;
    @SerializedName("service_remark")
    private String serviceRemark;
    /**
     * status and type are plain ints; an absent key leaves 0, which this class cannot tell apart
     * from a real 0.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("redeem_no")
    private String redeemNo;
    @SerializedName("redeem_username")
    private String redeemUsername;
    /**
     * Both phone fields here are longs, while RedemptionRequest holds them as Strings. A JSON
     * value that is not a number makes Gson's parse of this bean fail instead of being stored as
     * text.
     */
    @SerializedName("redeem_userphone")
    private long redeemUserphone;
    /**
     * The re_ fields (name, phone and four address parts) sit beside the redeem_ name and phone
     * pair. The class stores both sets and never copies one into the other.
     */
    @SerializedName("re_username")
    private String reUsername;
    @SerializedName("re_userphone")
    private long reUserphone;
    @SerializedName("group_title")
    private String groupTitle;
    @SerializedName("title")
    private String title;
    @SerializedName("top_bg")
    private String topBg;
    @SerializedName("anchor_thumb")
    private String anchorThumb;
    @SerializedName("room_name")
    private String roomName;
    @SerializedName("re_user_country")
    private String reUserCountry;
    @SerializedName("re_user_province")
    private String reUserProvince;
    @SerializedName("re_user_city")
    private String reUserCity;
    @SerializedName("re_user_address")
    private String reUserAddress;
    @SerializedName("delivery_no")
    private String deliveryNo;
    @SerializedName("type")
    private int type;
    /**
     * redeem_id is an int, unlike the String redeem_no; they come from separate keys and nothing
     * here derives one from the other.
     */
    @SerializedName("redeem_id")
    private int redeemId;
    @SerializedName("redeem_remark")
    private String redeemRemark;
    /**
     * Gson fills this with a list built from the JSON array, and the getter hands back that same
     * reference, so edits through it change the bean's own list. An absent key leaves null, not an
     * empty list.
     */
    @SerializedName("redeem_pictures")
    private List<RedeemPicturesBean> redeemPictures;

    public String getAnchorThumb() {
        return anchorThumb;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public String getReUserAddress() {
        return reUserAddress;
    }

    public String getReUserCity() {
        return reUserCity;
    }

    public String getReUserCountry() {
        return reUserCountry;
    }

    public String getReUserProvince() {
        return reUserProvince;
    }

    public String getReUsername() {
        return reUsername;
    }

    public long getReUserphone() {
        return reUserphone;
    }

    public int getRedeemId() {
        return redeemId;
    }

    public String getRedeemNo() {
        return redeemNo;
    }

    public List<RedeemPicturesBean> getRedeemPictures() {
        return redeemPictures;
    }

    public String getRedeemRemark() {
        return redeemRemark;
    }

    public String getRedeemUsername() {
        return redeemUsername;
    }

    public long getRedeemUserphone() {
        return redeemUserphone;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardThumbUrl() {
        return rewardThumbUrl;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getServiceRemark() {
        return serviceRemark;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTopBg() {
        return topBg;
    }

    public int getType() {
        return type;
    }

    public void setAnchorThumb(String anchorThumb) {
        this.anchorThumb = anchorThumb;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public void setReUserAddress(String reUserAddress) {
        this.reUserAddress = reUserAddress;
    }

    public void setReUserCity(String reUserCity) {
        this.reUserCity = reUserCity;
    }

    public void setReUserCountry(String reUserCountry) {
        this.reUserCountry = reUserCountry;
    }

    public void setReUserProvince(String reUserProvince) {
        this.reUserProvince = reUserProvince;
    }

    public void setReUsername(String reUsername) {
        this.reUsername = reUsername;
    }

    public void setReUserphone(long reUserphone) {
        this.reUserphone = reUserphone;
    }

    public void setRedeemId(int redeemId) {
        this.redeemId = redeemId;
    }

    public void setRedeemNo(String redeemNo) {
        this.redeemNo = redeemNo;
    }

    public void setRedeemPictures(List<RedeemPicturesBean> redeemPictures) {
        this.redeemPictures = redeemPictures;
    }

    public void setRedeemRemark(String redeemRemark) {
        this.redeemRemark = redeemRemark;
    }

    public void setRedeemUsername(String redeemUsername) {
        this.redeemUsername = redeemUsername;
    }

    public void setRedeemUserphone(long redeemUserphone) {
        this.redeemUserphone = redeemUserphone;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardThumbUrl(String rewardThumbUrl) {
        this.rewardThumbUrl = rewardThumbUrl;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setServiceRemark(String serviceRemark) {
        this.serviceRemark = serviceRemark;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopBg(String topBg) {
        this.topBg = topBg;
    }

    public void setType(int type) {
        this.type = type;
    }
}
