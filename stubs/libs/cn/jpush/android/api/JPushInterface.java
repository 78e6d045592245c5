// Plain stand-in for cn.jpush.android (JPushInterface), the JPush push service, which cannot be had
// here: as on a device where the push service never registered, there is no registration id ("")
// and asking for the notification permission does nothing.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void requestPermission(Context context) {
        // no push service: nothing to ask for
    }

    public static String getRegistrationID(Context context) {
        return "";
    }
}
