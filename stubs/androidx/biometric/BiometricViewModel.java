// Stand-in for AndroidX's BiometricViewModel: one per activity, shared by the prompt and its fragment.
package androidx.biometric;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public final class BiometricViewModel {
    public v_2 f;
    public Object g;
    public CharSequence k;
    public boolean n;
    public boolean p;
    public Executor executor;
    public w_2 callback;

    /**
     * Lost when the activity is recreated, unlike an AndroidX ViewModel.
     */
    public static BiometricViewModel of(FragmentActivity activity) {
        return (BiometricViewModel) activity.viewModelStore.computeIfAbsent(BiometricViewModel.class.getName(), key -> new BiometricViewModel());
    }
}
