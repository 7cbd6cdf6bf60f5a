// Stand-in for Play services' dynamic module loader, shrunk to q6.ModuleLoader: the local version from the module's descriptor class, no remote provider here.
package q6;

import android.content.Context;

public final class ModuleLoader {

    public static int localVersion(Context context, String moduleId) {
        try {
            return context.getApplicationContext().getClassLoader().loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor").getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    /**
     * Always 0 here, while Play services' loader asks the installed Play services.
     */
    public static int remoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
