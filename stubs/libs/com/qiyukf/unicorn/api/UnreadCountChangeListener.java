// Plain stand-in for com.qiyukf.unicorn (UnreadCountChangeListener), the Qiyu customer-service SDK:
// told the unread message count (never changes without a session).
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
