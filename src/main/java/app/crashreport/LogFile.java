/*
 * Immutable named file holding raw bytes, compared and hashed by its filename and byte content.
 */
package app.crashreport;

import java.util.Arrays;

public final class LogFile extends FileBase {
    public final byte[] contents;
    public final String filename;

    public LogFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte as a signed decimal, so large contents produce long
        // strings.
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileBase)) {
            return false;
        }
        if (this.filename.equals(((LogFile) obj).filename)) {
            // Arrays.equals compares the length and each byte rather than array identity. Two null
            // arrays also count as equal.
            return Arrays.equals(this.contents, ((LogFile) obj).contents);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes by content, which keeps the hash consistent with the
        // content-based equals.
        return ((this.filename.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.contents);
    }
}
