/*
 * Checks that DeviceChecker's bits are written through InstallIdentifier and read back by a new
 * DeviceChecker over the same store.
 */
package app.security;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceBitsTest {

    @Test
    public void updateBitIsKeptAcrossRestart() {
        Context context = RuntimeEnvironment.getApplication();
        InstallIdentifier store = new InstallIdentifier(context);
        DeviceChecker bits = new DeviceChecker(store);
        bits.updateBit(BitPosition.HOOK, true);
        bits.updateBit(BitPosition.PRIVILEGED, true);
        bits.updateBit(BitPosition.EMULATOR, true);
        // PRIVILEGED is set and then cleared, so only HOOK and EMULATOR stay set.
        bits.updateBit(BitPosition.PRIVILEGED, false);

        // Reloaded from the stored preferences, as the engine does on the next start.
        byte[] stored = (byte[]) new DeviceChecker(store).storage;
        // Expected byte values: stored[1] is 1, and stored[0] is 0x80, which a Java byte holds as
        // -128, hence the cast.
        assertEquals(1, stored[1]);
        assertEquals((byte) 0x80, stored[0]);
    }
}
