package com.norvenex.yuela.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts a notification on the app's channel: set its extras through the chained setters, then
 * {@link #sendNotification}.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "yuela_default";
    private static final String CHANNEL_NAME = "通知";

    private final Context context;
    private final NotificationManager manager;
    private PendingIntent contentIntent;
    private boolean ongoing;
    private int priority = NotificationCompat.PRIORITY_DEFAULT;
    private String ticker;
    private long when = System.currentTimeMillis();

    private NotificationUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH));
        }
    }

    public static NotificationUtils getInstance(Context context) {
        return new NotificationUtils(context);
    }

    public NotificationUtils setContentIntent(PendingIntent intent) {
        this.contentIntent = intent;
        return this;
    }

    public NotificationUtils setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public NotificationUtils setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public NotificationUtils setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public NotificationUtils setWhen(long when) {
        this.when = when;
        return this;
    }

    public void sendNotification(int id, String title, String content, int icon) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setWhen(when)
                .setOngoing(ongoing)
                .setPriority(priority)
                .setAutoCancel(true);
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        if (manager != null) {
            manager.notify(id, builder.build());
        }
    }
}
