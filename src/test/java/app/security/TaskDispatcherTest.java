/*
 * Tests the installer and signature checks from the launch-time registry by changing their
 * configuration between runs. rootBit reads the ROOT bit from the byte array held as the installer
 * check's configuration storage, which initialize() rewrites on each call. TaskDispatcher runs a
 * check once and its outcome's second flag is the pass result compared here.
 */
package app.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    private static boolean rootBit(InstallerCheck check) {
        // byteIndex selects the byte and 1 << bitIndex the bit within it.
        byte[] bits = (byte[]) check.configuration.storage;
        return (bits[BitPosition.ROOT.byteIndex] & (1 << BitPosition.ROOT.bitIndex)) != 0;
    }

    @Test
    public void installerSourceCheckPassesOnlyAListedInstaller() {
        Context app = RuntimeEnvironment.getApplication();
        InstallerCheck check = ((SdkInitializer) DeviceChecker.INSTANCE.storage).registry.installerCheck;
        // At launch, with no matching installer configured, the ROOT bit is clear.
        assertFalse(rootBit(check));

        // extras holds the accepted installer names; with installerName among them initialize()
        // sets the ROOT bit, and an unlisted name clears it again on the next call.
        check.modeValues.extras = new String[]{"com.android.vending"};
        check.modeValues.installerName = "com.android.vending";
        check.initialize(app);
        assertTrue(rootBit(check));

        check.modeValues.installerName = "com.example.store";
        check.initialize(app);
        assertFalse(rootBit(check));
    }

    @Test
    public void nativeSignaturePackageAndInstallerChecksCompareTheirLists() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SignalRegistry registry = ((SdkInitializer) DeviceChecker.INSTANCE.storage).registry;
        SignatureCheck signature = registry.signatureCheck;
        assertFalse(new TaskDispatcher(3, signature, app).run().second);
        // source takes the hash of the same fixed signature TestApp installs and payload the app's
        // package name; both must match for second to be true, as the run with another package
        // name shows.
        signature.config.source = new String[]{SignatureCheck.computeSignatureHash(new Signature("0102030405060708"))};
        signature.config.payload = new String[]{app.getPackageName()};
        assertTrue(new TaskDispatcher(3, signature, app).run().second);
        signature.config.payload = new String[]{"com.example.other"};
        assertFalse(new TaskDispatcher(3, signature, app).run().second);

        InstallerCheck installer = registry.installerCheck;
        // Here the listed entry is only a prefix, and an installer name that begins with it passes
        // while one outside it fails; the installer is set through the package manager instead of
        // modeValues.
        installer.modeValues.extras = new String[]{"com.android."};
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
        assertTrue(new TaskDispatcher(0, installer, app).run().second);
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.example.store");
        assertFalse(new TaskDispatcher(0, installer, app).run().second);
    }
}
