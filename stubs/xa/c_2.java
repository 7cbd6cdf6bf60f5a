// Stand-in for Kotlin's PlatformImplementations (shrunk): a.a(t, e) adds e to t's suppressed exceptions.
package xa;

public class c_2 {
    public static final c_2 a = new c_2();

    public void a(Throwable throwable, Throwable exception) {
        throwable.addSuppressed(exception);
    }
}
