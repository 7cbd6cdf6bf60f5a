/*
 * Same shape as StringValueKey: keeps a mutable kind and drops marker.
 */
package keys;

public final class StringValueKeyB {
    public int kind;

    public StringValueKeyB(int kind, int marker) {
        this.kind = kind;
    }
}
