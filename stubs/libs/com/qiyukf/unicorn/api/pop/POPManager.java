// Plain stand-in for com.qiyukf.unicorn (POPManager), the Qiyu customer-service SDK: the list of
// chat sessions, empty without the SDK.
package com.qiyukf.unicorn.api.pop;

import java.util.ArrayList;
import java.util.List;

public class POPManager {
    public static List<Session> getSessionList() {
        return new ArrayList<>();
    }
}
