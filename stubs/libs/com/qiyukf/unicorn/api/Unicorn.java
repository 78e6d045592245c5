// Plain stand-in for com.qiyukf.unicorn (Unicorn), the Qiyu customer-service SDK, which cannot be
// had here: there is no service session, so opening the chat shows nothing, the unread count stays
// 0 and there is no last message; user info and listeners are kept but never used by a session.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.unicorn.api.msg.UnicornMessage;

import java.util.ArrayList;
import java.util.List;

public class Unicorn {
    private static YSFUserInfo userInfo;
    private static final List<UnreadCountChangeListener> LISTENERS = new ArrayList<>();

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        // no customer-service SDK: no chat screen opens
    }

    /**
     * Always returns false, which the Qiyu SDK returns only when setting the user info fails; the
     * info is kept, but no session ever reads it.
     */
    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return false;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) {
            return;
        }
        if (add) {
            if (!LISTENERS.contains(listener)) {
                LISTENERS.add(listener);
            }
        } else {
            LISTENERS.remove(listener);
        }
    }

    public static UnicornMessage queryLastMessage() {
        return null;
    }

    public static void clearCache() {
        // nothing cached without a session
    }

    public static void logout() {
        userInfo = null;
    }
}
