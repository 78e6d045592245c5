/*
 * Holds the live-room data attached to a hot brand, mapping snake_case JSON keys to camelCase
 * fields through Gson's @SerializedName.
 */
package com.norvenex.yuela.bean;

import com.google.gson.annotations.SerializedName;

public class HotBrandLiveBean {
    /**
     * Integer rather than int, so a key absent from the JSON leaves the field null. Unboxing it,
     * as in getIsShow() == 1, then throws NullPointerException.
     */
    @SerializedName("is_show")
    private Integer isShow;
    @SerializedName("mp_link")
    private String mpLink;
    @SerializedName("room_id")
    private Integer roomId;
    @SerializedName("web_status")
    private Integer webStatus;

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public String getMpLink() {
        return mpLink;
    }

    public void setMpLink(String mpLink) {
        this.mpLink = mpLink;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public Integer getWebStatus() {
        return webStatus;
    }

    public void setWebStatus(Integer webStatus) {
        this.webStatus = webStatus;
    }
}
