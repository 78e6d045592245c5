/*
 * Wraps Android notification posting behind one lazily created shared instance. init stores a
 * Context and the system NotificationManager, and it must run before createNotificationChannel or
 * sendNotification, which both use them. createNotificationChannel registers a channel on Android
 * 8.0 and later, and sendNotification builds and posts a notification on a given channel. A static
 * counter gives each post its notification id and PendingIntent request code. Two static helpers
 * report whether notifications are enabled app-wide or for one channel.
 */
package com.norvenex.yuela.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.norvenex.yuela.R;

/**
 * 通知工具类
 *
 */
public class MyNotificationUtils {

    private Context context;
    private NotificationManager notificationManager;
    /**
     * Starts at 0 and rises by one per sendNotification call, so a new notification never reuses
     * the id of an earlier one and does not replace it.
     */
    private static int id;

    /**
     * 静态内部类 单例模式
     */
    private static class NotificationUtilsHolder {
        /**
         * The holder class is initialized only on the first getInstance call, so the instance is
         * built lazily, and JVM class initialization builds it once.
         */
        public final static MyNotificationUtils notificationUtils = new MyNotificationUtils();

    }

    /***
     * 检测APP通道开关
     *
     * @param context
     * @return true  已经打开 ;  false  未打开
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static boolean checkNotificationsChannelEnabled(Context context, String channelId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);//获取通知系统服务
        if (notificationManager == null) return false;//获取通道失败
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        // A channel id that was never registered counts as disabled.
        if (channel == null) return false;
        int importance = channel.getImportance();//获取该通道的重要性（NotificationManager.IMPORTANCE_NONE代表通道未打开）
        // IMPORTANCE_NONE means the user has turned the channel off; any other importance counts
        // as enabled.
        if (importance == NotificationManager.IMPORTANCE_NONE) {
            return false;
        }
        return true;
    }

    /**
     * @return 判断是否开启通知权限
     */
    public static boolean checkNotificationsEnabled(Context context) {
        // Checks only the app-wide switch, not any single channel.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();

    }

    private MyNotificationUtils() {
    }


    public static MyNotificationUtils getInstance() {
        return NotificationUtilsHolder.notificationUtils;
    }

    /**
     * 初始化数据
     *
     * @param context the context
     */
    public void init(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 发送通知
     *
     * @param title       title
     * @param content     content
     * @param intent      intent
     * @param channelName 通道名称
     */
    public void sendNotification(String channelName, String title, String content, Intent intent) {
        PendingIntent pendingIntent = null;
        if (intent != null) {
            // The counter as request code keeps FLAG_CANCEL_CURRENT from cancelling intents held
            // by earlier notifications; with a null intent, tapping opens nothing.
            pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        // On Android 8.0 and later, channelName is used as the channel id and must match one
        // passed to createNotificationChannel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelName)
                //设置标题
                .setContentTitle(title)
                //设置信息
                .setContentText(content)
                //设置小图标
                .setSmallIcon(R.drawable.app_logo)
                //设置通知时间
                .setWhen(System.currentTimeMillis())
                //首次进入时显示效果
                .setTicker(title)
                //设置为true表示点击之后发送自动消失
                .setAutoCancel(true)
                //设置此通知点击之后跳转的界面
                .setContentIntent(pendingIntent);
        Notification notification = builder.build();
        // Post-increment: the first notification gets id 0, the next gets 1.
        notificationManager.notify(id++, notification);
    }


    /**
     * 创建通道
     *
     * @param channelId
     * @param channelName
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel(String channelId, String channelName, int level) {
        // level is an importance constant, e.g. NotificationManager.IMPORTANCE_HIGH.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, level);
        channel.setDescription("悦啦精选推送通知");//设置description
        channel.enableLights(true);//设置指示灯（如果有的话）
        //设置锁屏可见性 VISIBILITY_SECRET=锁屏不显示
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);//开启震动
        //设置是否显示角标
        channel.setShowBadge(true);
        channel.setBypassDnd(true);
        //设置震动频率
        channel.setVibrationPattern(new long[]{100, 100, 200});
        notificationManager.createNotificationChannel(channel);//想系统添加一个notificationChannel
    }
}
