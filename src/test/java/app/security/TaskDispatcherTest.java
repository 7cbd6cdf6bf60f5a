package app.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    private static boolean rootBit(CredentialTask check) {
        byte[] bits = (byte[]) check.configuration.storage;
        return (bits[BitPosition.ROOT.byteIndex] & (1 << BitPosition.ROOT.bitIndex)) != 0;
    }

    @Test
    public void installerSourceCheckPassesOnlyAListedInstaller() {
        Context app = RuntimeEnvironment.getApplication();
        CredentialTask check = ((SdkInitializer) DeviceChecker.INSTANCE.storage).registry.certificates;
        assertFalse(rootBit(check));

        check.modeValues.extras = new String[]{"com.android.vending"};
        check.modeValues.installerName = "com.android.vending";
        check.initialize(app);
        assertTrue(rootBit(check));

        check.modeValues.installerName = "com.example.store";
        check.initialize(app);
        assertFalse(rootBit(check));
    }
}
