// Stand-in for Firebase's Component (shrunk): b(type) starts a builder.
package f8;

public class c_2 {
    public final Class<?> a;
    public final int b;
    public final Object c;

    c_2(Class<?> type, int kind, Object factory) {
        this.a = type;
        this.b = kind;
        this.c = factory;
    }

    public static b_2 b(Class<?> type) {
        return new b_2(type);
    }
}
