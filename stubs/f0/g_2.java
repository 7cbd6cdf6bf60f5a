// Stand-in for the shrunk PersistentSet interface of kotlinx.collections.immutable (marker).
package f0;

public interface g_2 {
}
