// Stand-in for the shrunk Kotlin collections helper called as ra.m_2; X is collectionSizeOrDefault(items, 10).
package ra;

import java.util.Collection;

public final class m_2 {

    public static int X(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
