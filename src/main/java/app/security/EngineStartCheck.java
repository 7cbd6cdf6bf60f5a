/*
 * Runs engine task 4 and passes its outcome to the shared handler under the key "engine".
 */
package app.security;

import android.content.Context;

// Whether a second copy of the engine can be started from outside.
public final class EngineStartCheck extends AbstractProbe {
    public static final int TYPE = 0;

    public EngineStartCheck(ThreatReporter threatReporter, BroadcastRequester environment) {
        super(threatReporter, environment);
    }

    @Override
    public final void initialize(Context context) {
        environment.handle(this, "engine", BaseCheck.runTimed(new TaskDispatcher(4, this, context)));
    }
}
