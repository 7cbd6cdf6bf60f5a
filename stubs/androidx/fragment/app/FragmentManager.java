// Stand-in for AndroidX's FragmentManager: fragments by tag; committed transactions run when pending actions execute.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentManager {
    final FragmentActivity host;
    final HashMap<String, Fragment> added = new HashMap<>();
    final ArrayList<BackStackRecord> pending = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public boolean L() {
        return host.stateSaved;
    }

    public Fragment B(String tag) {
        return added.get(tag);
    }

    public boolean w(boolean allowStateLoss) {
        boolean ran = !pending.isEmpty();
        for (BackStackRecord transaction : pending) {
            // Only sets the host; AndroidX also moves each fragment through its lifecycle
            // callbacks.
            transaction.fragment.host = host;
            added.put(transaction.tag, transaction.fragment);
        }
        pending.clear();
        return ran;
    }

    // No transaction is ever postponed here.
    public void C() {
    }
}
