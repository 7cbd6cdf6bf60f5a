/*
 * Checks that the crash-report value classes compare, hash and print by their field values. It
 * also checks that the device-info and identifier encoders write their named fields, in order, to
 * an ObjectEncoderContext.
 */
package misc;

import static org.junit.Assert.*;

import app.crashreport.*;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MiscCrashReportTest {

    @Test
    public void modelsCompareByValueAndPrint() {
        // 0x100000002L is 2^32 + 2 and prints as 4294967298, so the pss value keeps all 64 bits.
        AppExitInfo exit = new AppExitInfo(7, "proc", 2, 100, 0x100000002L, 5L, 99L, "trace");
        assertEquals(exit, new AppExitInfo(7, "proc", 2, 100, 0x100000002L, 5L, 99L, "trace"));
        assertEquals(exit.hashCode(), new AppExitInfo(7, "proc", 2, 100, 0x100000002L, 5L, 99L, "trace").hashCode());
        // A null trace file differs from a set one, while two all-null trace files compare equal.
        assertNotEquals(exit, new AppExitInfo(7, "proc", 2, 100, 0x100000002L, 5L, 99L, null));
        assertEquals(new AppExitInfo(1, "p", 0, 0, 0, 0, 0, null), new AppExitInfo(1, "p", 0, 0, 0, 0, 0, null));
        assertEquals("ApplicationExitInfo{pid=7, processName=proc, reasonCode=2, importance=100, pss=4294967298, rss=5, timestamp=99, traceFile=trace}", exit.toString());

        FilesPayload files = new FilesPayload(new FileSet(new LogFile("a.log", new byte[]{1, 2})), null);
        FilesPayload sameFiles = new FilesPayload(new FileSet(new LogFile("a.log", new byte[]{1, 2})), null);
        assertEquals(files, sameFiles);
        assertEquals(files.hashCode(), sameFiles.hashCode());
        // Log contents compare element by element: a separate {1, 2} array is equal, {1, 3} is
        // not, and toString prints the bytes as a list.
        assertNotEquals(files, new FilesPayload(new FileSet(new LogFile("a.log", new byte[]{1, 3})), null));
        assertEquals("FilesPayload{files=[File{filename=a.log, contents=[1, 2]}], orgId=null}", files.toString());

        CrashlyticsReportData report = new CrashlyticsReportData("18.0", "app-id", 4, "uuid", "12", "1.2", null, files);
        assertEquals(report, new CrashlyticsReportData("18.0", "app-id", 4, "uuid", "12", "1.2", null, sameFiles));
        // Equality reaches into the files payload, so a null payload makes the reports differ.
        assertNotEquals(report, new CrashlyticsReportData("18.0", "app-id", 4, "uuid", "12", "1.2", null, null));
        assertTrue(report.toString().startsWith("CrashlyticsReport{sdkVersion=18.0, gmpAppId=app-id, platform=4"));

        CustomAttribute attribute = new CustomAttribute("k", "v");
        assertEquals(attribute, new CustomAttribute("k", "v"));
        // Swapping key and value breaks equality.
        assertNotEquals(attribute, new CustomAttribute("v", "k"));
        assertEquals("CustomAttribute{key=k, value=v}", attribute.toString());
    }

    @Test
    public void encodersWriteNamedFields() throws Exception {
        List<String> written = new ArrayList<>();
        // Every call on this proxy context records its FieldDescriptor name and value, then
        // returns the proxy so chained calls keep working.
        ObjectEncoderContext context = (ObjectEncoderContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ObjectEncoderContext.class}, (proxy, method, args) -> {
                    written.add(((FieldDescriptor) args[0]).getName() + "=" + args[1]);
                    return proxy;
                });
        DeviceInfoEncoder.INSTANCE.encode(new DeviceReportData(3, "14", "AP1A", true), context);
        IdentifierEncoder.INSTANCE.encode(new IdentifierData("user-1"), context);
        assertEquals("[platform=3, version=14, buildVersion=AP1A, jailbroken=true, identifier=user-1]", written.toString());
        try {
            // Handing DeviceInfoEncoder an IdentifierData ends in ClassCastException, so the
            // encoder casts its input without checking its type first.
            DeviceInfoEncoder.INSTANCE.encode(new IdentifierData("user-1"), context);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
