// Stand-in for AndroidX's BiometricManager.DefaultInjector: the context the manager asks.
package androidx.biometric;

import android.content.Context;

public final class s_2 {
    public final Context context;

    public s_2(Context context, int kind) {
        this.context = context;
    }
}
