// Plain stand-in for com.qiyukf.unicorn (Session), the Qiyu customer-service SDK: a chat session
// (there are none here).
package com.qiyukf.unicorn.api.pop;

public interface Session {
}
