// Stand-in for AndroidX's BiometricViewModel: one per activity, shared by the prompt and its fragment.
package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public final class z_2 {
    public v_2 f;
    public Object g;
    public CharSequence k;
    public boolean n;
    public boolean p;
    public Executor executor;
    public w_2 callback;

    public static z_2 of(FragmentActivity activity) {
        return (z_2) activity.viewModelStore.computeIfAbsent(z_2.class.getName(), key -> new z_2());
    }
}
