package app.crashreport;

/**
 * An immutable record of the device's platform, OS version, build version and jailbroken flag, for
 * a crash report.
 */
public final class DeviceReportData {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public DeviceReportData(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
