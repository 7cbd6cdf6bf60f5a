/*
 * Dispatches an activity result through a TaskDispatcher built around the Facebook SDK's own
 * CallbackManagerImpl. It expects a FacebookException whose message matches the SDK's
 * not-initialized text word for word, so the result must reach SDK code that checks
 * initialization.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Pair;

import app.security.TaskDispatcher;
import launcher.LauncherHolder;

import org.junit.Test;

/** On the plain JVM, where nothing has called com.facebook.FacebookSdk.sdkInitialize. */
public class FacebookResultTest {

    @Test
    public void resultBeforeSdkInitializeFails() {
        TaskDispatcher handler = new TaskDispatcher(0, new CallbackManagerHolder(new com.facebook.internal.CallbackManagerImpl()), new LauncherHolder(null));
        assertEquals("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.",
                assertThrows(com.facebook.FacebookException.class, () -> handler.onActivityResult(Pair.create(-1, null))).getMessage());
    }
}
