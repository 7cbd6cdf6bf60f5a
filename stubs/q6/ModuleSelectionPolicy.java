// Stand-in for Play services' dynamic module version policy, shrunk to q6.ModuleSelectionPolicy.
package q6;

import android.content.Context;

public interface ModuleSelectionPolicy {
    ModuleSelection selectModule(Context context, String moduleId, ModuleVersions versions);
}
