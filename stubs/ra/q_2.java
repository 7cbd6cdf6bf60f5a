// Stand-in for the shrunk Kotlin collections helper called as ra.q_2; o0 is filter, handed on to kotlin.collections.CollectionsKt.
package ra;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class q_2 {

    public static List o0(Iterable items, Function1 predicate) {
        return CollectionsKt.filter(items, predicate);
    }
}
