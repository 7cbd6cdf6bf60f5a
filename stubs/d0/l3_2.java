// Stand-in for one of Compose's snapshot mutation policies (shrunk): the singleton a.
package d0;

public final class l3_2 {
    public static final l3_2 a = new l3_2();
}
