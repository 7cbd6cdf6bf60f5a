// Stand-in for Firebase Cloud Messaging (no server here): the token comes from the store k, made for the default app.
package com.google.firebase.messaging;

import java.io.IOException;
import java.util.concurrent.Executor;

public class FirebaseMessaging {
    public static h9.v_2 k;
    private static FirebaseMessaging instance;
    public final Executor f = Runnable::run;
    public com.google.firebase.FirebaseApp a;
    public boolean syncStarted;

    public void startSyncIfNecessary() {
        // Only sets the flag; FCM schedules a sync.
        syncStarted = true;
    }

    // One instance per default app; with no initialised app there is no store.
    public static synchronized FirebaseMessaging getInstance(com.google.firebase.FirebaseApp app) {
        if (instance == null || instance.a != app) {
            instance = new FirebaseMessaging();
            k = null;
            if (app.context != null) {
                instance.a = app;
                k = new h9.v_2(app.context);
            }
        }
        return instance;
    }

    public String blockingGetToken() throws IOException {
        h9.v_2 store = k;
        // The token comes only from the local store; FCM fetches it from its server.
        if (store == null) throw new IOException("SERVICE_NOT_AVAILABLE");
        return store.token();
    }
}
