// Stand-in for Compose's structural-equality mutation policy (shrunk): the singleton a.
package d0;

public final class l3_2 {
    public static final l3_2 a = new l3_2();
}
