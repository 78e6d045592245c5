/*
 * Posts a notification through the NotificationUtils helper, optionally opening an activity when
 * tapped. A shared static counter supplies both the notification id and the PendingIntent request
 * code.
 */
package com.norvenex.yuela.common;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class NotifyUtil {
    /**
     * Advanced after every send so successive notifications get distinct ids and do not replace
     * one another.
     */
    private static int id;

    public static void createNotificationChannel(Context context, String title, String body, Intent intent) {
        NotificationUtils manager = NotificationUtils.getInstance(context);

        if(intent!=null){
            // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent with this request
            // code before creating a fresh one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            manager.setContentIntent(pendingIntent);
        }

        manager.setOngoing(false).setPriority(Notification.PRIORITY_MAX)
                .setTicker(title).setWhen(System.currentTimeMillis())
                .sendNotification(id++, title,                                   //标题
                body,                       //内容
                2131165638 //图标
        );
    }
}
