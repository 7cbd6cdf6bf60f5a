/*
 * Tabulates how FirebaseDispatcher.chooseVersion and ProviderKind.selectModule pick between an
 * installed and a remote module version for several kind numbers, using probes that return fixed
 * numbers. Each result is -1, 0 or 1, and across the rows 1 goes with taking the remote version,
 * -1 with the installed one and 0 with neither.
 */
package app.settings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import versions.VersionChoice;
import versions.VersionProbe;
import q6.ModuleVersions;

public class SettingsModuleVersionTest {
    private static int check(int kind, int installed, int remote) {
        // The context is null, so these calls pass only while the version logic never touches it.
        VersionChoice out = new FirebaseDispatcher(kind).chooseVersion(null, "m", new VersionProbe() {
            public int getRemoteVersion(android.content.Context c, String n, boolean force) {
                return remote;
            }

            public int getInstalledVersion(android.content.Context c, String n) {
                return installed;
            }
        });
        return out.result;
    }

    private static int select(int kind, int local, int remote) {
        return new ProviderKind(kind).selectModule(null, "m", new ModuleVersions() {
            public int localVersion(android.content.Context c, String id) {
                return local;
            }

            public int remoteVersion(android.content.Context c, String id, boolean force) {
                return remote;
            }
        }).selection;
    }

    @Test
    public void localOrRemoteVersionIsChosen() {
        // Kind 20 takes whichever side is non-zero; kind 21 gives 0 for installed 5 and remote 0;
        // kind 22 keeps the installed version on a 5-5 tie but takes a higher remote 5 over 4;
        // kind 27 takes remote on a tie, keeps a newer installed 7 over 5, and gives 0 when both
        // are 0.
        assertEquals(1, check(20, 0, 3));
        assertEquals(-1, check(20, 3, 0));
        assertEquals(0, check(21, 5, 0));
        assertEquals(-1, check(22, 5, 5));
        assertEquals(1, check(22, 4, 5));
        assertEquals(1, check(27, 5, 5));
        assertEquals(-1, check(27, 7, 5));
        assertEquals(0, check(27, 0, 0));

        // For selectModule kind 21 keeps a local 2 even against remote 9, taking remote only when
        // local is 0; kind 26 behaves like chooseVersion's kind 27.
        assertEquals(-1, select(21, 2, 9));
        assertEquals(1, select(21, 0, 9));
        assertEquals(-1, select(22, 3, 3));
        assertEquals(1, select(26, 3, 3));
        assertEquals(-1, select(26, 4, 3));
        assertEquals(0, select(26, 0, 0));
    }
}
