// Stand-in for Firebase's component Dependency (shrunk): a(type) is a required dependency.
package f8;

public class l_2 {
    public final Class<?> type;

    l_2(Class<?> type) {
        this.type = type;
    }

    public static l_2 a(Class<?> type) {
        return new l_2(type);
    }
}
