/*
 * An empty base type for crash reports.
 */
package app.crashreport;

public abstract class CrashlyticsReportBase {
}
