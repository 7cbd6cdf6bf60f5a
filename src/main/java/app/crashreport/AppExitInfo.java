/*
 * Immutable value record of one process exit: process id and name, reason code, importance, pss
 * and rss sizes, a timestamp and an optional trace file path. equals and hashCode use all eight
 * fields, and traceFile is the only one where null on both sides counts as equal. toString renders
 * every field in an ApplicationExitInfo{...} form.
 */
package app.crashreport;

import text.StringBuilders;

public final class AppExitInfo extends ExitInfoBase {
    public final int importance;
    public final int pid;
    public final String processName;
    public final long pss;
    public final int reasonCode;
    public final long rss;
    public final long timestamp;
    public final String traceFile;

    public AppExitInfo(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApplicationExitInfo{pid=");
        builder.append(this.pid);
        builder.append(", processName=");
        builder.append(this.processName);
        builder.append(", reasonCode=");
        builder.append(this.reasonCode);
        builder.append(", importance=");
        builder.append(this.importance);
        builder.append(", pss=");
        builder.append(this.pss);
        builder.append(", rss=");
        builder.append(this.rss);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", traceFile=");
        // The trailing traceFile value and the closing brace are passed to
        // StringBuilders.appendAndClose, and its string is the result.
        return StringBuilders.appendAndClose(builder, this.traceFile, '}');
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExitInfoBase)) {
            return false;
        }
        AppExitInfo appExitInfo = (AppExitInfo) obj;
        // All seven non-trace fields must match before traceFile is looked at. processName is
        // compared with equals and the numeric fields with ==.
        if (this.pid == appExitInfo.pid && this.processName.equals(appExitInfo.processName) && this.reasonCode == appExitInfo.reasonCode && this.importance == appExitInfo.importance && this.pss == appExitInfo.pss && this.rss == appExitInfo.rss && this.timestamp == appExitInfo.timestamp) {
            String ownTraceFile = this.traceFile;
            String otherTraceFile = appExitInfo.traceFile;
            // A null traceFile equals only another null. A non-null one uses String.equals, which
            // returns false when the other value is null.
            if (ownTraceFile != null) {
                return ownTraceFile.equals(otherTraceFile);
            }
            if (otherTraceFile == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with xor and then multiplied by the prime 1000003, so the order
        // of the fields changes the result.
        int hashCode = (((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance) * 1000003;
        long pssValue = this.pss;
        long rssValue = this.rss;
        long timestampValue = this.timestamp;
        int i = 0;
        // Each long is reduced to an int by xoring its high and low halves. For example, pss =
        // 0x100000005 gives 0x100000005 ^ 0x1 = 0x100000004, which casts to 4.
        int combined = (((((hashCode ^ ((int) (pssValue ^ (pssValue >>> 32)))) * 1000003) ^ ((int) (rssValue ^ (rssValue >>> 32)))) * 1000003) ^ ((int) (timestampValue ^ (timestampValue >>> 32)))) * 1000003;
        String traceFileValue = this.traceFile;
        // A null traceFile adds 0, which stays consistent with equals treating two nulls as equal.
        if (traceFileValue != null) {
            i = traceFileValue.hashCode();
        }
        return combined ^ i;
    }
}
