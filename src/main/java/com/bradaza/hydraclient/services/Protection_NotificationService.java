/*
 * Keeps an ongoing notification for the VPN connection while the VPN runs. Each time the service
 * is created, onCreate records the start time under "time" in the VPN prefs, creates the
 * low-importance channel where the platform has channels, and registers the service for the VPN
 * SDK's traffic and state callbacks. Each start command either stops the VPN (the disconnect
 * action) or takes the country extra and calls startForeground with a rebuilt notification.
 * Traffic callbacks rebuild the text and post it again under the same id, so the notification is
 * replaced rather than added. An IDLE state stops the service, and onDestroy removes both
 * listeners and the notification.
 */
package com.bradaza.hydraclient.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.callbacks.TrafficListener;
import com.anchorfree.vpnsdk.callbacks.VpnStateListener;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.bradaza.hydraclient.R;
import com.bradaza.hydraclient.StartApplication;
import com.bradaza.hydraclient.utils.VPNPRXY_Converter;
import com.bradaza.hydraclient.utils.VPNPRXY_SpManager;

/**
 * Ongoing notification of a connected VPN, started after each connect: the country, the upload and
 * download counts, and a disconnect control (row_notification_layout). It keeps the connection's
 * start time under "time" for ActivityConnectionDetails and stops when the VPN stops.
 */
public class Protection_NotificationService extends Service implements TrafficListener, VpnStateListener {
    /**
     * onStartCommand checks this action before anything else, so the disconnect control's intent
     * stops the VPN and never posts the notification.
     */
    public static final String ACTION_DISCONNECT = "com.bradaza.hydraclient.DISCONNECT";
    static final String CHANNEL_ID = "vpn_connection";
    /**
     * startForeground and notify both use this id, which lets each traffic update replace the
     * shown notification.
     */
    static final int NOTIFICATION_ID = 1001;

    /**
     * Read once, when the service object is built; a start intent with a "country" extra replaces
     * it.
     */
    String country = StartApplication.country;
    String traffic = "UL: 0 B  DL: 0 B";

    @Override
    public void onCreate() {
        super.onCreate();
        // Written only on creation, so another start command while the service runs keeps the
        // first start time.
        VPNPRXY_SpManager.setLongToSp(this, "time", System.currentTimeMillis());
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "VPN connection", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // onDestroy removes both listeners again.
        UnifiedSDK.addTrafficListener(this);
        UnifiedSDK.addVpnStateListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_DISCONNECT.equals(intent.getAction())) {
            // Stopping is asynchronous. The service stops itself whether the stop completes or
            // fails, so the notification goes in both cases.
            UnifiedSDK.getInstance().getVPN().stop("m_ui", new CompletableCallback() {
                @Override
                public void complete() {
                    stopSelf();
                }

                @Override
                public void error(@NonNull VpnException e) {
                    stopSelf();
                }
            });
            return START_NOT_STICKY;
        }
        if (intent != null && intent.getStringExtra("country") != null) {
            country = intent.getStringExtra("country");
        }
        // Called on every non-disconnect start, each time with a freshly built notification.
        startForeground(NOTIFICATION_ID, buildNotification());
        return START_NOT_STICKY;
    }

    private Notification buildNotification() {
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.row_notification_layout);
        views.setTextViewText(R.id.noti_current_country, country);
        views.setTextViewText(R.id.noti_ul_dl, traffic);
        Intent disconnect = new Intent(this, Protection_NotificationService.class).setAction(ACTION_DISCONNECT);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across rebuilds. From
        // API 31 a mutability flag is required, so FLAG_IMMUTABLE is set.
        views.setOnClickPendingIntent(R.id.noti_disconnect, PendingIntent.getService(this, 0, disconnect,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // setOnlyAlertOnce keeps the frequent traffic re-posts from alerting again.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.connected)
                .setContentTitle(country)
                .setContentText(traffic)
                .setCustomContentView(views)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build();
    }

    @Override
    public void onTrafficUpdate(long bytesTx, long bytesRx) {
        // For example, 1536 bytes sent and 800 received give "UL: 1.5 KiB  DL: 800 B". 1536 is at
        // least 1024, so exp is 1 and 1536/1024 is 1.5, while 800 is below the unit and stays in
        // bytes.
        traffic = "UL: " + VPNPRXY_Converter.humanReadableByteCountOld(bytesTx, false)
                + "  DL: " + VPNPRXY_Converter.humanReadableByteCountOld(bytesRx, false);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, buildNotification());
    }

    @Override
    public void vpnStateChanged(VPNState state) {
        // Only IDLE stops the service; every other state is ignored.
        if (state == VPNState.IDLE) {
            stopSelf();
        }
    }

    @Override
    public void vpnError(VpnException e) {
    }

    @Override
    public void onDestroy() {
        UnifiedSDK.removeTrafficListener(this);
        UnifiedSDK.removeVpnStateListener(this);
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
