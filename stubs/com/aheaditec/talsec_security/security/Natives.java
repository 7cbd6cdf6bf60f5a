// Stand-in for the native security library's JNI bridge: its probes find nothing and each report it is handed is recorded.
package com.aheaditec.talsec_security.security;

import android.content.Context;
import android.util.Pair;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Natives {
    public static final Natives a = new Natives();
    public final List<String[]> reports = new CopyOnWriteArrayList<>();

    public Pair a(Context context, String[] hashes) {
        return null;
    }

    public boolean b(String[] sourceDirs) {
        return false;
    }

    public void c(String json, String endpoint, String appId) {
        reports.add(new String[]{json, endpoint, appId});
    }

    public String d(Context context, String[] packages) {
        return null;
    }

    public String e(Context context, String[] installers) {
        return null;
    }

    public boolean h() {
        return false;
    }

    public String[] i() {
        return null;
    }

    public boolean j() {
        return false;
    }

    public boolean k() {
        return false;
    }

    public boolean l() {
        return false;
    }
}
