// Stand-in for Firebase's Component.Builder (shrunk): kind b, factory g, a() takes a dependency.
package f8;

public class b_2 {
    final Class<?> type;
    public int b;
    public Object g;

    b_2(Class<?> type) {
        this.type = type;
    }

    public void a(l_2 dependency) {
    }

    public c_2 b() {
        return new c_2(type, b, g);
    }
}
