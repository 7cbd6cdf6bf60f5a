package app.crashreport;

/**
 * An empty base type for report payloads.
 */
public abstract class PayloadBase {
}
