/*
 * Two reads by part name: the remote version, which takes an extra force flag, and the installed
 * version.
 */
package versions;

import android.content.Context;

public interface VersionProbe {
    int getRemoteVersion(Context context, String name, boolean force);

    int getInstalledVersion(Context context, String name);
}
