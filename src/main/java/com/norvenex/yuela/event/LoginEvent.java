/*
 * Carries one final message string that is fixed at construction and also readable directly.
 */
package com.norvenex.yuela.event;

public class LoginEvent {
    public final String message;
    public LoginEvent(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
}
