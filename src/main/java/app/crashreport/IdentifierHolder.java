package app.crashreport;

/**
 * An empty base type for identifier holders.
 */
public abstract class IdentifierHolder {
}
