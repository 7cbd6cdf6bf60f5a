/*
 * Holds a single int, kind, fixed at construction.
 */
package app.settings;

public final class CacheFactory {
    public final int kind;

    public CacheFactory(int kind) {
        this.kind = kind;
    }
}
