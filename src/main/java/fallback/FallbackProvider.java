/*
 * Carries a single int kind, fixed at construction, and has no behavior.
 */
package fallback;

public final class FallbackProvider {
    public final int kind;

    public FallbackProvider(int kind) {
        this.kind = kind;
    }
}
