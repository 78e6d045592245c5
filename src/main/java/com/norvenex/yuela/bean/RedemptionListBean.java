/*
 * Maps one row of a redemption list onto Java fields through Gson's @SerializedName keys. It holds
 * a smaller set than RedemptionDetailBean: created_at is added, and there are no time window,
 * address or room fields. Getters and setters only store and return values, and picture entries
 * reuse RedemptionRequest.RedeemPicturesBean.
 */
package com.norvenex.yuela.bean;

import com.google.gson.annotations.SerializedName;

import com.norvenex.yuela.bean.RedemptionRequest.RedeemPicturesBean;

import java.util.List;

public class RedemptionListBean {

    @SerializedName("anchor_thumb")
    private String anchorThumb;
    @SerializedName("group_title")
    private String groupTitle;
    @SerializedName("title")
    private String title;
    /**
     * created_at is kept as the raw String from the response, so any sorting or formatting of list
     * rows by date must parse it first.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("reward_name")
    private String rewardName;
    /**
     * Mapped from reward_thumb rather than the reward_thumb_url key that RedemptionDetailBean
     * uses, so the same JSON does not fill both beans' thumbnail fields.
     */
    @SerializedName("reward_thumb")
    private String rewardThumb;
    /**
     * type and redeem_id stay 0 when their keys are absent, and that 0 cannot be told apart from a
     * 0 that was actually sent.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("redeem_id")
    private int redeemId;
    @SerializedName("redeem_no")
    private String redeemNo;
    @SerializedName("redeem_username")
    private String redeemUsername;
    /**
     * A long here, as in the detail bean, while RedemptionRequest keeps phones as Strings. Moving
     * a phone value between them needs a conversion each way.
     */
    @SerializedName("redeem_userphone")
    private long redeemUserphone;
    @SerializedName("delivery_no")
    private String deliveryNo;
    @SerializedName("redeem_remark")
    private String redeemRemark;
    /**
     * An absent key leaves null rather than an empty list, and the getter returns the stored
     * reference, not a copy.
     */
    @SerializedName("redeem_pictures")
    private List<RedeemPicturesBean> redeemPictures;

    public String getAnchorThumb() {
        return anchorThumb;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getGroupTitle() {
        return groupTitle;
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

    public String getRewardThumb() {
        return rewardThumb;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAnchorThumb(String anchorThumb) {
        this.anchorThumb = anchorThumb;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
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

    public void setRewardThumb(String rewardThumb) {
        this.rewardThumb = rewardThumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
