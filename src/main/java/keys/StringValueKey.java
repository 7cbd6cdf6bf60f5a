/*
 * Keeps kind from its constructor; marker is accepted but not stored.
 */
package keys;

public final class StringValueKey {
    public int kind;

    public StringValueKey(int kind, int marker) {
        this.kind = kind;
    }
}
