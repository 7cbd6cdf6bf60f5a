// Stand-in for Kotlin's Function marker interface (shrunk).
package qa;

public interface a_2<R> {
}
