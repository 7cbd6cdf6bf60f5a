package invoke;

import java.util.LinkedHashMap;

// A map that keeps its keys in insertion order.
public final class OrderedTreeMap<K, V> extends LinkedHashMap<K, V> {
}
