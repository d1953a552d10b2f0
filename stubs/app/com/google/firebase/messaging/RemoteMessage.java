package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A stand-in for the unserved Firebase Cloud Messaging library; the push service itself is not
 * rebuilt. Built by FirebaseMessagingService from the extras of the message intent.
 */
public class RemoteMessage {
    static final String EXTRA_TITLE = "gcm.notification.title";
    static final String EXTRA_BODY = "gcm.notification.body";

    private final Bundle extras;

    RemoteMessage(@Nullable Bundle extras) {
        this.extras = extras != null ? extras : new Bundle();
    }

    /** The notification payload, or null for a data-only message. */
    @Nullable
    public Notification getNotification() {
        if (!extras.containsKey(EXTRA_TITLE) && !extras.containsKey(EXTRA_BODY)) {
            return null;
        }
        return new Notification(extras.getString(EXTRA_TITLE), extras.getString(EXTRA_BODY));
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
