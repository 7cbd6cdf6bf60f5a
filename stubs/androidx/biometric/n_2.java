// Stand-in for AndroidX biometric's shrunk executor holder androidx.biometric.n_2.
package androidx.biometric;

import java.util.concurrent.Executor;

public final class n_2 {
    public n_2(Executor executor) {
    }
}
