// Stand-in for the shrunk PersistentHashMap of kotlinx.collections.immutable: b is its size, c the empty map; entries live in a java.util.Map.
package h0;

import java.util.Collections;
import java.util.Map;

public final class c_2 {
    public static final c_2 c = new c_2(Collections.emptyMap());
    public final Map<Object, Object> map;
    public final int b;

    public c_2(Map<Object, Object> map) {
        this.map = map;
        this.b = map.size();
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public Object get(Object key) {
        return map.get(key);
    }
}
