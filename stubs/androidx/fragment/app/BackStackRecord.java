// Stand-in for AndroidX's BackStackRecord (a fragment transaction): one add operation, queued on commit.
package androidx.fragment.app;

public final class BackStackRecord {
    final FragmentManager manager;
    Fragment fragment;
    String tag;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        this.fragment = fragment;
        this.tag = tag;
    }

    public int d(boolean allowStateLoss) {
        // Never checks saved state; AndroidX throws unless allowStateLoss is set.
        manager.pending.add(this);
        return -1;
    }
}
