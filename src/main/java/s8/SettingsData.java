// The crash reporter's settings record, kept under its shrunk name s8.SettingsData.
package s8;

/**
 * Immutable: every field is final and set once, so changing any setting needs a new SettingsData.
 */
public final class SettingsData {
    public final long expiresAtMillis;
    public final v2.SessionSettings sessionData;
    public final app.security.KeyCheckResult featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * Values are stored as given with no range checks: a zero rate, a negative backoff base or
     * null flags pass through unchanged.
     */
    public SettingsData(long expiresAtMillis, v2.SessionSettings sessionData, app.security.KeyCheckResult featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
