// Stand-in for Firebase's component Dependency (shrunk): a(type) is a required dependency.
package f8;

public class l_2 {
    l_2(Class<?> type) {
    }

    public static l_2 a(Class<?> type) {
        return new l_2(type);
    }
}
