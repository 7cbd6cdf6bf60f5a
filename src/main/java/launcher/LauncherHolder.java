/*
 * Gathers what a biometric prompt needs: the activity's fragment manager, plus an executor and
 * callback stored in the activity's BiometricViewModel. The activity constructor fills value and
 * the view model. The one-argument constructor only records source, leaving value and launcher
 * null until they are assigned.
 */
package launcher;

import android.content.Context;

import androidx.biometric.BiometricFragment;
import androidx.biometric.w_2;
import androidx.biometric.BiometricViewModel;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Holds what its owner hands it: the biometric prompt's fragment manager (value), a result launcher,
 * a source object and its keyed entries.
 */
public final class LauncherHolder {
    public final Object source;
    /**
     * A ConcurrentHashMap typed as Object; it rejects null keys and values and can be shared
     * across threads.
     */
    public final Object entries = new java.util.concurrent.ConcurrentHashMap<>();
    public Object value;
    public Object launcher;

    public LauncherHolder(Object source) {
        this.source = source;
    }

    // The prompt: the activity's fragment manager, with the executor and callback kept in its view model.
    public LauncherHolder(FragmentActivity activity, Executor executor, w_2 callback) {
        this(activity);
        this.value = activity.getSupportFragmentManager();
        // The view model is scoped to the activity, so any later lookup for the same activity sees
        // this executor and callback.
        BiometricViewModel viewModel = BiometricViewModel.of(activity);
        viewModel.executor = executor;
        viewModel.callback = callback;
    }

    public static Context findContext(BiometricFragment fragment) {
        return fragment.o();
    }
}
