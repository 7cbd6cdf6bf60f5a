/*
 * Gathers device identifiers: the Android secure id, the build fingerprint and a DRM device id.
 */
package app.security;

import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;
import java.util.concurrent.CountDownLatch;

// Loads the device identifiers; the DRM id is read in the background and ready opens once it is known.
public final class InfoLoader implements CredentialSource {
    public final Context context;
    /**
     * A waiter blocks on this latch until the background read ends, whether it succeeds or not.
     */
    public final CountDownLatch ready = new CountDownLatch(1);
    public volatile String token;

    public InfoLoader(Context context) {
        this.context = context;
        // The DRM read runs off the calling thread, so the constructor returns at once.
        new Thread(() -> {
            // try-with-resources releases the MediaDrm session. Any failure leaves token null.
            try (MediaDrm drm = new MediaDrm(new UUID(-1301668207276963122L, -6644911838107206547L))) {
                StringBuilder hex = new StringBuilder();
                for (byte b : drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)) {
                    // Each byte becomes two lowercase hex digits: 0x0A gives "0a", so the text is
                    // twice the byte count.
                    hex.append(String.format("%02x", b));
                }
                token = hex.toString();
            } catch (Throwable ignored) {
            } finally {
                // This is in finally, so the latch opens even after a failure and no waiter hangs.
                ready.countDown();
            }
        }).start();
    }

    public final String getPrimaryId() {
        // Read on each call, not cached.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public final String getSecondaryId() {
        return Build.FINGERPRINT;
    }
}
