/*
 * An empty base type for app exit info.
 */
package app.crashreport;

public abstract class ExitInfoBase {
}
