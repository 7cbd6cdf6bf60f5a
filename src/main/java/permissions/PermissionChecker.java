package permissions;

import android.content.Context;

public interface PermissionChecker {
    PermissionResult checkPermission(Context context, String name, VersionProbe probe);
}
