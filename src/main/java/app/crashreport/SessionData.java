package app.crashreport;

/**
 * An empty base type for session data.
 */
public abstract class SessionData {
}
