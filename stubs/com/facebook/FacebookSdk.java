// Stand-in for the Facebook SDK's FacebookSdk (shrunk members): application context (a), application id (b), callback
// request-code offset (i) and its executor.
package com.facebook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FacebookSdk {
    public static int i = 0xface;
    private static final Executor executor = Executors.newCachedThreadPool();
    static Context context;

    public static synchronized void sdkInitialize(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    public static synchronized boolean isInitialized() {
        return context != null;
    }

    public static Executor getExecutor() {
        return executor;
    }

    public static Context a() {
        com.facebook.internal.Validate.z();
        return context;
    }

    // The id from the manifest's com.facebook.sdk.ApplicationId meta-data, or null.
    public static String b() {
        // Reads the meta-data on every call and returns it as stored; the SDK reads it once at
        // initialization and strips a leading "fb".
        com.facebook.internal.Validate.z();
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
