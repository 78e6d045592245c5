/*
 * Mutable channel id and name. Being Serializable, a channel can be passed in an Intent or Bundle.
 * channel_id is a String, so compare it with equals, not ==.
 */
package com.norvenex.yuela.bean;

import java.io.Serializable;

/**
 * A notes channel (v1/note/channelList).
 */
public class NoteFindTagBean implements Serializable {
    private String channel_id;
    private String channel_name;

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

}
