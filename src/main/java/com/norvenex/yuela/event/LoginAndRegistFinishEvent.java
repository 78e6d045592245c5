/*
 * Field-less class; instances carry nothing beyond their type.
 */
package com.norvenex.yuela.event;

public class LoginAndRegistFinishEvent {
    public LoginAndRegistFinishEvent() {
    }
}
