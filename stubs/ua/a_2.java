// Stand-in for Kotlin's shrunk AbstractCoroutineContextElement: an element stored under its key.
package ua;

public abstract class a_2 {
    /**
     * Drops the key, while Kotlin's element keeps it.
     */
    public a_2(Object key) {
    }
}
