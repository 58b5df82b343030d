package com.melritor.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.melritor.ui.activity.NewColorActivity;
import com.no.color.R;

import app.resources.PremiumUtils;

/**
 * The "continue colouring" reminder: one notification (always the same id, so it is updated in
 * place) that opens the given unfinished picture. Nothing is posted while notifications are off.
 */
public final class NotificationWorker {
    private static final int NOTIFICATION_ID = 1001;

    private NotificationWorker() {
    }

    public static void updateNotification(String path) {
        Context context = PremiumUtils.application;
        if (context == null || path == null || !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }
        String channelId = context.getString(R.string.default_notification_channel_id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.notification), NotificationManager.IMPORTANCE_LOW));
        }
        Intent intent = new Intent(context, NewColorActivity.class);
        intent.putExtra("mOriginalPath", path);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.continue_msg))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        } catch (SecurityException e) {
            // The notification permission was revoked meanwhile: no reminder.
        }
    }
}
