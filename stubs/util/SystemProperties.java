// Stand-in for the shrunk system-property reader (android.os.SystemProperties.get, reached by reflection).
package util;

public final class SystemProperties {
    public static String get(String name) throws Exception {
        return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, name);
    }
}
