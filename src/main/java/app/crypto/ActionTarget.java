package app.crypto;

// What ActionReceiver hands a security finding to.
public interface ActionTarget {
    void handleBroadcast();
}
