/*
 * The result of one check task, as three pass flags.
 */
package app.security;

// The three pass flags a check task returns; a false flag is a finding.
public final class CheckOutcome {
    public final boolean first;
    public final boolean second;
    public final boolean third;
    public Long lastChecked;

    public CheckOutcome(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean hasFinding() {
        // True when any one of the three flags is false.
        return !(first && second && third);
    }

    public final boolean shouldNotifyApp() {
        // Only the first two flags decide whether the app is told.
        return !(first && second);
    }
}
