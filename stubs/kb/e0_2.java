// Stand-in for a kotlinx.coroutines' shrunk job interface (marker only).
package kb;

public interface e0_2 {
}
