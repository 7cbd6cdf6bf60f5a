// Stand-in for Kotlin's shrunk CoroutineContext.
package ua;

public interface j_2 {
}
