package app.crashreport;

/**
 * Carries a single identifier string as an IdentifierHolder.
 */
public final class IdentifierData extends IdentifierHolder {
    public final String identifier;

    public IdentifierData(String identifier) {
        this.identifier = identifier;
    }
}
