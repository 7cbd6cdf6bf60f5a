// Stand-in for AndroidX's FragmentActivity (androidx.fragment is not served on Maven Central): the activity base class MainActivity extends and BiometricAuthenticator casts to; its fragment manager, view-model store and saved-state flag.
package androidx.fragment.app;

import android.os.Bundle;

import java.util.HashMap;

public class FragmentActivity extends androidx.activity.ComponentActivity {
    public final HashMap<String, Object> viewModelStore = new HashMap<>();
    final FragmentManager fragments = new FragmentManager(this);
    boolean stateSaved;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        stateSaved = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateSaved = true;
    }
}
