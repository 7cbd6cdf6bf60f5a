// Stand-in for Compose's SnapshotMutableState (shrunk): e() is its mutation policy.
package m0;

public interface r_2<T> {
    Object e();

    T getValue();
}
