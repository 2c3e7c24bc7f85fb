/*
 * Stand-in for Firebase Cloud Messaging, written for this build: only the members the app calls.
 * The registration token is an id made once per process, as no push server can issue one here.
 */
package com.google.firebase.messaging;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the id itself; the real getToken gives a Task.
     */
    public String getToken() {
        return token;
    }
}
