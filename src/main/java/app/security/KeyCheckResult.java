package app.security;

/**
 * Two flags from a key check: the key is invalid, the key is missing.
 */
public final class KeyCheckResult {
    public final boolean keyInvalid;
    public final boolean keyMissing;

    public KeyCheckResult(boolean keyInvalid, boolean keyMissing) {
        this.keyInvalid = keyInvalid;
        this.keyMissing = keyMissing;
    }
}
