// Plain stand-in for com.qiyukf.unicorn (UnicornMessage), the Qiyu customer-service SDK: a chat
// message (there are none without a session).
package com.qiyukf.unicorn.api.msg;

public interface UnicornMessage {
}
