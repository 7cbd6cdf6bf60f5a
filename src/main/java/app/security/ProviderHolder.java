/*
 * Holds the engine callback and whether reports stay silent.
 */
package app.security;

// The engine callback findings go to; without one, findings are reported but the app is not told.
public final class ProviderHolder {
    public final ProcessorCallback callback;
    public final boolean silent;

    public ProviderHolder(ProcessorCallback callback) {
        this.callback = callback;
        // silent is fixed at construction, and it is true exactly when no callback is given.
        this.silent = callback == null;
    }
}
