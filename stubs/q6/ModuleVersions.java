// Stand-in for Play services' dynamic module version lookups, shrunk to q6.ModuleVersions.
package q6;

import android.content.Context;

public interface ModuleVersions {
    int localVersion(Context context, String moduleId);

    int remoteVersion(Context context, String moduleId, boolean forceStaging);
}
