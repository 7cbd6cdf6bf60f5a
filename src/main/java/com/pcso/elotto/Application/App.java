/*
 * Prepares the process at start: initializes Firebase, listens for threat broadcasts on
 * BroadcastRequester's action and installs the shared DeviceChecker. The ThreatReceiver built with
 * this app calls handleBroadcast, which only raises the threatDetected flag for other code to
 * read.
 */
package com.pcso.elotto.Application;

import android.content.IntentFilter;
import android.os.Build;

import app.crypto.AutoInitManager;
import app.security.BroadcastRequester;
import app.security.DeviceChecker;
import app.security.ThreatListener;
import app.security.ThreatReceiver;
import com.google.firebase.FirebaseApp;
import text.StringDecoder;

/** The application class named in the manifest. */
public class App extends android.app.Application implements ThreatListener {
    /**
     * volatile, so a write from the receiver is visible to every thread that reads the flag.
     */
    public volatile boolean threatDetected;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        ThreatReceiver receiver = new ThreatReceiver(this);
        IntentFilter filter = new IntentFilter(BroadcastRequester.ACTION);
        // From API 33 the receiver can be registered as not exported, so only broadcasts from this
        // app reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        // DeviceChecker.INSTANCE is a static slot, set on every process start before any activity
        // runs.
        DeviceChecker.INSTANCE = new DeviceChecker(this, new AutoInitManager(
                new String[]{StringDecoder.asString(StringDecoder.decode(""))}, new String[0]));
    }

    @Override
    public void handleBroadcast() {
        threatDetected = true;
    }
}
