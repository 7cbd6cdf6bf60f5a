/*
 * A single no-argument callback, so the listener is told that a finding occurred but not which
 * one.
 */
package app.security;

// What ThreatReceiver hands a security finding to.
public interface ThreatListener {
    void handleBroadcast();
}
