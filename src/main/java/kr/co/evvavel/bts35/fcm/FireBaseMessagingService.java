/*
 * Shows a system notification for each incoming Firebase Cloud Messaging message that carries a
 * notification payload, and announces every message, with or without that payload, to the rest of
 * the app by a local broadcast. A tapped notification opens MainActivity over the existing task. A
 * flag of 1 is stored through PreferenceManager whenever a notification is shown. The static
 * context is filled in only once a message has arrived.
 */
package kr.co.evvavel.bts35.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kr.co.evvavel.bts35.MainActivity;
import kr.co.evvavel.bts35.R;
import kr.co.evvavel.bts35.utils.PreferenceManager;

public class FireBaseMessagingService extends FirebaseMessagingService {
    private final static String TAG = "FCM";

    /**
     * Assigned the application context at the start of each received message, so it stays null in
     * a process that has not yet received one.
     */
    public static Context context;

    // 1. 자동으로 메세지를 받는 메소드
    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        context = getApplicationContext();

        // 메시지가 notification payload로 구성된 경우.
        if(message.getNotification() != null)
        {
            Log.d(TAG, "MESSAGE:"+message.getNotification().getBody());
            String MESSAGE_BODY = message.getNotification().getBody(); // 메세지 (콘텐츠)
            String MESSAGE_TITLE = message.getNotification().getTitle(); // 메세지 제목

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets the notification's tap fire the intent only once; FLAG_IMMUTABLE
            // stops receivers from altering the wrapped intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this,0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The id "Channel ID" must match the channel created below, or the notification has no
            // channel to post to; the title or body is null when the payload omits it.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,"Channel ID")
                    .setSmallIcon(R.mipmap.ic_bts)
                    .setContentTitle(MESSAGE_TITLE)
                    .setContentText(MESSAGE_BODY)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            //오레오 대응
            NotificationChannel channel =  new NotificationChannel("Channel ID","Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            // The fixed id 0 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(0, notificationBuilder.build());
            PreferenceManager.setInt(context,"onMessageReceived",1);
            Log.d("fcm", "fcm_omr:" + PreferenceManager.getInt(this, "onMessageReceived"));
        }

        Log.d(TAG, "onMessageReceived:"+message);
        // Sent for every message; receivers must register for action "firebaseMessaging" with
        // LocalBroadcastManager, which delivers only inside this process.
        Intent broadcastIntent = new Intent("firebaseMessaging");
        broadcastIntent.putExtra("Message", "INCOME MESSAGE");
        LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(this);
        broadcaster.sendBroadcast(broadcastIntent);
    }

}
