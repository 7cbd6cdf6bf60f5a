/*
 * Checks that the emulator check passes on Robolectric's default hardware, and fails once the
 * hardware name is ranchu.
 */
package app.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class EmulatorCheckTest {

    @Test
    public void emulatorCheckFlagsEmulatorHardwareOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses the check built by RootCheckTest's engine, so both tests share that setup.
        EmulatorCheck check = RootCheckTest.engine().emulatorCheck;

        CheckOutcome device = new DeviceChecker(check, context).run();
        // On the default build every outcome flag is true.
        assertTrue(device.first && device.second && device.third);

        // ShadowBuild changes Build.HARDWARE for this test only; Robolectric resets it between
        // tests.
        ShadowBuild.setHardware("ranchu");
        CheckOutcome emulator = new DeviceChecker(check, context).run();
        assertFalse(emulator.first);
        assertTrue(RootCheckTest.values(check).contains("ranchu"));
    }
}
