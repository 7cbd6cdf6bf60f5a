/*
 * A Runnable that reports one check's findings when some thread runs it.
 */
package app.security;

import java.util.List;

// Reports a check's findings off the main thread.
public final class AsyncDispatcher implements Runnable {
    public final ThreatReporter reporter;
    public final String checkKey;
    public final List found;
    public final List extra;

    /**
     * The reporter gets the check key, the found items and the extra items, passed straight
     * through.
     */
    public AsyncDispatcher(ThreatReporter reporter, String checkKey, List found, List extra, int kind) {
        this.reporter = reporter;
        this.checkKey = checkKey;
        this.found = found;
        this.extra = extra;
    }

    @Override
    public void run() {
        reporter.reportThreats(checkKey, found, extra);
    }
}
