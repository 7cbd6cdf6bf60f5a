// Stand-in for one of Compose's snapshot mutation policies (shrunk): the singleton a.
package d0;

public final class k1_2 {
    public static final k1_2 a = new k1_2();
}
