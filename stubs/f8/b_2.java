// Stand-in for Firebase's Component.Builder (shrunk): kind b, factory g, dependencies added with a().
package f8;

import java.util.ArrayList;

public class b_2 {
    final Class<?> type;
    final ArrayList<l_2> dependencies = new ArrayList<>();
    public int b;
    public Object g;

    b_2(Class<?> type) {
        this.type = type;
    }

    public void a(l_2 dependency) {
        dependencies.add(dependency);
    }

    public c_2 b() {
        return new c_2(type, b, g);
    }
}
