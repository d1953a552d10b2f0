package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

/**
 * A stand-in for the unserved Firebase Cloud Messaging library; the push service itself is not
 * rebuilt. A message arrives as a start intent with action com.google.firebase.MESSAGING_EVENT.
 * Its extras "gcm.notification.title" and "gcm.notification.body" form the notification (a
 * message with neither is data-only); every other extra is message data. The service turns the
 * intent into a RemoteMessage, calls onMessageReceived on the main thread and stops.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }
}
