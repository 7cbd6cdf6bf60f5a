/*
 * Acts as the factory object for many value classes and as a set of callbacks, with the int kind
 * choosing the branch taken in get, getDescriptor and chooseVersion. The two-argument constructor
 * keeps kinds 1 to 13 and turns every other value into 0, and getDescriptor maps each of those
 * kept kinds to the SPEC of the class whose FACTORY uses it. Kinds 14, 15, 20, 21 and 22 pick
 * special branches in get and chooseVersion, and they can be reached only through the one-argument
 * constructor or by setting kind directly. createSettings and parseSettings build default
 * SettingsData, while logEvent and then only write log lines.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executors;

import app.security.KeyCheckResult;
import providers.SettingsProvider;
import logging.EventLogger;
import results.ResultHandler;
import versions.VersionPolicy;
import versions.VersionChoice;
import versions.VersionProbe;
import config.SettingsLoader;
import s8.SettingsData;
import v2.SessionSettings;
import defaults.DefaultHolder;
import fallback.FallbackProvider;

import org.json.JSONObject;

/**
 * One class backs many interfaces. The kind field decides what get, getDescriptor and
 * chooseVersion return, so instances of different kinds behave differently.
 */
public final class FirebaseDispatcher implements EventLogger, com.google.android.gms.common.api.internal.t_2,
        com.google.android.gms.common.internal.s_2, VersionPolicy, Continuation, SettingsProvider, ResultHandler, SettingsLoader {
    public static FirebaseDispatcher instance;
    /**
     * Public and mutable, so changing it after construction changes which branch every later call
     * takes.
     */
    public int kind;

    public FirebaseDispatcher() {
        // No switch below has a case for kind 27. Such instances get a FallbackProvider from get,
        // TitleValue.SPEC from getDescriptor and the default branch of chooseVersion.
        this(27);
    }

    public FirebaseDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Example: new FirebaseDispatcher(7, 0) keeps kind 7, while new FirebaseDispatcher(20, 0)
     * stores 0 and so behaves like IdValue.FACTORY.
     */
    public FirebaseDispatcher(int kind, int variant) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.kind = 1;
                return;
            case 2:
                this.kind = 2;
                return;
            case 3:
                this.kind = 3;
                return;
            case 4:
                this.kind = 4;
                return;
            case 5:
                this.kind = 5;
                return;
            case 6:
                this.kind = 6;
                return;
            case 7:
                this.kind = 7;
                return;
            case 8:
                this.kind = 8;
                return;
            case 9:
                this.kind = 9;
                return;
            case 10:
                this.kind = 10;
                return;
            case 11:
                this.kind = 11;
                return;
            case 12:
                this.kind = 12;
                return;
            case 13:
                this.kind = 13;
                return;
            default:
                // Anything outside 1 to 13, negatives and 0 included, ends here as kind 0.
                this.kind = 0;
                return;
        }
    }

    /**
     * Builds a new SettingsData on each call from fixed values; the only input that changes
     * between calls is the clock reading used for the expiry.
     */
    public static SettingsData createSettings(ProviderKind provider) {
        SessionSettings session = new SessionSettings(8, 4);
        KeyCheckResult flags = new KeyCheckResult(true, false);
        // Calling getClass dereferences provider, so a null provider throws NullPointerException
        // here and no SettingsData is returned.
        provider.getClass();
        // default settings expire one hour from now
        long expiry = System.currentTimeMillis() + 3600000;
        // With a clock reading of 1,000,000 ms the stored expiry is 4,600,000 ms.
        return new SettingsData(expiry, session, flags, 10.0d, 1.2d, 60);
    }

    @Override
    public final void clear() {
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final SettingsData parseSettings(ProviderKind provider, JSONObject object) {
        // The result comes from createSettings alone, so any JSON input yields the same defaults
        // with an expiry one hour past the call.
        return createSettings(provider);
    }

    @Override
    public final Object d(com.google.android.gms.common.api.s_2 status) {
        return null;
    }

    @Override
    public final VersionChoice chooseVersion(Context context, String name, VersionProbe probe) {
        // local stays 0 unless the installed version is nonzero, so in case 22 and the default
        // branch a missing install compares as version 0.
        int local = 0;
        switch (this.kind) {
            // Only when the remote lookup returns 0 is the installed version queried. If both are
            // 0, result is never assigned and keeps whatever VersionChoice starts with.
            case 20:
                {
                    VersionChoice out = new VersionChoice();
                    if ((out.remote = probe.getRemoteVersion(context, name, true)) != 0) {
                        out.result = 1;
                    } else {
                        if ((out.installed = probe.getInstalledVersion(context, name)) != 0) {
                            out.result = -1;
                        }
                    }
                    return out;
                }
            case 21:
                {
                    VersionChoice out = new VersionChoice();
                    // Only the remote lookup is made, passing false; installed is left unset, and
                    // result is 0 when remote is 0 and 1 otherwise.
                    if ((out.remote = probe.getRemoteVersion(context, name, false)) == 0) {
                        out.result = 0;
                    } else {
                        out.result = 1;
                    }
                    return out;
                }
            case 22:
                {
                    VersionChoice out = new VersionChoice();
                    int remote;
                    // The installed version is read first; when it is 0 the remote lookup passes
                    // true, otherwise false.
                    if ((out.installed = probe.getInstalledVersion(context, name)) != 0) {
                        remote = probe.getRemoteVersion(context, name, false);
                    } else {
                        remote = probe.getRemoteVersion(context, name, true);
                    }
                    out.remote = remote;
                    int installed = out.installed;
                    if (installed == 0) {
                        if (remote == 0) {
                            out.result = 0;
                            return out;
                        }
                    } else {
                        local = installed;
                    }
                    // Ties go to -1 here: installed 7 with remote 7 gives -1, installed 5 with
                    // remote 7 gives 1, and installed 0 with remote 3 gives 1.
                    if (local >= remote) {
                        out.result = -1;
                    } else {
                        out.result = 1;
                    }
                    return out;
                }
            default:
                {
                    VersionChoice out = new VersionChoice();
                    int remote;
                    if ((out.installed = probe.getInstalledVersion(context, name)) != 0) {
                        remote = probe.getRemoteVersion(context, name, false);
                    } else {
                        remote = probe.getRemoteVersion(context, name, true);
                    }
                    out.remote = remote;
                    int installed = out.installed;
                    if (installed == 0) {
                        if (remote == 0) {
                            out.result = 0;
                            return out;
                        }
                    } else {
                        local = installed;
                    }
                    // Same lookups as case 22 but ties go to 1: installed 7 with remote 7 gives 1,
                    // installed 9 with remote 4 gives -1, and installed 5 with remote 0 gives -1.
                    if (remote >= local) {
                        out.result = 1;
                    } else {
                        out.result = -1;
                    }
                    return out;
                }
        }
    }

    @Override
    public final void logEvent(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the line is written only when debug logging is enabled for the
        // tag; otherwise the call has no effect.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final void onLogEvent(String name, long value) {
    }

    @Override
    public final Object get() {
        // Kind 14 makes a new single-thread executor on every call, so repeated calls never share
        // one; kind 15 returns the shared DefaultHolder.DEFAULT; every other kind gets a new
        // FallbackProvider(1).
        switch (this.kind) {
            case 14:
                return new androidx.biometric.n_2(Executors.newSingleThreadExecutor());
            case 15:
                return DefaultHolder.DEFAULT;
            default:
                return new FallbackProvider(1);
        }
    }

    /**
     * Kinds 0 to 12 each map to one value class's SPEC; kind 13 and every other value fall to the
     * default and return TitleValue.SPEC.
     */
    public final ValueSpec getDescriptor() {
        switch (this.kind) {
            case 0:
                return IdValue.SPEC;
            case 1:
                return PairListValue.SPEC;
            case 2:
                return FlagValue.SPEC;
            case 3:
                return StableStringValue.SPEC;
            case 4:
                return MapValue.SPEC;
            case 5:
                return SessionValue.SPEC;
            case 6:
                return PathValue.SPEC;
            case 7:
                return BuildValue.SPEC;
            case 8:
                return OsValue.SPEC;
            case 9:
                return RegionValue.SPEC;
            case 10:
                return KindTenValue.SPEC;
            case 11:
                return LongValueA.SPEC;
            case 12:
                return StringValueTwelveOptimal.SPEC;
            default:
                return TitleValue.SPEC;
        }
    }

    @Override
    public final Object then(Task task) {
        // A failed task is logged with its exception and not rethrown; null is returned on success
        // and on failure alike.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }
}
