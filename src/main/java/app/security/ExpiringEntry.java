/*
 * Holds a ResultState with a boxed expiry time; both public fields stay mutable and may be null.
 */
package app.security;

import logging.LogUtil;

public final class ExpiringEntry {
    public ResultState entry;
    public Long expiryTime;

    static {
        // Runs once, when the class is first initialized.
        LogUtil.w("0D2A1A1F8546", "0A37160EBD46");
    }

    public ExpiringEntry(ResultState entry, Long expiryTime) {
        this.entry = entry;
        this.expiryTime = expiryTime;
    }
}
