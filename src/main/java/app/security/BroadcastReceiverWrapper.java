package app.security;

/**
 * Wraps the engine callback in a ProviderHolder, which sets whether reports stay silent.
 */
public final class BroadcastReceiverWrapper {
    public final ProviderHolder provider;

    public BroadcastReceiverWrapper(ProcessorCallback callback) {
        this.provider = new ProviderHolder(callback);
    }
}
