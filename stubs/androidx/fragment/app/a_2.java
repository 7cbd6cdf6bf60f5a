// Stand-in for AndroidX's BackStackRecord (a fragment transaction): one add operation, queued on commit.
package androidx.fragment.app;

public final class a_2 {
    final p0_2 manager;
    Fragment fragment;
    String tag;

    public a_2(p0_2 manager) {
        this.manager = manager;
    }

    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public int d(boolean allowStateLoss) {
        manager.pending.add(this);
        return -1;
    }
}
