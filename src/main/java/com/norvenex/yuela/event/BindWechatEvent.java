/*
 * Field-less class whose instances differ from other objects only by type.
 */
package com.norvenex.yuela.event;

public class BindWechatEvent {
    public BindWechatEvent() {
    }
}
