// Stand-in for the native security library's JNI bridge: its comparisons check what they are handed (null when all is
// well), its device probes find nothing and each report it is handed is recorded.
package com.aheaditec.talsec_security.security;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Pair;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Natives {
    public static final Natives a = new Natives();
    public final List<String[]> reports = new CopyOnWriteArrayList<>();

    // A Pair with this app's signing-certificate hash (SHA-256, Base64) when the list does not hold it.
    public Pair a(Context context, String[] hashes) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                String hash = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()), Base64.NO_WRAP);
                boolean listed = false;
                for (String allowed : hashes) {
                    listed |= allowed.equalsIgnoreCase(hash);
                }
                if (!listed) return Pair.create(hash, null);
            }
            return null;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return Pair.create(null, null);
        }
    }

    public boolean b(String[] sourceDirs) {
        return false;
    }

    public void c(String json, String endpoint, String appId) {
        reports.add(new String[]{json, endpoint, appId});
    }

    // The package name when the list does not hold it.
    public String d(Context context, String[] packages) {
        return Arrays.asList(packages).contains(context.getPackageName()) ? null : context.getPackageName();
    }

    // This app's installer when it starts with none of the allowed prefixes.
    public String e(Context context, String[] installers) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installer == null) return null;
        for (String prefix : installers) {
            if (installer.startsWith(prefix)) return null;
        }
        return installer;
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
