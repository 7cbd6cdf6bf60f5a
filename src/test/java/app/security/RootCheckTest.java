/*
 * Checks that the root check reports the first RootTraces file path only while a file exists
 * there, reading its findings from the check's reports list. engine() reaches the SignalRegistry
 * built at launch through DeviceChecker.INSTANCE, and values() turns the reports into their value
 * strings; other test classes reuse both helpers.
 */
package app.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RootCheckTest {

    // The engine the app started at launch.
    static SignalRegistry engine() {
        return ((SdkInitializer) DeviceChecker.INSTANCE.storage).registry;
    }

    static List<String> values(BaseCheck check) {
        List<String> values = new ArrayList<>();
        // Every report is cast to KeyValueParam, so an entry of any other type throws
        // ClassCastException here.
        for (Object entry : check.reports) {
            values.add(((KeyValueParam) entry).value);
        }
        return values;
    }

    @Test
    public void rootCheckFindsSuBinaryOnlyWhenPresent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RootCheck check = engine().rootCheck;
        String suPath = RootTraces.FILE_PATHS[0];

        new StoreTask(check, context, context.getPackageManager(), 0).run();
        assertFalse(values(check).contains(suPath));

        // Reports collect on the shared check instance, so the list is emptied to leave only the
        // second run's findings.
        check.reports.clear();
        File su = new File(suPath);
        assertTrue(su.createNewFile());
        try {
            CheckOutcome state = new StoreTask(check, context, context.getPackageManager(), 0).run();
            assertFalse(state.first);
            assertTrue(values(check).contains(suPath));
        } finally {
            su.delete();
        }
    }
}
