// Stand-in for the Facebook SDK's FacebookSdk: its executor and callback request-code offset.
package sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    public static int callbackRequestCodeOffset = 0xface;
    private static final Executor executor = Executors.newCachedThreadPool();

    public static Executor getExecutor() {
        return executor;
    }
}
