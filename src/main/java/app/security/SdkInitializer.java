/*
 * Builds a ThreatReporter from the mode values, a fresh DeviceProfile, the app id and the
 * processor, then gives that reporter to a new SignalRegistry. The constructor immediately runs
 * initialize on every collector the registry returns.
 */
package app.security;

import android.content.Context;

// The engine: builds the reporter and the registry of checks, then runs every check once.
public final class SdkInitializer {
    public final SignalRegistry registry;

    public SdkInitializer(Context context, DeviceChecker bits, String appId, ModeValues modeValues, EmojiProcessor processor) {
        ThreatReporter reporter = new ThreatReporter(modeValues, new DeviceProfile(context), appId, processor);
        this.registry = new SignalRegistry(context, bits, reporter, modeValues, processor);
        // Null collectors are skipped. Collectors start in the order collectors() returns them,
        // and an exception from any one of them escapes the constructor, so the collectors after
        // it never start.
        for (Module module : registry.collectors()) {
            if (module != null) {
                module.initialize(context);
            }
        }
    }
}
