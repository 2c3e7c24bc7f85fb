/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * logs the sender and payloads. It drops messages that have no notification part, or whose title
 * is null or equals FROM_SERVER in any letter case, and hands the rest to showNotification.
 * showNotification builds a notification that opens the splash screen activity when tapped. It
 * uses a channel on Android 8.0 and later and a priority setting on older releases.
 * getBitmapfromUrl downloads and decodes an image over HTTP and returns null on any failure.
 */
package com.torlenor.magiccallerScreen.firebasepush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.torlenor.magiccallerScreen.R;
import com.torlenor.magiccallerScreen.activity.CallerScreen_SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MBMyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FirebaseMessageService";
    String channel_id;
    /**
     * Holds the title of the most recent message; onMessageReceived overwrites it for each message
     * and passes it on.
     */
    private String title;
    Bitmap bitmap;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        // Data-only messages stop here, so they are logged but never shown.
        if (remoteMessage.getNotification() == null) {
            return;
        }

        title = remoteMessage.getNotification().getTitle();
        if(title != null) {
            // A title of FROM_SERVER, in any letter case, marks a message that is logged but not
            // shown.
            if(!title.equalsIgnoreCase("FROM_SERVER")) {
                showNotification(this, title, remoteMessage.getNotification().getBody());
            }
        }
    }

    public void showNotification(Context context, String title, String description) {
        try {
            Intent i = new Intent(context, CallerScreen_SplashScreenActivity.class);
            // The splash screen receives a fixed NotificationMessage marker and the title as msg;
            // concatenating with an empty string turns a null title into the text null.
            i.putExtra("NotificationMessage", "notificationMessage");
            i.putExtra("msg", "" +title);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            Log.d("StartNew", "notifi");

            // Request code 0 means every notification shares one PendingIntent for this activity,
            // so the extras of the newest intent decide what a tap delivers. From Android 12 a
            // PendingIntent must say whether it is mutable.
            final PendingIntent contentIntent = PendingIntent.getActivity(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder notificationBuilder ;
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelName = "Baby Profile2";
                // The channel id must match the id given to the builder below; creating a channel
                // that already exists with this id leaves its importance as it is, so this can run
                // for every message.
                NotificationChannel notificationChannel = new NotificationChannel("baby_profile_2", channelName, NotificationManager.IMPORTANCE_HIGH);

                notificationBuilder = new Notification.Builder(context, "baby_profile_2")
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setChannelId("baby_profile_2")
                        .setContentIntent(contentIntent)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setContentText(description);

                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            } else {
                // Before Android 8.0 there are no channels, so the high priority is set on the
                // notification itself.
                notificationBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.mipmap.ic_launcher_round)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setContentIntent(contentIntent)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setContentText(description);
            }

            if (notificationManager != null) {
                Notification notification = notificationBuilder.build();
                // Auto-cancel removes the notification once the user taps it.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;

                // The id is the current time in milliseconds cast to int, keeping only the low 32
                // bits; notifications posted in different milliseconds get different ids, so each
                // stays as its own entry instead of replacing the last.
                notificationManager.notify((int) System.currentTimeMillis(), notification);
            }
        }catch (Exception e){
            // Any failure while building or posting is logged, and the message ends without a
            // notification.
            Log.d("HHH", e.toString());
        }
    }

    public int getRandomInteger(int max, int min) {
        // Returns a value from min up to but not including max; for example max 10 and min 5 add 5
        // to the truncated value of a random number below 5, giving 5 to 9. If max equals min the
        // result is always min.
        return ((int) (Math.random() * (max - min))) + min;
    }

    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(imageUrl).openConnection();
            httpURLConnection.setDoInput(true);
            httpURLConnection.connect();
            // try-with-resources closes the stream and finally disconnects, both before the
            // decoded bitmap reaches the caller.
            try (InputStream in = httpURLConnection.getInputStream()) {
                // decodeStream returns null when the bytes cannot be decoded as an image.
                return BitmapFactory.decodeStream(in);
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed URLs, network errors and I/O failures all end here, so callers must handle
            // a null bitmap.
            return null;
        }
    }
}
