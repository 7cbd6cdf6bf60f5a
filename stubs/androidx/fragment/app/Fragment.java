// Stand-in for AndroidX's Fragment: the host activity it gets when its manager adds it.
package androidx.fragment.app;

import android.content.Context;

public class Fragment {
    public FragmentActivity host;

    public Context o() {
        return host;
    }

    public String v(int resId) {
        return host.getString(resId);
    }
}
