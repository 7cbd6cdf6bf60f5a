package com.pcso.elotto.Application;

import android.content.IntentFilter;
import android.os.Build;

import app.crypto.ActionReceiver;
import app.crypto.ActionTarget;
import app.crypto.AutoInitManager;
import app.security.BroadcastRequester;
import app.security.DeviceChecker;
import text.StringDecoder;

/** The application class named in the manifest. */
public class App extends android.app.Application implements ActionTarget {
    public volatile boolean threatDetected;

    @Override
    public void onCreate() {
        super.onCreate();
        x7.h_2.initializeApp(this);
        ActionReceiver receiver = new ActionReceiver(this);
        IntentFilter filter = new IntentFilter(BroadcastRequester.ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        DeviceChecker.INSTANCE = new DeviceChecker(this, new AutoInitManager(
                new String[]{StringDecoder.asString(StringDecoder.decode(""))}, new String[0]));
    }

    @Override
    public void handleBroadcast() {
        threatDetected = true;
    }
}
