/*
 * Immutable payload that pairs a FileSet with an optional org id string. files must be non-null
 * for equals and hashCode. A null orgId equals only another null and hashes as 0.
 */
package app.crashreport;

public final class FilesPayload extends PayloadBase {
    public final FileSet files;
    public final String orgId;

    public FilesPayload(FileSet files, String orgId) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final String toString() {
        return "FilesPayload{files=" + this.files + ", orgId=" + this.orgId + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PayloadBase)) {
            return false;
        }
        PayloadBase payloadBase = (PayloadBase) obj;
        String ownOrgId;
        // files are compared first, and only then does the conditional apply the null-aware org id
        // check.
        return this.files.equals(((FilesPayload) payloadBase).files) && ((ownOrgId = this.orgId) != null ? ownOrgId.equals(((FilesPayload) payloadBase).orgId) : ((FilesPayload) payloadBase).orgId == null);
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-1000003-and-xor scheme as the other report values.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String orgIdValue = this.orgId;
        return hashCode ^ (orgIdValue == null ? 0 : orgIdValue.hashCode());
    }
}
