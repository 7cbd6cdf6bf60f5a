/*
 * A BaseCheck that does nothing on initialize and reports isAvailable as false. Its constructor
 * casts the reporter's settings repository to LauncherHolder, which fails with ClassCastException
 * for any other type.
 */
package app.security;

import android.content.Context;

import logging.LogUtil;

import java.util.HashSet;

public final class UnsecuredCheck extends BaseCheck {

    public UnsecuredCheck(ThreatReporter threatReporter) {
        super(threatReporter);
        new HashSet();
        ((launcher.LauncherHolder) threatReporter.settings.repository).getClass();
    }

    @Override
    public final void initialize(Context context) {
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    static {
        LogUtil.log("", "");
    }
}
