package app.security;

/**
 * A single check that runs and returns its pass flags.
 */
public interface CheckTask {
    CheckOutcome run();
}
