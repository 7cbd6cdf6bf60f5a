/*
 * Reads a fixed set of device attributes once, in the constructor, into final fields: optional
 * platform managers, a DeviceChecker, setting and availability flags, an installed-package flag,
 * the patch level, system properties, one file's state and two reflectively obtained booleans.
 * Each lookup that can fail is caught and turned into a fixed fallback string, so most missing
 * properties, files or methods do not stop construction. The helpers readSystemProperty and
 * invokeBooleanCheck are static and hold no state.
 */
package app.security;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Collects a fingerprint of the current environment such as configuration flags and patch levels.
 */
public final class DeviceProfile {
    public final androidx.biometric.BiometricManager biometric;
    public final platform.ServiceHolder keyguard;
    public final DeviceChecker environmentInfo;
    public final boolean globalSettingEnabled;
    public final boolean servicesAvailable;
    public final boolean packageInstalled;
    public final String securityPatch;
    public final String firstProperty;
    public final String secondProperty;
    public final String thirdProperty;
    public final String fileState;
    public final String firstFlag;
    public final String secondFlag;

    static {
        codec.StringDecoder.decode(codec.StringDecoder.fromHex("1B2C090482"));
    }

    public DeviceProfile(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Because && binds tighter than ||, the SDK 28 guard applies only to the first permission
        // check; the manager is built when either check returns granted (0), and is null
        // otherwise.
        biometric = sdkInt >= 28
                && context.checkSelfPermission(codec.StringDecoder.decode(codec.StringDecoder.fromHex("1F301F199F5CE64CB6186262DC78B89D49637328C422B36B1F95F5900B732556")))
                == 0
                || context.checkSelfPermission(codec.StringDecoder.decode(codec.StringDecoder.fromHex("1F301F199F5CE64CB6186262DC78B89D49637328C422B36F1F94FF900D713E5C300A")))
                == 0 ? new androidx.biometric.BiometricManager(new androidx.biometric.s_2(context, 0)) : null;
        KeyguardManager mgr = context.getSystemService(KeyguardManager.class);
        // Null when the system supplies no KeyguardManager.
        keyguard = (mgr != null) ? new platform.ServiceHolder(mgr, 16) : null;

        environmentInfo = new DeviceChecker(context, 3);

        // A missing setting defaults to 0, so only a stored value of exactly 1 sets the flag.
        this.globalSettingEnabled = Settings.Global.getInt(context.getContentResolver(), codec.StringDecoder.decode(codec.StringDecoder.fromHex("1F3A1934955BE300AA1874")), 0) == 1;
        // True only when the checker returns 0.
        this.servicesAvailable = availability.AvailabilityChecker.INSTANCE.check(context) == 0;

        boolean installed = false;
        try {
            // A package that is not found leaves installed false; other exceptions from this
            // lookup propagate out of the constructor.
            installed = context.getPackageManager().getPackageInfo(
                    codec.StringDecoder.decode(codec.StringDecoder.fromHex("1D3116459840E315A3143E67C262AF")), PackageManager.GET_META_DATA) != null;
        } catch (PackageManager.NameNotFoundException ignored) {}
        this.packageInstalled = installed;

        this.securityPatch = android.os.Build.VERSION.SECURITY_PATCH;
        this.firstProperty = readSystemProperty(codec.StringDecoder.decode(codec.StringDecoder.fromHex("193B0F1B825AF242B4123E6DC062A790087E3811FE099951")));
        this.secondProperty = readSystemProperty(codec.StringDecoder.decode(codec.StringDecoder.fromHex("193B0F0E9E53ED10A518")));
        this.thirdProperty = readSystemProperty(codec.StringDecoder.decode(codec.StringDecoder.fromHex("193B0F1B825AF242B4123E6DDA64BFDA55683114F91294")));

        // The file's first line decides the state: no line, a line containing one marker, a line
        // containing the other marker, or neither each map to a distinct string, with the first
        // marker winning if both appear; a read failure gives the shared fallback string.
        File file = new File(codec.StringDecoder.decode(codec.StringDecoder.fromHex("512D0218DF53F14DB5187C66DB7EB3DB43633B12E50489")));
        String state;
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            String line = br.readLine();
            state = line == null ? codec.StringDecoder.decode(codec.StringDecoder.fromHex("1031150E")) :
                    line.contains(codec.StringDecoder.decode(codec.StringDecoder.fromHex("4E"))) ? codec.StringDecoder.decode(codec.StringDecoder.fromHex("0E3B09069946F10BB018")) :
                            line.contains(codec.StringDecoder.decode(codec.StringDecoder.fromHex("4F"))) ? codec.StringDecoder.decode(codec.StringDecoder.fromHex("1B301D048256EB0CA1")) :
                                    codec.StringDecoder.decode(codec.StringDecoder.fromHex("0B3010059F42EC"));
        } catch (IOException e) {
            state = codec.StringDecoder.decode(codec.StringDecoder.fromHex("1B2C090482"));
        }
        this.fileState = state;

        this.firstFlag = invokeBooleanCheck(codec.StringDecoder.decode(codec.StringDecoder.fromHex("172D282EBC5CEC17BE387E6ED767AE90")));
        this.secondFlag = invokeBooleanCheck(codec.StringDecoder.decode(codec.StringDecoder.fromHex("172D282EBC5CEC17BE387E69DA79A89142")));
    }

    /**
     * Null or empty values map to one fallback string and exceptions to another, so callers can
     * tell an unset property from a failed lookup.
     */
    public static String readSystemProperty(String propertyName) {
        try {
            String value = util.SystemProperties.get(propertyName);
            return (value != null && !value.isEmpty()) ? value : codec.StringDecoder.decode(codec.StringDecoder.fromHex("1031150E"));
        } catch (Exception e) {
            return codec.StringDecoder.decode(codec.StringDecoder.fromHex("1B2C090482"));
        }
    }

    /**
     * Calls a public no-argument static method by name on a reflectively loaded class and returns
     * its Boolean result as text; catching Error as well means a missing class, linkage failure or
     * null result yields the fallback instead of crashing.
     */
    public static String invokeBooleanCheck(String methodName) {
        try {
            Class<?> clazz = Class.forName(codec.StringDecoder.decode(codec.StringDecoder.fromHex("1F301F199F5CE64CA90E3E5CF047A29A5375")));
            Method method = clazz.getMethod(methodName);
            return String.valueOf(((Boolean) method.invoke(null)).booleanValue());
        } catch (Exception | Error e) {
            return codec.StringDecoder.decode(codec.StringDecoder.fromHex("1B2C090482"));
        }
    }

}
