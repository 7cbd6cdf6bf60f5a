/*
 * An empty base type for crash-report attributes.
 */
package app.crashreport;

public abstract class AttributeBase {
}
