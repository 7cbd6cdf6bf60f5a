package app.security;

/**
 * A marker type for sources of device identifiers.
 */
public interface CredentialSource {
}
