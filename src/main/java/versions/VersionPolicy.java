/*
 * Versions are read through the given probe and reported in the returned VersionChoice.
 */
package versions;

import android.content.Context;

// Picks between the installed and the remote version of the named part, as a VersionChoice.
public interface VersionPolicy {
    VersionChoice chooseVersion(Context context, String name, VersionProbe probe);
}
