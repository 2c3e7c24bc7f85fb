/*
 * Stand-in for Firebase Cloud Messaging, written for this build: only the members the app calls.
 * No push server exists here; a message handed to onMessageReceived is handled as a delivered push.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
