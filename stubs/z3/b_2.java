// Stand-in for the shrunk EndOfChain marker of kotlinx.collections.immutable's ordered set.
package z3;

public final class b_2 {
    public static final b_2 c = new b_2();
}
