/*
 * Drives the whole security engine and reads its results two ways: the ResultState stored per key
 * in the unsecured check's result store, and bits in the byte array held by the debugger check's
 * DeviceChecker. restart() rebuilds DeviceChecker.INSTANCE so the engine starts again against the
 * current device state. The first test changes the Android ID and several device properties
 * between restarts and expects the binding result and four device bits to flip; the second follows
 * a binding finding to Natives.a.reports and to a broadcast heard by ThreatReceiver; the third
 * checks that install ID and hashed prefs persist.
 */
package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import app.crypto.AutoInitManager;

import com.aheaditec.talsec_security.security.Natives;
import com.pcso.elotto.Application.App;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class SecurityEngineTest {

    private static SignalRegistry restart(Context context) {
        // Replacing INSTANCE starts a new engine against whatever the device looks like now; its
        // registry is returned so the caller can read the fresh results.
        DeviceChecker.INSTANCE = new DeviceChecker(context, new AutoInitManager(new String[]{""}, new String[0]));
        return ((SdkInitializer) DeviceChecker.INSTANCE.storage).registry;
    }

    private static boolean bit(SignalRegistry registry, BitPosition position) {
        // Each BitPosition names a byte and a bit in this array; for byteIndex 1 and bitIndex 3
        // the mask is 1 << 3 = 8, tested against bits[1].
        byte[] bits = (byte[]) registry.debuggerCheck.deviceChecker.storage;
        return (bits[position.byteIndex] & (1 << position.bitIndex)) != 0;
    }

    private static ResultState result(SignalRegistry registry, String key) {
        // The store maps a check key to an ExpiringEntry; for a key never stored, get returns null
        // and reading .entry throws NullPointerException.
        return ((ExpiringEntry) ((Map<?, ?>) registry.unsecuredCheck.resultStore.entries).get(key)).entry;
    }

    private static void setAndroidId(Context context, String id) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    @Test
    public void engineStartsWithTheAppAndRunsTheChecksOnEachDeviceState() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Reads the registry built at launch rather than restarting, so these are the results for
        // the untouched device.
        SignalRegistry registry = ((SdkInitializer) DeviceChecker.INSTANCE.storage).registry;
        assertEquals(ResultState.CLEAR, result(registry, "binding"));
        assertEquals(ResultState.CLEAR, result(registry, "engine"));
        // The signature check reports DETECTED for the package as TestApp signs it at launch.
        assertEquals(ResultState.DETECTED, result(registry, "signature"));
        for (BitPosition position : new BitPosition[]{BitPosition.LOCK_STATE, BitPosition.DEVICE_SECURE, BitPosition.EMULATOR, BitPosition.HOOK}) {
            assertTrue(position.name(), !bit(registry, position));
        }

        // The first restart runs under first-id; the ID is then changed before the next restart,
        // which is what the binding result later reports as DETECTED.
        setAndroidId(app, "first-id");
        restart(app);
        setAndroidId(app, "second-id");
        // All device changes happen before the restart, so the new engine sees every one of them
        // when it starts.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);
        ShadowBuild.setHardware("ranchu");
        PackageInfo hook = new PackageInfo();
        hook.packageName = HookCheck.decode(HookCheck.FIRST_PACKAGE);
        hook.applicationInfo = new ApplicationInfo();
        hook.applicationInfo.packageName = hook.packageName;
        shadowOf(app.getPackageManager()).installPackage(hook);
        registry = restart(app);

        assertEquals(ResultState.DETECTED, result(registry, "binding"));
        for (BitPosition position : new BitPosition[]{BitPosition.LOCK_STATE, BitPosition.DEVICE_SECURE, BitPosition.EMULATOR, BitPosition.HOOK}) {
            assertTrue(position.name(), bit(registry, position));
        }
    }

    @Test
    public void findingReachesNativesReportAndTheAppsThreatReceiver() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        setAndroidId(app, "old-id");
        restart(app);
        // Earlier reports and broadcasts are cleared so that only this restart's output is
        // inspected.
        Natives.a.reports.clear();
        shadowOf(app).clearBroadcastIntents();
        setAndroidId(app, "new-id");
        restart(app);

        String report = null;
        // Reports can arrive after restart returns, so this polls up to 100 times, 50 ms apart,
        // about five seconds, for a call whose first argument mentions new-id; if none comes,
        // report stays null and the JSON parse below fails.
        for (int i = 0; i < 100 && report == null; i++) {
            for (String[] call : Natives.a.reports) {
                if (call[0].contains("new-id")) {
                    report = call[0];
                }
            }
            Thread.sleep(50);
        }
        JSONObject json = new JSONObject(report);
        // The binding entry is a comma-separated string whose first field is the state name.
        assertEquals("DETECTED", json.getJSONObject("checks").getString("binding").split(",")[0]);

        Intent sent = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            // The broadcast for the binding finding is picked out by the check key it carries as
            // an extra.
            if ("binding".equals(intent.getStringExtra(""))) {
                sent = intent;
            }
        }
        assertEquals(BroadcastRequester.ACTION, sent.getAction());
        // Pending main-looper work runs first, so the receiver list below reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        boolean heard = false;
        for (android.content.BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(sent)) {
            // Only a ThreatReceiver whose target is this very app instance counts as having heard
            // the finding.
            heard |= receiver instanceof ThreatReceiver && ((ThreatReceiver) receiver).target == app;
        }
        assertTrue(heard);
    }

    @Test
    public void storedStateIsKeptAcrossRestart() {
        Context context = RuntimeEnvironment.getApplication();
        // Two InstallIdentifier instances on the same context must agree, showing the ID is
        // stored, not made fresh per instance; the HashedPrefStore lines show the same for a
        // written value.
        String installId = new InstallIdentifier(context).installId;
        assertEquals(installId, new InstallIdentifier(context).installId);
        new HashedPrefStore(context).putValue("key", "value");
        assertEquals("value", new HashedPrefStore(context).getValue("key"));
    }
}
