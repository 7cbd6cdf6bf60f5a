/*
 * Immutable value record of a crash report's top-level fields: SDK version, app id, platform
 * number, installation id, build and display versions, plus an optional session and an optional
 * NDK payload. equals and hashCode cover all eight fields. session and ndkPayload may be null,
 * while the six others are dereferenced directly and so must not be. toString lists every field
 * and relies on the session's and payload's own toString.
 */
package app.crashreport;

public final class CrashlyticsReportData extends CrashlyticsReportBase {
    public final String buildVersion;
    public final String displayVersion;
    public final String gmpAppId;
    public final String installationUuid;
    public final PayloadBase ndkPayload;
    public final int platform;
    public final SessionData session;
    public final String sdkVersion;

    public CrashlyticsReportData(String sdkVersion, String gmpAppId, int platform, String installationUuid, String buildVersion, String displayVersion, SessionData session, PayloadBase ndkPayload) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
    }

    @Override
    public final String toString() {
        return "CrashlyticsReport{sdkVersion=" + this.sdkVersion + ", gmpAppId=" + this.gmpAppId + ", platform=" + this.platform + ", installationUuid=" + this.installationUuid + ", buildVersion=" + this.buildVersion + ", displayVersion=" + this.displayVersion + ", session=" + this.session + ", ndkPayload=" + this.ndkPayload + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CrashlyticsReportBase)) {
            return false;
        }
        CrashlyticsReportData crashlyticsReportData = (CrashlyticsReportData) obj;
        // The six required fields are compared first, strings with equals and platform by value.
        // Any mismatch ends the check before the nullable members are reached.
        if (!this.sdkVersion.equals(crashlyticsReportData.sdkVersion) || !this.gmpAppId.equals(crashlyticsReportData.gmpAppId) || this.platform != crashlyticsReportData.platform || !this.installationUuid.equals(crashlyticsReportData.installationUuid) || !this.buildVersion.equals(crashlyticsReportData.buildVersion) || !this.displayVersion.equals(crashlyticsReportData.displayVersion)) {
            return false;
        }
        // For session, two nulls count as equal and a null never equals a non-null. Otherwise
        // SessionData.equals decides.
        SessionData sessionData = this.session;
        if (sessionData == null) {
            if (crashlyticsReportData.session != null) {
                return false;
            }
        } else if (!sessionData.equals(crashlyticsReportData.session)) {
            return false;
        }
        // ndkPayload follows the same null rule as session.
        PayloadBase payloadBase = this.ndkPayload;
        PayloadBase otherPayload = crashlyticsReportData.ndkPayload;
        if (payloadBase == null) {
            if (otherPayload != null) {
                return false;
            }
        } else if (!payloadBase.equals(otherPayload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sdkVersion.hashCode();
        int hashCode2 = this.gmpAppId.hashCode();
        // Starts from sdkVersion.hashCode() ^ 1000003, then each step xors in one more field and
        // multiplies by 1000003.
        int hashCode3 = ((((((hashCode ^ 1000003) * 1000003 ^ hashCode2) * 1000003 ^ this.platform) * 1000003 ^ this.installationUuid.hashCode()) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ this.displayVersion.hashCode()) * 1000003;
        SessionData sessionData = this.session;
        int i = 0;
        // A null session or payload hashes as 0, so objects that are equal under equals also share
        // a hash.
        int hashCode4 = (hashCode3 ^ (sessionData == null ? 0 : sessionData.hashCode())) * 1000003;
        PayloadBase payloadBase = this.ndkPayload;
        if (payloadBase != null) {
            i = payloadBase.hashCode();
        }
        return hashCode4 ^ i;
    }
}
