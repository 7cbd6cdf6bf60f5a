// Stand-in for kotlinx.coroutines' shrunk DisposableHandle: a() disposes.
package kb;

public interface k0_2 {
    void a();
}
