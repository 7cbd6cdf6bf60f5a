// Stand-in for Firebase Cloud Messaging (no server here): the token is the one a caller hands to token.
package com.google.firebase.messaging;

import java.io.IOException;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    public static h9.v_2 k;
    private static FirebaseMessaging instance;
    public final Executor f = Runnable::run;
    public volatile String token;
    public core.AppInstance a;
    public boolean syncStarted;

    public void startSyncIfNecessary() {
        syncStarted = true;
    }

    public static synchronized FirebaseMessaging getInstance(x7.h_2 app) {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public String blockingGetToken() throws IOException {
        if (token == null) throw new IOException("SERVICE_NOT_AVAILABLE");
        return token;
    }
}
