/*
 * Runs the hook check from the registry the app built at launch through a TaskDispatcher, once on
 * the untouched Robolectric device and once after installing a package whose name HookCheck.decode
 * derives from FIRST_PACKAGE. Both runs share one HookCheck instance, so the second run sees the
 * package manager as the install left it.
 */
package app.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HookCheckTest {

    @Test
    public void hookCheckFlagsInstalledHookingFramework() {
        Context context = RuntimeEnvironment.getApplication();
        HookCheck check = RootCheckTest.engine().hookCheck;

        CheckOutcome device = new TaskDispatcher(5, check, context).run();
        // On the untouched device both flags of the outcome are true.
        assertTrue(device.first && device.second);

        PackageInfo framework = new PackageInfo();
        framework.packageName = HookCheck.decode(HookCheck.FIRST_PACKAGE);
        framework.applicationInfo = new ApplicationInfo();
        framework.applicationInfo.packageName = framework.packageName;
        shadowOf(context.getPackageManager()).installPackage(framework);
        // A fresh dispatcher over the same check now sees the installed package, so first turns
        // false.
        assertFalse(new TaskDispatcher(5, check, context).run().first);
    }
}
