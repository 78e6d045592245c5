/*
 * Field-less marker class whose constructor does nothing.
 */
package com.norvenex.yuela.event;

public class WechatLoginEvent {
    public WechatLoginEvent() {
    }

}
